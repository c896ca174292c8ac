/*
 * Looks up the seven TextViews and the ListView of the exam details screen by id and assigns them
 * to the activity's @BindView fields; unbind sets them all back to null. Binding runs either
 * against the activity's window decor view or against a view supplied by the caller.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class ExamDetailsActivity_ViewBinding implements Unbinder {
  private ExamDetailsActivity target;

  /**
   * With no view given, the lookup searches the whole window via its decor view, so the layout
   * must already be set on the activity.
   */
  public ExamDetailsActivity_ViewBinding(ExamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamDetailsActivity_ViewBinding(ExamDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source hierarchy or the found view is not
    // of the requested class.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
    target.tv_allScore = Utils.findRequiredViewAsType(source, R.id.tv_allScore, "field 'tv_allScore'", TextView.class);
    target.tv_allSum = Utils.findRequiredViewAsType(source, R.id.tv_allSum, "field 'tv_allSum'", TextView.class);
    target.tv_userScore = Utils.findRequiredViewAsType(source, R.id.tv_userScore, "field 'tv_userScore'", TextView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.lv_topic = Utils.findRequiredViewAsType(source, R.id.lv_topic, "field 'lv_topic'", ListView.class);
  }

  @Override
  public void unbind() {
    ExamDetailsActivity target = this.target;
    // Only the first unbind proceeds; target is cleared next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_str = null;
    target.tv_allScore = null;
    target.tv_allSum = null;
    target.tv_userScore = null;
    target.tv_realName = null;
    target.tv_time = null;
    target.lv_topic = null;
  }
}
