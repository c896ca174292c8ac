package com.ixrobex.wywsgl.ListenerUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Description: 限制输入的字符数不超过maxCount，并显示已输入字符数/最大字符数
 */

public class MyTextWatcher implements TextWatcher {

    private EditText mEditText;
    private TextView mTextView;
    private int maxCount;
    private int editStart ;
    private int editEnd ;

    public MyTextWatcher(EditText editText, TextView tv, int max) {
        mEditText = editText;
        mTextView = tv;
        maxCount = max;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        editStart = mEditText.getSelectionStart();
        editEnd = mEditText.getSelectionEnd();
        // The watcher is removed while the text is trimmed and reset, so setText below does not
        // call afterTextChanged again. It is added back after the cursor is placed.
        mEditText.removeTextChangedListener(this);
        // Text is removed from just before the cursor, or from the end when the cursor is at the
        // start, until the length fits. Example: with
        // maxCount 5, "abcdef" and the cursor at 6, one pass deletes "f" and leaves the cursor at
        // 5.
        while (calculateLength(s.toString()) > maxCount){
            if (editStart > 0) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            } else {
                s.delete(s.length() - 1, s.length());
            }
        }
        mEditText.setText(s);
        mEditText.setSelection(editStart);
        mEditText.addTextChangedListener(this);
        // The counter shows the length after trimming, never more than maxCount.
        setLeftCount(mEditText, mTextView, maxCount);
    }

    /**
     * 计算字符数，每个字符算1个
     *
     */
    private long calculateLength(CharSequence c) {
               // Every char counts as 1, whatever its kind.
               return Math.round((double) c.length());
    }


    /**
     * 显示已输入字符数/最大字符数
     * @param etInput
     * @param txNum
     * @param maxCount
     */
    private void setLeftCount(EditText etInput, TextView txNum, int maxCount) {
        txNum.setText(String.valueOf(getInputCount(etInput)) + "/" + maxCount);
    }

    /**
     *  获取当前输入的 有效字符数
     */
    private long getInputCount(EditText etInput) {
        return calculateLength(etInput.getText().toString());
    }
}
