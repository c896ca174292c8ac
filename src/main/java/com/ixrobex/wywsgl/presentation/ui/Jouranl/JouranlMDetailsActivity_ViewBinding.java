/*
 * Finds twenty-four views in JouranlMDetailsActivity's layout by resource ID and stores each one
 * in the activity's fields, then clears those fields on unbind. The set covers a header with
 * avatar and text views, two scroll-friendly lists, a plain list, a comment input and send button,
 * and a score panel. Binding needs every ID in one view tree at once. The constructor binds once,
 * and unbind must be called at most once.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.R;

public class JouranlMDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null so a later call can detect that it was already
   * cleared.
   */
  private JouranlMDetailsActivity target;

  /**
   * Looks up views from the window's decor view, so it has to run after the activity's content
   * view exists.
   */
  public JouranlMDetailsActivity_ViewBinding(JouranlMDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain all twenty-four IDs below. If any view is absent or has another class, the
   * library throws and names the field in the message.
   */
  public JouranlMDetailsActivity_ViewBinding(JouranlMDetailsActivity target, View source) {
    this.target = target;

    target.ly_content = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'ly_content'", LinearLayout.class);
    // The class check expects ZQImageViewRoundOval. Changing this view's tag in the layout without
    // changing this line makes binding fail.
    target.img_avatarUrl = Utils.findRequiredViewAsType(source, R.id.img_avatarUrl, "field 'img_avatarUrl'", ZQImageViewRoundOval.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btn_user = Utils.findRequiredViewAsType(source, R.id.btn_user, "field 'btn_user'", TextView.class);
    target.btn_type = Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'btn_type'", TextView.class);
    target.btn_content = Utils.findRequiredViewAsType(source, R.id.btn_content, "field 'btn_content'", LinearLayout.class);
    // The two comment and content lists are bound as ListView4ScrollView, and imgListview1 is
    // bound as an ordinary ListView. Layout tags and activity field types must match these
    // classes.
    target.list_content = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'list_content'", ListView4ScrollView.class);
    target.imgListview1 = Utils.findRequiredViewAsType(source, R.id.imgListview1, "field 'imgListview1'", ListView.class);
    target.tv_localAddress = Utils.findRequiredViewAsType(source, R.id.tv_localAddress, "field 'tv_localAddress'", TextView.class);
    target.tv_all_read = Utils.findRequiredViewAsType(source, R.id.tv_all_read, "field 'tv_all_read'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_praise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tv_praise'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_show_praise = Utils.findRequiredViewAsType(source, R.id.tv_show_praise, "field 'tv_show_praise'", TextView.class);
    target.list_comment = Utils.findRequiredViewAsType(source, R.id.list_comment, "field 'list_comment'", ListView4ScrollView.class);
    // The single text input in this set, bound as an EditText.
    target.ed_comment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'ed_comment'", EditText.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", TextView.class);
    target.ly_part_1 = Utils.findRequiredViewAsType(source, R.id.ly_part_1, "field 'ly_part_1'", LinearLayout.class);
    target.ly_bottom_doning = Utils.findRequiredViewAsType(source, R.id.ly_bottom_doning, "field 'ly_bottom_doning'", LinearLayout.class);
    // The score panel views are bound up front together with everything else, so they must be part
    // of the layout that is initially inflated.
    target.jouranl_dialog_score = Utils.findRequiredViewAsType(source, R.id.jouranl_dialog_score, "field 'jouranl_dialog_score'", LinearLayout.class);
    target.score_list_score = Utils.findRequiredViewAsType(source, R.id.score_list_score, "field 'score_list_score'", MyGridView.class);
    target.score_btn_cancel = Utils.findRequiredViewAsType(source, R.id.score_btn_cancel, "field 'score_btn_cancel'", TextView.class);
    target.score_btn_sure = Utils.findRequiredViewAsType(source, R.id.score_btn_sure, "field 'score_btn_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    JouranlMDetailsActivity target = this.target;
    // Fails on any repeat call, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each of the twenty-four view references. Code that touches these fields after
    // unbind will see null.
    target.ly_content = null;
    target.img_avatarUrl = null;
    target.tv_name = null;
    target.tv_time = null;
    target.btn_user = null;
    target.btn_type = null;
    target.btn_content = null;
    target.list_content = null;
    target.imgListview1 = null;
    target.tv_localAddress = null;
    target.tv_all_read = null;
    target.tv_comment = null;
    target.tv_praise = null;
    target.tv_score = null;
    target.tv_show_praise = null;
    target.list_comment = null;
    target.ed_comment = null;
    target.btn_send = null;
    target.ly_part_1 = null;
    target.ly_bottom_doning = null;
    target.jouranl_dialog_score = null;
    target.score_list_score = null;
    target.score_btn_cancel = null;
    target.score_btn_sure = null;
  }
}
