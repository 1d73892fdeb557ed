package com.talvemex.telenor.mfs.ui.fragment.register;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v7.a.ab;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.i;
import com.google.android.gms.analytics.k;
import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.lookup.LookupApi;
import com.talvemex.telenor.mfs.di.component.register.RegisterComponent;
import com.talvemex.telenor.mfs.ui.b.ErrorMessage;
import com.talvemex.telenor.mfs.ui.c.FragmentTitles;
import com.talvemex.telenor.mfs.ui.fragment.RxBaseFragment;
import com.squareup.eventbus.l;

import f.h.j;

import java.util.List;

import mm.com.telenor.mfs.R;

/**
 * Screen that asks for a mobile number and looks it up. Both the result dialog and the error
 * dialog close this fragment when OK is tapped.
 */
public class RegisterFragment extends RxBaseFragment
{

    @Bind(R.id.input_msisdn) EditText mMsisdn;
    @Bind(R.id.progress) ProgressBar mProgress;
    /**
     * The number field and both buttons are disabled together while a lookup runs, and
     * restoreInputs re-enables them together.
     */
    @Bind({ R.id.input_msisdn, R.id.btn_ok, R.id.btn_cancel }) List<View> mInputs;
    /**
     * These three fields are set only by RegisterFragmentMembersInjector and stay null until the
     * injection in a(Bundle) has run.
     */
    LookupApi registrationService;
    f.c.b_2<Throwable> errorHandler;
    k tracker;

    public RegisterFragment()
    {
        // Required empty public constructor
    }

    /**
     * Injection has to happen here, before onRegister or r() read the injected fields.
     */
    @Override public void a( Bundle savedInstanceState )
    {
        super.a( savedInstanceState );
        // Create and inject the injector in this fragment's scope.
        RegisterComponent.create( h() ).inject( this );

    }

    @Override
    public View a( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // Inflate the layout for this fragment
        final View view = inflater.inflate( R.layout.fragment_register, container, false );
        // Bind views and actions
        ButterKnife.bind( this, view );
        return view;
    }

    @Override public void r()
    {
        super.r();

        tracker.a( FragmentTitles.getTitle( this ) );
        tracker.a( new i().a() );
    }

    @OnClick(R.id.btn_ok)
    void onRegister()
    {
        final Editable msisdn = mMsisdn.getText();

        // Empty input never reaches the lookup. Instead the field shows an error and takes focus,
        // and the inputs stay enabled.
        if ( StringUtils.isEmpty( msisdn ) )
        {
            // Show error
            mMsisdn.setError( a( R.string.error_field_required ) );
            mMsisdn.requestFocus();
        }
        else
        {
            // Start progress
            mProgress.setVisibility( View.VISIBLE );
            // Disable all input fields
            ButterKnife.apply( mInputs, KeyboardUtils.DISABLE_ACTION );
            // Look up the number, then show the result
            registrationService.lookup( msisdn )
                               .b( j.d() )
                               .a( f.a.b.a_2.a() )
                               .a( P() )
                               .b( ResetProgressAction.create( this ) )
                               .a( ShowMessageAction.create( this ), errorHandler );
        }
    }

    /**
     * Undoes what onRegister set up: the inputs are enabled again and the progress bar is hidden.
     * INVISIBLE keeps the bar's layout space.
     */
    final void restoreInputs()
    {
        // Restore all input fields
        ButterKnife.apply( mInputs, KeyboardUtils.ENABLE_ACTION );
        mProgress.setVisibility( View.INVISIBLE );
    }

    void showResultDialog( String message )
    {
        // A null result shows the default success text. OK closes this fragment.
        new ab( h(), R.style.AppTheme_AlertDialog )
                .b( message == null ? a( R.string.register_success_message ) : message )
                .a( R.string.ok, SuccessDismissListener.create( this ) )
                .c();
    }

    void onSuccessDialogDismissed( DialogInterface dialog, int which )
    {
        popFragment();
    }

    public static s newInstance()
    {
        return new RegisterFragment();
    }

    /**
     * Only messages with isError set show a dialog. Empty text falls back to the no-service
     * warning, and OK closes this fragment.
     */
    @l public void onShowMessage( ErrorMessage error )
    {
        if ( error.isError )
        {
            new ab( h(), R.style.AppTheme_AlertDialog )
                    .a( R.string.title_general_error )
                    .b( StringUtils.isEmpty( ( CharSequence ) error.text ) ? a( R.string.warn_no_service_availability ) : error.text )
                    .a( R.string.ok, ErrorDismissListener.create( this ) )
                    .c();
        }
    }

    void onErrorDialogDismissed( DialogInterface dialog, int which )
    {
        popFragment();
    }
}
