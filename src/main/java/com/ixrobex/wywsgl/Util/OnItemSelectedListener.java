/*
 * Receives the text of the row the user picked in DialogUtil's selection dialog.
 */
package com.ixrobex.wywsgl.Util;

public interface OnItemSelectedListener {
    void getSelectedItem(String content);
}
