/*
 * Handles Firebase data messages by their integer "type". Type 1 shows a plain notification. Type
 * 2 shows an update notification whose url, version code and forced flag come from a JSON "extra"
 * field. Type 4 posts a RefreshEvent, and type 5 wipes the stored accounts and registration prefs
 * and then posts a ResetEvent. Main-thread work goes through a Handler that exists only between
 * onCreate and onDestroy. Dependencies are re-injected for every message.
 */
package com.talvemex.telenor.mfs.service;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.di.AppComponent;
import com.talvemex.telenor.mfs.injection.app.AppComponentHolder;
import com.talvemex.telenor.mfs.ui.event.RefreshEvent;
import com.talvemex.telenor.mfs.ui.event.ResetEvent;
import com.squareup.otto.Bus;

import java.util.Map;

import mm.com.telenor.mfs.R;

public class NotificationService extends FirebaseMessagingService {

  Notifier notifier;

  Bus bus;

  private Handler handler;

  @Override
  public void onCreate() {
    super.onCreate();
    handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void onDestroy() {
    handler = null;
    super.onDestroy();
  }

  /**
   * Handles an incoming push message according to its "type".
   *
   * @param message the received push message
   */
  @Override
  public void onMessageReceived(RemoteMessage message) {
    // Injection runs on every message, so notifier and bus are re-read from the component each
    // time rather than once per service.
    AppComponentHolder.getInstance().injectNotificationService(this);
    try {
      Map<String, String> data = message.getData();
      // parseInt throws NumberFormatException when "type" is absent or not a decimal integer;
      // such a message is logged below and dropped.
      int type = Integer.parseInt(data.get("type"));
      switch (type) {
        case 1:
          String title = data.get("title");
          String alert = data.get("alert");
          notifier.showNotification(this, title, alert);
          break;
        case 2:
          // A missing title or alert falls back to the app name and to the update text resource.
          String pTitle =
              data.containsKey("title") ? data.get("title") : getString(R.string.app_name);
          String pAlert =
              data.containsKey("alert")
                  ? data.get("alert")
                  : getString(R.string.notification_update_content);
          JsonObject extra = parseExtra(data);
          // "forced" is optional and is false when absent. "versionCode" and "url" are read with
          // no presence check.
          boolean isForced = extra.has("forced") && extra.get("forced").getAsBoolean();
          int versionCode = extra.get("versionCode").getAsInt();
          String url = extra.get("url").getAsString();
          notifier.showProgressNotification(this, pTitle, pAlert, url, versionCode, isForced);
          break;
        case 4:
          // After onDestroy the handler is null, so the refresh is silently dropped.
          if (handler != null) handler.post(() -> bus.post(new RefreshEvent()));
          break;
        case 5:
          // The account repository comes from a fresh AppComponent, not from injection.
          AccountRepository repository = AppComponent.create(this).getRepository();
          // The reset happens only when an account is stored; with no account, a type 5 message
          // does nothing.
          if (repository.getAccount() != null) {
            repository.deleteStoredAccounts();
            SharedPreferences preferences = getSharedPreferences("registration", MODE_PRIVATE);
            // apply() writes the cleared prefs in the background, so this returns before they are
            // on disk.
            preferences.edit().clear().apply();
            if (handler != null) handler.post(() -> postResetEvent());
          }
          break;
        default:
          // Any other type, such as 3, is only logged.
          Log.wtf("Push", "unhandled notification type: " + type);
          break;
      }
    } catch (JsonParseException | NumberFormatException e) {
      // Only a malformed "extra" (JsonParseException) and a bad "type" (NumberFormatException) are
      // caught here.
      Log.e("Push", "Invalid json data obtained for push notification.", e);
    }
  }

  static void postResetEvent() {
    ClientComponent.post(new ResetEvent(null, true));
  }

  private JsonObject parseExtra(Map<String, String> data) {
    String extra = data.get("extra");
    return new JsonParser().parse(extra).getAsJsonObject();
  }
}
