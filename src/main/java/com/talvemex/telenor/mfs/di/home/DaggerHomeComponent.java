/*
 * Wires the home-screen fragments to a shared analytics tracker. The builder hands in an
 * AnalyticsModule, and initialize wraps its tracker factory in DoubleCheck so the tracker is
 * created at most once per component. Each fragment type gets a members injector built on that one
 * provider. The inject overloads delegate to those injectors, so the constructor must finish
 * initialize before any inject call.
 */
package com.talvemex.telenor.mfs.di.home;

import com.google.android.gms.analytics.Tracker;
import com.talvemex.telenor.mfs.ui.fragment.Notification.NotificationsFragment;
import com.talvemex.telenor.mfs.ui.fragment.Notification.NotificationsFragmentMembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.WelcomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.WelcomeFragmentInjector;
import com.talvemex.telenor.mfs.ui.fragment.home.AgentHomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.home.AgentHomeFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.home.PosHomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.home.PosHomeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerHomeComponent extends HomeComponent {
  private Provider<Tracker> trackerProvider;
  private MembersInjector<WelcomeFragment> welcomeFragmentMembersInjector;
  private MembersInjector<AgentHomeFragment> agentHomeFragmentMembersInjector;
  private MembersInjector<PosHomeFragment> posHomeFragmentMembersInjector;
  private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

  /**
   * Reached through HomeComponentBuilder.build, which rejects a missing AnalyticsModule before
   * getting here.
   */
  DaggerHomeComponent(HomeComponentBuilder homeComponentBuilder) {
    assert homeComponentBuilder != null;
    initialize(homeComponentBuilder);
  }

  /**
   * Returns a fresh builder on each call, so components built from separate builders share
   * nothing.
   */
  public static HomeComponentBuilder builder() {
    return new HomeComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeComponentBuilder homeComponentBuilder) {
    // No tracker is created here; the first get() on this provider calls provideTracker, and later
    // calls return the same object, so all four injectors share it.
    this.trackerProvider =
        DoubleCheck.provider(
                AnalyticsModule_ProvideTrackerFactory.create(
              homeComponentBuilder.analyticsModule));
    this.welcomeFragmentMembersInjector = WelcomeFragmentInjector.create(trackerProvider);
    this.agentHomeFragmentMembersInjector =
        AgentHomeFragment_MembersInjector.create(trackerProvider);
    this.posHomeFragmentMembersInjector = PosHomeFragment_MembersInjector.create(trackerProvider);
    this.notificationsFragmentMembersInjector =
        NotificationsFragmentMembersInjector.create(trackerProvider);
  }

  @Override
  public void inject(WelcomeFragment fragment) {
    welcomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AgentHomeFragment fragment) {
    agentHomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PosHomeFragment fragment) {
    posHomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    notificationsFragmentMembersInjector.injectMembers(fragment);
  }
}
