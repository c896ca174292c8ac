/*
 * Connects H5OCRActivity's annotated view fields to the views in its layout, and disconnects them
 * again on unbind. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up each id under the given root and casts the view to the field's
 * type, so the layout must contain every id listed here. unbind clears the same fields and may be
 * called only once.
 */
package com.ixrobex.wywsgl.presentation.ui.ocr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class H5OCRActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, which uses it to detect a second call.
	 */
	private H5OCRActivity target;

	public H5OCRActivity_ViewBinding(H5OCRActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public H5OCRActivity_ViewBinding(H5OCRActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing under source or the view has another
		// type; the quoted text names the field in that error.
		target.btn_h5_login = Utils.findRequiredViewAsType(source, R.id.btn_h5_login,
				"field 'btn_h5_login'", TextView.class);
		target.mBtnSao = Utils.findRequiredViewAsType(source, R.id.btn_sao_ocr,
				"field 'mBtnSao'", TextView.class);
		target.mImgSao = Utils.findRequiredViewAsType(source, R.id.img_sao,
				"field 'mImgSao'", ImageView.class);
		target.mOcrFalse = Utils.findRequiredViewAsType(source, R.id.img_ocr_false,
				"field 'mOcrFalse'", ImageView.class);
		target.mLyOk = Utils.findRequiredViewAsType(source, R.id.ly_ocr_ok,
				"field 'mLyOk'", LinearLayout.class);
		target.ocr_tv_name = Utils.findRequiredViewAsType(source, R.id.ocr_tv_name,
				"field 'ocr_tv_name'", TextView.class);
		target.ocr_tv_num = Utils.findRequiredViewAsType(source, R.id.ocr_tv_num,
				"field 'ocr_tv_num'", TextView.class);
		target.ocr_tv_sex = Utils.findRequiredViewAsType(source, R.id.ocr_tv_sex,
				"field 'ocr_tv_sex'", TextView.class);
		target.ocr_tv_birth = Utils.findRequiredViewAsType(source, R.id.ocr_tv_birth,
				"field 'ocr_tv_birth'", TextView.class);
		target.ocr_tv_age = Utils.findRequiredViewAsType(source, R.id.ocr_tv_age,
				"field 'ocr_tv_age'", TextView.class);
		target.ocr_tv_nationality = Utils.findRequiredViewAsType(source, R.id.ocr_tv_nationality,
				"field 'ocr_tv_nationality'", TextView.class);
		target.address = Utils.findRequiredViewAsType(source, R.id.ocr_tv_address,
				"field 'address'", TextView.class);
	}

	@Override
	public void unbind() {
		H5OCRActivity target = this.target;
		// A second unbind finds target already null and throws instead of doing nothing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field set in the constructor is nulled here, so the activity no longer holds its
		// views.
		target.btn_h5_login = null;
		target.mBtnSao = null;
		target.mImgSao = null;
		target.mOcrFalse = null;
		target.mLyOk = null;
		target.ocr_tv_name = null;
		target.ocr_tv_num = null;
		target.ocr_tv_sex = null;
		target.ocr_tv_birth = null;
		target.ocr_tv_age = null;
		target.ocr_tv_nationality = null;
		target.address = null;
	}
}
