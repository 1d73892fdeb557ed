/*
 * Hosts the app's screens in one container view and swaps fragments in response to events sent to
 * its @Subscribe methods on an Otto bus. Startup shows a splash fragment, then the welcome screen.
 * After re-creation, a saved splash_shown flag decides whether the splash runs again or is
 * skipped. Most menu screens clear the whole back stack and then push one entry named after the
 * fragment class; home, welcome, login and registration success are shown with no entry at all.
 * isRootScreen reads the name of the top entry, and both the back button and the drawer indicator
 * follow its answer.
 */
package com.talvemex.telenor.mfs.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.di.AppComponent;
import com.talvemex.telenor.mfs.ui.Selectable;
import com.talvemex.telenor.mfs.ui.event.BackScreen;
import com.talvemex.telenor.mfs.ui.event.BankBalanceScreen;
import com.talvemex.telenor.mfs.ui.event.BaToMaScreen;
import com.talvemex.telenor.mfs.ui.event.CashInScreen;
import com.talvemex.telenor.mfs.ui.event.CashOutScreen;
import com.talvemex.telenor.mfs.ui.event.ChangePinScreen;
import com.talvemex.telenor.mfs.ui.event.ConfirmPhoneEvent;
import com.talvemex.telenor.mfs.ui.event.ForceUpdateEvent;
import com.talvemex.telenor.mfs.ui.event.ForcedLogoutEvent;
import com.talvemex.telenor.mfs.ui.event.InboxEvent;
import com.talvemex.telenor.mfs.ui.event.LoginViewScreen;
import com.talvemex.telenor.mfs.ui.event.LogoutEvent;
import com.talvemex.telenor.mfs.ui.event.MaToBaScreen;
import com.talvemex.telenor.mfs.ui.event.MsisdnSubmitEvent;
import com.talvemex.telenor.mfs.ui.event.NotificationOpenEvent;
import com.talvemex.telenor.mfs.ui.event.PayMerchantScreen;
import com.talvemex.telenor.mfs.ui.event.PhoneTopUpScreen;
import com.talvemex.telenor.mfs.ui.event.ReceiveMoneyCustomerScreen;
import com.talvemex.telenor.mfs.ui.event.RegisterCustomerScreen;
import com.talvemex.telenor.mfs.ui.event.ResetEvent;
import com.talvemex.telenor.mfs.ui.event.SendMoneyMaScreen;
import com.talvemex.telenor.mfs.ui.event.SendMoneyOtcScreen;
import com.talvemex.telenor.mfs.ui.event.SettingsScreen;
import com.talvemex.telenor.mfs.ui.event.ShowHomeEvent;
import com.talvemex.telenor.mfs.ui.event.ShowTransactionHistoryEvent;
import com.talvemex.telenor.mfs.ui.event.ShowWelcomeEvent;
import com.talvemex.telenor.mfs.ui.event.SplashCompleteEvent;
import com.talvemex.telenor.mfs.ui.util.LocaleApplier;
import com.talvemex.telenor.mfs.ui.util.LanguageManager;
import com.talvemex.telenor.mfs.ui.fragment.ChangePin.ChangePinFragment;
import com.talvemex.telenor.mfs.ui.fragment.DeauthorizeFragment;
import com.talvemex.telenor.mfs.ui.fragment.Notification.NotificationsFragment;
import com.talvemex.telenor.mfs.ui.fragment.RegistrationSuccessFragment;
import com.talvemex.telenor.mfs.ui.fragment.SplashScreenFragment;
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
import com.talvemex.telenor.mfs.ui.fragment.phonetopup.PhoneTopUpFragment;
import com.talvemex.telenor.mfs.ui.fragment.register.RegisterFragment;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.ConfirmPhoneFragment;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.OtpFragment;
import com.talvemex.telenor.mfs.ui.fragment.transaction.TransactionHistoryFragment;
import com.talvemex.telenor.mfs.ui.model.Language;
import com.squareup.otto.Subscribe;

import mm.com.telenor.mfs.R;

/**
 * The back-stack listener is registered in onCreate. The popup listener receives the choice from
 * the Myanmar language variant popup.
 */
public class MainActivity extends BaseActivity
        implements FragmentManager.OnBackStackChangedListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate through the generated view binder.
     */
    @Bind(R.id.container)
    FrameLayout mContainer;

    @Inject
    AccountRepository accountRepository;

    @Inject
    DownloadController downloadController;

    /**
     * Becomes true once the splash finishes. It is saved under "splash_shown" and read back in
     * onCreate on re-creation.
     */
    private boolean splashShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up R.id.container in
        // it.
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        // Fills accountRepository and downloadController. They stay null until here, so nothing
        // above may use them.
        AppComponent.create(this).inject(this);

        final FragmentManager fragmentManager = getSupportFragmentManager();

        // On a fresh start only the splash is added. It gets no back-stack entry, so the stack
        // stays empty.
        if (savedInstanceState == null) {
            final SplashScreenFragment splashScreenFragment = SplashScreenFragment.newInstance();
            fragmentManager.beginTransaction()
                    .add(R.id.container, splashScreenFragment)
                    .commit();
        } else {
            // A missing key reads as false, so the splash is restarted.
            splashShown = savedInstanceState.getBoolean("splash_shown");
            // The splash had not finished. A restored splash is left as it is, any other restored
            // fragment is swapped for a new splash, and an empty container gets one.
            if (!splashShown) {
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                final Fragment fragmentById = fragmentManager.findFragmentById(R.id.container);
                if (fragmentById != null) {
                    if (!(fragmentById instanceof SplashScreenFragment)) {
                        transaction
                                .remove(fragmentById)
                                .add(R.id.container, SplashScreenFragment.newInstance());
                    }
                } else {
                    transaction.add(R.id.container, SplashScreenFragment.newInstance());
                }

                // If the restored fragment was already the splash, this transaction holds no
                // operations and changes nothing.
                transaction.commit();

            } else {
                // The splash already ran, so go straight to the welcome logic. The handler never
                // reads its event, which makes a null event acceptable here.
                onSplashScreenComplete(null);
            }
        }

        // keep the drawer toggle in sync with the back stack
        fragmentManager.addOnBackStackChangedListener(this);

        // Runs after injection, which sets downloadController.
        downloadController.register();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // a registered user leaving while the screen is on closes the activity
        if (getRegistrationPrefs().getBoolean("isRegistered", false)) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // A stop that happens while the screen is off leaves the activity alive. Only stops
            // with the screen on finish it.
            boolean isScreenOn = powerManager.isScreenOn();

            if (isScreenOn) {
                Log.d("TAG", "The on stop done");
                this.finish();
            }
        }
    }

    /**
     * The private "registration" preferences file.
     */
    private SharedPreferences getRegistrationPrefs() {

        // The key "isRegistered" is read from this file with a default of false, so a missing file
        // or key counts as not registered.
        return getSharedPreferences("registration", Context.MODE_PRIVATE);


    }

    /**
     * Called by the bus and also directly from onCreate with a null event. Both paths set
     * splashShown before switching screens.
     */
    @Subscribe
    public void onSplashScreenComplete(SplashCompleteEvent event) {
        splashShown = true;

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        final Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragmentById != null && fragmentById instanceof SplashScreenFragment) {
            transaction.replace(R.id.container, WelcomeFragment.newInstance());
        }

        // If the container holds some other restored fragment, such as a home screen, neither
        // branch applies and that fragment stays in place.
        if (fragmentById == null) {
            transaction.add(R.id.container, WelcomeFragment.newInstance());
        }

        transaction.commit();
    }


    @Subscribe
    public void showHomeFragment(ShowHomeEvent event) {
        // The value selects the home screen: 1 gives the agent home and 2 gives the POS home. Any
        // other value throws inside showHomeForUserType before the toolbar listener is set.
        final int userType = event.value;
        showHomeForUserType(userType);
        // The listener captures this userType, so tapping the toolbar logo or title returns to the
        // same home screen.
        setToolbarLogoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUserTypeSelected(userType, v);
            }
        });
    }

    private void onUserTypeSelected(int userType, View selectedView) {
        // The soft keyboard is hidden before the stack is cleared, so it does not stay open over
        // the home screen.
        KeyboardUtils.hideKeyboard(this);
        showHomeForUserType(userType);
    }

    /**
     * Toolbar does not expose its logo view. The logo is found by giving it a temporary
     * description and matching on it, and the title view is found by matching its text. A null
     * listener removes both click handlers.
     */
    private void setToolbarLogoClickListener(View.OnClickListener onLogoClickListener) {
        // a temporary description lets the logo view be found among the toolbar children
        mToolbar.setLogoDescription("logo");
        final CharSequence toolbarTitle = mToolbar.getTitle();
        for (int i = 0, cnt = mToolbar.getChildCount(); i < cnt; i++) {
            final View view = mToolbar.getChildAt(i);
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                if ("logo".equals(imageView.getContentDescription())) {
                    imageView.setOnClickListener(onLogoClickListener);
                }
            } else if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // Any TextView child whose text equals the current title gets the listener.
                if (toolbarTitle.equals(textView.getText())) {
                    textView.setOnClickListener(onLogoClickListener);
                }
            }
        }
        // The description is set to none once the scan is done.
        mToolbar.setLogoDescription(null);
    }

    private void showHomeForUserType(int userType) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Pops every entry. The support fragment manager queues this pop, and the replace
        // committed below is queued after it, so the two run in that order.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        final Fragment homeFragment;
        // For example, userType 2 builds PosHomeFragment, while userType 3 throws "invalid user
        // type: 3".
        switch (userType) {
            case 1:
                homeFragment = AgentHomeFragment.newInstance();
                break;
            case 2:
                homeFragment = PosHomeFragment.newInstance();
                break;
            default:
                throw new IllegalArgumentException("invalid user type: " + userType);
        }

        // The home screen is not added to the back stack, so the stack is empty there and
        // isRootScreen returns true.
        fragmentManager.beginTransaction()
                .replace(R.id.container, homeFragment)
                .commit();
    }

    @Override
    public void onBackStackChanged() {
        // Either may be absent, and then there is no indicator to update.
        if (getSupportActionBar() == null || drawerToggle == null) {
            return;
        }

        // At a root screen the drawer icon is shown. Elsewhere it is turned off, so the action bar
        // shows its up indicator instead. syncState redraws the indicator after each change.
        if (isRootScreen()) {
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerToggle.syncState();
        } else {
            drawerToggle.setDrawerIndicatorEnabled(false);
            drawerToggle.syncState();
        }
    }

    @Override
    public void onBackPressed() {
        // Off the root, back goes through the same pop logic as the toolbar up button. At a root
        // screen the default handling applies.
        if (!isRootScreen()) {
            onPopCurrentView(null);
        } else {
            super.onBackPressed();
        }
    }


    @Subscribe
    public void showConfirmPhoneFragment(MsisdnSubmitEvent event) {
        // The stack is not cleared first, so back returns to the screen that sent the phone
        // number.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.container, ConfirmPhoneFragment.newInstance(event.msisdn))
                .addToBackStack(ConfirmPhoneFragment.class.getName())
                .commit();
    }

    @Subscribe
    public void showOtpFragment(ConfirmPhoneEvent event) {
        // Stacks on top of the confirm screen, so back from the OTP screen returns to it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, OtpFragment.newInstance(event.phoneNumber))
                .addToBackStack(OtpFragment.class.getName())
                .commit();
    }

    /** Whether the top of the back stack is a root screen (welcome or home), or the stack is empty. */
    private boolean isRootScreen() {
        // Entry names are the class names passed to addToBackStack. For example, after
        // showCashInFragment the top name is CashInFragment's class name, so the result is false.
        final FragmentManager.BackStackEntry currentEntry = getTopBackStackEntry();
        if (currentEntry == null) {
            return true;
        }
        // A null or unknown name, such as the unnamed entry from showConfirmPhoneFragment, counts
        // as not root.
        final String fragmentType = currentEntry.getName();
        return WelcomeFragment.class.getName().equals(fragmentType)
                || AgentHomeFragment.class.getName().equals(fragmentType)
                || PosHomeFragment.class.getName().equals(fragmentType);
    }

    @Subscribe
    public void showLoginFragment(LoginViewScreen event) {

        Fragment fragment = LoginFragment.newInstance();
        // Login is shown with no back-stack entry, so it is a root screen and back leaves through
        // the default handling.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Subscribe
    public void showWelcomeFragment(ShowWelcomeEvent event) {

        Fragment fragment = WelcomeFragment.newInstance();

        // Same pattern as login. The stack is emptied and welcome becomes the bottom screen with
        // no entry.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).commit();

    }

    /**
     * setSelectedMenuId(-1) and the null listener are the same toolbar reset that logout uses.
     * Toolbar taps no longer lead to a home screen.
     */
    @Subscribe
    public void showRegistrationSuccessFragment(ResetEvent event) {
        //clears the stack properly
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // The text and clearData values from the event go straight to the fragment. No back-stack
        // entry is added, so the screen counts as root.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, RegistrationSuccessFragment.newInstance(event.text, event.clearData));

        transaction.commit();

        setSelectedMenuId(-1);
        setToolbarLogoClickListener(null);
    }

    @Subscribe
    public void showRegisterFragment(RegisterCustomerScreen event) {

        // Menu screens share this pattern. Clearing the stack first restores the screen that was
        // below every entry, then one named entry is pushed on top of it. For example, home → cash
        // in → cash out leaves a single entry, and back returns to home.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, RegisterFragment.newInstance())
                .addToBackStack(RegisterFragment.class.getName())
                .commit();
    }

    @Subscribe
    public void showChangePinFragment(ChangePinScreen event) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ChangePinFragment.newInstance())
                .addToBackStack(ChangePinFragment.class.getName())
                .commit();
    }

    @Subscribe
    public void onPopCurrentView(BackScreen event) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        final Fragment currentFragment = fragmentManager.findFragmentById(R.id.container);
        // A Selectable fragment handles back itself through isSelected(), and nothing is popped
        // here for it.
        if (currentFragment instanceof Selectable) {
            ((Selectable) currentFragment).isSelected();
        } else {
            // With an empty stack there is nothing to pop, and the call does nothing.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
        }

    }

    @Subscribe
    public void showMoneyToMobileFragment(SendMoneyMaScreen event) {

        // Back from this screen pops its single entry and restores the screen that was shown
        // before the clear.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MoneyToMobileFragment.newInstance())
                .addToBackStack(MoneyToMobileFragment.class.getName())
                .commit();

    }

    @Subscribe
    public void showMoneyToOtcFragment(SendMoneyOtcScreen event) {

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MoneyToOtcFragment.newInstance())
                .addToBackStack(MoneyToOtcFragment.class.getName())
                .commit();

    }


    @Subscribe
    public void showCashInFragment(CashInScreen event) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // Same clear-then-push sequence as the other menu screens, written as a single chain.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, CashInFragment.newInstance()).addToBackStack(CashInFragment.class.getName()).commit();
    }

    @Subscribe
    public void showCashOutFragment(CashOutScreen event) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CashOutFragment.newInstance())
                .addToBackStack(CashOutFragment.class.getName())
                .commit();
    }

    @Subscribe
    public void showBankInFragment(MaToBaScreen event) {

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, BankInFragment.newInstance())
                .addToBackStack(BankInFragment.class.getName())
                .commit();

    }

    @Subscribe
    public void showBankOutFragment(BaToMaScreen event) {

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, BankOutFragment.newInstance())
                .addToBackStack(BankOutFragment.class.getName())
                .commit();

    }

    @Subscribe
    public void showBankBalanceFragment(BankBalanceScreen event) {

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, BankBalanceFragment.newInstance())
                .addToBackStack(BankBalanceFragment.class.getName())
                .commit();

    }

    @Subscribe
    public void showPayMerchantFragment(PayMerchantScreen event) {

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, PayMerchantFragment.newInstance())
                .addToBackStack(PayMerchantFragment.class.getName())
                .commit();

    }

    @Subscribe
    public void showReceiverCustomerMoneyFragment(ReceiveMoneyCustomerScreen event) {

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ReceiveCustomerMoneyFragment.newInstance())
                .addToBackStack(ReceiveCustomerMoneyFragment.class.getName())
                .commit();

    }

    @Subscribe
    public void showTransactionHistoryFragment(ShowTransactionHistoryEvent event) {

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, TransactionHistoryFragment.newInstance())
                .addToBackStack(TransactionHistoryFragment.class.getName())
                .commit();

    }

    @Subscribe
    public void showDeauthorizeFragment(SettingsScreen event) {

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // The pushed entry's name is not one of the root names, so this screen shows the up
        // indicator and back pops it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DeauthorizeFragment.newInstance())
                .addToBackStack(ReceiveCustomerMoneyFragment.class.getName())
                .commit();

    }

    @Subscribe
    public void showInboxFragment(InboxEvent event) {

        // Opened from the menu, the inbox first clears the stack. onNotificationOpen below does
        // not.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, NotificationsFragment.newInstance())
                .addToBackStack(NotificationsFragment.class.getName())
                .commit();

    }

    @Subscribe
    public void showPhoneTopUpFragment(PhoneTopUpScreen event) {

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, PhoneTopUpFragment.newInstance())
                .addToBackStack(PhoneTopUpFragment.class.getName())
                .commit();

    }


    @Subscribe
    public void logout(LogoutEvent event) {
        // Account data is cleared before the screens change, so the welcome screen starts with no
        // stored account.
        accountRepository.clearAccount();

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // The same reset that registration success uses, applied before welcome replaces the
        // current screen.
        setSelectedMenuId(-1);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, WelcomeFragment.newInstance());

        transaction.commit();

        // With the listener removed, tapping the toolbar logo or title no longer opens a home
        // screen.
        setToolbarLogoClickListener(null);
    }

    @Subscribe
    public void forcedLogout(ForcedLogoutEvent event) {
        // Unlike logout, this leaves the account repository and the toolbar logo listener
        // untouched.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        setSelectedMenuId(-1);
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, WelcomeFragment.newInstance());

        transaction.commit();
    }

    @Subscribe
    public void onForceUpdate(ForceUpdateEvent event) {
        // The OK button has no listener of its own and only dismisses the dialog. Any dismissal,
        // including OK, runs the dismiss listener.
        final AlertDialog.Builder warningDialog = new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog);
        warningDialog
                .setMessage(getString(R.string.warn_app_update_under_way))
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onForceUpdateDismissed(dialog);
                    }
                })
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    private void onForceUpdateDismissed(DialogInterface dialog) {
        // logout never reads its event, so a null event is accepted. Every dismissal of the update
        // warning ends in a full logout.
        logout(null);
    }

    @Subscribe
    public void onNotificationOpen(NotificationOpenEvent event) {
        // No clear comes first, so the notifications screen stacks on whatever screen is open, and
        // back returns to that screen.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, NotificationsFragment.newInstance())
                .addToBackStack(NotificationsFragment.class.getName())
                .commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_common, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the items handled here. Only the cases passed to the base class can
        // change it.
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up button follows the same rule as the back button.
                if (!isRootScreen()) {
                    onPopCurrentView(null);
                } else {
                    handled = super.onOptionsItemSelected(item);
                }
                break;
            case R.id.action_lang_eng:
                // Choosing the language already in use does nothing, which avoids a needless
                // restart.
                if (!LanguageManager.getCurrentLanguage().equals(Language.ENGLISH))
                    changeLanguage(Language.ENGLISH);
                break;
            case R.id.action_lang_myanmar:
                // Myanmar has two variants, so a popup anchored to this item lists them. The
                // choice arrives in onMenuItemClick.
                final PopupMenu popup = new PopupMenu(this, findViewById(R.id.action_lang_myanmar));
                popup.inflate(R.menu.language_variant_myanmar);
                popup.setOnMenuItemClickListener(this);
                popup.show();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super so the flag is part of the saved state that onCreate reads back.
        outState.putBoolean("splash_shown", splashShown);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.action_lang_zwagyi_myanmar:
                if (!LanguageManager.getCurrentLanguage().equals(Language.ZWAGYI))
                    changeLanguage(Language.ZWAGYI);
                break;
            case R.id.action_lang_unicode_myanmar:
                if (!LanguageManager.getCurrentLanguage().equals(Language.UNICODE))
                    changeLanguage(Language.UNICODE);
                break;
            default:
                // Unknown ids report false, so the popup's default handling can act on them.
                handled = false;
        }

        return handled;
    }


    public void changeLanguage(final Language language) {
        // The language tag is used for the server request and for the locale that is applied.
        final String lang = language.getTag();
        // The choice is saved locally before the request starts, so it is kept even if the request
        // fails.
        LanguageManager.saveLanguage(language);
        // errors are mapped to their message so the request never fails the subscriber
        accountRepository.changeLanguage(lang).observeOn(AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io())
                .onErrorReturn(new Func1() {
                    @Override
                    public Object call(Object throwable) {
                        return ((Throwable) throwable).getMessage();
                    }
                }).subscribe();
        // The locale is applied right away without waiting for the request. The activity then
        // restarts with its own launch intent so its views are rebuilt in the new language.
        LocaleApplier.applyLanguage(MainActivity.this, lang);
        final Intent refresh = getIntent();
        finish();
        startActivity(refresh);
    }


}
