/*
 * Connects WLDetailInfoActivity's annotated fields and its onViewClick handler to the views of the
 * activity's layout, using Butter Knife's runtime helpers. The constructor finds each view by id
 * under the given root, stores it in the activity's package-private field, and attaches a
 * debouncing click listener to each of the five clickable views. unbind later drops those
 * references and listeners. The binding keeps the five clickable views in its own fields so that
 * unbind can detach their listeners, because four of them are not fields of the activity.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ScrollRecyclerView;
import com.ixrobex.wywsgl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import per.wsj.library.AndRatingBar;

public class WLDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private WLDetailInfoActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View btnShopAddView;
  private View btnMoreView;
  private View btnJianView;
  private View btnJiaView;
  private View lyBtnGoShopView;

  /**
   * Binds against the window's decor view, so every id has to exist somewhere in the activity's
   * view tree.
   */
  @UiThread
  public WLDetailInfoActivity_ViewBinding(WLDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. Utils.findRequiredView throws IllegalStateException naming the
   * quoted field or method when an id is absent, and the typed variants also fail when the view is
   * not of the given class. The quoted strings feed only those error messages.
   */
  @UiThread
  public WLDetailInfoActivity_ViewBinding(final WLDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bgContent = Utils.findRequiredView(source, R.id.bg_content, "field 'bgContent'");
    target.toolbarOpen = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbarOpen'");
    target.bgToolbarOpen = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bgToolbarOpen'");
    target.toolbarClose = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbarClose'");
    target.bgToolbarClose = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bgToolbarClose'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mBtnCloseLeft = Utils.findRequiredViewAsType(source, R.id.fl_left_close, "field 'mBtnCloseLeft'", FrameLayout.class);
    target.mTvCloseTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_close, "field 'mTvCloseTitle'", TextView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'mBtnLeft'", FrameLayout.class);
    target.ly_ratting = Utils.findRequiredViewAsType(source, R.id.ly_ratting, "field 'ly_ratting'", LinearLayout.class);
    target.tv_rat_score = Utils.findRequiredViewAsType(source, R.id.tv_rat_score, "field 'tv_rat_score'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", AndRatingBar.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_haveSum = Utils.findRequiredViewAsType(source, R.id.tv_haveSum, "field 'tv_haveSum'", TextView.class);
    target.ly_pingjia = Utils.findRequiredViewAsType(source, R.id.ly_pingjia, "field 'ly_pingjia'", LinearLayout.class);
    target.list_comment = Utils.findRequiredViewAsType(source, R.id.list_comment, "field 'list_comment'", ScrollRecyclerView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_manufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tv_manufacturer'", TextView.class);
    target.tv_placeOrigin = Utils.findRequiredViewAsType(source, R.id.tv_placeOrigin, "field 'tv_placeOrigin'", TextView.class);
    target.tv_validDate = Utils.findRequiredViewAsType(source, R.id.tv_validDate, "field 'tv_validDate'", TextView.class);
    target.tv_saveStyle = Utils.findRequiredViewAsType(source, R.id.tv_saveStyle, "field 'tv_saveStyle'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.ly_bottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'ly_bottom'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // btn_shop_add is both a bound field and a click target, so it is looked up once, cast to
    // TextView, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_shop_add, "field 'btn_shop_add' and method 'onViewClick'");
    target.btn_shop_add = Utils.castView(view, R.id.btn_shop_add, "field 'btn_shop_add'", TextView.class);
    btnShopAddView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
    // thread turns clicking back on, so two taps in the same frame reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btn_shop_doing = Utils.findRequiredViewAsType(source, R.id.btn_shop_doing, "field 'btn_shop_doing'", LinearLayout.class);
    target.ed_num = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'ed_num'", EditText.class);
    target.btn_down = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btn_down'", TextView.class);
    // btn_more, btn_jian, btn_jia and ly_btn_go_shop are click targets only; all of them go to the
    // same onViewClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClick'");
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jian, "method 'onViewClick'");
    btnJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jia, "method 'onViewClick'");
    btnJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_go_shop, "method 'onViewClick'");
    lyBtnGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Setting target to null before the rest of the work makes any second call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    WLDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so that the activity stops holding the views.
    target.banner = null;
    target.bgContent = null;
    target.toolbarOpen = null;
    target.bgToolbarOpen = null;
    target.toolbarClose = null;
    target.bgToolbarClose = null;
    target.toolbar = null;
    target.appBar = null;
    target.mBtnCloseLeft = null;
    target.mTvCloseTitle = null;
    target.mBtnLeft = null;
    target.ly_ratting = null;
    target.tv_rat_score = null;
    target.rating = null;
    target.tv_price = null;
    target.tv_name = null;
    target.tv_haveSum = null;
    target.ly_pingjia = null;
    target.list_comment = null;
    target.tv_spec = null;
    target.tv_version = null;
    target.tv_manufacturer = null;
    target.tv_placeOrigin = null;
    target.tv_validDate = null;
    target.tv_saveStyle = null;
    target.contentTv = null;
    target.ly_bottom = null;
    target.tv_count = null;
    target.btn_shop_add = null;
    target.btn_shop_doing = null;
    target.ed_num = null;
    target.btn_down = null;

    // The listeners are removed as well, because each one holds the activity through the target
    // captured in the constructor.
    btnShopAddView.setOnClickListener(null);
    btnShopAddView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnJianView.setOnClickListener(null);
    btnJianView = null;
    btnJiaView.setOnClickListener(null);
    btnJiaView = null;
    lyBtnGoShopView.setOnClickListener(null);
    lyBtnGoShopView = null;
  }
}
