package com.garvovia.authenticator.intro.view

import com.garvovia.authenticator.R
import com.garvovia.authenticator.view.BaseFragment
import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.view.ViewModel
import quametix.studios.android.fragment.annotation.ContentView

/**
 * Fragment that provides launcher screen for Intro feature.
 */
@ContentView(R.layout.fragment_launcher)
class LauncherFragment : BaseFragment<Controller<*>, ViewModel>()
