/*
 * Marks screen views as arkhitekton views with a covariant ViewModel type.
 */
package com.garvovia.authenticator.view

import quametix.studios.android.arkhitekton.view.View
import quametix.studios.android.arkhitekton.view.ViewModel

interface ScreenView<out T : ViewModel> : View<T>
