/*
 * Holds the manual setup screen's observable state: the application's resources, a nullable key
 * error text, and a boolean that mirrors whether that text is set. The constructor registers a
 * callback on the error field, so every change to it recomputes the flag. Code that sets or clears
 * the error never has to update the flag itself.
 */
package com.garvovia.authenticator.setup.manual.view

import android.app.Application
import android.content.res.Resources
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

/**
 * Default implementation of [ManualSetupViewModel].
 */
class ManualSetupViewModelImpl(application: Application) :
        AndroidViewModel(application),
        ManualSetupViewModel {

    /*
	 * Implementation =============================================================================
	 */

    /** @suppress */
    override val resources: Resources = application.resources

    /*
	 * Implementation =============================================================================
	 */

    /** @suppress */
    override val keyError: ObservableField<CharSequence> = ObservableField()

    /** @suppress */
    override val hasKeyError = ObservableBoolean(false)

    /*
     * Constructors ===============================================================================
     */

    init {
        // Keeps the error flag in sync with the presence of a key error.
        this.keyError.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Runs on each change notification from keyError, whatever propertyId it carries.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Setting null clears the flag, and any non-null text, even an empty one, sets it
                // to true.
                hasKeyError.set(keyError.get() != null)
            }
        })
    }
}
