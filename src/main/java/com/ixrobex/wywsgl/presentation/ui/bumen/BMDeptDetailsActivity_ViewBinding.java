/*
 * Binds the views of a BMDeptDetailsActivity layout to the activity's fields and routes their
 * clicks to it, implementing ButterKnife's Unbinder so the binding can be undone. The constructor
 * looks up each view by id under a source view and casts it to the field's declared type before
 * storing it on the target. For clickable views it also installs a debouncing listener that
 * forwards to target.onViewClick, which must then tell the views apart by id. Clickable views are
 * kept in private fields so that unbind can detach their listeners after clearing the target's
 * fields, and unbind may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class BMDeptDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind nulls it, and that null is how a second unbind call is detected.
   */
  private BMDeptDetailsActivity target;

  /**
   * Each ...ClickTarget field keeps the view that received a click listener so unbind can remove
   * that listener. The listeners capture the activity, so if they stayed attached the views would
   * keep it reachable.
   */
  private View btnSaveClickTarget;
  private View edNameClickTarget;
  private View edPeopleSumClickTarget;
  private View btnSavePeopleSumClickTarget;
  private View edAddressClickTarget;
  private View btnSaveAddressClickTarget;
  private View btnOpenStatusClickTarget;
  private View btnQingjieClickTarget;
  private View tv1ClickTarget;
  private View tv2ClickTarget;
  private View tv3ClickTarget;
  private View btnWuguanClickTarget;
  private View tv4ClickTarget;
  private View tv5ClickTarget;
  private View tv6ClickTarget;
  private View btnAddBanciClickTarget;

  /**
   * Uses the activity's decor view as the root, so each id may sit anywhere in the window's
   * hierarchy. The activity's content must already be set when this runs, or the lookups fail.
   */
  public BMDeptDetailsActivity_ViewBinding(BMDeptDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is missing under source or the view has a different
   * type, and the quoted description names the field or method in that error. If a lookup fails
   * part-way, the fields already assigned stay set, and no Unbinder is returned to clear them.
   */
  public BMDeptDetailsActivity_ViewBinding(final BMDeptDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ClearEditText.class);
    // Each block below follows the same steps: find the view once, cast it into the field,
    // remember it for unbind, then attach a listener. DebouncingOnClickListener ignores a click on
    // any debounced view that arrives before the main thread has run its posted re-enable, so a
    // fast double tap yields one onViewClick call.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    btnSaveClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The view with id ed_name is stored in mBtnName as a TextView, while tv_name above fills
    // mTvName as a ClearEditText. Field names and ids do not line up by prefix, so changes should
    // follow the ids.
    view = Utils.findRequiredView(source, R.id.ed_name, "field 'mBtnName' and method 'onViewClick'");
    target.mBtnName = Utils.castView(view, R.id.ed_name, "field 'mBtnName'", TextView.class);
    edNameClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_edit_peopleSum, "field 'ed_edit_peopleSum' and method 'onViewClick'");
    target.ed_edit_peopleSum = Utils.castView(view, R.id.ed_edit_peopleSum, "field 'ed_edit_peopleSum'", TextView.class);
    edPeopleSumClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_peopleSum, "field 'btn_save_peopleSum' and method 'onViewClick'");
    target.btn_save_peopleSum = Utils.castView(view, R.id.btn_save_peopleSum, "field 'btn_save_peopleSum'", TextView.class);
    btnSavePeopleSumClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Bound without a listener, so it gets no click-target field and unbind only nulls it.
    target.tv_peopleSum = Utils.findRequiredViewAsType(source, R.id.tv_peopleSum, "field 'tv_peopleSum'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ed_edit_address, "field 'ed_edit_address' and method 'onViewClick'");
    target.ed_edit_address = Utils.castView(view, R.id.ed_edit_address, "field 'ed_edit_address'", TextView.class);
    edAddressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_address, "field 'btn_save_address' and method 'onViewClick'");
    target.btn_save_address = Utils.castView(view, R.id.btn_save_address, "field 'btn_save_address'", TextView.class);
    btnSaveAddressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", ClearEditText.class);
    // Unlike its neighbours, this view is cast to ImageView, so the layout must declare an
    // ImageView or a subclass at btn_isOpenStatus.
    view = Utils.findRequiredView(source, R.id.btn_isOpenStatus, "field 'btn_isOpenStatus' and method 'onViewClick'");
    target.btn_isOpenStatus = Utils.castView(view, R.id.btn_isOpenStatus, "field 'btn_isOpenStatus'", ImageView.class);
    btnOpenStatusClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qingjie, "field 'btn_qingjie' and method 'onViewClick'");
    target.btn_qingjie = Utils.castView(view, R.id.btn_qingjie, "field 'btn_qingjie'", TextView.class);
    btnQingjieClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClick'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onViewClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onViewClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    tv3ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wuguan, "field 'btn_wuguan' and method 'onViewClick'");
    target.btn_wuguan = Utils.castView(view, R.id.btn_wuguan, "field 'btn_wuguan'", TextView.class);
    btnWuguanClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onViewClick'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", TextView.class);
    tv4ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv_5' and method 'onViewClick'");
    target.tv_5 = Utils.castView(view, R.id.tv_5, "field 'tv_5'", TextView.class);
    tv5ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv_6' and method 'onViewClick'");
    target.tv_6 = Utils.castView(view, R.id.tv_6, "field 'tv_6'", TextView.class);
    tv6ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Cast to ListView4ScrollView, so a plain ListView at this id in the layout would fail the
    // cast and throw.
    target.lv_banci = Utils.findRequiredViewAsType(source, R.id.lv_banci, "field 'lv_banci'", ListView4ScrollView.class);
    // This view has a click handler but no field on the activity, so it is looked up only for its
    // listener and the description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_add_banci, "method 'onViewClick'");
    btnAddBanciClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BMDeptDetailsActivity target = this.target;
    // A second call throws. Because target is nulled before any clearing, the check still holds
    // even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.mTvName = null;
    target.btn_save = null;
    target.mBtnName = null;
    target.ed_edit_peopleSum = null;
    target.btn_save_peopleSum = null;
    target.tv_peopleSum = null;
    target.ed_edit_address = null;
    target.btn_save_address = null;
    target.tv_address = null;
    target.btn_isOpenStatus = null;
    target.btn_qingjie = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.btn_wuguan = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.lv_banci = null;

    // Replacing the listener with null drops the anonymous listener and, with it, the captured
    // activity reference the view was holding.
    btnSaveClickTarget.setOnClickListener(null);
    btnSaveClickTarget = null;
    edNameClickTarget.setOnClickListener(null);
    edNameClickTarget = null;
    edPeopleSumClickTarget.setOnClickListener(null);
    edPeopleSumClickTarget = null;
    btnSavePeopleSumClickTarget.setOnClickListener(null);
    btnSavePeopleSumClickTarget = null;
    edAddressClickTarget.setOnClickListener(null);
    edAddressClickTarget = null;
    btnSaveAddressClickTarget.setOnClickListener(null);
    btnSaveAddressClickTarget = null;
    btnOpenStatusClickTarget.setOnClickListener(null);
    btnOpenStatusClickTarget = null;
    btnQingjieClickTarget.setOnClickListener(null);
    btnQingjieClickTarget = null;
    tv1ClickTarget.setOnClickListener(null);
    tv1ClickTarget = null;
    tv2ClickTarget.setOnClickListener(null);
    tv2ClickTarget = null;
    tv3ClickTarget.setOnClickListener(null);
    tv3ClickTarget = null;
    btnWuguanClickTarget.setOnClickListener(null);
    btnWuguanClickTarget = null;
    tv4ClickTarget.setOnClickListener(null);
    tv4ClickTarget = null;
    tv5ClickTarget.setOnClickListener(null);
    tv5ClickTarget = null;
    tv6ClickTarget.setOnClickListener(null);
    tv6ClickTarget = null;
    btnAddBanciClickTarget.setOnClickListener(null);
    btnAddBanciClickTarget = null;
  }
}
