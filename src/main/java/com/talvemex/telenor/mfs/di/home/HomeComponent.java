/*
 * Declares the home component's injection entry points and a factory that builds it with an
 * AnalyticsModule bound to the application instance.
 */
package com.talvemex.telenor.mfs.di.home;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.ui.fragment.Notification.NotificationsFragment;
import com.talvemex.telenor.mfs.ui.fragment.WelcomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.home.AgentHomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.home.PosHomeFragment;

public abstract class HomeComponent {

  public static HomeComponent create() {
    // Each create() call builds a new AnalyticsModule and component, so trackers are not shared
    // across calls.
    return DaggerHomeComponent.builder()
            .analyticsModule(new AnalyticsModule(TelenorApplication.getInstance())).build();
  }

  public abstract void inject(NotificationsFragment fragment);
  public abstract void inject(WelcomeFragment fragment);
  public abstract void inject(AgentHomeFragment fragment);
  public abstract void inject(PosHomeFragment fragment);
}
