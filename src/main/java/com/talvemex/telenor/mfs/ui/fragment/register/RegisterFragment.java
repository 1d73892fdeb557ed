/*
 * Registers a customer by mobile number. onCreate injects the lookup service, error handler and
 * tracker, onCreateView binds the views, and onResume reports a screen view. OK checks the field,
 * locks the inputs and then calls registerCustomer off the main thread. Each result shows a
 * dialog, errors go to the injected handler, and error messages from the bus show another dialog;
 * OK on either dialog pops the fragment.
 */
package com.talvemex.telenor.mfs.ui.fragment.register;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.lookup.LookupApi;
import com.talvemex.telenor.mfs.di.app.AppComponent;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.fragment.RxBaseFragment;
import com.squareup.otto.Subscribe;

import rx.schedulers.Schedulers;

import java.util.List;

import mm.com.telenor.mfs.R;

public class RegisterFragment extends RxBaseFragment
{

    @Bind(R.id.input_msisdn) EditText mMsisdn;
    @Bind(R.id.progress) ProgressBar mProgress;
    /**
     * Holds the number field and both buttons, in that order, so that onRegister and restoreInputs
     * can toggle them as one group.
     */
    @Bind({ R.id.input_msisdn, R.id.btn_ok, R.id.btn_cancel }) List<View> mInputs;
    /**
     * These three fields are set only by RegisterFragmentMembersInjector and stay null until the
     * injection in onCreate(Bundle) has run.
     */
    LookupApi registrationService;
    rx.functions.Action1<Throwable> errorHandler;
    Tracker tracker;

    public RegisterFragment()
    {
        // Required empty public constructor
    }

    /**
     * Injection has to happen here, before onRegister or onResume() read the injected fields.
     */
    @Override public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Create and inject the injector in this fragment's scope.
        AppComponent.create( getContext() ).inject( this );

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // Inflate the layout for this fragment
        final View view = inflater.inflate( R.layout.fragment_register, container, false );
        // Bind views and actions
        ButterKnife.bind( this, view );
        return view;
    }

    @Override public void onResume()
    {
        super.onResume();

        tracker.setScreenName( FragmentTitles.getTitle( this ) );
        // A screen-view hit is sent on every resume, not only the first.
        tracker.send( new HitBuilders.ScreenViewBuilder().build() );
    }

    @OnClick(R.id.btn_ok)
    void onRegister()
    {
        // When the field is non-empty, progress is shown and all three inputs are disabled before
        // registerCustomer is subscribed on the IO scheduler. observeOn comes before doOnTerminate
        // and subscribe, so ResetProgressAction, ShowMessageAction and errorHandler all run on the
        // main thread. doOnTerminate fires on both completion and error, so the inputs come back
        // either way, and they cannot be used again until then.
        final Editable msisdn = mMsisdn.getText();

        // Empty input sets an inline required-field error and moves focus to the field; no request
        // is sent and the inputs stay enabled.
        if ( StringUtils.isEmpty( msisdn ) )
        {
            // Show error
            mMsisdn.setError( getString( R.string.error_field_required ) );
            mMsisdn.requestFocus();
        }
        else
        {
            // Start progress
            mProgress.setVisibility( View.VISIBLE );
            // Disable all input fields
            ButterKnife.apply( mInputs, KeyboardUtils.DISABLE_ACTION );
            // Look up the number, then show the result
            registrationService.registerCustomer( msisdn )
                               .subscribeOn( Schedulers.io() )
                               .observeOn( rx.android.schedulers.AndroidSchedulers.mainThread() )
                               .compose( bindToLifecycle() )
                               .doOnTerminate( ResetProgressAction.create( this ) )
                               .subscribe( ShowMessageAction.create( this ), errorHandler );
        }
    }

    /**
     * Called through ResetProgressAction when the stream ends. INVISIBLE hides the bar but keeps
     * its layout space, so the form does not shift.
     */
    final void restoreInputs()
    {
        // Restore all input fields
        ButterKnife.apply( mInputs, KeyboardUtils.ENABLE_ACTION );
        mProgress.setVisibility( View.INVISIBLE );
    }

    /**
     * Called through ShowMessageAction for each emitted value. A null value shows
     * register_success_message instead. OK goes through SuccessDismissListener to
     * onSuccessDialogDismissed; closing the dialog with the back key skips that listener.
     */
    void showResultDialog( String message )
    {
        new AlertDialog.Builder( getContext(), R.style.AppTheme_AlertDialog )
                .setMessage( message == null ? getString( R.string.register_success_message ) : message )
                .setPositiveButton( R.string.ok, SuccessDismissListener.create( this ) )
                .show();
    }

    /**
     * Leaves the screen through popFragment once the result has been acknowledged.
     */
    void onSuccessDialogDismissed( DialogInterface dialog, int which )
    {
        popFragment();
    }

    public static Fragment newInstance()
    {
        return new RegisterFragment();
    }

    /**
     * Otto handler that ignores messages whose isError is false. Empty text falls back to
     * warn_no_service_availability, and OK goes through ErrorDismissListener to
     * onErrorDialogDismissed.
     */
    @Subscribe public void onShowMessage( ErrorMessage error )
    {
        if ( error.isError )
        {
            new AlertDialog.Builder( getContext(), R.style.AppTheme_AlertDialog )
                    .setTitle( R.string.title_general_error )
                    .setMessage( StringUtils.isEmpty( error.text ) ? getString( R.string.warn_no_service_availability ) : error.text )
                    .setPositiveButton( R.string.ok, ErrorDismissListener.create( this ) )
                    .show();
        }
    }

    void onErrorDialogDismissed( DialogInterface dialog, int which )
    {
        popFragment();
    }
}
