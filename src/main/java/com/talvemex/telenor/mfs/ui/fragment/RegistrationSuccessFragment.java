/*
 * Shows the result screen after either registration or deregistration. newInstance stores a mobile
 * number and a deregistered flag in the arguments, and onCreateView reads them back. For
 * registration, the view shows the number; for deregistration, the title, status title, subtitle
 * and button text are swapped for deregistration strings. The button posts ShowWelcomeEvent in
 * both cases.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.event.ShowWelcomeEvent;

import mm.com.telenor.mfs.R;

public class RegistrationSuccessFragment extends BaseActivityFragment {
    /**
     * Argument bundle keys shared by newInstance and onCreateView. They must stay identical in
     * both places, or the values are lost.
     */
    private static final String MOBILE_NUMBER = "mobile_number";
    private static final String IS_DEREGISTERED = "is_deregistred";
    @Bind(R.id.phone_number)
    TextView mMobileNumber;
    @Bind(R.id.title_deregister_success)
    TextView mTitle;
    @Bind(R.id.transaction_status_title)
    TextView mStatusTitle;
    @Bind(R.id.btn_get_started)
    Button mGetStarted;
    @Bind(R.id.subtitle)
    TextView mSubtitle;

    /**
     * onCreateView reads its arguments through getArguments(), so instances must be created here
     * and not with the bare constructor.
     */
    public static RegistrationSuccessFragment newInstance(String mobileNumber, boolean isDeregistered) {
        RegistrationSuccessFragment fragment = new RegistrationSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MOBILE_NUMBER, mobileNumber);
        bundle.putBoolean(IS_DEREGISTERED, isDeregistered);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_registration_success, container, false);
        ButterKnife.bind(this, rootView);
        String mobileNumber = getArguments().getString(MOBILE_NUMBER);
        boolean isDeregistered = getArguments().getBoolean(IS_DEREGISTERED);
        // Passes -1 to the host's setSelectedMenuId, which requires the host to be a BaseActivity.
        getBaseActivity().setSelectedMenuId(-1);
        // In the registration case the layout's own titles stay and only the number is filled in;
        // in the deregistration case the number field keeps its layout text.
        if (!isDeregistered) {
            mMobileNumber.setText(mobileNumber);
        } else {
            mStatusTitle.setText(getString(R.string.result));
            mTitle.setText(getString(R.string.title_deregister_success));
            mSubtitle.setText(getString(R.string.subtitle_de_registration));
            mGetStarted.setText(getString(R.string.button_done));
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btn_get_started)
    public void onGetStarted() {
        ClientComponent.post(new ShowWelcomeEvent());
    }
}
