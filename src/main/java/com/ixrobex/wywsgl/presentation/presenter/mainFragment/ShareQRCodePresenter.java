/*
 * Declares the contract for a presenter that requests a share QR code and the view that receives
 * the returned BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ShareQRCodePresenter extends BasePresenter{

    void ShareQRCode();

    interface ShareQRCodeView extends BaseView {
        void OnShareQRCodeSuccessInfo(BaseList baseList);
    }
}
