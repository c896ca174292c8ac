/*
 * Stand-in for the unpublished com.i100c.openlib base library: the presenter contract of its MVP
 * screens. A presenter says whether its view is gone, so late answers can be dropped.
 */
package com.i100c.openlib.common.base.presenter;

public interface BasePresenter {

    boolean isDestroy();
}
