package com.ixrobex.wywsgl.base;

import com.ixrobex.wywsgl.model.ChartList;
import com.i100c.openlib.common.base.presenter.inter.BaseCallback;

/**
 * Same contract as Callback, typed for ChartList responses.
 */
public interface ChartCallback extends BaseCallback {

    void onBaseSuccess(ChartList data, String msg);

    void onSuccess(ChartList data, String msg);
}
