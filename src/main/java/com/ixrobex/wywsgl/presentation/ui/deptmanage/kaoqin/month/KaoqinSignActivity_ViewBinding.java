/*
 * Connects KaoqinSignActivity's annotated fields to the views in its layout and sends clicks on
 * btn_restart, btn_choose and btn_staff_save to onViewClick. The constructor looks up each id and
 * casts it to the field's type. It also keeps the three clickable views so that unbind can detach
 * their listeners and clear every bound field. unbind can run only once, because a second call
 * throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.R;

public class KaoqinSignActivity_ViewBinding implements Unbinder {
  private KaoqinSignActivity target;

  private View btnRestartView;

  private View btnChooseView;

  private View btnStaffSaveView;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public KaoqinSignActivity_ViewBinding(KaoqinSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinSignActivity_ViewBinding(final KaoqinSignActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type makes ButterKnife throw; the quoted
    // description names the field in that message.
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    // btn_restart is both stored in a field and wired to onViewClick, while btn_choose and
    // btn_staff_save are only wired for clicks.
    view = Utils.findRequiredView(source, R.id.btn_restart, "field 'btn_restart' and method 'onViewClick'");
    target.btn_restart = Utils.castView(view, R.id.btn_restart, "field 'btn_restart'", TextView.class);
    btnRestartView = view;
    // Each click handler is ButterKnife's debouncing listener, which drops rapid repeat clicks
    // before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'onViewClick'");
    btnChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KaoqinSignActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_sign = null;
    target.mPathView = null;
    target.btn_restart = null;
    target.img_choose_status = null;

    // Listeners are removed so the views no longer point back to the activity.
    btnRestartView.setOnClickListener(null);
    btnRestartView = null;
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
  }
}
