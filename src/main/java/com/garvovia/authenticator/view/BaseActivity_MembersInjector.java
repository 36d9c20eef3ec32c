/*
 * Hands a BaseActivity its fragment injector: injectMembers reads one DispatchingAndroidInjector
 * from the provider and passes it to setFragmentInjector. The class is generic over the controller
 * and view model types so that one injector fits any BaseActivity parameterization. Those type
 * parameters take no part in what is injected.
 */
package com.garvovia.authenticator.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import quametix.studios.android.arkhitekton.control.Controller;
import quametix.studios.android.arkhitekton.view.ViewModel;

public final class BaseActivity_MembersInjector<C extends Controller<?>, VM extends ViewModel> implements MembersInjector<BaseActivity<C, VM>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    public static <C extends Controller<?>, VM extends ViewModel> MembersInjector<BaseActivity<C, VM>> create(
            Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        return new BaseActivity_MembersInjector<>(injectorProvider);
    }

    @Override
    public void injectMembers(BaseActivity<C, VM> instance) {
        injectSetFragmentInjector(instance, injectorProvider.get());
    }

    /**
     * Goes through the setter rather than a field, so any work setFragmentInjector does with the
     * value also runs at injection time.
     */
    public static <C extends Controller<?>, VM extends ViewModel> void injectSetFragmentInjector(BaseActivity<C, VM> instance,
            DispatchingAndroidInjector<Fragment> injector) {
        instance.setFragmentInjector(injector);
    }
}
