/*
 * Declares the call that submits a rectification record with text fields and multipart file parts,
 * and the view callback that gets the server's reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface ZhengGaiAddPresenter extends BasePresenter
{
    void addZhengGai(int id, String content, String deadline,String checker, String check_items, Map<String, RequestBody> file);

    interface ZGAddView extends BaseView
    {
        void OnZGAddSuccessInfo(BaseList baseList);
    }
}
