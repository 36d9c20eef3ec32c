/*
 * Declares the binding for the manual set-up layout. The constructor fixes the form's four views
 * in final fields, and the bound view model lives in mViewModel, which only a subclass's
 * setViewModel changes. bind(View) attaches an existing view through the default binding component
 * and casts the result to this type.
 */
package com.garvovia.authenticator.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvovia.authenticator.setup.manual.view.ManualSetupViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSetupManualBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final EditText inputSetupAccount;

  @NonNull
  public final EditText inputSetupKey;

  @NonNull
  public final EditText inputSetupService;

  /**
   * Null until a view model is set; getViewModel returns it as stored.
   */
  @Bindable
  protected ManualSetupViewModel mViewModel;

  protected FragmentSetupManualBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, EditText inputSetupAccount,
      EditText inputSetupKey, EditText inputSetupService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.inputSetupAccount = inputSetupAccount;
    this.inputSetupKey = inputSetupKey;
    this.inputSetupService = inputSetupService;
  }

  /**
   * In the implementation shown, this also flags the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ManualSetupViewModel viewModel);

  @Nullable
  public ManualSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetupManualBinding bind(@NonNull View view) {
    return (FragmentSetupManualBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.garvovia.authenticator.R.layout.fragment_setup_manual);
  }
}
