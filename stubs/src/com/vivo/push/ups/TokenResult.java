// Stand-in for the vivo push SDK (not served): com.vivo.push.ups.TokenResult, the token a registration returns.
package com.vivo.push.ups;

public class TokenResult extends CodeResult {
    private final String mToken;

    public TokenResult(int returnCode, String token) {
        super(returnCode);
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
