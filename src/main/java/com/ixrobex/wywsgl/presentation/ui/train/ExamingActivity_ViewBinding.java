/*
 * Connects ExamingActivity's view fields to its layout and clears them again. The one-argument
 * constructor searches from the activity's window decor view. The two-argument constructor looks
 * up each of the twelve views by id with findRequiredViewAsType, which requires the view to exist
 * and to have the declared type. unbind works only once: it clears the stored target before
 * nulling every field, so a second call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class ExamingActivity_ViewBinding implements Unbinder {
  private ExamingActivity target;

  /**
   * Requires the activity's window to exist, because its decor view is the root that every id is
   * searched under.
   */
  public ExamingActivity_ViewBinding(ExamingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamingActivity_ViewBinding(ExamingActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
    target.tv_allScore = Utils.findRequiredViewAsType(source, R.id.tv_allScore, "field 'tv_allScore'", TextView.class);
    target.tv_allSum = Utils.findRequiredViewAsType(source, R.id.tv_allSum, "field 'tv_allSum'", TextView.class);
    target.tv_exam_numStr = Utils.findRequiredViewAsType(source, R.id.tv_exam_numStr, "field 'tv_exam_numStr'", TextView.class);
    target.tv_exam_name = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tv_exam_name'", TextView.class);
    target.lv_option = Utils.findRequiredViewAsType(source, R.id.lv_option, "field 'lv_option'", ListView.class);
    target.btn_up = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'btn_up'", TextView.class);
    target.btn_down = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btn_down'", TextView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    target.ly_content = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'ly_content'", LinearLayout.class);
    target.ly_bootom_btn = Utils.findRequiredViewAsType(source, R.id.ly_bootom_btn, "field 'ly_bootom_btn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so that they no longer point into the layout
    // after unbinding.
    target.tv_name = null;
    target.tv_str = null;
    target.tv_allScore = null;
    target.tv_allSum = null;
    target.tv_exam_numStr = null;
    target.tv_exam_name = null;
    target.lv_option = null;
    target.btn_up = null;
    target.btn_down = null;
    target.ly_no_data = null;
    target.ly_content = null;
    target.ly_bootom_btn = null;
  }
}
