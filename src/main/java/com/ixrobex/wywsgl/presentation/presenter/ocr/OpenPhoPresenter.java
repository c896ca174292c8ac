/*
 * Contract for uploading a photo part along with a token, imei and three person fields; the view
 * receives the CardList reply through OPENPhoSuccess after OPENPho is called.
 */
package com.ixrobex.wywsgl.presentation.presenter.ocr;

import com.ixrobex.wywsgl.model.CardList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import okhttp3.MultipartBody;

public interface OpenPhoPresenter extends BasePresenter {

    interface OPENPhoView extends BaseView {
        void OPENPhoSuccess(CardList dto);
    }

    void OPENPho(String userToken, String imei, String idCode, String name, String sex, MultipartBody.Part photo);
}
