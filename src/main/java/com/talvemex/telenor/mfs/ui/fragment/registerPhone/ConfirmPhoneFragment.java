/*
 * Asks the user to confirm a mobile number before an OTP is requested. newInstance stores the
 * number in the arguments. onCreateView injects the account repository and error handler, binds
 * the views and shows the number. No pops the back stack. Yes locks both buttons and runs
 * generateOtp off the main thread, saving the number for each item; on completion it re-enables
 * the buttons and posts a ConfirmPhoneEvent.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.di.AppComponent;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.event.ConfirmPhoneEvent;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.fragment.BusAwareSupportFragment;
import com.squareup.otto.Subscribe;

import java.util.List;

import mm.com.telenor.mfs.R;

public class ConfirmPhoneFragment extends BusAwareSupportFragment
{

    @Bind(R.id.btn_ok) Button mYes;
    @Bind(R.id.btn_cancel) Button mNo;
    @Bind(R.id.lbl_mobile_no_value) TextView mPhoneNumber;

    @Bind({ R.id.btn_cancel, R.id.btn_ok }) List<View> mInputs;
    /**
     * Mobile number taken from the arguments
     */
    private String mobileNumber;

    /**
     * Set by the injection in onCreateView, not onCreate, so both stay null until the view exists;
     * clickYes can only run after that.
     */
    AccountRepository phoneService;
    rx.functions.Action1<Throwable> errorHandler;

    public ConfirmPhoneFragment()
    {
        // Required empty public constructor
    }

    public static ConfirmPhoneFragment newInstance( String msisdn )
    {
        ConfirmPhoneFragment fragment = new ConfirmPhoneFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreateView.
        args.putString( "mobile_number", msisdn );
        fragment.setArguments( args );

        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // Create and inject the injector in this fragment's scope.
        AppComponent.create( getActivity() ).inject( this );

        // Inflate the layout for this fragment
        final View view = inflater.inflate( R.layout.fragment_confirm_phone, container, false );
        // Bind views and actions
        ButterKnife.bind( this, view );

        // Needs the arguments set by newInstance. A fragment built with the plain constructor has
        // no arguments, and getArguments() returns null here.
        mobileNumber = getArguments().getString( "mobile_number" );
        mPhoneNumber.setText( mobileNumber );

        return view;
    }

    @Override public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

    }

    @OnClick(R.id.btn_cancel)
    public void clickNo()
    {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_ok)
    public void clickYes()
    {
        // First we need to disable the buttons.
        ButterKnife.apply( mInputs, KeyboardUtils.DISABLE_ACTION );

        // Sends the label text, which equals mobileNumber because onCreateView set it.
        // doOnTerminate is chained before doOnCompleted, so on success restoreInputs runs first
        // and postConfirmEvent second. On error, only restoreInputs and errorHandler run.
        phoneService.generateOtp( mPhoneNumber.getText().toString() )
                    .subscribeOn( rx.schedulers.Schedulers.io() )
                    .observeOn( rx.android.schedulers.AndroidSchedulers.mainThread() )
                    .compose( bindToLifecycle() )
                    .doOnTerminate( RestoreInputsAction.create( this ) )
                    .doOnCompleted( PostConfirmEventAction.create( this ) )
                    .subscribe( SaveMsisdnAction.create( this ), errorHandler );
    }

    final void restoreInputs()
    {
        // Enable input fields
        ButterKnife.apply( mInputs, KeyboardUtils.ENABLE_ACTION );
    }

    void postConfirmEvent()
    {
        // Post the confirm phone event.
        ClientComponent.post( new ConfirmPhoneEvent( mobileNumber ) );
    }

    /**
     * Called for each item generateOtp emits. It writes the label text under the key msisdn in the
     * private register_msisdn preferences; apply returns before the disk write finishes.
     */
    void saveMsisdn( String msisdn )
    {
        getActivity()
                .getSharedPreferences( "register_msisdn", Context.MODE_PRIVATE )
                .edit()
                .putString( "msisdn", mPhoneNumber.getText().toString() )
                .apply();
    }

    /**
     * Only error messages are shown. Empty text falls back to warn_no_service_availability, and OK
     * has no listener, so the dialog just closes and the fragment stays open.
     */
    @Subscribe public void onShowMessage( ErrorMessage error )
    {
        if ( error.isError )
        {
            new AlertDialog.Builder( getActivity(), R.style.AppTheme_AlertDialog )
                    .setTitle( R.string.title_general_error )
                    .setMessage( StringUtils.isEmpty( error.text ) ?
                                getString( R.string.warn_no_service_availability ) :
                                error.text )
                    .setPositiveButton( R.string.ok, null )
                    .show();
        }
    }
}
