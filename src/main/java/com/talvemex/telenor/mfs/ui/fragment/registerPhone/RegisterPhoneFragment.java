/*
 * Screen where the user types a mobile number; on register it validates the trimmed text and, when
 * every check passes, posts it as an MsisdnSubmitEvent through ClientComponent. It holds no state
 * beyond the two bound views.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.event.MsisdnSubmitEvent;
import com.talvemex.telenor.mfs.ui.validator.PhoneNumberValidator;
import com.talvemex.telenor.mfs.ui.fragment.BusAwareSupportFragment;

import mm.com.telenor.mfs.R;

public class RegisterPhoneFragment extends BusAwareSupportFragment {

    @Bind(R.id.input_mobile_number)
    EditText mMobileNumber;
    @Bind(R.id.btn_register) Button mRegister;


    public RegisterPhoneFragment() {
    }

    public static android.support.v4.app.Fragment newInstance() {
        return new RegisterPhoneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_phone, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_register)
    public void showConfirmPhoneFragment() {
        // The keyboard is hidden before validation, so it is dismissed even when an error is
        // shown.
        KeyboardUtils.hideKeyboard(getActivity());
        String number = mMobileNumber.getText().toString().trim();
        // Checks run in order: empty, then isNotTenDigits, then isNotNinetySevenPrefix; the first
        // that fails sets its message on the field, moves focus there and posts nothing. A blank
        // entry, for example, gets the required-field error and is never length-checked.
        if (StringUtils.isEmpty(number)) {
            mMobileNumber.setError(getString(R.string.error_field_required));
            mMobileNumber.requestFocus();
        } else if(PhoneNumberValidator.isNotTenDigits(number)){
            mMobileNumber.setError(getString(R.string.msisdn_length_error));
            mMobileNumber.requestFocus();
        } else if(PhoneNumberValidator.isNotNinetySevenPrefix(number)){
            mMobileNumber.setError(getString(R.string.invalid_msisdn_error));
            mMobileNumber.requestFocus();
        } else {
            // Only a number passing all three checks is posted, already trimmed.
            ClientComponent.post(new MsisdnSubmitEvent(number));
        }
    }
}
