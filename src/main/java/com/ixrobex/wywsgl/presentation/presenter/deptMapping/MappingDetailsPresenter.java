/*
 * Contract for loading the linked mapping of one item by its int id, with a view callback that
 * receives the result as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptMapping;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface MappingDetailsPresenter extends BasePresenter {
    void JcdLinkedMap(int id);

    interface MappingDetailsView extends BaseView {
        void OnMappingDetailsSuccessInfo(BaseList date);
    }
}
