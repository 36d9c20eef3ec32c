/*
 * Injects a BaseApplication by fetching a DispatchingAndroidInjector of activities from the held
 * provider inside injectMembers and handing it to the application's setActivityInjector through a
 * static helper.
 */
package com.garvovia.authenticator;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> injectorProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> injectorProvider) {
    return new BaseApplication_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // The provider is read at injection time, not in the constructor, so creating this injector
    // does not resolve the dependency.
    injectSetActivityInjector(instance, injectorProvider.get());
  }

  // Static so callers can set the injector on an application without building this object.
  public static void injectSetActivityInjector(BaseApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.setActivityInjector(activityInjector);
  }
}
