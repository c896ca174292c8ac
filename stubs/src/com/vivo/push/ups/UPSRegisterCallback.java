// Stand-in for the vivo push SDK (not served): com.vivo.push.ups.UPSRegisterCallback, the answer to registering.
package com.vivo.push.ups;

public interface UPSRegisterCallback {
    void onResult(TokenResult tokenResult);
}
