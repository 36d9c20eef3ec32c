package com.garvovia.authenticator.setup.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.garvovia.authenticator.R

/**
 * Widget which draws arc indicator that can be automatically bound to [counter] to indicate
 * countdown progress.
 */
class SetupExpirationIndicator : View {

    private val indicator = IndicatorDrawable()
    private var counter: CountdownCounter? = null

    /** @suppress */ constructor(context: Context) : this(context, null)
    /** @suppress */ constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /** @suppress */ constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Only attributes present in the layout are visited, so unset ones keep the drawable
        // defaults of color 0 and thickness 0. The typed array must be recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.SetupExpirationIndicator, defStyleAttr, 0).run {
            for (attributeIndex in 0 until indexCount) {
                when (val index = getIndex(attributeIndex)) {
                    R.styleable.SetupExpirationIndicator_indicatorColor -> indicator.color = getColor(index, 0)
                    R.styleable.SetupExpirationIndicator_indicatorThickness -> indicator.thickness = getDimensionPixelSize(index, 0).toFloat()
                }
            }
            recycle()
        }
        // In the layout editor a partial arc is drawn so the indicator is visible in previews. At
        // runtime it starts empty.
        this.indicator.progress = if (isInEditMode) EDIT_MODE_INDICATOR_PROGRESS else 0.0f
        // With this callback, invalidateSelf() on the drawable redraws this view. verifyDrawable
        // accepts the drawable for the same reason.
        this.indicator.callback = this
    }

    /**
     * Provides interface which can be automatically bound to this indicator view to indicate
     * countdown progress.
     */
    interface CountdownCounter {

        /**
         * Progress of a counter this is supposed to count down to zero.
         */
        val countdownProgress: Float

        /**
         * Adds listener that can be used to observe counter's progress.
         *
         * @param listener Listener to add.
         */
        fun addListener(listener: Listener)

        /**
         * Removes listener previously added via [addListener].
         *
         * @param listener Listener to remove.
         */
        fun removeListener(listener: Listener)

        /**
         * Listener that can be used to observe counter's progress.
         */
        interface Listener {

            /**
             * Invoked on each countdown tick until a counter reach zero.
             *
             * @param progress Current counter's progress in range <0, 1>.
             */
            fun onCountdown(progress: Float)

            /**
             * Invoked whenever countdown is restarted.
             */
            fun onRestart()
        }
    }

    /**
     * Sets [CountdownCounter] which can be used to bind this indicator view and indicate
     * counter's progress.
     *
     * @param counter Counter to be set. May be null to release previously bound counter.
     */
    fun setCounter(counter: CountdownCounter?) {
        // Detach from the previous counter first, so its ticks no longer move this arc.
        this.counter?.removeListener(this.indicator)
        this.counter = counter
        // The listener is registered only while attached. When detached, onAttachedToWindow adds
        // it later, so adding it here as well would register it twice.
        if (isAttachedToWindow) {
            this.indicator.progress = this.counter?.countdownProgress ?: 0.0f
            this.counter?.addListener(this.indicator)
        } else {
            this.indicator.progress = 0.0f
        }
    }

    /** @suppress */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edit mode keeps the preview progress instead of a counter value.
        if (!isInEditMode) this.indicator.progress = this.counter?.countdownProgress ?: 0.0f
        this.counter?.addListener(this.indicator)
    }

    /** @suppress */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The counter stops holding the drawable while the view is off screen. Reattaching
        // registers it again.
        this.counter?.removeListener(this.indicator)
    }

    /** @suppress */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The arc always spans the whole view.
        this.indicator.setBounds(0, 0, width, height)
    }

    /** @suppress */
    override fun verifyDrawable(who: Drawable) = who == this.indicator || super.verifyDrawable(who)

    /** @suppress */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (this.indicator.isVisible) {
            this.indicator.draw(canvas)
        }
    }

    /**
     * Specific drawable that draws arc progress and that automatically updates its progress
     * based on current counter's state.
     */
    class IndicatorDrawable : Drawable(), CountdownCounter.Listener {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
        private val arcBounds = RectF()
        internal var color: Int = 0
            set(value) {
                if (field != value) {
                    field = value
                    this.paint.color = value
                    invalidateSelf()
                }
            }
        internal var thickness: Float = 0.0F
            set(value) {
                if (field != value) {
                    field = value
                    this.paint.strokeWidth = value
                    invalidateSelf()
                }
            }
        internal var progress: Float = 0.0F
            set(value) {
                // Equal values skip invalidation, so a repeated tick with unchanged progress
                // causes no redraw.
                if (field != value) {
                    field = value
                    invalidateSelf()
                }
            }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            this.arcBounds.set(bounds)
        }

        override fun getOpacity() = PixelFormat.TRANSLUCENT

        override fun onCountdown(progress: Float) {
            this.progress = progress
        }

        override fun onRestart() {
            this.progress = 0.0F
        }

        override fun draw(canvas: Canvas) {
            // A stroke is centred on its path, so insetting by half the thickness keeps it inside
            // the bounds. For example, 100 px bounds with thickness 8 give an oval from 4 to 96.
            val thicknessOffset = this.thickness / 2
            // Angles follow Canvas: 180° is the left edge and positive sweeps are clockwise. A
            // progress of 0.25 sweeps 90° from left to top.
            canvas.drawArc(
                    /* left   */ this.arcBounds.left + thicknessOffset,
                    /* top    */ this.arcBounds.top + thicknessOffset,
                    /* right  */ this.arcBounds.right - thicknessOffset,
                    /* bottom */ this.arcBounds.bottom - thicknessOffset,
                    /* start angle */ ARC_ANGLE_START,
                    /* sweep angle */ this.progress * ARC_ANGLE_RANGE,
                    /* use center */ false,
                    /* paint */ this.paint
            )
        }

        companion object {
            const val ARC_ANGLE_START = 180.0f
            const val ARC_ANGLE_RANGE = 360.0f

            const val PROGRESS_MIN = 0.0f
            const val PROGRESS_MAX = 1.0f
        }
    }

    companion object {
        const val EDIT_MODE_INDICATOR_PROGRESS = 0.35f
    }
}
