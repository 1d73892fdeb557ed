/*
 * Screen for changing the account PIN. The text callbacks cache the new-PIN values and keep a live
 * mismatch error on the confirm field. The OK handler validates the fields in order, disables the
 * inputs, shows progress and calls the repository off the main thread. On success a dialog shows
 * the returned message or a default one, and dismissing it posts a logout event. On failure the
 * injected error handler takes over, and hideProgress re-enables the inputs either way. Error
 * messages arriving on the bus are shown in a separate dialog.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.di.AppComponent;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.event.LogoutEvent;
import com.talvemex.telenor.mfs.ui.fragment.RxBaseFragment;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import mm.com.telenor.mfs.R;

public class ChangePinFragment extends RxBaseFragment {

    @Inject
    AccountRepository repository;

    @Inject
    rx.functions.Action1<Throwable> errorHandler;

    @Inject
    Tracker tracker;


    @Bind({R.id.input_current_pin, R.id.input_new_pin, R.id.input_new_pin_confirm, R.id.btn_ok, R.id.btn_cancel})
    List<View> mInputs;
    @Bind(R.id.input_current_pin)
    EditText mCurrentPinView;
    @Bind(R.id.input_new_pin)
    EditText mNewPinView;
    /**
     * Kept in sync by the new-PIN and confirm text callbacks; changePin and pinsDiffer read these
     * fields, not the views.
     */
    String newPin;
    String newPinConfirm;
    @Bind(R.id.input_new_pin_confirm)
    EditText mNewPinConfirmView;
    @Bind(R.id.progress)
    ProgressBar mProgress;

    public ChangePinFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance() {
        return new ChangePinFragment();
    }

    // Injects the fragment's dependencies.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onResume uses tracker and changePin uses repository
        // and errorHandler.
        AppComponent app = AppComponent.create(getContext());
        app.inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_pin, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    // Reports this screen to analytics.
    @Override
    public void onResume() {
        super.onResume();
        // The screen name is set on the tracker first, so the screen-view hit sent next is
        // recorded under it.
        tracker.setScreenName(FragmentTitles.getTitle(this));
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @OnTextChanged(R.id.input_current_pin)
    void onCurrentPinChange() {
        mCurrentPinView.setError(null);
    }

    @OnTextChanged(value = R.id.input_new_pin, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onNewPinChange() {
        newPin = mNewPinView.getText().toString();
        mNewPinView.setError(null);
        pinsDiffer();
    }

    @OnTextChanged(value = R.id.input_new_pin_confirm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onNewPinConfirmChange() {
        newPinConfirm = mNewPinConfirmView.getText().toString();
        pinsDiffer();
    }

    /**
     * Sets or clears the confirm field's error and returns true on a mismatch. Example: new "1234"
     * with confirm "123" shows the error, and typing the final "4" clears it. Both text callbacks
     * call this, so editing either field refreshes the error.
     */
    private boolean pinsDiffer() {
        boolean differError = !StringUtils.equalsNullSafe(newPin, newPinConfirm);
        mNewPinConfirmView.setError(differError ? getString(R.string.error_pin_should_be_same) : null);

        return differError;
    }

    @OnClick(R.id.btn_ok)
    void changePin() {
        final String currentPin = mCurrentPinView.getText().toString();

        // Checks run in field order, so focus lands on the first empty field and only that field's
        // error is set.
        if (StringUtils.isEmpty(currentPin)) {
            mCurrentPinView.setError(getString(R.string.error_field_required));
            mCurrentPinView.requestFocus();
            return;
        }

        if (StringUtils.isEmpty(newPin)) {
            mNewPinView.setError(getString(R.string.error_field_required));
            mNewPinView.requestFocus();
            return;
        }

        if (StringUtils.isEmpty(newPinConfirm)) {
            mNewPinConfirmView.setError(getString(R.string.error_field_required));
            mNewPinConfirmView.requestFocus();
            return;
        }

        // A new PIN equal to the current one is flagged on both new-PIN fields and stops here, so
        // pinsDiffer does not replace the confirm field's message.
        if (StringUtils.equalsNullSafe(currentPin, newPin)) {
            mNewPinView.setError(getString(R.string.error_pin_same_as_current));
            mNewPinConfirmView.setError(getString(R.string.error_pin_same_as_current));
            return;
        }

        if (pinsDiffer()) {
            return;
        }

        // All views in mInputs, both buttons included, get DISABLE_ACTION while the request runs;
        // hideProgress applies ENABLE_ACTION to the same list.
        ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);
        mProgress.setVisibility(View.VISIBLE);
        // Work runs on the io scheduler and results arrive on the main thread. bindToLifecycle
        // ties delivery to the fragment's lifecycle. doOnTerminate hides the progress after both
        // completion and error.
        repository.changePin(currentPin, newPin)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnTerminate(ChangePinHideProgressAction.create(this)) //Hide progress
                .subscribe(ChangePinShowMessageAction.create(this), errorHandler);  //On success --> show dialog

    }

    final void hideProgress() {
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        mProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * A null message falls back to the default text. The OK button has no listener of its own, so
     * tapping it just dismisses the dialog, which triggers the logout through the dismiss
     * listener.
     */
    void showPinChangedDialog(String message) {

            new AlertDialog.Builder(getContext(),R.style.AppTheme_AlertDialog)
                    .setMessage(message == null ? getString(R.string.pin_changed_message) : message)
                    .setOnDismissListener(ChangePinDismissListener.getInstance())
                    .setPositiveButton(R.string.ok, null)
                    .show();
    }

    /**
     * Static, so the shared dismiss listener needs no fragment reference; the dialog argument is
     * ignored.
     */
    static void onDialogDismissed(DialogInterface dialog) {
        ClientComponent.post(new LogoutEvent());
    }

    @OnFocusChange({R.id.input_current_pin, R.id.input_new_pin, R.id.input_new_pin_confirm})
    void onInputFocus(final EditText view, final boolean focused) {
        // Only gaining focus toggles the keyboard; losing focus does nothing.
        if (focused) {
            KeyboardUtils.toggleKeyboard(view, getContext());
        }
    }


    @Subscribe
    public void onShowMessage(ErrorMessage message) {

        // Non-error messages are ignored; an error with empty text shows the no-service warning
        // instead.
        if (!message.isError) {
            return;
        }else{
            new AlertDialog.Builder(getContext(),R.style.AppTheme_AlertDialog)
                    .setTitle(R.string.title_general_error)
                    .setMessage(StringUtils.isEmpty(message.text) ? getString(R.string.warn_no_service_availability) : message.text)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }

    }



}
