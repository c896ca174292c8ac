/*
 * Binds an activity's views. The constructor looks up each required view by id inside a source
 * view and stores it in the activity's fields. It also attaches debounced click listeners to the
 * type-choice and submit buttons, and both listeners forward to the activity's onViewClick. The
 * two clicked views are kept in fields so unbind can detach their listeners. unbind then clears
 * every bound field and can succeed only once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class BukaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private BukaActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the btn_choose_type_buka view.
   */
  private View view2131230917;

  private View view2131231055;

  public BukaActivity_ViewBinding(BukaActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BukaActivity_ViewBinding(final BukaActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.tv_datetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tv_datetime'", TextView.class);
    // Looked up as a plain View first because the same view both fills the field and receives the
    // listener; the description names both if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_choose_type_buka, "field 'btn_choose_type_buka' and method 'onViewClick'");
    target.btn_choose_type_buka = Utils.castView(view, R.id.btn_choose_type_buka, "field 'btn_choose_type_buka'", TextView.class);
    view2131230917 = view;
    // DebouncingOnClickListener suppresses clicks arriving in quick succession, so a rapid double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btn_choose_time_buka = Utils.findRequiredViewAsType(source, R.id.btn_choose_time_buka, "field 'btn_choose_time_buka'", TextView.class);
    target.ed_descriptions = Utils.findRequiredViewAsType(source, R.id.ed_descriptions, "field 'ed_descriptions'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_shenhe = Utils.findRequiredViewAsType(source, R.id.ly_shenhe, "field 'ly_shenhe'", LinearLayout.class);
    target.list_shenhe1 = Utils.findRequiredViewAsType(source, R.id.list_shenhe1, "field 'list_shenhe1'", ListView4ScrollView.class);
  }

  @Override
  public void unbind() {
    BukaActivity target = this.target;
    // A second unbind call fails here rather than touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.tv_name = null;
    target.img_avatar = null;
    target.tv_datetime = null;
    target.btn_choose_type_buka = null;
    target.btn_choose_time_buka = null;
    target.ed_descriptions = null;
    target.btn_submit = null;
    target.ly_shenhe = null;
    target.list_shenhe1 = null;

    // Detaching the listeners stops the views from holding anonymous listeners that reference the
    // target.
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
  }
}
