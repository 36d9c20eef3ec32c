/*
 * Each change to the view model or to its keyError sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots those bits, re-reads viewModel.keyError and writes it to the key
 * field's error. Flags change only under a lock on this object, and the view is written only
 * inside executeBindings.
 */
package com.garvovia.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvovia.authenticator.BR;
import com.garvovia.authenticator.R;

/**
 * Binds the manual set-up form: the view model's keyError is shown as the error of the key field.
 * Bits of mDirtyFlags: 0x1 viewModel.keyError, 0x2 viewModel, 0x4 rebind everything.
 */
public class FragmentSetupManualBindingImpl extends FragmentSetupManualBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 (root) and slot 1 (key field) are not listed here; they are the two views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_setup_service, 2);
        sViewsWithIds.put(R.id.input_setup_account, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSetupManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one entry for each slot 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetupManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and slot 0 holds viewModel.keyError.
        // Array entries follow the base constructor's parameter order: fab 4, account 3, key 1,
        // service 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.inputSetupKey.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by the constructor until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvovia.authenticator.setup.manual.view.ManualSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvovia.authenticator.setup.manual.view.ManualSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyError((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyError(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelKeyError, int fieldId) {
        // Only a change reported for BR._all marks bit 0x1 and returns true. Any other field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change flagged while this pass runs stays set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelKeyError = null;
        java.lang.CharSequence viewModelKeyErrorGet = null;
        com.garvovia.authenticator.setup.manual.view.ManualSetupViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any change re-reads the whole chain. For example,
        // setViewModel sets 0x2, and the pass then reads keyError, registers it in slot 0 and
        // shows its current value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyError
                    viewModelKeyError = viewModel.getKeyError();
                }
                // Called even with null, so a field of a replaced or removed view model stops
                // triggering rebinds.
                updateRegistration(0, viewModelKeyError);


                if (viewModelKeyError != null) {
                    // read viewModel.keyError.get()
                    viewModelKeyErrorGet = viewModelKeyError.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.inputSetupKey.setError(viewModelKeyErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
