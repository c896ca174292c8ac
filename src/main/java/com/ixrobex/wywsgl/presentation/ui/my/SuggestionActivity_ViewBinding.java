/*
 * Binds the feedback text field into a SuggestionActivity and sends clicks on the save button to
 * its onViewClick. The button is kept so unbind can remove that listener. unbind nulls the field
 * and throws if it was already called.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  private View btnSaveView;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // The search starts from the decor view, so both ids must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    target.ed_suggestion = Utils.findRequiredViewAsType(source, R.id.ed_suggestion, "field 'ed_suggestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    // Debouncing stops a quick double tap from reaching onViewClick twice, which would post the
    // countdown runnable again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionActivity target = this.target;
    // A second unbind fails here rather than touching the already-cleared button reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_suggestion = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
