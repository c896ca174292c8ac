/*
 * The same two-step contract as Callback, typed for CardList: onBaseSuccess sees every response,
 * and onSuccess sees only accepted ones.
 */
package com.ixrobex.wywsgl.base;

import com.ixrobex.wywsgl.model.CardList;
import com.i100c.openlib.common.base.presenter.inter.BaseCallback;

public interface CardCallback extends BaseCallback {

    void onBaseSuccess(CardList data, String msg);

    void onSuccess(CardList data, String msg);
}
