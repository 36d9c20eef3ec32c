package quametix.studios.android.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Creates translation animators for transitions.
 */
public final class Translate {

	/**
	 * Screen positions at which translations of views were cancelled, so a following translation
	 * of the same view starts from there.
	 */
	private static final Map<View, int[]> INTERRUPTED_POSITIONS = new WeakHashMap<>();

	private Translate() {
	}

	/**
	 * Creates an animator translating the <var>view</var> from [startX, startY] to [endX, endY]
	 * with the interpolator of the <var>transition</var>. When a previous translation of the view
	 * was cancelled, this one starts where the view was left. At its end the view gets back the
	 * translation it had before.
	 *
	 * @param transition The transition running the animator.
	 * @param view       The view to translate.
	 * @param values     The captured values of the view.
	 * @param viewPosX   X position of the view on screen, with its current translation.
	 * @param viewPosY   Y position of the view on screen, with its current translation.
	 * @param startX     Start translation along X.
	 * @param startY     Start translation along Y.
	 * @param endX       End translation along X.
	 * @param endY       End translation along Y.
	 * @return The animator, never {@code null}.
	 */
	@NonNull
	public static Animator createAnimator(final Transition transition, final View view, final TransitionValues values,
			final int viewPosX, final int viewPosY, float startX, float startY, final float endX, final float endY) {
		final float terminalX = view.getTranslationX();
		final float terminalY = view.getTranslationY();
		final int[] interrupted = INTERRUPTED_POSITIONS.remove(values.view);
		if (interrupted != null) {
			startX = interrupted[0] - viewPosX + terminalX;
			startY = interrupted[1] - viewPosY + terminalY;
		}
		view.setTranslationX(startX);
		view.setTranslationY(startY);
		final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
				PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX),
				PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY)
		);
		animator.setInterpolator(transition.getInterpolator());
		animator.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationCancel(final Animator animation) {
				INTERRUPTED_POSITIONS.put(values.view, new int[]{
						Math.round(viewPosX - terminalX + view.getTranslationX()),
						Math.round(viewPosY - terminalY + view.getTranslationY())
				});
			}

			@Override
			public void onAnimationEnd(final Animator animation) {
				view.setTranslationX(terminalX);
				view.setTranslationY(terminalY);
			}
		});
		return animator;
	}
}
