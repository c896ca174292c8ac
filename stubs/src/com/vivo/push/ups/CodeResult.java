// Stand-in for the vivo push SDK (not served): com.vivo.push.ups.CodeResult, the result code of a request.
package com.vivo.push.ups;

public class CodeResult {
    private final int mReturnCode;

    public CodeResult(int returnCode) {
        mReturnCode = returnCode;
    }

    /** 0 on success. */
    public int getReturnCode() {
        return mReturnCode;
    }
}
