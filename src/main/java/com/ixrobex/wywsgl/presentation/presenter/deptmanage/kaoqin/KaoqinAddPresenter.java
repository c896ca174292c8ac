package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface KaoqinAddPresenter extends BasePresenter {

    /**
     * Saves one day's attendance sheet of a shift. The three ints are sent as decimal strings;
     * every joined String (one entry per user, in the order of userIdStr) is passed through
     * unchanged, in the order of addKaoqinUser.
     */
    void addKaoqinUser(int dataId, int type, String dateShift, int shiftId, String userIdStr, String chuqinStr,
                       String jiabanStr, String jiabanIdStr, String jiabanBzStr,
                       String jiafangJiabanStr, String jiafangJiabanIdStr, String jiafangJiabanBzStr,
                       String jiabieStr, String jiabieIdStr, String jiabieBzStr,
                       String tiaoxiuStr, String tiaoxiuIdStr, String tiaoxiuBzStr,
                       String dinggangStr, String dinggangIdStr, String dinggangBzStr,
                       String jijianStr, String jijianIdStr, String jijianBzStr,
                       String chidaoStr, String kuanggongStr, String kuanggongIdStr, String kuanggongBzStr,
                       String zaotuiStr);

    interface KaoqinAddView extends BaseView {
        void KaoqinAddSuccessInfo(BaseList baseList);
    }
}
