/*
 * Callback for a long press on a RecyclerView item, receiving its holder, position and the pressed
 * view.
 */
package com.ixrobex.wywsgl.photoUtils.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : 长按监听器
 * </pre>
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder vh, int position, View view);
}
