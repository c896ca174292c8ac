/*
 * Looks up each view of a ZGTSMainBinder.ViewHolder by its resource id in the row's root view and
 * stores it in the matching holder field. unbind then clears those fields again. The constructor
 * must run before the holder's bindData touches any field, and unbind may run only once per
 * instance. The target reference is the only state kept, and unbind drops it.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class ZGTSMainBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set in the constructor and nulled by unbind, which uses that
   * null to detect a second call.
   */
  private ZGTSMainBinder.ViewHolder target;

  /**
   * Each lookup searches source for the id and checks the view against the given class; the quoted
   * string names the field in the exception raised when the view is missing or of the wrong type,
   * so a layout lacking any of these ids fails here and not later in bindData.
   */
  public ZGTSMainBinder$ViewHolder_ViewBinding(ZGTSMainBinder.ViewHolder target, View source) {
    this.target = target;

    target.mBase = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'mBase'", LinearLayout.class);
    target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.btn_go = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btn_go'", ImageView.class);
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.ly_wf = Utils.findRequiredViewAsType(source, R.id.ly_wf, "field 'ly_wf'", LinearLayout.class);
    target.btn_look = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btn_look'", ImageView.class);
    // These two fields must be ListView4ScrollView in the layout, not a plain ListView, or the
    // type check fails.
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
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ZGTSMainBinder.ViewHolder target = this.target;
    // Reading the field into a local and nulling it first makes a repeated unbind throw instead of
    // clearing an already empty holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so any bindData call on this
    // holder after unbind would hit null fields.
    target.mBase = null;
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
    target.tv_cancel = null;
  }
}
