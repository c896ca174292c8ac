/*
 * Connects MappingDetailActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each id under the source view with Butter Knife's required lookups,
 * which throw if a view is missing or has the wrong type, and stores each result in the matching
 * package-visible field of the activity. Six views forward clicks to onViewClick through
 * DebouncingOnClickListener, which drops repeat clicks that arrive before it re-enables itself on
 * the main thread. unbind undoes all of this once: it nulls the fields, removes the six listeners,
 * and throws if called a second time.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class MappingDetailActivity_ViewBinding implements Unbinder {
  private MappingDetailActivity target;

  private View jianchaStatusView;

  private View zuoyeStatusView;

  private View tousuStatusView;

  private View userJoinView;

  private View saoView;

  private View codeView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public MappingDetailActivity_ViewBinding(MappingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MappingDetailActivity_ViewBinding(final MappingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.tv_user_no = Utils.findRequiredViewAsType(source, R.id.tv_user_no, "field 'tv_user_no'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
    target.ly_sao = Utils.findRequiredViewAsType(source, R.id.ly_sao, "field 'ly_sao'", LinearLayout.class);
    target.ly_code_info = Utils.findRequiredViewAsType(source, R.id.ly_code_info, "field 'ly_code_info'", LinearLayout.class);
    target.img_qrCodeImg = Utils.findRequiredViewAsType(source, R.id.img_qrCodeImg, "field 'img_qrCodeImg'", ImageView.class);
    target.tv_qrCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_qrCodeNum, "field 'tv_qrCodeNum'", TextView.class);
    target.tv_jiancha_status = Utils.findRequiredViewAsType(source, R.id.tv_jiancha_status, "field 'tv_jiancha_status'", TextView.class);
    target.img_jiancha_status = Utils.findRequiredViewAsType(source, R.id.img_jiancha_status, "field 'img_jiancha_status'", ImageView.class);
    // The three status buttons are both fields and click targets, so the view is found untyped,
    // then cast for the field, and kept in a member so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_jiancha_status, "field 'btn_jiancha_status' and method 'onViewClick'");
    target.btn_jiancha_status = Utils.castView(view, R.id.btn_jiancha_status, "field 'btn_jiancha_status'", TextView.class);
    jianchaStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_zuoye_status = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_status, "field 'tv_zuoye_status'", TextView.class);
    target.img_zuoye_status = Utils.findRequiredViewAsType(source, R.id.img_zuoye_status, "field 'img_zuoye_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zuoye_status, "field 'btn_zuoye_status' and method 'onViewClick'");
    target.btn_zuoye_status = Utils.castView(view, R.id.btn_zuoye_status, "field 'btn_zuoye_status'", TextView.class);
    zuoyeStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_tousu_status = Utils.findRequiredViewAsType(source, R.id.tv_tousu_status, "field 'tv_tousu_status'", TextView.class);
    target.img_tousu_status = Utils.findRequiredViewAsType(source, R.id.img_tousu_status, "field 'img_tousu_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tousu_status, "field 'btn_tousu_status' and method 'onViewClick'");
    target.btn_tousu_status = Utils.castView(view, R.id.btn_tousu_status, "field 'btn_tousu_status'", TextView.class);
    tousuStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'imgListview'", ListView4ScrollView.class);
    // btn_user_join, btn_sao and btn_code have no field in the activity; they are kept here only
    // so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.btn_user_join, "method 'onViewClick'");
    userJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sao, "method 'onViewClick'");
    saoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "method 'onViewClick'");
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MappingDetailActivity target = this.target;
    // target also serves as the bound flag: it is set to null first, so a second unbind fails here
    // instead of calling methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.tv_user_no = null;
    target.lv_data = null;
    target.ly_sao = null;
    target.ly_code_info = null;
    target.img_qrCodeImg = null;
    target.tv_qrCodeNum = null;
    target.tv_jiancha_status = null;
    target.img_jiancha_status = null;
    target.btn_jiancha_status = null;
    target.tv_zuoye_status = null;
    target.img_zuoye_status = null;
    target.btn_zuoye_status = null;
    target.tv_tousu_status = null;
    target.img_tousu_status = null;
    target.btn_tousu_status = null;
    target.tv_content = null;
    target.imgListview = null;

    // Listeners are removed before the references are dropped, so after unbinding the views no
    // longer hold the activity through these anonymous listeners.
    jianchaStatusView.setOnClickListener(null);
    jianchaStatusView = null;
    zuoyeStatusView.setOnClickListener(null);
    zuoyeStatusView = null;
    tousuStatusView.setOnClickListener(null);
    tousuStatusView = null;
    userJoinView.setOnClickListener(null);
    userJoinView = null;
    saoView.setOnClickListener(null);
    saoView = null;
    codeView.setOnClickListener(null);
    codeView = null;
  }
}
