package com.garvovia.authenticator.intro.view

import dagger.Module

/**
 * Dagger module for the [IntroActivity].
 */
@Module
class IntroActivityModule
