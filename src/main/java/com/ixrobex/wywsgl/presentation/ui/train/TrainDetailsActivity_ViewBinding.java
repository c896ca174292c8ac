/*
 * Connects TrainDetailsActivity's view fields to the views in its layout and later releases them.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * looks up each id under the given root and assigns it with a checked type, so a missing id or
 * wrong view class fails at bind time instead of at first use. unbind clears every field it set
 * and can succeed only once.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class TrainDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private TrainDetailsActivity target;

    public TrainDetailsActivity_ViewBinding(TrainDetailsActivity target) {
        // The decor view is the window's root, so every id in the activity's content layout lies
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public TrainDetailsActivity_ViewBinding(TrainDetailsActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or has
        // the wrong class.
        target.img_Ttype = Utils.findRequiredViewAsType(source, R.id.img_Ttype, "field 'img_Ttype'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.ly_video = Utils.findRequiredViewAsType(source, R.id.ly_video, "field 'ly_video'", FrameLayout.class);
        target.img_fileImg = Utils.findRequiredViewAsType(source, R.id.img_fileImg, "field 'img_fileImg'", ImageView.class);
        target.ly_fileType = Utils.findRequiredViewAsType(source, R.id.ly_fileType, "field 'ly_fileType'", LinearLayout.class);
        target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
        target.tv_fileName = Utils.findRequiredViewAsType(source, R.id.tv_fileName, "field 'tv_fileName'", TextView.class);
        target.btn_look = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btn_look'", TextView.class);
        target.btn_down = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btn_down'", LinearLayout.class);
        target.ly_watch = Utils.findRequiredViewAsType(source, R.id.ly_watch, "field 'ly_watch'", LinearLayout.class);
        target.lv_watch = Utils.findRequiredViewAsType(source, R.id.lv_watch, "field 'lv_watch'", ListView4ScrollView.class);
        target.ly_kaoJuanName = Utils.findRequiredViewAsType(source, R.id.ly_kaoJuanName, "field 'ly_kaoJuanName'", LinearLayout.class);
        target.tv_kaoJuanName = Utils.findRequiredViewAsType(source, R.id.tv_kaoJuanName, "field 'tv_kaoJuanName'", TextView.class);
        target.btn_go = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btn_go'", TextView.class);
        // The divider is declared as a plain View, so it is bound without a type check.
        target.xian_kaoshi = Utils.findRequiredView(source, R.id.xian_kaoshi, "field 'xian_kaoshi'");
        target.ly_title_my = Utils.findRequiredViewAsType(source, R.id.ly_title_my, "field 'ly_title_my'", LinearLayout.class);
        target.ly_kaoJuanName_my = Utils.findRequiredViewAsType(source, R.id.ly_kaoJuanName_my, "field 'ly_kaoJuanName_my'", LinearLayout.class);
        // Bound later than it is declared in the activity, which is harmless because each
        // assignment stands alone.
        target.btn_kaoshi_go = Utils.findRequiredViewAsType(source, R.id.btn_kaoshi_go, "field 'btn_kaoshi_go'", TextView.class);
        target.ly_my = Utils.findRequiredViewAsType(source, R.id.ly_my, "field 'ly_my'", LinearLayout.class);
        target.lv_my = Utils.findRequiredViewAsType(source, R.id.lv_my, "field 'lv_my'", ListView4ScrollView.class);
        target.ly_title_other = Utils.findRequiredViewAsType(source, R.id.ly_title_other, "field 'ly_title_other'", LinearLayout.class);
        target.ly_other = Utils.findRequiredViewAsType(source, R.id.ly_other, "field 'ly_other'", LinearLayout.class);
        target.lv_other = Utils.findRequiredViewAsType(source, R.id.lv_other, "field 'lv_other'", ListView4ScrollView.class);
    }

    @Override
    public void unbind() {
        TrainDetailsActivity target = this.target;
        // A second unbind call throws here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;

        // Nulling each bound field drops the activity's references to its views; activity code
        // that runs after unbind sees null in them.
        target.img_Ttype = null;
        target.tv_name = null;
        target.tv_str = null;
        target.tv_desc = null;
        target.ly_video = null;
        target.img_fileImg = null;
        target.ly_fileType = null;
        target.img_type = null;
        target.tv_fileName = null;
        target.btn_look = null;
        target.btn_down = null;
        target.ly_watch = null;
        target.lv_watch = null;
        target.ly_kaoJuanName = null;
        target.tv_kaoJuanName = null;
        target.btn_go = null;
        target.xian_kaoshi = null;
        target.ly_title_my = null;
        target.ly_kaoJuanName_my = null;
        target.btn_kaoshi_go = null;
        target.ly_my = null;
        target.lv_my = null;
        target.ly_title_other = null;
        target.ly_other = null;
        target.lv_other = null;
    }
}
