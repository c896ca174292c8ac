/*
 * Connects the score-detail screen's views to the activity's fields and sends clicks from its two
 * buttons to the activity's click handler. The constructor looks up twenty views by id and stores
 * each one in a field of the target. It then attaches a listener to the save button and to the
 * look button, and both listeners call the same onViewClick. unbind reverses this: it clears the
 * target reference, nulls every field it filled and detaches both listeners, and it may be called
 * only once.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class CheckDetailScoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; setting this to null marks the bindings as cleared, so a
   * second unbind can detect it.
   */
  private CheckDetailScoreActivity target;

  /**
   * Kept only so unbind can remove the click listener from the save button later.
   */
  private View btnSaveView;

  /**
   * Kept only so unbind can remove the click listener from the look button later.
   */
  private View btnLookView;

  /**
   * Uses the window's decor view as the search root, so each id is found anywhere in the
   * activity's layout; the content view must already be set, or the lookups below find nothing and
   * fail.
   */
  public CheckDetailScoreActivity_ViewBinding(CheckDetailScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckDetailScoreActivity_ViewBinding(final CheckDetailScoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted description names the field in that error.
    target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.imgListview1 = Utils.findRequiredViewAsType(source, R.id.imgListview1, "field 'imgListview1'", ListView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_jcTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_jcTimeStr, "field 'tv_jcTimeStr'", TextView.class);
    target.tv_jcName = Utils.findRequiredViewAsType(source, R.id.tv_jcName, "field 'tv_jcName'", TextView.class);
    target.ly_weifan = Utils.findRequiredViewAsType(source, R.id.ly_weifan, "field 'ly_weifan'", LinearLayout.class);
    target.lv_weifan = Utils.findRequiredViewAsType(source, R.id.lv_weifan, "field 'lv_weifan'", ListView4ScrollView.class);
    target.lv_call = Utils.findRequiredViewAsType(source, R.id.lv_call, "field 'lv_call'", ListView4ScrollView.class);
    target.ly_zg_ed = Utils.findRequiredViewAsType(source, R.id.ly_zg_ed, "field 'ly_zg_ed'", LinearLayout.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.ed_zgdesc = Utils.findRequiredViewAsType(source, R.id.ed_zgdesc, "field 'ed_zgdesc'", TextView.class);
    target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
    target.ly_zg_detail = Utils.findRequiredViewAsType(source, R.id.ly_zg_detail, "field 'ly_zg_detail'", LinearLayout.class);
    target.imgListview2 = Utils.findRequiredViewAsType(source, R.id.imgListview2, "field 'imgListview2'", ListView.class);
    target.tv_zgDesc = Utils.findRequiredViewAsType(source, R.id.tv_zgDesc, "field 'tv_zgDesc'", TextView.class);
    target.tv_zgAddress = Utils.findRequiredViewAsType(source, R.id.tv_zgAddress, "field 'tv_zgAddress'", TextView.class);
    target.tv_zgTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_zgTimeStr, "field 'tv_zgTimeStr'", TextView.class);
    target.tv_zgName = Utils.findRequiredViewAsType(source, R.id.tv_zgName, "field 'tv_zgName'", TextView.class);
    // Save and look share one handler, so onViewClick must branch on v.getId() to tell the two
    // buttons apart.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    // The debouncing listener drops a second tap that arrives before the first has been dispatched
    // on the main thread, so a double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "method 'onViewClick'");
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckDetailScoreActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_oddNum = null;
    target.tv_score = null;
    target.imgListview1 = null;
    target.tv_desc = null;
    target.tv_address = null;
    target.tv_jcTimeStr = null;
    target.tv_jcName = null;
    target.ly_weifan = null;
    target.lv_weifan = null;
    target.lv_call = null;
    target.ly_zg_ed = null;
    target.gv_photo = null;
    target.ed_zgdesc = null;
    target.ly_bootom = null;
    target.ly_zg_detail = null;
    target.imgListview2 = null;
    target.tv_zgDesc = null;
    target.tv_zgAddress = null;
    target.tv_zgTimeStr = null;
    target.tv_zgName = null;

    // Removing the listeners matters because each anonymous listener holds the activity, and a
    // live button would otherwise keep it reachable.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
  }
}
