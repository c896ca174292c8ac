// Stand-in for the Getui push SDK (not served): com.igexin.sdk.Tag, one tag name for PushManager.setTag.
package com.igexin.sdk;

public class Tag {
    private String mName;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
