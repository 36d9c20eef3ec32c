/*
 * Hosts the intro flow in one container. The launcher screen is shown first, and then a delayed
 * setups count decides between the setups screen and the welcome, intro and initial-setup
 * fragments. fragmentController creates the fragments through IntroFragmentsFactory, and
 * interceptFragmentRequest adds enter and shared-element transitions to each request before it
 * runs. IntroFragment reaches navigateToInitialSetUp by casting its activity to IntroView.
 */
package com.garvovia.authenticator.intro.view

import android.os.Bundle
import android.transition.Transition
import android.view.View
import androidx.fragment.app.Fragment
import com.garvovia.authenticator.R
import com.garvovia.authenticator.setup.data.source.SetupsRepository
import com.garvovia.authenticator.setup.view.SetupsTransition
import com.garvovia.authenticator.util.Logging
import com.garvovia.authenticator.util.ReactiveSchedulers
import com.garvovia.authenticator.view.BaseActivity
import com.garvovia.authenticator.view.transition.SimpleTransitionListener
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.view.ViewModel
import quametix.studios.android.fragment.manage.FragmentRequest
import quametix.studios.android.fragment.manage.FragmentRequestInterceptor
import quametix.studios.android.fragment.util.FragmentUtils

class IntroActivity : BaseActivity<Controller<*>, ViewModel>(), IntroView, FragmentRequestInterceptor {

    /**
     * Holds a value only between onStart and onStop, and is null otherwise.
     */
    private var setupsCountSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        // Set before any request, so the controller can map LAUNCHER and the other ids to fragment
        // classes.
        fragmentController.setFactory(IntroFragmentsFactory())

        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment that was shown.
        if (savedInstanceState == null) {
            // Runs at once and whatever the lifecycle state, so the launcher is in the container
            // during onCreate, before the check started in onStart looks for it.
            fragmentController.newRequest(IntroFragmentsFactory.LAUNCHER)
                    .ignoreLifecycleState(true)
                    .immediate(true)
                    .execute()
        }
    }

    override fun onStart() {
        super.onStart()
        // The launcher stays for START_DELAY (500 ms) before the count is used. A count above zero
        // opens the setups; zero shows welcome, but only while the launcher is still shown.
        setupsCountSubscription = SetupsRepository.get().getObservableCount()
                .delay(START_DELAY, TimeUnit.MILLISECONDS, ReactiveSchedulers.INTERACTION)
                .observeOn(ReactiveSchedulers.PRESENTATION)
                .subscribeOn(ReactiveSchedulers.INTERACTION)
                .subscribe { count ->
                    if (!isFinishing) {
                        Logging.d(TAG, "Found setups in count(" + count + ") on the device.")
                        // For example, a count of 3 after the delay opens the setups even when
                        // welcome or intro is already showing. A count of 0 after returning from
                        // the background changes nothing once the container holds a later
                        // fragment.
                        if (count > 0) {
                            navigateToSetups()
                        } else if (supportFragmentManager.findFragmentById(R.id.container) is LauncherFragment) {
                            navigateToWelcome()
                        }
                    }
                }
    }

    override fun navigateToWelcome() {
        fragmentController.newRequest(IntroFragmentsFactory.WELCOME).execute()
    }

    override fun navigateToIntro() {
        fragmentController.newRequest(IntroFragmentsFactory.INTRO).execute()
    }

    override fun navigateToInitialSetUp() {
        fragmentController.newRequest(IntroFragmentsFactory.SET_UP).execute()
    }

    override fun navigateToSetups() {
        // Hands navigation to SetupsTransition; this method does not finish the activity itself.
        SetupsTransition.get().start(this)
    }

    /**
     * Always returns null, so the factory still creates the fragment and this hook only decorates
     * the request. If the current layout has no logo view, WELCOME and SET_UP requests return
     * early with no transitions set.
     */
    override fun interceptFragmentRequest(request: FragmentRequest): Fragment? {
        when (request.fragmentId()) {
            IntroFragmentsFactory.WELCOME -> {
                val logoView = findViewById<View>(R.id.logo) ?: return null
                val enterTransition = FragmentUtils.inflateTransition(this, R.transition.enter_welcome)
                if (enterTransition != null) {
                    // Continues to the intro screen shortly after the welcome screen has entered.
                    enterTransition.addListener(object : SimpleTransitionListener() {

                        override fun onTransitionEnd(transition: Transition) {
                            // With START_INTRO_DELAY at 1500 ms, intro is requested 1.5 s after
                            // welcome's enter transition ends. The isFinishing check skips it if
                            // the activity is closing by then.
                            window.decorView.postDelayed({
                                if (!isFinishing) {
                                    navigateToIntro()
                                }
                            }, START_INTRO_DELAY)
                        }
                    })
                }
                // If inflation gave null, no listener was added, so nothing moves the flow on to
                // intro by itself.
                request.enterTransition(enterTransition)
                // Welcome and initial setup use the same logo transition name, so the logo
                // animates from the screen now shown into the new fragment.
                request.sharedElement(logoView, getString(R.string.transition_intro_element_logo))
                request.sharedElementEnterTransition(FragmentUtils.inflateTransition(this, R.transition.element_logo_launcher))
            }
            IntroFragmentsFactory.INTRO -> request.enterTransition(FragmentUtils.inflateTransition(this, R.transition.enter_intro))
            IntroFragmentsFactory.SET_UP -> {
                val logoView = findViewById<View>(R.id.logo) ?: return null
                request.enterTransition(FragmentUtils.inflateTransition(this, R.transition.enter_initial_setup))
                request.sharedElement(logoView, getString(R.string.transition_intro_element_logo))
                request.sharedElementEnterTransition(FragmentUtils.inflateTransition(this, R.transition.element_logo_intro))
            }
        }
        return null
    }

    override fun onStop() {
        super.onStop()
        // Disposing here stops navigation while in the background; onStart subscribes again, so
        // the delay and count check repeat on each return to the foreground, and a welcome flow
        // already under way is kept.
        setupsCountSubscription?.dispose()
        setupsCountSubscription = null
    }

    companion object {
        /* Members */

        const val TAG = "IntroActivity"
        const val START_DELAY = 500L
        /**
         * Milliseconds between the end of welcome's enter transition and the intro request.
         */
        const val START_INTRO_DELAY = 1500L
    }
}
