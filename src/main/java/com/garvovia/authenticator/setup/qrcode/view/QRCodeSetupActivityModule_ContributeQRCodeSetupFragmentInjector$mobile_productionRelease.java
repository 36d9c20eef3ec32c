/*
 * Declares a Dagger module that registers a subcomponent for injecting QRCodeSetupFragment, with
 * its bindings taken from QRCodeSetupFragmentModule. The abstract binding puts that subcomponent's
 * Builder into a map keyed by QRCodeSetupFragment.class. Android injection uses that map to find
 * the injector factory for a fragment of that class.
 */
package com.garvovia.authenticator.setup.qrcode.view;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = QRCodeSetupActivityModule_ContributeQRCodeSetupFragmentInjector$mobile_productionRelease.QRCodeSetupFragmentSubcomponent.class
)
public abstract class QRCodeSetupActivityModule_ContributeQRCodeSetupFragmentInjector$mobile_productionRelease {
  private QRCodeSetupActivityModule_ContributeQRCodeSetupFragmentInjector$mobile_productionRelease() {}

  @Subcomponent(
      modules = {
          QRCodeSetupFragmentModule.class
      }
  )
  public interface QRCodeSetupFragmentSubcomponent extends AndroidInjector<QRCodeSetupFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QRCodeSetupFragment> {
    }
  }

  /**
   * Without this map entry, no injector factory exists for the QRCodeSetupFragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(QRCodeSetupFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(QRCodeSetupFragmentSubcomponent.Builder builder);
}
