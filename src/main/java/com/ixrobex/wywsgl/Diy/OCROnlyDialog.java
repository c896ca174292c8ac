package com.ixrobex.wywsgl.Diy;

import android.content.Context;

import com.ixrobex.wywsgl.R;

/**
 * Dialog shown when an ID-card number belongs to a blacklisted former employee: the title (red notice), the department, the leave date, the leave reason and its description, with a confirm button and a cancel button.
 * The title may hold simple HTML (a font colour).
 */
public class OCROnlyDialog extends OCRDialog {

    public OCROnlyDialog(Context context) {
        super(context, R.layout.diy_ocr_only_dialog);
    }
}
