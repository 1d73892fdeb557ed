/*
 * Draws a stroked, rotating arc whose length keeps shrinking and growing. Two endlessly repeating
 * ObjectAnimators write angle and sweep through the property objects, and each setter calls
 * invalidateSelf. draw builds the arc from angle, sweep, startOffset and the reverse flag.
 * arcBounds stays empty until onBoundsChange sets it.
 */
package com.talvemex.android.ui.drawable;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ArcSpinnerDrawable extends Drawable implements Animatable {
	private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
	private static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

	private ObjectAnimator rotateAnimator;
	private ObjectAnimator arcAnimator;
	private float sweep;
	private float angle;
	private float startOffset;
	private final RectF arcBounds = new RectF();
	private final Paint paint;
	private final float strokeWidth;
	private boolean reverse;
	private boolean running;

	private final Property<ArcSpinnerDrawable, Float> angleProperty = new AngleProperty(this, Float.class, "angle");
	private final Property<ArcSpinnerDrawable, Float> arcProperty = new ArcProperty(this, Float.class, "arc");

	public ArcSpinnerDrawable(int color, float strokeWidth) {
		this.strokeWidth = strokeWidth;

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setColor(color);

		setupAnimators();
	}

	@Override
	public void draw(Canvas canvas) {
		// In the forward phase the arc's tail follows sweep and its length is 330 minus sweep, so
		// as sweep runs from 0 to 300 the arc shrinks from 330 to 30 degrees; for example, angle
		// 90, offset 0 and sweep 100 give start 190 and length 230.
		float startAngle = angle - startOffset;
		float sweepAngle = sweep;
		if (!reverse) {
			startAngle += sweepAngle;
			sweepAngle = 360 - sweepAngle - 30;
		} else {
			// In the reverse phase the tail stays at angle minus offset and the arc grows from 30
			// to 330 degrees.
			sweepAngle += 30;
		}

		canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSPARENT;
	}

	@Override
	public void start() {
		// The running flag makes repeated start or stop calls do nothing, so the animators are not
		// restarted mid-cycle.
		if (isRunning()) {
			return;
		}

		running = true;
		rotateAnimator.start();
		arcAnimator.start();
		invalidateSelf();
	}

	@Override
	public void stop() {
		if (!isRunning()) {
			return;
		}

		running = false;
		rotateAnimator.cancel();
		arcAnimator.cancel();
		invalidateSelf();
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Insets by half the stroke plus half a pixel so the centred stroke stays inside the
		// bounds; for example, stroke 4 on a 0..100 edge gives 2.5..97.5.
		arcBounds.left = bounds.left + strokeWidth / 2f + .5f;
		arcBounds.right = bounds.right - strokeWidth / 2f - .5f;
		arcBounds.top = bounds.top + strokeWidth / 2f + .5f;
		arcBounds.bottom = bounds.bottom - strokeWidth / 2f - .5f;
	}

	public void setAngle(float angle) {
		this.angle = angle;
		invalidateSelf();
	}

	public float getAngle() {
		return angle;
	}

	public void setSweep(float sweep) {
		this.sweep = sweep;
		invalidateSelf();
	}

	public float getSweep() {
		return sweep;
	}

	/**
	 * The offset moves by 60 only on entering reverse. Forward at sweep 300 starts at angle minus
	 * offset plus 300, which is angle minus (offset plus 60) modulo 360, where reverse at sweep 0
	 * starts. Going back to forward needs no shift, because both phases then start at angle minus
	 * offset with length 330.
	 */
	final void toggleDirection() {
		reverse = !reverse;
		if (reverse) {
			startOffset = (startOffset + 360 / 6) % 360f;
		}
	}

	private void setupAnimators() {
		// With a single value, ofFloat reads the start from the property getter, 0 at first, and
		// turns linearly to 360 every two seconds.
		rotateAnimator = ObjectAnimator.ofFloat(this, angleProperty, 360f);
		rotateAnimator.setInterpolator(LINEAR_INTERPOLATOR);
		rotateAnimator.setDuration(2000);
		rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
		rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);

		// Sweep decelerates toward 300 every 600 ms, spanning draw's 30 to 330 degree range.
		arcAnimator = ObjectAnimator.ofFloat(this, arcProperty, 300);
		arcAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
		arcAnimator.setDuration(600);
		arcAnimator.setRepeatMode(ObjectAnimator.RESTART);
		arcAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		arcAnimator.addListener(new SpinnerAnimatorListener(this));
	}
}
