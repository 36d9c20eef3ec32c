/*
 * A constraint layout for one setup's row that forwards a countdown counter to its expiration
 * indicator child and writes the shown PIN into its text child, so callers need not look these
 * children up themselves.
 */
package com.garvovia.authenticator.setup.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvovia.authenticator.R

class SetupLayout : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The indicator is looked up on every call, so the inflated layout must contain a child with
     * this id; passing null unbinds the current counter.
     */
    fun setIndicatorCountdownCounter(counter: SetupExpirationIndicator.CountdownCounter?)
            = findViewById<SetupExpirationIndicator>(R.id.setup_expiration_indicator).setCounter(counter)

    fun changePin(pin: String) {
        findViewById<TextView>(R.id.setup_pin).text = pin
    }
}
