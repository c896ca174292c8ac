/*
 * Stand-in for the unpublished com.i100c.openlib base library: the view contract of its MVP
 * screens. BaseActivity and BaseFragment implement it with a WaitDialog and toasts.
 */
package com.i100c.openlib.common.base.presenter;

public interface BaseView {

    void showLoading();

    void showLoading(String message);

    void hideLoading();

    void showError(String message);

    void showMessage(String message);
}
