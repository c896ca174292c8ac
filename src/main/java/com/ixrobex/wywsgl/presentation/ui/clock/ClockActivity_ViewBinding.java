/*
 * Looks up each view the clock activity needs inside a root view, stores it in the activity's
 * fields, and wires six clickable views to the activity's single onViewClick handler. The
 * one-argument constructor uses the window's decor view as that root, so it must run after the
 * activity's content view is set. References to the clickable views are kept in this object so
 * that unbind can later detach their listeners, drop every reference and leave target null.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.GifView;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

public class ClockActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and treats that null as the sign that the bindings
   * were already cleared.
   */
  private ClockActivity target;

  /**
   * Each of these six fields keeps one clickable view found in the constructor, only so that
   * unbind can remove its click listener afterwards.
   */
  private View view2131230846;

  private View view2131231030;

  private View view2131231055;

  private View view2131230758;

  private View view2131231024;

  private View view2131231029;

  /**
   * Binds against the activity's whole window; the decor view contains the content layout, so
   * every id below is searched there.
   */
  public ClockActivity_ViewBinding(ClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is absent or the view is of another type, Butterknife
   * throws an IllegalStateException whose message includes the quoted field or method description,
   * so the layout must contain all of these views.
   */
  public ClockActivity_ViewBinding(final ClockActivity target, View source) {
    this.target = target;

    View view;
    target.ly_daka = Utils.findRequiredViewAsType(source, R.id.ly_daka, "field 'ly_daka'", LinearLayout.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tmie = Utils.findRequiredViewAsType(source, R.id.tv_tmie, "field 'tv_tmie'", TextView.class);
    // A view that both fills a field and takes a click is found once as a plain View, then cast to
    // the field's type, kept in a field of this binding for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_month_details, "field 'btn_month_details' and method 'onViewClick'");
    target.btn_month_details = Utils.castView(view, R.id.btn_month_details, "field 'btn_month_details'", TextView.class);
    view2131230846 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current click has been
    // processed, then passes the view to onViewClick, which must tell the six sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.GpsList = Utils.findRequiredViewAsType(source, R.id.GpsList, "field 'GpsList'", ListView.class);
    target.ly_locationing = Utils.findRequiredViewAsType(source, R.id.ly_locationing, "field 'ly_locationing'", LinearLayout.class);
    target.img_gif = Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'img_gif'", GifView.class);
    target.ly_location_fail = Utils.findRequiredViewAsType(source, R.id.ly_location_fail, "field 'ly_location_fail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loc_fail_btn_back, "field 'loc_fail_btn_back' and method 'onViewClick'");
    target.loc_fail_btn_back = Utils.castView(view, R.id.loc_fail_btn_back, "field 'loc_fail_btn_back'", TextView.class);
    view2131231030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loc_fail_btn_again, "field 'loc_fail_btn_again' and method 'onViewClick'");
    target.loc_fail_btn_again = Utils.castView(view, R.id.loc_fail_btn_again, "field 'loc_fail_btn_again'", TextView.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_location_list, "field 'ly_location_list' and method 'onViewClick'");
    target.ly_location_list = Utils.castView(view, R.id.ly_location_list, "field 'ly_location_list'", LinearLayout.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_show_railAddress = Utils.findRequiredViewAsType(source, R.id.ly_show_railAddress, "field 'ly_show_railAddress'", LinearLayout.class);
    target.l_tv_show_name = Utils.findRequiredViewAsType(source, R.id.l_tv_show_name, "field 'l_tv_show_name'", TextView.class);
    target.tv_show_railAddress = Utils.findRequiredViewAsType(source, R.id.tv_show_railAddress, "field 'tv_show_railAddress'", TextView.class);
    target.ly_show_addr = Utils.findRequiredViewAsType(source, R.id.ly_show_addr, "field 'ly_show_addr'", LinearLayout.class);
    target.tv_show_addr = Utils.findRequiredViewAsType(source, R.id.tv_show_addr, "field 'tv_show_addr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onViewClick'");
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    view2131230758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.list_daka = Utils.findRequiredViewAsType(source, R.id.list_daka, "field 'list_daka'", ListView4ScrollView.class);
    target.list_qiandao = Utils.findRequiredViewAsType(source, R.id.list_qiandao, "field 'list_qiandao'", ListView4ScrollView.class);
    // img_btn_daka has no field on the activity; it is looked up only so the click listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.img_btn_daka, "method 'onViewClick'");
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing the field means a second call finds null and
    // throws instead of clearing twice.
    ClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer refers to the views of this layout after
    // unbinding.
    target.ly_daka = null;
    target.img_avatar = null;
    target.tv_name = null;
    target.tv_tmie = null;
    target.btn_month_details = null;
    target.count = null;
    target.tv_no_data = null;
    target.GpsList = null;
    target.ly_locationing = null;
    target.img_gif = null;
    target.ly_location_fail = null;
    target.loc_fail_btn_back = null;
    target.loc_fail_btn_again = null;
    target.ly_location_list = null;
    target.ly_show_railAddress = null;
    target.l_tv_show_name = null;
    target.tv_show_railAddress = null;
    target.ly_show_addr = null;
    target.tv_show_addr = null;
    target.btn_refresh = null;
    target.list_daka = null;
    target.list_qiandao = null;

    // The anonymous listeners capture target, so while they stay attached the views keep the
    // activity reachable; each listener is removed before its reference is dropped. These six
    // fields are only non-null once the constructor has finished.
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131230758.setOnClickListener(null);
    view2131230758 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
