package com.talvemex.telenor.mfs.ui.fragment.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.talvemex.android.util.NetworkUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.android.util.exception.UtilException;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.di.AppComponent;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.model.Account;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.event.ShowHomeEvent;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.fragment.BusAwareSupportFragment;
import com.squareup.otto.Subscribe;

import rx.Notification;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import mm.com.telenor.mfs.R;

import retrofit.HttpException;

/**
 * Allows a user to log themselves into the application.
 *
 */
public class LoginFragment extends BusAwareSupportFragment {
    // used when parsing error responses
    private static final JsonParser jsonParser = new JsonParser();

    AccountRepository loginService;
    Action1<Throwable> errorHandler;
    DownloadController downloadController;
    com.google.android.gms.analytics.Tracker tracker;

    /** Collection of UI elements that will be disabled whilst login is being made. */
    @Bind({R.id.input_password, R.id.btn_ok, R.id.btn_cancel})
    List<View> mInputs;

    @Bind(R.id.input_password) EditText mPassword;

    /** The time in milliseconds when the user last pressed any key. */
    private long lastInputTime = -1;

    /** Used for the {@link #clearPasswordAfterTimeout(Object)} callback. */
    private Subscription timerSubscription;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A non-<code>null</code> instance of this fragment to be added.
     */
    public static Fragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        // Holds the last input time that onStop writes and onStart reads back
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent.create(getActivity()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Take over the last input time when it was handed in through the arguments
        boolean hasArguments = (getArguments() != null);
        if (hasArguments) {
            lastInputTime = getArguments().getLong("last_input_time", lastInputTime);
        }

        long now = SystemClock.elapsedRealtime();
        // A lastInputTime of -1 (no key pressed yet) counts as expired once more than 60000 ms
        // (one minute) have passed since boot, because the elapsedRealtime clock starts at boot.
        boolean expired = (now - lastInputTime > 60000);

        // User hasn't been on his device for too long
        if (expired) {
            // More than a minute has passed since the last key press, so the password is cleared.
            mPassword.setText(null);
        }
        // Still within allowed grace period, but it still hasn't been completely erased
        else if (mPassword.length() > 0) {
            // Cancel any pending timer first so that only one clear is ever scheduled.
            if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
                timerSubscription.unsubscribe();
            }
            // Remaining time in the minute. For example, a last key press 45000 ms ago gives 60000
            // - 45000 = 15000, so the clear fires exactly one minute after that key press.
            long diff = 60000 - (now - lastInputTime);
            timerSubscription = Observable.just((Object) null)
                    .delay(diff, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::clearPasswordAfterTimeout);
        }
    }

    private void clearPasswordAfterTimeout(Object ignored) {
        mPassword.setText(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        tracker.setScreenName(FragmentTitles.getTitle(this));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        // Every change of the password records the input time; after a minute
        // without any change the password is cleared.
        RxTextView.textChanges(mPassword)
                .mergeWith(RxTextView.textChanges(mPassword))
                .doOnEach(this::updateLastInputTime)
                .debounce(60000L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::clearPassword, this::forwardError);
    }

    /**
     * Uses the same elapsedRealtime clock as the expiry check, so changes to the wall clock do not
     * shift the one-minute timeout.
     */
    private void updateLastInputTime(Notification event) {
        lastInputTime = SystemClock.elapsedRealtime();
    }

    private void clearPassword(CharSequence ignored) {
        mPassword.setText(null);
    }

    private void forwardError(Throwable t) {
        errorHandler.call(t);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();

        // If no input was made then there's no need to persist the state of the fragment
        if (lastInputTime > -1) {
            // Only reached after at least one key press; -1 means no input was ever recorded.
            Bundle state = getArguments();
            state.putLong("last_input_time", lastInputTime);
        }
    }

    /** Called after the OK button is clicked. */
    @OnClick(R.id.btn_ok)
    void onSubmit() {
        // Reference which gets updated on callback
        AtomicBoolean updateInProgress = new AtomicBoolean();

        // A new AtomicBoolean starts false. Login goes ahead unless updateInProgress::set stored
        // true before handleUpdateCheck reads the flag.
        downloadController.observeDownloads()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> handleUpdateCheck(updateInProgress))
                .subscribe(updateInProgress::set);
    }

    private void handleUpdateCheck(AtomicBoolean updateInProgress) {
        // True means a silent update is running, which blocks login behind a dialog. False lets
        // validation continue.
        boolean silentUpdateInProgress = updateInProgress.get();

        if (silentUpdateInProgress) {
            // Show a dialog that this can't continue
            new android.support.v7.app.AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog)
                    .setMessage(getString(R.string.warn_app_update_under_way))
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else {
            validateAndLogin();
        }
    }

    /** Handles validation of input fields and submits them for authorization. */
    private void validateAndLogin() {
        Editable pin = mPassword.getText();

        // Reject if code is missing
        if (StringUtils.isEmpty(pin)) {
            // An empty PIN sends no request. The error is shown on the field and the field takes
            // focus.
            String errorMessage = getString(R.string.error_field_required);

            mPassword.setError(errorMessage);
            mPassword.requestFocus();
        } else if (NetworkUtils.isOffline(getContext())) {
            // Checked before reading the msisdn, so no request is attempted while offline.
            errorHandler.call(new UtilException());
        } else {
            // If no msisdn was ever saved, an empty string is sent with the PIN.
            SharedPreferences preferences = getActivity().getSharedPreferences("register_msisdn", Context.MODE_PRIVATE);
            String msisdn = preferences.getString("msisdn", "");
            // Make sure to disable the input elements until operation terminates.
            ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);
            // Authenticate the given credentials
            loginService.loginWithCredentials(msisdn, pin)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .doOnTerminate(this::updateInputs)
                    .subscribe(EventPoster.getInstance(), this::handleError);
        }
    }

    final void updateInputs() {
        // Undoes the DISABLE_ACTION applied before the login request.
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
    }

    static void postEvent(Account account) {
        // This is the success path: EventPoster passes each Account from the login call here.
        ClientComponent.post(new ShowHomeEvent(account.getUserType()));
    }

    private void handleError(Throwable t) {
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            // Only a 401 has its body parsed. Every other HTTP code, and every non-HTTP error,
            // goes to errorHandler.
            if (e.code() == 401) {
                String message;
                try {
                    Reader body = e.response().errorBody().charStream();
                    // Any read, parse or type failure while reading the body falls back to the
                    // generic no-service message.
                    JsonObject root = jsonParser.parse(body).getAsJsonObject();

                    // Prefer the error message sent by the API when there is one
                    if (root.has("message")) {
                        message = root.get("message").getAsString();
                    } else {
                        message = getString(R.string.warn_no_service_availability);
                    }
                } catch (JsonParseException | IOException | IllegalStateException | ClassCastException ex) {
                    com.crashlytics.android.Crashlytics.logException(ex);

                    message = getString(R.string.warn_no_service_availability);
                }

                ClientComponent.post(ErrorMessage.ofText(message));

                // Returning here keeps a 401 that has already been handled from also reaching
                // errorHandler.
                return;
            }
        }

        // Everything else goes to the shared error handler
        errorHandler.call(t);
    }

    @Subscribe
    public void onShowMessage(ErrorMessage message) {
        // Only messages flagged as errors open a dialog; all others are ignored by this fragment.
        if (message.isError) {
            new android.support.v7.app.AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog)
                    .setMessage(message.text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

}
