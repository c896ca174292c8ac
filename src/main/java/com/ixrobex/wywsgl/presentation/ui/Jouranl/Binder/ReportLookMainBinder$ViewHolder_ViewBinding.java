/*
 * Wires a report list row's holder to its fifteen child views and later detaches them. The
 * constructor looks each view up by id inside the row's root view and casts it into the matching
 * holder field. unbind() nulls them all again and may run only once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.R;

/**
 * Holds the one holder whose fields the constructor fills; unbind() reads this reference and then
 * clears it.
 */
public class ReportLookMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private ReportLookMainBinder.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup fails, naming the quoted field in the error, if the id
   * is missing under source or the view found there is not of the requested class.
   */
  @UiThread
  public ReportLookMainBinder$ViewHolder_ViewBinding(ReportLookMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The order of these lookups does not matter, since each one writes only its own field.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'mBase'", LinearLayout.class);
    target.img_avatarUrl = Utils.findRequiredViewAsType(source, R.id.img_avatarUrl, "field 'img_avatarUrl'", ZQImageViewRoundOval.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btn_content = Utils.findRequiredViewAsType(source, R.id.btn_content, "field 'btn_content'", LinearLayout.class);
    target.list_content = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'list_content'", ListView4ScrollView.class);
    target.img_pho = Utils.findRequiredViewAsType(source, R.id.img_pho, "field 'img_pho'", ImageView.class);
    target.tv_all_read = Utils.findRequiredViewAsType(source, R.id.tv_all_read, "field 'tv_all_read'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_praise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tv_praise'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_show_praise = Utils.findRequiredViewAsType(source, R.id.tv_show_praise, "field 'tv_show_praise'", TextView.class);
    target.list_comment = Utils.findRequiredViewAsType(source, R.id.list_comment, "field 'list_comment'", ListView4ScrollView.class);
    target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", TextView.class);
    target.ly_part_1 = Utils.findRequiredViewAsType(source, R.id.ly_part_1, "field 'ly_part_1'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call through so the holder's fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportLookMainBinder.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the holder from keeping the row's views alive after they are
    // detached.
    target.mBase = null;
    target.img_avatarUrl = null;
    target.tv_name = null;
    target.tv_time = null;
    target.btn_content = null;
    target.list_content = null;
    target.img_pho = null;
    target.tv_all_read = null;
    target.tv_comment = null;
    target.tv_praise = null;
    target.tv_score = null;
    target.tv_show_praise = null;
    target.list_comment = null;
    target.btn_del = null;
    target.ly_part_1 = null;
  }
}
