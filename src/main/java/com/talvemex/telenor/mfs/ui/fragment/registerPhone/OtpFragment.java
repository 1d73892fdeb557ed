/*
 * Shows the number a one-time code was sent to, takes the code typed by the user or read from an
 * incoming SMS, and confirms it through AccountRepository. While resumed it holds an SMS broadcast
 * receiver, registered once the RECEIVE_SMS runtime permission is granted and unregistered in
 * onPause; incoming messages reach it as SmsEvent through an @Subscribe handler. A confirmation
 * disables the inputs, and on success stores a registration flag in shared preferences and posts a
 * ResetEvent; failures go to errorHandler and messages come back as ErrorMessage events. Small
 * listener and action classes forward clicks, dialog buttons and Rx callbacks to its
 * package-private methods.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.telenor.mfs.OtpPatterns;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.di.AppComponent;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.sms.SmsReceiver;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.event.ResetEvent;
import com.talvemex.telenor.mfs.ui.event.SmsEvent;
import com.talvemex.telenor.mfs.ui.util.HelpLauncher;
import com.talvemex.telenor.mfs.ui.fragment.BusAwareSupportFragment;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.regex.Matcher;

import mm.com.telenor.mfs.R;

public class OtpFragment extends BusAwareSupportFragment {

    @Bind(R.id.mobile_number) TextView mMobileNumber;
    @Bind(R.id.input_otp) EditText mOtpValue;

    /**
     * otpService and errorHandler are assigned by the AppComponent injection in onCreate;
     * errorHandler receives failures of both the resend and the confirm request.
     */
    AccountRepository otpService;
    rx.functions.Action1<Throwable> errorHandler;

    /**
     * Disabled together while a confirmation is pending, then re-enabled by resetInputs or by an
     * ErrorMessage event.
     */
    @Bind({R.id.input_otp, R.id.btn_continue, R.id.btn_resend_message, R.id.btn_help})
    List<View> mInputs;

    /**
     * Read from the "mobile_number" argument in onCreateView and sent with confirmOtp and in the
     * ResetEvent.
     */
    String mobileNumber;

    /**
     * Non-null exactly while a receiver is registered with the activity.
     */
    private SmsReceiver smsReceiver;

    @Bind(R.id.sms_sent_layout) View mSmsSentLayout;
    @Bind(R.id.code_receivied_layout) View mCodeRecvdLayout;
    @Bind(R.id.btn_continue) Button mContinue;

    public OtpFragment() {
    }

    /**
     * Stores the number under "mobile_number" in the arguments bundle, which the framework keeps
     * when it recreates the fragment; onCreateView reads it back.
     */
    public static OtpFragment newInstance(String mobileNumber) {
        final OtpFragment frag = new OtpFragment();
        final Bundle args = new Bundle();
        args.putString("mobile_number", mobileNumber);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp, container, false);
        // Binding must come before setText below, since mMobileNumber stays null until bind runs.
        ButterKnife.bind(this, view);
        // Requires arguments set through newInstance; without them getArguments() returns null.
        mobileNumber = getArguments().getString("mobile_number");
        mMobileNumber.setText(mobileNumber);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mOtpValue is already bound here.
        mOtpValue.setOnTouchListener(new OtpClearTouchListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before any view or request code uses otpService or errorHandler.
        AppComponent.create(getActivity()).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // checkSmsPermission may register a receiver each time onResume() runs, and onPause() unregisters it,
        // so these two calls must stay paired.
        checkSmsPermission();
    }

    @Subscribe
    public void onSmsReceive(SmsEvent sms) {
        final String messageBody =
                sms.message.getMessageBody();

        final Matcher matcher = OtpPatterns.OTP_PATTERN.matcher(messageBody);

        // matches() requires the entire message body to fit the pattern, and groupCount() > 0
        // makes sure group 1 exists before it is read as the code; any other message is ignored.
        if (matcher.matches() &&
                matcher.groupCount() > 0) {
            final String otp = matcher.group(1);

            mOtpValue.setText(otp);
            // Swaps the waiting-for-SMS layout for the code-received layout.
            mSmsSentLayout.setVisibility(View.GONE);
            mCodeRecvdLayout.setVisibility(View.VISIBLE);

            // Submits at once, so the parsed code goes through the same four-character check as a
            // manual tap.
            clickContinue();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // smsReceiver stays null until permission is granted, and is null again once unregistered.
        // Unregistering a receiver that was never registered throws IllegalArgumentException.
        if (smsReceiver != null) {
            getActivity().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    private void requestSmsPermission() {
        // request code 1 is handled in the permission result callback
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.RECEIVE_SMS},
                1);
    }

    private void registerSmsReceiver() {
        // A receiver registered by the permission result is kept when onResume follows.
        if (smsReceiver != null) return;
        smsReceiver = new SmsReceiver();
        getActivity().registerReceiver(
                smsReceiver,
                new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
    }

    /**
     * Three outcomes: granted registers the receiver now; denied with a rationale due shows an
     * explanation whose OK sends the request; denied otherwise sends the request directly. The
     * answer arrives in onRequestPermissionsResult under code 1.
     */
    private void checkSmsPermission() {
        int grantResult =
                android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS);

        if (grantResult == PackageManager.PERMISSION_DENIED) {
            boolean rationaleShown =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                            getActivity(), Manifest.permission.RECEIVE_SMS);
            if (rationaleShown) {
                new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                        .setTitle(R.string.title_need_sms_read_permission)
                        .setMessage(R.string.warn_need_sms_read_permission)
                        .setPositiveButton(android.R.string.ok, RationaleOkListener.create(this))
                        .show();
            } else {
                requestSmsPermission();
            }
        } else {
            registerSmsReceiver();
        }
    }

    void onRationaleConfirmed(DialogInterface dialog, int which) {
        requestSmsPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    registerSmsReceiver();
                } else {
                    // Pressing OK here calls onPermissionDeniedOk, which sends the request again.
                    new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                            .setTitle(R.string.title_sms_read_permission_denied)
                            .setMessage(R.string.warn_sms_read_permission_denied)
                            .setPositiveButton(android.R.string.ok, DeniedOkListener.create(this))
                            .show();
                }

                break;

            default:
                // Other request codes are left to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    void onPermissionDeniedOk(DialogInterface dialog, int which) {
        requestSmsPermission();
    }

    @OnClick(R.id.btn_resend_message)
    public void onResend() {
        // The resend request goes out only while fewer than four characters are entered. Its
        // result string is passed to IgnoreStringAction and not used.
        if(mOtpValue.getText().toString().length() < 4)
        {
            // The number comes from the displayed TextView, which holds mobileNumber after
            // onCreateView; the request runs on the io scheduler and delivers on the main thread.
            otpService.generateOtp(mMobileNumber.getText().toString())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(IgnoreStringAction.getInstance(), errorHandler);
        }
    }

    /**
     * Target of IgnoreStringAction; it does nothing with the string.
     */
    static void ignoreString(String s) {
    }

    @OnClick(R.id.btn_continue)
    public void clickContinue() {
        // The trimmed length decides the case: 4 or more submits, 0 shows the required-field
        // error, 1 to 3 shows the invalid-code error. For example "  12 " trims to "12", length 2,
        // so error_invalid_otp is set.
        if (mOtpValue.getText().toString().trim().length() >= 4) {
            // Inputs are disabled before the request so the code cannot be edited or sent twice
            // while it is pending.
            ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);

            // In RxJava 1 the earlier doOnTerminate runs before doOnCompleted, so on success the
            // order is markRegistered for each value, then resetInputs, then postResetEvent; on
            // error resetInputs runs and then errorHandler.
            otpService
                    .confirmOtp(mobileNumber,mOtpValue.getText().toString())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .doOnTerminate(ResetInputsAction.create(this))
                    .doOnCompleted(PostResetEventAction.create(this))
                    .subscribe(MarkRegisteredAction.create(this), errorHandler);
        } else {
            if (mOtpValue.getText().toString().trim().length() == 0) {
                mOtpValue.setError(getString(R.string.error_field_required));
            } else if (mOtpValue.getText().toString().trim().length() < 4) {
                mOtpValue.setError(getString(R.string.error_invalid_otp));
            }
        }
    }

    /**
     * Re-enables every view in mInputs, undoing the disable in clickContinue.
     */
    final void resetInputs() {
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
    }

    /**
     * Posts a ResetEvent carrying mobileNumber and false through ClientComponent's static post.
     */
    final void postResetEvent() {
        ClientComponent.post(new ResetEvent(mobileNumber, false));
    }

    /**
     * Sets isRegistered to true in the private "registration" preferences; apply() updates memory
     * at once and writes to disk in the background.
     */
    void markRegistered(String bandyerId) {

        getRegistrationPrefs()
                .edit()
                .putBoolean("isRegistered", true)
                .apply();
    }

    private SharedPreferences getRegistrationPrefs() {
        return
                getActivity().getSharedPreferences("registration", Context.MODE_PRIVATE);
    }

    @OnClick(R.id.btn_cancel)
    public void clickNo() {
        // Pops the top back-stack entry of this fragment's manager.
        getFragmentManager().popBackStack();
    }

    /**
     * Either way the inputs are re-enabled and the code field cleared; isError decides whether
     * event.text or the generic invalid-code message is set as the field error.
     */
    @Subscribe
    public void onShowMessage(ErrorMessage event) {
        if (event.isError) {
            mOtpValue.setError(event.text);
            ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
            mOtpValue.setText(null);
        } else {
            mOtpValue.setError(getString(R.string.error_invalid_otp));
            ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
            mOtpValue.setText(null);
        }
    }

    @OnClick(R.id.btn_help)
    public void callForHelp() {
        // Help is opened through HelpLauncher with the hosting activity.
        HelpLauncher.launch(getActivity());
    }
}
