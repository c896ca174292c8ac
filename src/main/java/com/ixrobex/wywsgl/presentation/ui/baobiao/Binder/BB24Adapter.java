package com.ixrobex.wywsgl.presentation.ui.baobiao.Binder;

import android.content.Context;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * Table section of the monthly project report with two columns, a narrow label column and a wide
 * one (widths 2:4), as in the post rectification and violation ranking sections. Row 0 is the
 * header row; see BBTableRowAdapter for how a row's cells are read.
 */
public class BB24Adapter extends BBTableRowAdapter {

    public BB24Adapter(Context mContext, List<DataList> rowList) {
        super(mContext, rowList);
    }

    @Override
    protected int rowLayout() {
        return R.layout.bb_item_24;
    }

    @Override
    protected int[] cellIds() {
        return new int[]{R.id.tv_col1, R.id.tv_col2};
    }
}
