/*
 * Connects the start setup view in the IntroFragment layout to the fragment's onViewClick. It
 * keeps the view so unbind can remove the listener and release both the view and the fragment.
 */
package com.garvovia.authenticator.intro.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvovia.authenticator.R;

public final class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  private View startSetup;

  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    View view;
    // If the id is not in the source view this lookup fails, and the quoted text names the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.start_setup, "method 'onViewClick'");
    startSetup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the target is already null after the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    startSetup.setOnClickListener(null);
    startSetup = null;
  }
}
