/*
 * Binds SubmitActivity's four view fields from its layout with ButterKnife and sends clicks on the
 * save and reason buttons to onViewClick, which tells them apart by id. The save button is both a
 * field and a click target, so it is found once and cast to TextView. unbind() clears the fields
 * and detaches both listeners, and throws if run a second time.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class SubmitActivity_ViewBinding implements Unbinder {
  private SubmitActivity target;

  private View viewBtnStaffSave;

  private View viewBtnReason;

  public SubmitActivity_ViewBinding(SubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.sub_tv_description, "field 'mDescription'", ClearEditText.class);
    // Looking the view up once as a plain View lets the same instance serve both the listener and
    // mSave. castView then fails with the quoted name if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "field 'mSave' and method 'onViewClick'");
    target.mSave = Utils.castView(view, R.id.btn_staff_save, "field 'mSave'", TextView.class);
    viewBtnStaffSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ly_Reason = Utils.findRequiredViewAsType(source, R.id.ly_Reason, "field 'ly_Reason'", LinearLayout.class);
    // btn_Reason has no field in the activity; the reference is kept here only for unbind().
    view = Utils.findRequiredView(source, R.id.btn_Reason, "method 'onViewClick'");
    viewBtnReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.mDescription = null;
    target.mSave = null;
    target.ly_Reason = null;

    viewBtnStaffSave.setOnClickListener(null);
    viewBtnStaffSave = null;
    viewBtnReason.setOnClickListener(null);
    viewBtnReason = null;
  }
}
