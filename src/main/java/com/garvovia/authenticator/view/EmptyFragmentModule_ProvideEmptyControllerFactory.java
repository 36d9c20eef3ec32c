/*
 * Supplies the controller from EmptyFragmentModule to the injection graph: get and provideInstance
 * both end in proxyProvideEmptyController, which rejects a null result. The factory keeps no
 * state, so create returns one shared instance.
 */
package com.garvovia.authenticator.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import quametix.studios.android.arkhitekton.control.Controller;

public final class EmptyFragmentModule_ProvideEmptyControllerFactory implements Factory<Controller<?>> {
    private static final EmptyFragmentModule_ProvideEmptyControllerFactory INSTANCE = new EmptyFragmentModule_ProvideEmptyControllerFactory();

    @Override
    public Controller<?> get() {
        return provideInstance();
    }

    public static Controller<?> provideInstance() {
        return proxyProvideEmptyController();
    }

    public static EmptyFragmentModule_ProvideEmptyControllerFactory create() {
        return INSTANCE;
    }

    /**
     * A null from provideEmptyController becomes a NullPointerException carrying this message,
     * before it can reach any fragment.
     */
    public static Controller<?> proxyProvideEmptyController() {
        return Preconditions.checkNotNull(EmptyFragmentModule.provideEmptyController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
