package com.garvovia.authenticator.view

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import kotlin.jvm.JvmStatic
import quametix.studios.android.arkhitekton.control.Controller

/**
 * Static provider helpers for fragment-scoped injection modules.
 */
abstract class FragmentBaseModule {


    companion object {

        @JvmStatic
        fun provideApplication(fragment: Fragment): Application = fragment.requireActivity().application

        /**
         * Provides [ViewModelProvider] for the given [Fragment].
         *
         * @param fragment The fragment for which to provide the view model provider.
         * @return A view model provider instance.
         */
        @JvmStatic
        fun provideViewModelProvider(fragment: Fragment): ViewModelProvider = ViewModelProviders.of(fragment)

        @JvmStatic
        fun provideViewModelProvider(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider {
            return ViewModelProviders.of(fragment, factory)
        }

        /**
         * Provides controller holder instance for the specified Fragment and holder class.
         *
         * @param fragment    The fragment for which to provide the controller holder.
         * @param holderClass The class of the holder to provide.
         * @param T           Type of the controller holder.
         * @return The controller holder.
         * @see Controller.Holder
         */
        @JvmStatic
        fun <T : Controller.Holder<*>> provideControllerHolder(fragment: Fragment, holderClass: Class<T>): T {
            // The holder is stored as a view model, so the controller it holds survives
            // configuration changes.
            return provideViewModelProvider(fragment)[holderClass]
        }

        @JvmStatic
        fun <T : ViewModel> provideViewModel(fragment: Fragment, modelClass: Class<T>): T {
            return provideViewModelProvider(fragment)[modelClass]
        }

        /**
         * The factory is needed for view models whose constructors take arguments.
         */
        @JvmStatic
        fun <T : ViewModel> provideViewModel(fragment: Fragment, factory: ViewModelProvider.Factory, modelClass: Class<T>): T {
            return provideViewModelProvider(fragment, factory)[modelClass]
        }
    }
}
