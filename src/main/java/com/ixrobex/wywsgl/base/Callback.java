/*
 * Two-step callback contract for BaseList responses: onBaseSuccess receives every completed
 * response, and onSuccess receives only the ones the presenter accepts.
 */
package com.ixrobex.wywsgl.base;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.inter.BaseCallback;

public interface Callback extends BaseCallback {

    void onBaseSuccess(BaseList data, String msg);

    void onSuccess(BaseList data, String msg);
}
