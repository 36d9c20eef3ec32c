package com.garvovia.authenticator.view

import dagger.Module
import dagger.Provides
import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.interaction.Interactor
import quametix.studios.android.arkhitekton.view.View
import quametix.studios.android.arkhitekton.view.ViewModel
import quametix.studios.android.arkhitekton.view.presentation.Presenter

/**
 * Module providing empty components, for fragments that need no controller, interactor,
 * presenter or view model of their own.
 */
@Module
object EmptyFragmentModule {

    @JvmStatic
    @Provides
    fun provideEmptyController(): Controller<*> = object : Controller<Presenter<*>> {
        override fun getPresenter(): Presenter<*> = provideEmptyPresenter()
    }

    @JvmStatic
    @Provides
    fun provideEmptyInteractor(): Interactor = object : Interactor {}

    /**
     * The empty presenter ignores the views attached to it.
     */
    @JvmStatic
    @Provides
    fun provideEmptyPresenter(): Presenter<*> = object : Presenter<View<*>> {
        override fun attachView(view: View<*>) {}

        override fun detachView(view: View<*>) {}
    }

    @JvmStatic
    @Provides
    fun provideEmptyViewModel(): ViewModel = ViewModel.Contract.empty()
}
