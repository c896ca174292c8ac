/*
 * Connects JCDetailsAcitivty's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the activity. The two buttons also get click listeners that forward to onViewClick. unbind then
 * clears every field and listener, and it may run only once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class JCDetailsAcitivty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private JCDetailsAcitivty target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View btnGoClickView;

  private View btnLookClickView;

  public JCDetailsAcitivty_ViewBinding(JCDetailsAcitivty target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public JCDetailsAcitivty_ViewBinding(final JCDetailsAcitivty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type, naming the field in the message.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    View view;
    // The description names both the field and the method, since this one view feeds both.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btn_go' and method 'onViewClick'");
    target.btn_go = Utils.castView(view, R.id.btn_go, "field 'btn_go'", ImageView.class);
    btnGoClickView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.ly_wf = Utils.findRequiredViewAsType(source, R.id.ly_wf, "field 'ly_wf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btn_look' and method 'onViewClick'");
    target.btn_look = Utils.castView(view, R.id.btn_look, "field 'btn_look'", ImageView.class);
    btnLookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lv_weifan = Utils.findRequiredViewAsType(source, R.id.lv_weifan, "field 'lv_weifan'", ListView4ScrollView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_gps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tv_gps'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lv_call = Utils.findRequiredViewAsType(source, R.id.lv_call, "field 'lv_call'", ListView4ScrollView.class);
    target.ly_zg = Utils.findRequiredViewAsType(source, R.id.ly_zg, "field 'ly_zg'", LinearLayout.class);
    target.mImgListview2 = Utils.findRequiredViewAsType(source, R.id.imgListview2, "field 'mImgListview2'", ListView.class);
    target.tv_zgDesc = Utils.findRequiredViewAsType(source, R.id.tv_zgDesc, "field 'tv_zgDesc'", TextView.class);
    target.tv_zgAddress = Utils.findRequiredViewAsType(source, R.id.tv_zgAddress, "field 'tv_zgAddress'", TextView.class);
    target.tv_zgTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_zgTimeStr, "field 'tv_zgTimeStr'", TextView.class);
    target.tv_zgName = Utils.findRequiredViewAsType(source, R.id.tv_zgName, "field 'tv_zgName'", TextView.class);
  }

  @Override
  public void unbind() {
    JCDetailsAcitivty target = this.target;
    // A second call fails here instead of silently touching an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.tv_oddNumStr = null;
    target.tv_score = null;
    target.btn_go = null;
    target.mImgListview = null;
    target.tv_typeName = null;
    target.ly_wf = null;
    target.btn_look = null;
    target.lv_weifan = null;
    target.tv_desc = null;
    target.tv_gps = null;
    target.tv_timeStr = null;
    target.tv_name = null;
    target.lv_call = null;
    target.ly_zg = null;
    target.mImgListview2 = null;
    target.tv_zgDesc = null;
    target.tv_zgAddress = null;
    target.tv_zgTimeStr = null;
    target.tv_zgName = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    btnGoClickView.setOnClickListener(null);
    btnGoClickView = null;
    btnLookClickView.setOnClickListener(null);
    btnLookClickView = null;
  }
}
