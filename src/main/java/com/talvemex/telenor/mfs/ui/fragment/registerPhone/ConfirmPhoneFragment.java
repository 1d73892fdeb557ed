package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.a.ab;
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
import com.talvemex.telenor.mfs.di.component.app.AppComponent;
import com.talvemex.telenor.mfs.di.component.bus.BusProvider;
import com.talvemex.telenor.mfs.ui.b.ConfirmPhoneEvent;
import com.talvemex.telenor.mfs.ui.b.ErrorMessage;
import com.talvemex.telenor.mfs.ui.fragment.BusAwareSupportFragment;
import com.squareup.eventbus.l;

import java.util.List;

import mm.com.telenor.mfs.R;

/**
 * Shows the number to confirm. Yes fetches account details for that number.
 */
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

    AccountRepository phoneService;
    f.c.b_2<Throwable> errorHandler;

    public ConfirmPhoneFragment()
    {
        // Required empty public constructor
    }

    public static ConfirmPhoneFragment newInstance( String msisdn )
    {
        ConfirmPhoneFragment fragment = new ConfirmPhoneFragment();
        Bundle args = new Bundle();
        // This key must match the one read back when the view is created.
        args.putString( "mobile_number", msisdn );
        fragment.g( args );

        return fragment;
    }

    /**
     * Injection runs on every view creation, before binding. This means phoneService and
     * errorHandler are set before any click can arrive.
     */
    @Override
    public View a( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // Create and inject the injector in this fragment's scope.
        AppComponent.create( i() ).inject( this );

        // Inflate the layout for this fragment
        final View view = inflater.inflate( R.layout.fragment_confirm_phone, container, false );
        // Bind views and actions
        ButterKnife.bind( this, view );

        // Read on every view creation, so the label always shows the number passed to newInstance.
        mobileNumber = g().getString( "mobile_number" );
        mPhoneNumber.setText( mobileNumber );

        return view;
    }

    @Override public void a( Bundle savedInstanceState )
    {
        super.a( savedInstanceState );

    }

    @OnClick(R.id.btn_cancel)
    public void clickNo()
    {
        k().b();
    }

    /**
     * Both buttons are disabled first, so a second tap cannot start another fetch. The number sent
     * is the label's text, not mobileNumber.
     */
    @OnClick(R.id.btn_ok)
    public void clickYes()
    {
        // First we need to disable the buttons.
        ButterKnife.apply( mInputs, KeyboardUtils.DISABLE_ACTION );

        phoneService.fetchAccountDetails( mPhoneNumber.getText().toString() )
                    .b( f.h.j.d() )
                    .a( f.a.b.a_2.a() )
                    .a( P() )
                    .b( ReceiverRegisterAction.create( this ) )
                    .a( SaveRegisteredAction.create( this ) )
                    .a( SaveRegisteredStringAction.create( this ), errorHandler );
    }

    /**
     * Only the buttons are toggled here; this screen has no progress bar.
     */
    final void restoreInputs()
    {
        // Enable input fields
        ButterKnife.apply( mInputs, KeyboardUtils.ENABLE_ACTION );
    }

    /**
     * The event carries the number from the arguments, not the label's text.
     */
    void postConfirmEvent()
    {
        // Post the confirm phone event.
        BusProvider.post( new ConfirmPhoneEvent( mobileNumber ) );
    }

    /**
     * Writes the label's text to a private preferences file. apply() stores it asynchronously.
     */
    void saveMsisdn( String msisdn )
    {
        i()
                .getSharedPreferences( "register_msisdn", Context.MODE_PRIVATE )
                .edit()
                .putString( "msisdn", mPhoneNumber.getText().toString() )
                .apply();
    }

    /**
     * Only messages with isError set show a dialog. OK just closes it, and this screen stays open.
     */
    @l public void onShowMessage( ErrorMessage error )
    {
        if ( error.isError )
        {
            new ab( i(), R.style.AppTheme_AlertDialog )
                    .a( R.string.title_general_error )
                    .b( StringUtils.isEmpty( ( CharSequence ) error.text ) ?
                                a( R.string.warn_no_service_availability ) :
                                error.text )
                    .a( R.string.ok, null )
                    .c();
        }
    }
}
