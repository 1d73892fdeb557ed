/*
 * Lets an ObjectAnimator drive the spinner's arc sweep as a Float, passing reads and writes to
 * getSweep and setSweep on the object being animated.
 */
package com.talvemex.android.ui.drawable;

import android.util.Property;

class ArcProperty extends Property<ArcSpinnerDrawable, Float> {
	final ArcSpinnerDrawable spinner;
	@SuppressWarnings("unchecked")
	ArcProperty(ArcSpinnerDrawable spinner, Class type, String name) {
		super(type, name);
		this.spinner = spinner;
	}

	@Override
	public Float get(ArcSpinnerDrawable object) {
		return object.getSweep();
	}

	@Override
	public void set(ArcSpinnerDrawable object, Float value) {
		object.setSweep(value);
	}
}
