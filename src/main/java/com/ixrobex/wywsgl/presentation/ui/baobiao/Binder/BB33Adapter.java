package com.ixrobex.wywsgl.presentation.ui.baobiao.Binder;

import android.content.Context;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * Table section of the monthly project report with three equal columns, as in the inspection,
 * complaint, night-sweep, attendance and next month's plan sections. Row 0 is the header row; see
 * BBTableRowAdapter for how a row's cells are read.
 */
public class BB33Adapter extends BBTableRowAdapter {

    public BB33Adapter(Context mContext, List<DataList> rowList) {
        super(mContext, rowList);
    }

    @Override
    protected int rowLayout() {
        return R.layout.bb_item_33;
    }

    @Override
    protected int[] cellIds() {
        return new int[]{R.id.tv_col1, R.id.tv_col2, R.id.tv_col3};
    }
}
