/*
 * Supplies the interactor from EmptyFragmentModule to the injection graph: get and provideInstance
 * both end in proxyProvideEmptyInteractor, which rejects a null result. Since the factory keeps no
 * state, create returns one shared instance.
 */
package com.garvovia.authenticator.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import quametix.studios.android.arkhitekton.interaction.Interactor;

public final class EmptyFragmentModule_ProvideEmptyInteractorFactory implements Factory<Interactor> {
    private static final EmptyFragmentModule_ProvideEmptyInteractorFactory INSTANCE = new EmptyFragmentModule_ProvideEmptyInteractorFactory();

    @Override
    public Interactor get() {
        return provideInstance();
    }

    public static Interactor provideInstance() {
        return proxyProvideEmptyInteractor();
    }

    public static EmptyFragmentModule_ProvideEmptyInteractorFactory create() {
        return INSTANCE;
    }

    /**
     * A null from provideEmptyInteractor is turned into a NullPointerException with this message
     * instead of being injected.
     */
    public static Interactor proxyProvideEmptyInteractor() {
        return Preconditions.checkNotNull(EmptyFragmentModule.provideEmptyInteractor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
