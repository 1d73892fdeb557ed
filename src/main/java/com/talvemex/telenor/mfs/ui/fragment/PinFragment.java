package com.talvemex.telenor.mfs.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.android.util.KeyboardUtils;

import java.util.List;

import mm.com.telenor.mfs.R;

/**
 * Fragment representing dialpad to enter a pin code.
 */
public class PinFragment extends Fragment {
	/**
	 * Maximum length for a pin string.
	 */
	private int maxPinSize;
	/**
	 * Optional listener to notify parent activity or fragment of user input events.
	 */
	private PinListener listener;

	/**
	 * Entered pin code.
	 */
	final StringBuilder enteredPin = new StringBuilder();

	@Bind({ R.id.dialpad_0, R.id.dialpad_1, R.id.dialpad_2, R.id.dialpad_3, R.id.dialpad_4,
			R.id.dialpad_5, R.id.dialpad_6, R.id.dialpad_7, R.id.dialpad_8, R.id.dialpad_9 })
	List<View> mDialpadButtons;
	@Bind(R.id.pin_input_container) ViewGroup mPinContainer;

	/**
	 * TextViews for displaying pin digits.
	 */
	TextView[] pinViews;

	/**
	 * Fragments need an empty constructor for recreation; the pin size comes from the bundle, not
	 * from constructor arguments.
	 */
	public PinFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_pin, container, false);
		ButterKnife.bind(this, root);

		createPinViews();
		return root;
	}

	/**
	 * Creates and adds TextViews for displaying pin's digits.
	 * Also, saves created views to a pinViews array.
	 */
	private void createPinViews() {
		// The array size comes from maxPinSize, so the argument must be read before this runs;
		// with 0, no digit views exist.
		pinViews = new TextView[maxPinSize];
		// Drops views from an earlier creation so recreation does not duplicate the digit boxes.
		mPinContainer.removeAllViews();
		for (int i = 0; i < maxPinSize; i++) {
			TextView tv = (TextView) LayoutInflater.from(getContext())
					.inflate(R.layout.layout_pin_item, mPinContainer, false);
			mPinContainer.addView(tv);
			pinViews[i] = tv;
		}
	}

	/**
	 * @return Currently entered pin.
	 */
	public CharSequence getPin() {
		return enteredPin.toString();
	}

	@OnClick({ R.id.dialpad_0, R.id.dialpad_1, R.id.dialpad_2, R.id.dialpad_3, R.id.dialpad_4,
			R.id.dialpad_5, R.id.dialpad_6, R.id.dialpad_7, R.id.dialpad_8, R.id.dialpad_9 })
	void onPinClick(View v) {
		// PIN for key buttons.
		String pin;
		final int v_id = v.getId();
		if (v_id == R.id.dialpad_1)        { pin = "1"; }
		else if (v_id == R.id.dialpad_2)   { pin = "2"; }
		else if (v_id == R.id.dialpad_3)   { pin = "3"; }
		else if (v_id == R.id.dialpad_4)   { pin = "4"; }
		else if (v_id == R.id.dialpad_5)   { pin = "5"; }
		else if (v_id == R.id.dialpad_6)   { pin = "6"; }
		else if (v_id == R.id.dialpad_7)   { pin = "7"; }
		else if (v_id == R.id.dialpad_8)   { pin = "8"; }
		else if (v_id == R.id.dialpad_9)   { pin = "9"; }
		else if (v_id == R.id.dialpad_0)   { pin = "0"; }
		else {
			throw new IllegalArgumentException("unknown dialpad button: " + v.getId());
		}

		// Captured before appending so the listener gets both the new and the old value.
		final String oldValue = enteredPin.toString();
		// append pin to current state
		int pos = enteredPin.length();
		// Past the limit the digit is ignored, but the listener below is still notified.
		if (pos < maxPinSize) {
			pinViews[pos].setText(pin);
			enteredPin.append(pin);
		}

		// notify interested party
		if (listener != null) {
			// enteredPin is passed as the live builder, not a copy, so it changes with later
			// input.
			listener.onPinChanged(enteredPin, oldValue);
		}

		// pos now counts the digits after this press. The test is also true when the press was
		// ignored, so onPinEntered can fire again.
		pos++;
		if (pos >= maxPinSize) {
			// since everything's written, disable entry mode
			ButterKnife.apply(mDialpadButtons, KeyboardUtils.DISABLE_ACTION);
			if (listener != null) {
				listener.onPinEntered(getPin());
			}
		}
	}

	@OnClick(R.id.dialpad_delete)
	void onDelete() {
		// re-enable the dialpad
		ButterKnife.apply(mDialpadButtons, KeyboardUtils.ENABLE_ACTION);

		// remove a digit
		int pos = enteredPin.length() - 1;
		if (pos > -1) {
			final String oldVal = enteredPin.toString();

			pinViews[pos].setText(null);
			enteredPin.deleteCharAt(pos);

			if (listener != null) {
				listener.onPinChanged(enteredPin, oldVal);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// read the pin size from the arguments unless it is already set
		if (getArguments() != null && maxPinSize < 1) {
			maxPinSize = getArguments().getInt("max_pin_size");
		}
		// Each creation starts with an empty pin, even if this instance held digits before.
		if (enteredPin.length() > 0) {
			enteredPin.delete(0, enteredPin.length());
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// getParentFragment() is checked before getActivity(); the first that implements
		// PinListener becomes the listener, otherwise there is none.
		if (getParentFragment() instanceof PinListener) {
			listener = (PinListener) getParentFragment();
		} else if (getActivity() instanceof PinListener) {
			listener = (PinListener) getActivity();
		} else {
			listener = null;
		}
	}

	/**
	 * <h2>Note</h2>
	 * You must not construct fragment directly, yet rely on {@link #newInstance(int)}
	 * method to provide fragment instance.
	 * @param maxPinSize Amount of digits in pin string.
	 * @return New fragment.
	 */
	public static PinFragment newInstance(int maxPinSize) {
		// Callers should use this method so the size travels in a Bundle under max_pin_size, the
		// key read back on creation.
		PinFragment f = new PinFragment();
		Bundle b = new Bundle();
		b.putInt("max_pin_size", maxPinSize);
		f.setArguments(b);
		return f;
	}
}
