/*
 * Links the fab view in a ManualSetupFragment's layout to the fragment's onViewClick handler, and
 * undoes that link when unbind is called.
 */
package com.garvovia.authenticator.setup.manual.view;

import android.view.View;

import com.garvovia.authenticator.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ManualSetupFragment_ViewBinding implements Unbinder {
  private ManualSetupFragment target;

  private View view;

  public ManualSetupFragment_ViewBinding(final ManualSetupFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no view with id fab, naming onViewClick in the error
    // message.
    view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClick'");
    this.view = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a burst of
    // taps does not call onViewClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManualSetupFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    view.setOnClickListener(null);
    view = null;
  }
}
