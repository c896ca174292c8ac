/*
 * Contract for a card request: the view calls getCard with an image string, an auth type, a
 * numeric card type and a multipart image part, and receives a CardList back through
 * CardSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.CardList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import okhttp3.MultipartBody;

public interface CardPresenter extends BasePresenter {

    void getCard(String base64Image, String authType, int cardType, MultipartBody.Part partIdImg);

    interface CardView extends BaseView {
        void CardSuccessInfo(CardList body);
    }

}
