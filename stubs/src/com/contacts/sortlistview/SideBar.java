/*
 * Stand-in for the com.contacts.sortlistview helper module that the app copied in and no registry
 * serves: the letter bar A..Z and #. Touching or dragging over a letter reports it to the listener
 * and shows it in the given TextView until the finger lifts. With a fixed height the letters run
 * top to bottom; when its height wraps its content it is a single row, left to right.
 */
package com.contacts.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letters share the bar's long side evenly, and the bar is drawn and touched as a row whenever it
 * is wider than tall. For example, a touch at y = 300 on a 540 px column gives index (int)(300 /
 * 540 × 27) = 15, "P". The listener and the TextView hear only when the index changes, so dragging
 * within one letter reports it once. Lifting or cancelling clears the highlight and hides the
 * TextView, and every touch is consumed.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textDialog = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    private boolean isHorizontal() {
        return getWidth() > getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cell = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int w;
        int h;
        if (hMode == MeasureSpec.EXACTLY) {
            h = MeasureSpec.getSize(heightMeasureSpec);
            w = wMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : cell;
        } else if (wMode == MeasureSpec.EXACTLY) {
            // A wide bar whose height follows its content: one row of letters.
            w = MeasureSpec.getSize(widthMeasureSpec);
            h = cell;
        } else {
            w = cell;
            h = cell * LETTERS.length;
            if (hMode == MeasureSpec.AT_MOST) {
                h = Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean horizontal = isHorizontal();
        float step = (horizontal ? getWidth() : getHeight()) / (float) LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            float cx = horizontal ? step * i + step / 2 : getWidth() / 2f;
            float cy = horizontal ? getHeight() / 2f : step * i + step / 2;
            canvas.drawText(LETTERS[i], cx, cy - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean horizontal = isHorizontal();
        float pos = horizontal ? event.getX() : event.getY();
        float length = horizontal ? getWidth() : getHeight();
        int index = length <= 0 ? -1 : (int) (pos / length * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        return true;
    }
}
