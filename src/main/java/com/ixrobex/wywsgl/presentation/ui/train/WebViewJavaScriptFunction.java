/*
 * Base type for the object VideoPlayActivity exposes to page scripts.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

public interface WebViewJavaScriptFunction {
    public void onJsFunctionCalled(String tag);
}
