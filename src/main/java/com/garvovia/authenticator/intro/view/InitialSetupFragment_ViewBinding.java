/*
 * Connects two clickable views in the InitialSetupFragment layout, the logo frame and the manual
 * setup starter, to the fragment's onViewClick, which receives the clicked view. unbind removes
 * both listeners and drops every reference.
 */
package com.garvovia.authenticator.intro.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvovia.authenticator.R;

public final class InitialSetupFragment_ViewBinding implements Unbinder {
  private InitialSetupFragment target;

  private View logoFrame;

  private View startManualSetup;

  public InitialSetupFragment_ViewBinding(final InitialSetupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the quoted text names the method that
    // needed this view.
    view = Utils.findRequiredView(source, R.id.logo_frame, "method 'onViewClick'");
    logoFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_manual_setup, "method 'onViewClick'");
    startManualSetup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the target is already cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops later clicks from reaching the fragment after it has been
    // released.
    logoFrame.setOnClickListener(null);
    logoFrame = null;
    startManualSetup.setOnClickListener(null);
    startManualSetup = null;
  }
}
