/*
 * Stand-in for the unpublished com.i100c.openlib base library: a compound-view base. Subclasses
 * inflate their layout into it with setContentView(layoutId) and then bind its views.
 */
package com.i100c.openlib.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class BaseView extends FrameLayout {

    protected Context mContext;

    public BaseView(Context context) {
        super(context);
        mContext = context;
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /** Replaces the content with the given layout, inflated into this view; returns its root. */
    public View setContentView(int layoutResId) {
        removeAllViews();
        return LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
    }
}
