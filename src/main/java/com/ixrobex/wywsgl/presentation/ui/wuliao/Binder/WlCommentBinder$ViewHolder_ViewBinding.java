/*
 * Binds the five widget fields of a WlCommentBinder.ViewHolder, including the rating bar and the
 * image list, to views found by id in a row view, and clears them on unbind. The constructor must
 * run before the holder is used, and unbind may be called only once.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

import per.wsj.library.AndRatingBar;

public class WlCommentBinder$ViewHolder_ViewBinding implements Unbinder {
  private WlCommentBinder.ViewHolder target;

  public WlCommentBinder$ViewHolder_ViewBinding(WlCommentBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.btn_base = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'btn_base'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The field is mImgListview while the id is imgListview, so the two names must be kept in step
    // separately.
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView4ScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.comment_rating = Utils.findRequiredViewAsType(source, R.id.comment_rating, "field 'comment_rating'", AndRatingBar.class);
  }

  @Override
  public void unbind() {
    WlCommentBinder.ViewHolder target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_base = null;
    target.tv_content = null;
    target.mImgListview = null;
    target.tv_name = null;
    target.comment_rating = null;
  }
}
