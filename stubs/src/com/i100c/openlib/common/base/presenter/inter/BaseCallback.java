/*
 * Stand-in for the unpublished com.i100c.openlib base library: the callback every request
 * reports to when it is cancelled or fails. The app's Callback interfaces add the success calls.
 */
package com.i100c.openlib.common.base.presenter.inter;

public interface BaseCallback {

    void onCanceled();

    void onFailed(Throwable e);
}
