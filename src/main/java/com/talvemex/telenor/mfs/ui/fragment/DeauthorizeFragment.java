package com.talvemex.telenor.mfs.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.a.ab;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.di.AppComponent;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.provider.content.AccountUris;
import com.talvemex.telenor.mfs.ui.b.ErrorMessage;
import com.talvemex.telenor.mfs.ui.b.ResetEvent;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import f.a.b.a_2;
import f.c.b_2;
import f.h.j;
import mm.com.telenor.mfs.R;

public class DeauthorizeFragment extends BusAwareSupportFragment {

	public DeauthorizeFragment() {}

	@Bind(R.id.progress) ProgressBar mProgress;
	b_2<Throwable> errorHandler;
	AccountRepository deregisterRepository;

	public static Fragment newInstance() {
		return new DeauthorizeFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Runs before the view is bound, so injected members are in place before any click can
		// reach the handlers.
		AppComponent.create(i()).inject(this);

		View root = inflater.inflate(R.layout.fragment_deauthorize, container, false);
		ButterKnife.bind(this, root);
		return root;
	}

	@OnClick(R.id.btn_deregister)
	public void onClickDeregister() {
		// this will lead to deletion of the stored registration data.
		getRegistrationPrefs()
				.edit().clear().apply();
		getRegisterMsisdnPrefs()
				.edit().clear().apply();
		deregisterRepository.refresh();
		ClientComponent.inject(new ResetEvent(null, true));
	}

	@OnClick(R.id.btn_deregister_all)
	public void onClickDeregisterAll() {
		// Shown here and hidden only in onDeregisterComplete.
		mProgress.setVisibility(View.VISIBLE);

		deregisterRepository
				.fetchWithFlag(true)
				.b(j.d())
				.a(a_2.a())
				.a(bindToLifecycle())
				.a(this::onDeregisterComplete)
				.a(this::clearLocalData, errorHandler);
	}

	final void onDeregisterComplete() {
		mProgress.setVisibility(View.GONE);

		ClientComponent.inject(new ResetEvent(null, true));
	}

	/**
	 * Wipes both preference files and the rows under AccountUris.CONTENT_URI, passing no
	 * selection.
	 */
	private void clearLocalData(String msisdn) {
		getRegistrationPrefs()
				.edit().clear().apply();
		getRegisterMsisdnPrefs()
				.edit().clear().apply();
		i().getContentResolver().delete(AccountUris.CONTENT_URI, null, null);
	}

	@com.squareup.a.l
	public void onShowMessage(ErrorMessage event) {
		// Only error messages open a dialog; empty text falls back to the generic no-service
		// string.
		if (event.isError) {
			new ab(i(), R.style.AppTheme_AlertDialog)
					.a(R.string.title_general_error)
					.b(StringUtils.isEmpty(event.text) ? a(R.string.warn_no_service_availability) : event.text)
					.a(R.string.ok, null)
					.c();
		}
	}

	/**
	 * The same file names serve both clear paths; these helpers keep them in one place.
	 */
	private SharedPreferences getRegistrationPrefs() {
		return i().getSharedPreferences("registration", Context.MODE_PRIVATE);
	}

	private SharedPreferences getRegisterMsisdnPrefs() {
		return i().getSharedPreferences("register_msisdn", Context.MODE_PRIVATE);
	}
}
