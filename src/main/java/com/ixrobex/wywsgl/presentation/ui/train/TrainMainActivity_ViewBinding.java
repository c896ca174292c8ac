/*
 * Wires the view fields of TrainMainActivity to widgets in its layout, and clears those fields
 * again on unbind. The one-argument constructor uses the activity's window decor view as the
 * search root and hands off to the two-argument form, which accepts any root. That form looks up
 * each id under the root and stores the widget in the matching activity field. Each lookup is a
 * required one, so a missing id or a widget of another class fails the whole binding rather than
 * leaving a field null. unbind works once per binding: it drops the held activity and sets every
 * bound field back to null.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class TrainMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind, which is how a second unbind
   * call is detected.
   */
  private TrainMainActivity target;

  /**
   * The search starts at the decor view, so the activity's content view must already be set, or
   * the required lookups below find nothing and throw.
   */
  public TrainMainActivity_ViewBinding(TrainMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against a view other than the activity
   * window.
   */
  public TrainMainActivity_ViewBinding(TrainMainActivity target, View source) {
    this.target = target;

    // When an id is absent under source, a required lookup throws an IllegalStateException naming
    // the quoted field. The typed form also checks the widget's class. A layout change that
    // renames or retypes one of these views therefore fails here, at bind time, rather than later
    // in the activity.
    target.btn_jiaocai = Utils.findRequiredViewAsType(source, R.id.btn_jiaocai, "field 'btn_jiaocai'", TextView.class);
    // The xian_ fields use the untyped lookup, so they receive a plain View with no class check,
    // but the id is still required.
    target.xian_jiaocai = Utils.findRequiredView(source, R.id.xian_jiaocai, "field 'xian_jiaocai'");
    target.btn_kaoshi = Utils.findRequiredViewAsType(source, R.id.btn_kaoshi, "field 'btn_kaoshi'", TextView.class);
    target.xian_kaoshi = Utils.findRequiredView(source, R.id.xian_kaoshi, "field 'xian_kaoshi'");
    target.btn_record = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btn_record'", TextView.class);
    target.xian_record = Utils.findRequiredView(source, R.id.xian_record, "field 'xian_record'");
    target.ly_search = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'ly_search'", LinearLayout.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.img_clear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'img_clear'", ImageView.class);
    // Field names need not match ids: mNoData is bound to ly_no_data, and the quoted text in the
    // error message names the field, not the id.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    target.train_jiaocai = Utils.findRequiredViewAsType(source, R.id.train_jiaocai, "field 'train_jiaocai'", RelativeLayout.class);
    target.ly_btn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'ly_btn'", LinearLayout.class);
    target.btn_jiaocai_type = Utils.findRequiredViewAsType(source, R.id.btn_jiaocai_type, "field 'btn_jiaocai_type'", LinearLayout.class);
    target.tv_jiaocai_type = Utils.findRequiredViewAsType(source, R.id.tv_jiaocai_type, "field 'tv_jiaocai_type'", TextView.class);
    target.img_jiaocai_type = Utils.findRequiredViewAsType(source, R.id.img_jiaocai_type, "field 'img_jiaocai_type'", ImageView.class);
    target.btn_jiaocai_format = Utils.findRequiredViewAsType(source, R.id.btn_jiaocai_format, "field 'btn_jiaocai_format'", LinearLayout.class);
    target.tv_jiaocai_format = Utils.findRequiredViewAsType(source, R.id.tv_jiaocai_format, "field 'tv_jiaocai_format'", TextView.class);
    target.img_jiaocai_format = Utils.findRequiredViewAsType(source, R.id.img_jiaocai_format, "field 'img_jiaocai_format'", ImageView.class);
    target.btn_jiaocai_status = Utils.findRequiredViewAsType(source, R.id.btn_jiaocai_status, "field 'btn_jiaocai_status'", LinearLayout.class);
    target.tv_jiaocai_status = Utils.findRequiredViewAsType(source, R.id.tv_jiaocai_status, "field 'tv_jiaocai_status'", TextView.class);
    target.img_jiaocai_status = Utils.findRequiredViewAsType(source, R.id.img_jiaocai_status, "field 'img_jiaocai_status'", ImageView.class);
    target.tv_kaoshi_tip = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_tip, "field 'tv_kaoshi_tip'", TextView.class);
    target.train_kaoshi = Utils.findRequiredViewAsType(source, R.id.train_kaoshi, "field 'train_kaoshi'", RelativeLayout.class);
    target.ly_kaoshi = Utils.findRequiredViewAsType(source, R.id.ly_kaoshi, "field 'ly_kaoshi'", LinearLayout.class);
    target.btn_kaoshi_type = Utils.findRequiredViewAsType(source, R.id.btn_kaoshi_type, "field 'btn_kaoshi_type'", LinearLayout.class);
    target.tv_kaoshi_type = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_type, "field 'tv_kaoshi_type'", TextView.class);
    target.img_kaoshi_type = Utils.findRequiredViewAsType(source, R.id.img_kaoshi_type, "field 'img_kaoshi_type'", ImageView.class);
    target.btn_kaoshi_status = Utils.findRequiredViewAsType(source, R.id.btn_kaoshi_status, "field 'btn_kaoshi_status'", LinearLayout.class);
    target.tv_kaoshi_status = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_status, "field 'tv_kaoshi_status'", TextView.class);
    target.img_kaoshi_status = Utils.findRequiredViewAsType(source, R.id.img_kaoshi_status, "field 'img_kaoshi_status'", ImageView.class);
    target.ly_record_btn = Utils.findRequiredViewAsType(source, R.id.ly_record_btn, "field 'ly_record_btn'", LinearLayout.class);
    target.btn_record_study = Utils.findRequiredViewAsType(source, R.id.btn_record_study, "field 'btn_record_study'", TextView.class);
    target.btn_record_kaoshi = Utils.findRequiredViewAsType(source, R.id.btn_record_kaoshi, "field 'btn_record_kaoshi'", TextView.class);
    target.btn_record_month = Utils.findRequiredViewAsType(source, R.id.btn_record_month, "field 'btn_record_month'", LinearLayout.class);
    target.tv_record_month = Utils.findRequiredViewAsType(source, R.id.tv_record_month, "field 'tv_record_month'", TextView.class);
    target.img_record_month = Utils.findRequiredViewAsType(source, R.id.img_record_month, "field 'img_record_month'", ImageView.class);
    target.train_record = Utils.findRequiredViewAsType(source, R.id.train_record, "field 'train_record'", LinearLayout.class);
    target.train_record2 = Utils.findRequiredViewAsType(source, R.id.train_record2, "field 'train_record2'", LinearLayout.class);
    // These three fields take ids with unrelated names (swipe_refresh_tousu, recycler_tousu,
    // pb_welfare). Renaming one of those ids in the layout needs the matching change here.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_tousu, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tousu, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    // The month dialog widgets are looked up under the same root, so they must be part of the
    // activity's own layout rather than a separately inflated one.
    target.dialog_month = Utils.findRequiredViewAsType(source, R.id.dialog_month, "field 'dialog_month'", LinearLayout.class);
    target.btn_no = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btn_no'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    target.lv_datetime = Utils.findRequiredViewAsType(source, R.id.lv_datetime, "field 'lv_datetime'", ListView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the widget fields can
    // still be nulled through it.
    TrainMainActivity target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer keeps the activity reachable.
    this.target = null;

    // Nulling each field drops the activity's hold on its widgets. Any activity code that touches
    // these fields after unbind must expect null.
    target.btn_jiaocai = null;
    target.xian_jiaocai = null;
    target.btn_kaoshi = null;
    target.xian_kaoshi = null;
    target.btn_record = null;
    target.xian_record = null;
    target.ly_search = null;
    target.ed_search = null;
    target.img_clear = null;
    target.mNoData = null;
    target.train_jiaocai = null;
    target.ly_btn = null;
    target.btn_jiaocai_type = null;
    target.tv_jiaocai_type = null;
    target.img_jiaocai_type = null;
    target.btn_jiaocai_format = null;
    target.tv_jiaocai_format = null;
    target.img_jiaocai_format = null;
    target.btn_jiaocai_status = null;
    target.tv_jiaocai_status = null;
    target.img_jiaocai_status = null;
    target.tv_kaoshi_tip = null;
    target.train_kaoshi = null;
    target.ly_kaoshi = null;
    target.btn_kaoshi_type = null;
    target.tv_kaoshi_type = null;
    target.img_kaoshi_type = null;
    target.btn_kaoshi_status = null;
    target.tv_kaoshi_status = null;
    target.img_kaoshi_status = null;
    target.ly_record_btn = null;
    target.btn_record_study = null;
    target.btn_record_kaoshi = null;
    target.btn_record_month = null;
    target.tv_record_month = null;
    target.img_record_month = null;
    target.train_record = null;
    target.train_record2 = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.dialog_month = null;
    target.btn_no = null;
    target.btn_cancel = null;
    target.btn_sure = null;
    target.lv_datetime = null;
  }
}
