/*
 * Maps fragment classes to readable titles for display. The Fragment overload passes the
 * fragment's runtime class to the Class overload. That overload runs a chain of identity
 * comparisons and returns the label of the first class that matches. To add a screen, add one more
 * ternary before the final cls.getName() branch.
 */
package com.talvemex.telenor.mfs.ui.util;

import android.support.v4.app.Fragment;

import com.talvemex.telenor.mfs.ui.fragment.ChangePin.ChangePinFragment;
import com.talvemex.telenor.mfs.ui.fragment.Notification.NotificationsFragment;
import com.talvemex.telenor.mfs.ui.fragment.WelcomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankBalanceFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankInFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankOutFragment;
import com.talvemex.telenor.mfs.ui.fragment.cash.CashInFragment;
import com.talvemex.telenor.mfs.ui.fragment.cash.CashOutFragment;
import com.talvemex.telenor.mfs.ui.fragment.home.AgentHomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.home.PosHomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.login.LoginFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.MoneyToMobileFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.MoneyToOtcFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.PayMerchantFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.ReceiveCustomerMoneyFragment;
import com.talvemex.telenor.mfs.ui.fragment.register.RegisterFragment;
import com.talvemex.telenor.mfs.ui.fragment.transaction.TransactionHistoryFragment;

/**
 * Readable titles for fragment classes; unknown classes fall back to the class name.
 */
public final class FragmentTitles {
	/**
	 * Uses getClass(), so a subclass of a listed fragment does not match its parent's title; a
	 * null fragment throws NullPointerException here.
	 */
	public static String getTitle(Fragment fragment) {
		return getTitle(fragment.getClass());
	}

	/**
	 * Compares with ==, so only the exact class matches. For example, CashOutFragment.class fails
	 * the first nine tests and returns "Cash Out".
	 */
	public static String getTitle(Class<?> cls) {
		return cls == LoginFragment.class ? "Login" :
				cls == WelcomeFragment.class ? "Welcome" :
						cls == AgentHomeFragment.class ? "Home: Agent" :
								cls == PosHomeFragment.class ? "Home: POS" :
										cls == RegisterFragment.class ? "Register Customer" :
												cls == ChangePinFragment.class ? "Change Pin" :
														cls == MoneyToMobileFragment.class ? "Money to Mobile" :
																cls == MoneyToOtcFragment.class ? "Money to OTC" :
																		cls == CashInFragment.class ? "Cash In" :
																				cls == CashOutFragment.class ? "Cash Out" :
																						cls == BankInFragment.class ? "Bank In" :
																								cls == BankOutFragment.class ? "Bank Out" :
																										cls == BankBalanceFragment.class ? "Bank Balance" :
																												cls == PayMerchantFragment.class ? "Pay Merchant" :
																														cls == ReceiveCustomerMoneyFragment.class ? "Receive Customer Money" :
																																cls == TransactionHistoryFragment.class ? "Transaction History" :
																																		cls == NotificationsFragment.class ? "Notifications" :
																																				cls.getName();
	}
}
