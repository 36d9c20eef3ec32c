package com.garvovia.authenticator.view

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.view.ViewModel
import quametix.studios.android.fragment.ActionBarFragment
import quametix.studios.android.util.Flags

/**
 * Base for the fragments of the app.
 * It provides feature flags, dependency injection and controller and view model attachment.
 */
abstract class BaseFragment<out C : Controller<*>, T : ViewModel> : ActionBarFragment(), ScreenView<T> {

    companion object {

        /**
         * Feature flag that may be passed to [requestFeature] to request basic dependencies
         * injection initialization for the Android components.
         *
         * @see requestFeature
         */
        const val FEATURE_INJECTION_BASIC = 0x01

        /**
         * Feature flag that may be passed to [requestFeature] to request basic views
         * injection initialization to [ButterKnife].
         *
         * @see requestFeature
         */
        const val FEATURE_INJECTION_UI = 0x02
    }

    private var features = Flags(0)

    private var _controller: C? = null
    private var unbinder: Unbinder? = null


    /**
     * Holds current [Controller] for this Fragment. This variable is set via [attachController].
     */
    protected val controller: C get() = _controller ?: throw IllegalStateException("Controller not or no longer attached!")

    /**
     * Holds the ViewModel currently assigned to this Fragment instance.
     */
    private var _viewModel: T? = null

    override val viewModel: T get() = _viewModel ?: throw IllegalStateException("ViewModel not or no longer attached!")

    /**
     * Requests the given [feature] and returns all currently requested features.
     */
    protected fun requestFeature(feature: Int): Int {
        // Flags accumulate, so requesting 0x01 and then 0x02 returns 0x03.
        features.add(feature)
        return features.get()
    }

    protected fun hasFeature(feature: Int): Boolean {
        return features.has(feature)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Features must be requested before onAttach, for example in the constructor, or injection
        // is skipped.
        if (hasFeature(FEATURE_INJECTION_BASIC)) {
            onInjectDependencies()
        }
    }

    protected open fun onInjectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Only the first controller is kept, so repeated injection into the same instance never
     * attaches the presenter twice.
     */
    @Inject
    internal fun attachController(controller: @UnsafeVariance C) {
        if (this._controller == null) {
            this._controller = controller
            onControllerAttached(controller)
        }
    }

    protected open fun onControllerAttached(controller: @UnsafeVariance C) {
        controller.presenter.attachView(this)
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun detachController() {
        // The field is cleared before the callback, so the controller already reads as detached
        // during onControllerDetached.
        this._controller?.let { controller ->
            this._controller = null
            onControllerDetached(controller)
        }
    }

    protected open fun onControllerDetached(controller: @UnsafeVariance C) {
        controller.presenter.detachView(this)
    }

    @Inject
    internal fun attachViewModel(viewModel: @UnsafeVariance T) {
        this._viewModel = viewModel
    }

    private fun detachViewModel() {
        this._viewModel = null
    }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding needs the created view, so FEATURE_INJECTION_UI is honoured here rather than in
        // onAttach.
        if (hasFeature(FEATURE_INJECTION_UI)) {
            unbinder = ButterKnife.bind(this, view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The unbinder is dropped after unbinding, so a later view destruction without binding
        // does nothing.
        unbinder?.unbind()
        unbinder = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Controller and view model outlive view recreation and are released only when the
        // fragment itself is destroyed.
        detachController()
        detachViewModel()
    }
}
