/*
 * Gives activities a shared base that runs dependency injection when asked to through feature
 * flags, holds a controller and a view model, and handles back navigation. A subclass must call
 * requestFeature(FEATURE_INJECTION_BASIC) before onCreate runs, so that injection happens before
 * super.onCreate. Injection calls setFragmentInjector, which supportFragmentInjector needs for
 * fragments. The controller and view model are set through attachController and attachViewModel,
 * and their getters throw until then. Back presses and the home button first try to pop the
 * fragment back stack, and otherwise finish the activity with its transition.
 */
package com.garvovia.authenticator.view

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garvovia.authenticator.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.view.ViewModel
import quametix.studios.android.fragment.manage.FragmentController
import quametix.studios.android.util.Flags

abstract class BaseActivity<out C : Controller<*>, T : ViewModel> : AppCompatActivity(), HasSupportFragmentInjector, ScreenView<T> {

    companion object {

        /**
         * Feature flag that may be passed to [requestFeature] to request basic dependencies
         * injection initialization for the Android components.
         *
         * @see requestFeature
         */
        const val FEATURE_INJECTION_BASIC = 0x01
    }

    /**
     * Starts with no features set; requestFeature and hasFeature read and change it.
     */
    private var features = Flags(0)

    private var _controller: C? = null

    /**
     * Throws if read before attachController has been called.
     */
    protected val controller: C get() = _controller ?: throw IllegalStateException("Controller not or no longer attached!")

    /**
     * Built on first access and set to place fragments in R.id.container.
     */
    protected val fragmentController: FragmentController by lazy {
        FragmentController.create(this).apply {
            setViewContainerId(R.id.container)
        }
    }

    private var fragmentInjector: DispatchingAndroidInjector<Fragment>? = null

    private var _viewModel: T? = null


    private fun detachController() {
        _controller = null
    }

    private fun detachViewModel() {
        _viewModel = null
    }

    override val viewModel: T get() = _viewModel ?: throw IllegalStateException("ViewModel not or no longer attached!")

    protected fun requestFeature(feature: Int): Int {
        features.add(feature)
        return features.get()
    }

    protected fun hasFeature(feature: Int): Boolean {
        return features.has(feature)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields exist before restored fragments
        // ask for their own injection.
        if (hasFeature(FEATURE_INJECTION_BASIC)) {
            onInjectDependencies()
        }
        super.onCreate(savedInstanceState)
    }

    protected open fun onInjectDependencies() {
        AndroidInjection.inject(this)
    }

    @Inject
    fun setFragmentInjector(injector: DispatchingAndroidInjector<Fragment>) {
        fragmentInjector = injector
    }

    /**
     * Throws unless injection was requested, because only AndroidInjection.inject calls
     * setFragmentInjector.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentInjector ?: throw IllegalStateException("Basic injection feature not requested!")

    protected fun attachController(controller: @UnsafeVariance C) {
        this._controller = controller
    }

    protected fun attachViewModel(viewModel: @UnsafeVariance T) {
        this._viewModel = viewModel
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val stateSaved = supportFragmentManager.isStateSaved

        // On API 25 and lower back presses after the state was saved are ignored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && stateSaved) {
            return
        }

        // Popping is skipped once state is saved, because the fragment manager rejects it then;
        // newer APIs finish the activity instead.
        if (!stateSaved && supportFragmentManager.popBackStackImmediate()) {
            return
        }
        finishWithNavigationalTransition()
    }

    /**
     * This is open so subclasses can change how the screen exits; the default plays any return
     * transition before finishing.
     */
    open fun finishWithNavigationalTransition() {
        this.finishAfterTransition()
    }
}
