/*
 * Makes QRCodeSetupActivity injectable: the module names a subcomponent configured with
 * QRCodeSetupActivityModule and binds its builder into Dagger's class-keyed map of activity
 * injector factories, so a dispatching injector can build this activity's injector on demand.
 */
package com.garvovia.authenticator;

import android.app.Activity;

import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupActivity;
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeQRCodeSetupActivityInjector.QRCodeSetupActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeQRCodeSetupActivityInjector {
  private ActivityInjectionModule_ContributeQRCodeSetupActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(QRCodeSetupActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QRCodeSetupActivitySubcomponent.Builder builder);

  /**
   * The subcomponent sees QRCodeSetupActivityModule's bindings plus those of its parent component,
   * and inherits the single inject method from AndroidInjector.
   */
  @Subcomponent(modules = QRCodeSetupActivityModule.class)
  public interface QRCodeSetupActivitySubcomponent extends AndroidInjector<QRCodeSetupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QRCodeSetupActivity> {}
  }
}
