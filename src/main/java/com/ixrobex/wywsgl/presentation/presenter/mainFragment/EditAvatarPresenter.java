package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import okhttp3.MultipartBody;

/**
 * Contract for uploading a new avatar as a multipart file part, with the server reply returned
 * through OnAvatarSuccessInfo.
 */
public interface EditAvatarPresenter extends BasePresenter{
    void EditAvatar(MultipartBody.Part file);

    interface AvatarView extends BaseView {
        void OnAvatarSuccessInfo(BaseList example);
    }
}
