/*
 * Lets an ObjectAnimator drive the spinner's rotation as a Float, passing reads and writes to
 * getAngle and setAngle on the object being animated.
 */
package com.talvemex.android.ui.drawable;

import android.util.Property;

class AngleProperty extends Property<ArcSpinnerDrawable, Float> {
	final ArcSpinnerDrawable spinner;
	@SuppressWarnings("unchecked")
	AngleProperty(ArcSpinnerDrawable spinner, Class type, String name) {
		super(type, name);
		this.spinner = spinner;
	}

	@Override
	public Float get(ArcSpinnerDrawable object) {
		return object.getAngle();
	}

	@Override
	public void set(ArcSpinnerDrawable object, Float value) {
		object.setAngle(value);
	}
}
