/*
 * Injects a ManualSetupFragment's base-class fields, attaching a controller and then a view model.
 * Each is taken from its provider at the moment injectMembers runs.
 */
package com.garvovia.authenticator.setup.manual.view;

import com.garvovia.authenticator.setup.manual.control.ManualSetupController;
import com.garvovia.authenticator.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualSetupFragment_MembersInjector implements MembersInjector<ManualSetupFragment> {
  private final Provider<ManualSetupController> controllerProvider;

  private final Provider<ManualSetupViewModel> viewModelProvider;

  public ManualSetupFragment_MembersInjector(Provider<ManualSetupController> controllerProvider,
      Provider<ManualSetupViewModel> viewModelProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ManualSetupFragment> create(
      Provider<ManualSetupController> controllerProvider,
      Provider<ManualSetupViewModel> viewModelProvider) {
    return new ManualSetupFragment_MembersInjector(controllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ManualSetupFragment instance) {
    // The controller is attached before the view model, in that order on every injection; both
    // setters live in BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectAttachController$mobile_productionRelease(instance, controllerProvider.get());
    // This provider is called separately from any used while building the controller, so the
    // controller and fragment share one view model only if the provider returns the same instance.
    BaseFragment_MembersInjector.injectAttachViewModel$mobile_productionRelease(instance, viewModelProvider.get());
  }
}
