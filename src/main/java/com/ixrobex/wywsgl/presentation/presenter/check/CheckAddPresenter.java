package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 检查新增
 */

public interface CheckAddPresenter extends BasePresenter {

    /**
     * 新增检查
     *
     * @param  jcid   检查
     * @param  type   类别
     * @param  jcmx   检查明细
     * @param  xcmx   现场明细
     * @param  date   日期
     * @param  time   时间
     * @param  jcdz   地址
     */
    void addJianchaInfo(int jcid, int type, String jcmx, String xcmx, String date, String time, String jcdz, Map<String, RequestBody> mPhotoList);
    /**
     * View for the add screen; it must also support the loading display shown before each request.
     */
    interface CheckAddView extends BaseView {
        /**
         * Receives the reply of a successful addJianchaInfo call, on the main thread.
         */
        void OnCheckAddSuccessInfo(BaseList msg);
    }

}
