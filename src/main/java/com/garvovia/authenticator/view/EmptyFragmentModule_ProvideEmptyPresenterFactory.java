/*
 * Supplies the presenter from EmptyFragmentModule to the injection graph: get and provideInstance
 * both end in proxyProvideEmptyPresenter, which rejects a null result. The factory keeps no state,
 * so create returns one shared instance.
 */
package com.garvovia.authenticator.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import quametix.studios.android.arkhitekton.view.presentation.Presenter;

public final class EmptyFragmentModule_ProvideEmptyPresenterFactory implements Factory<Presenter<?>> {
    private static final EmptyFragmentModule_ProvideEmptyPresenterFactory INSTANCE = new EmptyFragmentModule_ProvideEmptyPresenterFactory();

    @Override
    public Presenter<?> get() {
        return provideInstance();
    }

    public static Presenter<?> provideInstance() {
        return proxyProvideEmptyPresenter();
    }

    public static EmptyFragmentModule_ProvideEmptyPresenterFactory create() {
        return INSTANCE;
    }

    /**
     * A null from provideEmptyPresenter is turned into a NullPointerException with this message
     * rather than being handed out.
     */
    public static Presenter<?> proxyProvideEmptyPresenter() {
        return Preconditions.checkNotNull(EmptyFragmentModule.provideEmptyPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
