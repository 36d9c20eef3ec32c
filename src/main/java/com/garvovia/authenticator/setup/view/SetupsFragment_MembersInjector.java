/*
 * Fills the dependencies of a SetupsFragment after it has been created: injectMembers reads one
 * value from each of the five providers and hands it to the fragment. The controller and view
 * model go through the base fragment's injector helpers, so the fragment's base class attaches
 * them, while the three otp values are written straight into the fragment's fields. The static
 * create method and the per-member inject helpers let other code build this injector or set one
 * member without going through injectMembers.
 */
package com.garvovia.authenticator.setup.view;

import com.garvovia.authenticator.otp.OtpClock;
import com.garvovia.authenticator.otp.OtpCounter;
import com.garvovia.authenticator.otp.OtpProvider;
import com.garvovia.authenticator.setup.control.SetupsController;
import com.garvovia.authenticator.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupsFragment_MembersInjector implements MembersInjector<SetupsFragment> {
    /**
     * Each provider is read exactly once per injectMembers call and is kept only for that purpose.
     */
    private final Provider<SetupsController> controllerProvider;

    private final Provider<SetupsViewModel> viewModelProvider;

    private final Provider<OtpClock> otpClockProvider;

    private final Provider<OtpCounter> otpCounterProvider;

    private final Provider<OtpProvider> otpProvider;

    public SetupsFragment_MembersInjector(Provider<SetupsController> controllerProvider,
            Provider<SetupsViewModel> viewModelProvider, Provider<OtpClock> otpClockProvider,
            Provider<OtpCounter> otpCounterProvider, Provider<OtpProvider> otpProvider) {
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
        this.otpClockProvider = otpClockProvider;
        this.otpCounterProvider = otpCounterProvider;
        this.otpProvider = otpProvider;
    }

    public static MembersInjector<SetupsFragment> create(Provider<SetupsController> controllerProvider,
            Provider<SetupsViewModel> viewModelProvider, Provider<OtpClock> otpClockProvider,
            Provider<OtpCounter> otpCounterProvider, Provider<OtpProvider> otpProvider) {
        return new SetupsFragment_MembersInjector(controllerProvider, viewModelProvider, otpClockProvider, otpCounterProvider, otpProvider);
    }

    @Override
    public void injectMembers(SetupsFragment instance) {
        // Base-class members are set first, then the fragment's own fields; if any get() call
        // throws, the members after it stay unset.
        BaseFragment_MembersInjector.injectAttachController$mobile_productionRelease(instance, controllerProvider.get());
        BaseFragment_MembersInjector.injectAttachViewModel$mobile_productionRelease(instance, viewModelProvider.get());
        injectOtpClock(instance, otpClockProvider.get());
        injectOtpCounter(instance, otpCounterProvider.get());
        injectOtpProvider(instance, otpProvider.get());
    }

    /**
     * Stores the value as given, with no null check, so a null from the provider reaches the
     * fragment as null.
     */
    public static void injectOtpClock(SetupsFragment instance, OtpClock otpClock) {
        instance.otpClock = otpClock;
    }

    public static void injectOtpCounter(SetupsFragment instance, OtpCounter otpCounter) {
        instance.otpCounter = otpCounter;
    }

    public static void injectOtpProvider(SetupsFragment instance, OtpProvider otpProvider) {
        instance.otpProvider = otpProvider;
    }
}
