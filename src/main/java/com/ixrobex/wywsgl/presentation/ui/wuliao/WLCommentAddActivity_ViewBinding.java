/*
 * Connects the comment-add activity's layout to its fields and click handling. The constructor
 * looks up ten views by id and stores them in the activity's fields. It also attaches debounced
 * click listeners to three views, and each of them forwards to the activity's onViewClick. unbind
 * undoes both steps so the activity's view references and listeners are dropped, and it may run
 * only once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

import per.wsj.library.AndRatingBar;

public class WLCommentAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private WLCommentAddActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; the activity gets no
   * field for it.
   */
  private View viewLyBtnBase;

  private View viewBtnSave;

  private View viewLyBtnIsAnony;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public WLCommentAddActivity_ViewBinding(WLCommentAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WLCommentAddActivity_ViewBinding(final WLCommentAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is absent from the layout or the view is not
    // of the given class. The quoted text names the field in that error message.
    target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.comment_rating = Utils.findRequiredViewAsType(source, R.id.comment_rating, "field 'comment_rating'", AndRatingBar.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    // The one local variable is reused for each clickable view; the copy in the matching field is
    // what unbind later uses.
    view = Utils.findRequiredView(source, R.id.ly_btn_base, "method 'onViewClick'");
    viewLyBtnBase = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables, so a
    // double tap on save reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_isAnony, "method 'onViewClick'");
    viewLyBtnIsAnony = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WLCommentAddActivity target = this.target;
    // Clearing target first makes any second call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_imgUrl2 = null;
    target.tv_name = null;
    target.tv_version = null;
    target.tv_spec = null;
    target.tv_unit = null;
    target.comment_rating = null;
    target.tv_score = null;
    target.ed_desc = null;
    target.gv_photo = null;
    target.img_choose_status = null;

    // Removing the listeners also releases the anonymous listeners, which hold a reference to the
    // activity.
    viewLyBtnBase.setOnClickListener(null);
    viewLyBtnBase = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewLyBtnIsAnony.setOnClickListener(null);
    viewLyBtnIsAnony = null;
  }
}
