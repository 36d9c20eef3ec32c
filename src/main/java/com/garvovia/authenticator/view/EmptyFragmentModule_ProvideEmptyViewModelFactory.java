/*
 * Supplies the view model from EmptyFragmentModule to the injection graph: get and provideInstance
 * both end in proxyProvideEmptyViewModel, which rejects a null result. With no state to hold,
 * create returns one shared instance.
 */
package com.garvovia.authenticator.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import quametix.studios.android.arkhitekton.view.ViewModel;

public final class EmptyFragmentModule_ProvideEmptyViewModelFactory implements Factory<ViewModel> {
    private static final EmptyFragmentModule_ProvideEmptyViewModelFactory INSTANCE = new EmptyFragmentModule_ProvideEmptyViewModelFactory();

    @Override
    public ViewModel get() {
        return provideInstance();
    }

    public static ViewModel provideInstance() {
        return proxyProvideEmptyViewModel();
    }

    public static EmptyFragmentModule_ProvideEmptyViewModelFactory create() {
        return INSTANCE;
    }

    /**
     * A null from provideEmptyViewModel raises a NullPointerException with this message instead of
     * reaching a fragment.
     */
    public static ViewModel proxyProvideEmptyViewModel() {
        return Preconditions.checkNotNull(EmptyFragmentModule.provideEmptyViewModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
