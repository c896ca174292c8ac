/*
 * Connects OCRActivity's annotated view fields to its layout views and clears them on unbind. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each id under the given root and casts it to the field's type, so every listed id must
 * exist there. unbind can run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.ocr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class OCRActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null between construction and unbind; unbind relies on this to detect a repeated call.
	 */
	private OCRActivity target;

	public OCRActivity_ViewBinding(OCRActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public OCRActivity_ViewBinding(OCRActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view is of another type; the
		// quoted field name appears in that error.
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
		OCRActivity target = this.target;
		// Calling unbind again throws, because target was nulled by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Each field bound in the constructor is nulled, releasing the activity's references to
		// its views.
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
