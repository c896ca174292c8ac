// Stand-in for the vivo push SDK (not served): com.vivo.push.ups.UPSTurnCallback, the answer to turning push on/off.
package com.vivo.push.ups;

public interface UPSTurnCallback {
    void onResult(CodeResult codeResult);
}
