/*
 * Attaches a controller and a view model to a BaseFragment: injectMembers reads one value from
 * each provider and passes it to the fragment's attach methods. The two static helpers are also
 * called from the setups fragment's injector, so base-class members are set the same way whether a
 * fragment is injected through this class or a subclass injector.
 */
package com.garvovia.authenticator.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import quametix.studios.android.arkhitekton.control.Controller;
import quametix.studios.android.arkhitekton.view.ViewModel;

public final class BaseFragment_MembersInjector<C extends Controller<?>, VM extends ViewModel>
        implements MembersInjector<BaseFragment<C, VM>> {

    private final Provider<C> controllerProvider;

    private final Provider<VM> viewModelProvider;

    public BaseFragment_MembersInjector(Provider<C> controllerProvider, Provider<VM> viewModelProvider) {
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static <C extends Controller<?>, VM extends ViewModel> MembersInjector<BaseFragment<C, VM>> create(
            Provider<C> controllerProvider, Provider<VM> viewModelProvider) {
        return new BaseFragment_MembersInjector<C, VM>(controllerProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(BaseFragment<C, VM> instance) {
        // The controller is attached before the view model; if controllerProvider.get() throws, no
        // view model is attached.
        injectAttachController$mobile_productionRelease(instance, controllerProvider.get());
        injectAttachViewModel$mobile_productionRelease(instance, viewModelProvider.get());
    }

    /**
     * Calls the fragment's attach method instead of writing a field, so BaseFragment decides how
     * the controller is stored.
     */
    public static <C extends Controller<?>, VM extends ViewModel> void injectAttachController$mobile_productionRelease(
            BaseFragment<C, VM> instance, C controller) {
        instance.attachController$mobile_productionRelease(controller);
    }

    public static <C extends Controller<?>, VM extends ViewModel> void injectAttachViewModel$mobile_productionRelease(
            BaseFragment<C, VM> instance, VM viewModel) {
        instance.attachViewModel$mobile_productionRelease(viewModel);
    }
}
