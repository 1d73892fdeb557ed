/*
 * Provides a base activity that binds the toolbar and drawer views when the layout is set, draws
 * titles in a custom font, and listens on the event bus only between onResume and onPause.
 * Navigation drawer selections become screen events posted through ClientComponent, so subclasses
 * react to events instead of menu callbacks. The drawer stays locked closed until a menu resource
 * id is stored through setSelectedMenuId. That id is saved with the instance state and restored in
 * onPostCreate before the drawer is set up. Subclasses must call setContentView before
 * onPostCreate runs, because onPostCreate uses the bound views.
 */
package com.talvemex.telenor.mfs.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.Selectable;
import com.talvemex.telenor.mfs.ui.event.BankBalanceScreen;
import com.talvemex.telenor.mfs.ui.event.BaToMaScreen;
import com.talvemex.telenor.mfs.ui.event.CashInScreen;
import com.talvemex.telenor.mfs.ui.event.CashOutScreen;
import com.talvemex.telenor.mfs.ui.event.ChangePinScreen;
import com.talvemex.telenor.mfs.ui.event.LogoutEvent;
import com.talvemex.telenor.mfs.ui.event.MaToBaScreen;
import com.talvemex.telenor.mfs.ui.event.PayMerchantScreen;
import com.talvemex.telenor.mfs.ui.event.PhoneTopUpScreen;
import com.talvemex.telenor.mfs.ui.event.ReceiveMoneyCustomerScreen;
import com.talvemex.telenor.mfs.ui.event.RegisterCustomerScreen;
import com.talvemex.telenor.mfs.ui.event.SendMoneyMaScreen;
import com.talvemex.telenor.mfs.ui.event.SendMoneyOtcScreen;
import com.talvemex.telenor.mfs.ui.event.SettingsScreen;
import com.talvemex.telenor.mfs.ui.event.ShowTransactionHistoryEvent;
import com.squareup.otto.Bus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import mm.com.telenor.mfs.R;

public abstract class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Bind(R.id.actionbar)
    protected Toolbar mToolbar;

    @Bind(R.id.navigation_drawer)
    protected NavigationView mNavigationView;

    @Bind(R.id.drawer_layout)
    protected DrawerLayout mDrawerLayout;

    protected android.support.v7.app.ActionBarDrawerToggle drawerToggle;
    /**
     * Holds a menu resource id to inflate into the drawer, or -1 for none; while it is -1 the
     * drawer stays locked closed and the toggle ignores the home button.
     */
    private int selectedMenuId = -1;

    /**
     * Created with the activity; it is registered in onResume and unregistered in onPause, so
     * subscribers here only receive events while the activity is in the foreground.
     */
    protected final Bus bus = ClientComponent.create().getBus();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to follow super.setContentView, because the views only exist once the layout
        // is inflated; a layout without the three bound ids makes the bind fail.
        ButterKnife.bind(this);
        mToolbar.setLogo(R.drawable.ic_launcher);
        setSupportActionBar(mToolbar);
    }

    @Override
    public void setTitle(CharSequence title) {
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        // The font is loaded on each call and the span covers the whole title, from 0 to its
        // length, so every character of the title uses it.
        Typeface typeface = TypefaceUtils.load(getAssets(), "fonts/together.ttf");
        builder.setSpan(new CalligraphyTypefaceSpan(typeface), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setTitle(builder);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Reads back the id stored by onSaveInstanceState under the same key, falling back to -1
        // (no menu) when it is absent.
        if (savedInstanceState != null) {
            selectedMenuId = savedInstanceState.getInt("menu_id", -1);
        }

        // Passing the current title through the overridden setTitle applies the font span to the
        // title the activity started with.
        setTitle(getTitle());

        mNavigationView.setNavigationItemSelectedListener(this);
        // Runs after the id is restored, so updateDrawerLock sees the saved menu choice.
        setupDrawer();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply fonts to views as they are inflated.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onPause() {
        // Unregisters before super.onPause, the mirror of registering after super.onResume in
        // onResume.
        bus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: an open drawer is closed first; then a Selectable top fragment
        // that reports isSelected consumes the press; then the back stack is popped; only with an
        // empty stack does the default behaviour run.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawers();
            return;
        }

        Fragment fragment = getCurrentFragment();
        if (fragment instanceof Selectable) {
            if (((Selectable) fragment).isSelected()) {
                return;
            }
        }

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
        else {
            super.onBackPressed();
        }
    }

    protected FragmentManager.BackStackEntry getTopBackStackEntry() {
        FragmentManager mgr = getSupportFragmentManager();
        int count = mgr.getBackStackEntryCount();
        // The top entry sits at index count - 1; an empty stack gives null.
        return (count > 0) ? mgr.getBackStackEntryAt(count - 1) : null;
    }

    private Fragment getCurrentFragment() {
        FragmentManager.BackStackEntry entry = getTopBackStackEntry();
        // The lookup uses the top entry's name as a fragment tag, so it only finds fragments added
        // to the back stack under the same name as their tag.
        return getSupportFragmentManager().findFragmentByTag((entry != null ? entry.getName() : null));
    }

    private void setupDrawer() {
        // Skip setup when the navigation menu already has items.
        if (mNavigationView.getMenu().size() > 0) {
            return;
        }

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        drawerToggle = new android.support.v7.app.ActionBarDrawerToggle(this, mDrawerLayout, R.string.a11y_navigation_drawer_open,
            R.string.a11y_navigation_drawer_close);

        // syncState is posted to the drawer's message queue, so it runs after the current setup
        // finishes and the toggle icon matches the drawer's state.
        mDrawerLayout.post(drawerToggle::syncState);
        mDrawerLayout.setDrawerListener(drawerToggle);
        // The lock mode and menu depend on selectedMenuId, which must already be restored at this
        // point.
        updateDrawerLock();
    }

    private void updateDrawerLock() {
        // inflateMenu adds items to the existing menu, so callers must start from an empty menu;
        // setupDrawer only gets here when the menu is empty, and setSelectedMenuId clears it
        // first.
        if (selectedMenuId == -1) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mDrawerLayout.closeDrawers();
            mNavigationView.inflateMenu(selectedMenuId);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The drawer is closed before dispatch; each known item id posts one event, an unknown id
        // posts nothing, and true is returned either way.
        mDrawerLayout.closeDrawers();
        switch (menuItem.getItemId()) {
            case R.id.nav_pay_merchant:
                ClientComponent.post(new PayMerchantScreen());
                break;
            case R.id.nav_transaction_history:
                ClientComponent.post(new ShowTransactionHistoryEvent());
                break;
            case R.id.nav_change_pin:
                ClientComponent.post(new ChangePinScreen());
                break;
            case R.id.nav_logout:
                ClientComponent.post(new LogoutEvent());
                break;
            case R.id.nav_phone_top_up:
                ClientComponent.post(new PhoneTopUpScreen());
                break;
            case R.id.nav_register_customer:
                ClientComponent.post(new RegisterCustomerScreen());
                break;
            case R.id.nav_send_money_otc:
                ClientComponent.post(new SendMoneyOtcScreen());
                break;
            case R.id.nav_send_money_ma:
                ClientComponent.post(new SendMoneyMaScreen());
                break;
            case R.id.nav_receive_money_customer:
                ClientComponent.post(new ReceiveMoneyCustomerScreen());
                break;
            case R.id.nav_cash_in:
                ClientComponent.post(new CashInScreen());
                break;
            case R.id.nav_cash_out:
                ClientComponent.post(new CashOutScreen());
                break;
            case R.id.nav_bank_balance:
                ClientComponent.post(new BankBalanceScreen());
                break;
            case R.id.nav_ma_to_ba:
                ClientComponent.post(new MaToBaScreen());
                break;
            case R.id.nav_ba_to_ma:
                ClientComponent.post(new BaToMaScreen());
                break;
            case R.id.settings:
                ClientComponent.post(new SettingsScreen());
                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With a menu set and a toggle present, the toggle's answer is returned as is, so options
        // items it does not handle return false without reaching super; subclasses must handle
        // their own items before calling this.
        return selectedMenuId != -1 && drawerToggle != null
            ? drawerToggle.onOptionsItemSelected(item)
            : super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        // Written under the same key that onPostCreate reads back.
        state.putInt("menu_id", selectedMenuId);
        super.onSaveInstanceState(state);
    }

    /**
     * Before the views are bound only the id is stored and applied later in onPostCreate;
     * afterwards the menu is cleared and rebuilt, for example -1 empties the menu and locks the
     * drawer closed.
     */
    public void setSelectedMenuId(int menuId) {
        this.selectedMenuId = menuId;
        if (mNavigationView != null) {
            mNavigationView.getMenu().clear();
            updateDrawerLock();
        }
    }
}
