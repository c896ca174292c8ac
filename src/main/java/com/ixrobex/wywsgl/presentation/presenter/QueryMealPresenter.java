package com.ixrobex.wywsgl.presentation.presenter;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for a paged meal query filtered by month, storey, stage and grade; results reach the
 * view through OnQueryMealSuccessInfo.
 */
public interface QueryMealPresenter extends BasePresenter {
    void QueryMeal(String month, String storey, String stage, String grade, int page);

    interface QueryMealView extends BaseView {
        void OnQueryMealSuccessInfo(BaseList baseList);
    }
}
