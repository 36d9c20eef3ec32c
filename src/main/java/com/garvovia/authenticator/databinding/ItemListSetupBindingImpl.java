/*
 * Binds one row of a setup list: it puts a Setup's account and service text on two TextViews and
 * uses three flags (checked, in edit mode, reordering available) to set a CheckBox and the
 * visibility of several views. Each setter stores its value, marks one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose inputs changed. Bit 0x1 is checked, 0x2 edit mode, 0x4 reordering, 0x8 setup,
 * and 0x10 means refresh everything.
 */
package com.garvovia.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvovia.authenticator.R;

public class ItemListSetupBindingImpl extends ItemListSetupBinding  {

    /**
     * Null because this row pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so they are found by id and stored
        // in slots 7 and 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setup_expiration, 7);
        sViewsWithIds.put(R.id.setup_expiration_indicator_frame, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemListSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, slots 0 to 8, and each slot index must match
        // the cast used for it in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the parameter order of the ItemListSetupBinding
        // constructor; the slot numbers 0 to 8 are where mapBindings put each view.
        super(bindingComponent, root, 0
            , (com.garvovia.authenticator.setup.view.widget.SetupLayout) bindings[0]
            , (com.garvovia.authenticator.setup.view.widget.SetupExpirationIndicator) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find the bound views, so they no longer hold lookup
        // markers.
        this.layout.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.setupExpirationIndicator.setTag(null);
        this.setupSelector.setTag(null);
        this.setupSelectorFrame.setTag(null);
        this.setupService.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x10 is part of every mask tested in
                // executeBindings, so all views refresh anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 to 3 are unboxed to boolean, so passing null for them throws NullPointerException
        // and a wrong type throws ClassCastException; an unknown id returns false and changes
        // nothing.
        if (1 == variableId) {
            setChecked((boolean) variable);
        }
        else if (2 == variableId) {
            setInEditMode((boolean) variable);
        }
        else if (3 == variableId) {
            setReorderingAvailable((boolean) variable);
        }
        else if (4 == variableId) {
            setSetup((com.garvovia.authenticator.setup.Setup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        // The same pattern holds for all four setters: store the value, set this variable's dirty
        // bit under the lock, notify listeners of the property id, then schedule a rebind.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setInEditMode(boolean InEditMode) {
        this.mInEditMode = InEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setReorderingAvailable(boolean ReorderingAvailable) {
        this.mReorderingAvailable = ReorderingAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSetup(@Nullable com.garvovia.authenticator.setup.Setup Setup) {
        this.mSetup = Setup;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        boolean inEditMode = mInEditMode;
        int inEditModeUiInvisibleVisible = 0;
        boolean reorderingAvailable = mReorderingAvailable;
        com.garvovia.authenticator.setup.Setup setup = mSetup;
        java.lang.String setupGetService = null;
        int reorderingAvailableBooleanViewVISIBLEViewGONE = 0;
        int inEditModeViewElementVISIBLEViewGONE = 0;
        boolean reorderingAvailableInEditMode = false;
        java.lang.String setupGetAccount = null;

        // Mask 0x16 covers edit mode (0x2), reordering (0x4) and full refresh (0x10), the inputs
        // of the visibility values below.
        if ((dirtyFlags & 0x16L) != 0) {


                if ((dirtyFlags & 0x12L) != 0) {
                    if(inEditMode) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                // read inEditMode ? INVISIBLE : VISIBLE
                inEditModeUiInvisibleVisible = ((inEditMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read inEditMode ? VISIBLE : GONE
                inEditModeViewElementVISIBLEViewGONE = ((inEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if(inEditMode) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read (inEditMode) ? (reorderingAvailable) : (false)
                reorderingAvailableInEditMode = ((inEditMode) ? (reorderingAvailable) : (false));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null setup both strings stay null, so both TextViews are set to null text.
            if (setup != null) {
                // read setup.getService()
                setupGetService = setup.getService();
                // read setup.getAccount()
                setupGetAccount = setup.getAccount();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if(reorderingAvailableInEditMode) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }


                // read ((inEditMode) ? (reorderingAvailable) : (false)) ? VISIBLE : GONE
                reorderingAvailableBooleanViewVISIBLEViewGONE = ((reorderingAvailableInEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, setupGetAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setupService, setupGetService);
        }
        // The ImageView in slot 6 shows only when edit mode and reordering are both true; for
        // example, setInEditMode(true) with reordering already true gives 0x2, which matches 0x16,
        // and the view becomes VISIBLE.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView6.setVisibility(reorderingAvailableBooleanViewVISIBLEViewGONE);
        }
        // 0x12 updates only on an edit mode change or full refresh, so calling setSetup alone
        // (0x8) leaves these two views as they were.
        if ((dirtyFlags & 0x12L) != 0) {

            this.setupExpirationIndicator.setVisibility(inEditModeUiInvisibleVisible);
            this.setupSelectorFrame.setVisibility(inEditModeViewElementVISIBLEViewGONE);
        }
        // 0x11 means the CheckBox is set only when checked changed or on full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setupSelector, checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
