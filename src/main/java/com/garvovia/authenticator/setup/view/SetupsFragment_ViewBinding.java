/*
 * Links the fragment's add button to its onViewClick handler while the binding lives, and unbind
 * removes that link so the view no longer points at the fragment.
 */
package com.garvovia.authenticator.setup.view;

import android.view.View;

import com.garvovia.authenticator.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the add button to onViewClick. findRequiredView throws if the layout has no such
 * view.
 */
public final class SetupsFragment_ViewBinding implements Unbinder {
    private SetupsFragment target;

    private View viewOnClick;

    public SetupsFragment_ViewBinding(final SetupsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClick'");
        viewOnClick = view;
        // The debouncing listener passes a tap on through doClick and drops repeat clicks that
        // arrive before it re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewOnClick.setOnClickListener(null);
        viewOnClick = null;
    }
}
