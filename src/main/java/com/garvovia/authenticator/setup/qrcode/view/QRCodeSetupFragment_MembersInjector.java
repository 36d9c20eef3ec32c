/*
 * Injects a QRCodeSetupFragment with its controller and its ViewModel, setting each one through
 * the BaseFragment injection helpers. Both values are fetched from their providers during
 * injectMembers, so each injection receives whatever the providers return at that time.
 */
package com.garvovia.authenticator.setup.qrcode.view;

import com.garvovia.authenticator.setup.qrcode.control.QRCodeSetupController;
import com.garvovia.authenticator.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import quametix.studios.android.arkhitekton.view.ViewModel;

public final class QRCodeSetupFragment_MembersInjector implements MembersInjector<QRCodeSetupFragment> {
  private final Provider<QRCodeSetupController> controllerProvider;

  private final Provider<ViewModel> viewModelProvider;

  public QRCodeSetupFragment_MembersInjector(Provider<QRCodeSetupController> controllerProvider,
      Provider<ViewModel> viewModelProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QRCodeSetupFragment> create(
      Provider<QRCodeSetupController> controllerProvider, Provider<ViewModel> viewModelProvider) {
    return new QRCodeSetupFragment_MembersInjector(controllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(QRCodeSetupFragment instance) {
    // The controller is attached before the ViewModel, so the ViewModel setter runs with the
    // controller already attached.
    BaseFragment_MembersInjector.injectAttachController$mobile_productionRelease(instance, controllerProvider.get());
    BaseFragment_MembersInjector.injectAttachViewModel$mobile_productionRelease(instance, viewModelProvider.get());
  }
}
