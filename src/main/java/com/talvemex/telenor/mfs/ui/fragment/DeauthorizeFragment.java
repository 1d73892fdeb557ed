/*
 * Screen that offers two ways to remove this device's registration. The local path clears two
 * SharedPreferences files, deletes the stored accounts through the repository and posts a
 * ResetEvent with clearData set to true straight away. The remote path calls deAuthorizeDevice on
 * an IO thread. Each msisdn it emits clears the same preferences and the account content provider,
 * and when the stream completes, the progress bar is hidden and the same ResetEvent is posted;
 * failures go to errorHandler. ErrorMessage events received from the bus are shown as an alert
 * dialog.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.di.AppComponent;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.provider.content.AccountUris;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.event.ResetEvent;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import mm.com.telenor.mfs.R;

public class DeauthorizeFragment extends BusAwareSupportFragment {

	public DeauthorizeFragment() {}

	@Bind(R.id.progress) ProgressBar mProgress;
	Action1<Throwable> errorHandler;
	AccountRepository deregisterRepository;

	public static Fragment newInstance() {
		return new DeauthorizeFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		AppComponent.create(getActivity()).inject(this);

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
		deregisterRepository.deleteStoredAccounts();
		// Posted only after both preference files and the stored accounts have been cleared.
		// Because apply updates the in-memory preferences at once, whoever receives the event
		// already sees them empty.
		ClientComponent.post(new ResetEvent(null, true));
	}

	@OnClick(R.id.btn_deregister_all)
	public void onClickDeregisterAll() {
		// Only onDeregisterComplete hides the progress bar again; the error path passes through
		// errorHandler and leaves the bar visible.
		mProgress.setVisibility(View.VISIBLE);

		// The work runs on Schedulers.io but results are observed on the main thread, so
		// clearLocalData and onDeregisterComplete run on the UI thread and can touch views.
		// doOnCompleted runs just before the subscriber is told the stream has completed.
		deregisterRepository
				.deAuthorizeDevice(true)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.doOnCompleted(this::onDeregisterComplete)
				.subscribe(this::clearLocalData, errorHandler);
	}

	/**
	 * Runs once the deregister stream completes, after clearLocalData has handled every emitted
	 * msisdn.
	 */
	final void onDeregisterComplete() {
		mProgress.setVisibility(View.GONE);

		ClientComponent.post(new ResetEvent(null, true));
	}

	/**
	 * Each call clears both preference files and sends a delete with no selection for
	 * AccountUris.CONTENT_URI, so the request covers every row under that URI.
	 */
	void clearLocalData(String msisdn) {
		getRegistrationPrefs()
				.edit().clear().apply();
		getRegisterMsisdnPrefs()
				.edit().clear().apply();
		getActivity().getContentResolver().delete(AccountUris.CONTENT_URI, null, null);
	}

	@com.squareup.otto.Subscribe
	public void onShowMessage(ErrorMessage event) {
		// Only messages flagged as errors open a dialog. When StringUtils.isEmpty reports the text
		// as empty, the no-service warning string is shown instead.
		if (event.isError) {
			new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
					.setTitle(R.string.title_general_error)
					.setMessage(StringUtils.isEmpty(event.text) ? getString(R.string.warn_no_service_availability) : event.text)
					.setPositiveButton(R.string.ok, null)
					.show();
		}
	}

	/**
	 * Both preference helpers go through getActivity(), so they must only be called while the
	 * fragment is attached to an activity.
	 */
	private SharedPreferences getRegistrationPrefs() {
		return getActivity().getSharedPreferences("registration", Context.MODE_PRIVATE);
	}

	private SharedPreferences getRegisterMsisdnPrefs() {
		return getActivity().getSharedPreferences("register_msisdn", Context.MODE_PRIVATE);
	}
}
