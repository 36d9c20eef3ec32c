/*
 * Declares the binding for one item of the set-up list: seven views held in final fields set once
 * by the constructor, plus four bindable values. Each value has a getter that returns its field
 * directly and an abstract setter, so a change can only come from a subclass. bind(View) attaches
 * an existing item view through the default binding component.
 */
package com.garvovia.authenticator.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvovia.authenticator.setup.Setup;
import com.garvovia.authenticator.setup.view.widget.SetupExpirationIndicator;
import com.garvovia.authenticator.setup.view.widget.SetupLayout;

public abstract class ItemListSetupBinding extends ViewDataBinding {
  @NonNull
  public final SetupLayout layout;

  @NonNull
  public final SetupExpirationIndicator setupExpirationIndicator;

  @NonNull
  public final FrameLayout setupExpirationIndicatorFrame;

  @NonNull
  public final TextView setupExpiration;

  @NonNull
  public final CheckBox setupSelector;

  @NonNull
  public final FrameLayout setupSelectorFrame;

  @NonNull
  public final TextView setupService;

  /**
   * The three flags start false, and the setup starts null, until a subclass setter stores a
   * value.
   */
  @Bindable
  protected boolean mChecked;

  @Bindable
  protected boolean mInEditMode;

  @Bindable
  protected boolean mReorderingAvailable;

  @Bindable
  protected Setup mSetup;

  /**
   * Views are stored in parameter order without checks, and _localFieldCount goes straight to the
   * base class.
   */
  protected ItemListSetupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SetupLayout layout, SetupExpirationIndicator setupExpirationIndicator,
      FrameLayout setupExpirationIndicatorFrame, TextView setupExpiration, CheckBox setupSelector,
      FrameLayout setupSelectorFrame, TextView setupService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.setupExpirationIndicator = setupExpirationIndicator;
    this.setupExpirationIndicatorFrame = setupExpirationIndicatorFrame;
    this.setupExpiration = setupExpiration;
    this.setupSelector = setupSelector;
    this.setupSelectorFrame = setupSelectorFrame;
    this.setupService = setupService;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setInEditMode(boolean inEditMode);

  public boolean getInEditMode() {
    return mInEditMode;
  }

  public abstract void setReorderingAvailable(boolean reorderingAvailable);

  public boolean getReorderingAvailable() {
    return mReorderingAvailable;
  }

  public abstract void setSetup(@Nullable Setup setup);

  @Nullable
  public Setup getSetup() {
    return mSetup;
  }

  @NonNull
  public static ItemListSetupBinding bind(@NonNull View view) {
    return (ItemListSetupBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.garvovia.authenticator.R.layout.item_list_setup);
  }
}
