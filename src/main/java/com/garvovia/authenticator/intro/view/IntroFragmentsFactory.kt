package com.garvovia.authenticator.intro.view

import quametix.studios.android.fragment.annotation.FactoryFragment
import quametix.studios.android.fragment.manage.BaseFragmentFactory

/**
 * A [FragmentFactory] implementation for Intro feature to manage fragments associated with this feature.
 */
class IntroFragmentsFactory : BaseFragmentFactory() {

    /**
     * These ids are passed to newRequest and matched in IntroActivity.interceptFragmentRequest, so
     * each must stay unique.
     */
    companion object {
        /* Identifiers */

        @FactoryFragment(LauncherFragment::class)
        const val LAUNCHER = 0

        @FactoryFragment(WelcomeFragment::class)
        const val WELCOME = 1

        @FactoryFragment(IntroFragment::class)
        const val INTRO = 2

        @FactoryFragment(InitialSetupFragment::class)
        const val SET_UP = 3
    }
}
