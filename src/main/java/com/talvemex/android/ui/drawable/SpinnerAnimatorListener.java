package com.talvemex.android.ui.drawable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Switches the spinner's direction on every repeat of the arc animation.
 */
class SpinnerAnimatorListener extends AnimatorListenerAdapter {
	final ArcSpinnerDrawable spinner;

	SpinnerAnimatorListener(ArcSpinnerDrawable spinner) {
		this.spinner = spinner;
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		spinner.toggleDirection();
	}
}
