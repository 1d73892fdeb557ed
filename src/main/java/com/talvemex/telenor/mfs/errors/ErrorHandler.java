/*
 * Turns a Throwable from an RxJava stream into a user-facing reaction. An HTTP error's JSON body
 * is read for a message and a responseMap object, and then the status picks the path: 500 and
 * above shows the message, 401 with a stored account or 403 or 409 posts a forced-logout event,
 * 430 can raise an app-update notification, and other statuses are only logged. Network failures
 * show a no-network dialog or the service-unavailable message, and anything unrecognised is logged
 * and reported to Crashlytics. Logout and update work is posted through a Handler on the calling
 * thread rather than run inline.
 */
package com.talvemex.telenor.mfs.errors;

import static com.talvemex.telenor.mfs.ui.event.ErrorMessage.ofText;
import static java.net.HttpURLConnection.HTTP_CONFLICT;
import static java.net.HttpURLConnection.HTTP_FORBIDDEN;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.talvemex.android.util.exception.UtilException;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.di.AppComponent;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.model.Account;
import com.talvemex.telenor.mfs.ui.event.ForcedLogoutEvent;

import java.io.IOException;
import java.io.Reader;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import mm.com.telenor.mfs.R;

import retrofit.HttpException;

public class ErrorHandler {
    /**
     * One parser instance serves every handler instance.
     */
    private static final JsonParser parser = new JsonParser();

    private final Context context;

    public ErrorHandler(Context context) {
        this.context = context;
    }

    /**
     * Returns a new action bound to this handler and the given notifier.
     */
    rx.functions.Action1<Throwable> errorAction(Gson json, Notifier notifier) {
        return ErrorHandlerAction.create(this, notifier);
    }

    void handleError(Notifier notifier, Throwable ex) {
        HttpException e = ex instanceof HttpException ? (HttpException) ex : null;
        if (e != null) {
            String message;
            JsonObject data;
            try {
                // Reading the error body consumes its stream, so it is parsed only this once.
                Reader in = e.response().errorBody().charStream();
                data = parser
                        .parse(in)
                        .getAsJsonObject();
                if (data.has("message")) {
                    message = data
                            .get("message")
                            .getAsString();
                } else {
                    message = context.getString(R.string.warn_no_service_availability);
                }
                // data switches to the nested object: a body of
                // {"message":"Update","responseMap":{"downloadUrl":"u","versionCode":5}} gives
                // message "Update" and data {"downloadUrl":"u","versionCode":5}.
                if (data.has("responseMap")) {
                    data = data
                            .get("responseMap")
                            .getAsJsonObject();
                } else {
                    data = null;
                }
            } catch (JsonParseException | IOException | IllegalStateException | ClassCastException | UnsupportedOperationException bodyError) {
                Crashlytics.logException(bodyError);
                message = context.getString(R.string.warn_no_service_availability);
                data = null;
            }
            final int status = e.code();
            // Status 430 is below 500, so it falls through to the later branches.
            if (status >= 500) {
                ClientComponent.post(ofText(message));
            } else {
                if (status == HTTP_UNAUTHORIZED) {
                    // The account comes from the repository's in-memory copy, so a 401 logs out
                    // only when one is held; otherwise the message is shown.
                    final Account account = AppComponent.create(context)
                            .getRepository().getAccount();
                    if (account != null) {
                        // new Handler() binds to the current thread's Looper, so this path needs a
                        // Looper thread, and the work runs after the current call returns.
                        final Handler handler = new Handler();
                        handler.post(UnauthorizedLogoutRunnable.get());
                    } else {
                        ClientComponent.post(ofText(message));
                    }
                } else if (status == 430 && data != null) {
                    // the server asks for an app update
                    String downloadUrl = null;
                    int versionCode = 306;
                    // "url" takes precedence over "downloadUrl" when both are present.
                    // A null url or a non-numeric versionCode skips the prompt.
                    try {
                        if (data.has("url")) {
                            downloadUrl = data.get("url").getAsString();
                        } else if (data.has("downloadUrl")) {
                            downloadUrl = data.get("downloadUrl").getAsString();
                        }
                        if (data.has("versionCode")) {
                            versionCode = data.get("versionCode").getAsInt();
                        }
                    } catch (UnsupportedOperationException | IllegalStateException | NumberFormatException valueError) {
                        downloadUrl = null;
                    }
                    // With "downloadUrl":"u" and "versionCode":0 the url is set but the version
                    // check fails, so nothing is posted.
                    if (downloadUrl != null && versionCode > 0) {
                        final String title = context.getString(R.string.app_name);
                        final String content = context.getString(R.string.notification_update_content);
                        final Handler handler = new Handler();
                        handler.post(UpdatePromptRunnable.create(this, notifier,
                                title, content, downloadUrl, versionCode));
                    }
                } else if (status == HTTP_FORBIDDEN || status == HTTP_CONFLICT) {
                    // 403 and 409 log out whether or not an account is held.
                    final Handler handler = new Handler();
                    handler.post(ForbiddenLogoutRunnable.get());
                } else {
                    // Other statuses give the user no feedback.
                    Log.e("UI", "unknown http error", ex);
                }
            }
        } else if (ex instanceof UtilException) {
            // UtilException is treated as a lost connection and shown as a dialog.
            new android.support.v7.app.AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                    .setTitle(R.string.title_no_network)
                    .setMessage(R.string.warn_no_network)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else if (ex instanceof ConnectException) {
            // The exception text decides the path: a connection refused shows the
            // service-unavailable message, an unreachable network shows the no-network dialog, and
            // a null or other text is only logged and reported.
            final String reason = ex.getMessage();
            if (reason != null && reason.contains("ECONNREFUSED")) {
                final String message = context.getString(R.string.warn_no_service_availability);
                ClientComponent.post(ofText(message));
            } else if (reason != null && reason.contains("ENETUNREACH")) {
                new android.support.v7.app.AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                        .setTitle(R.string.title_no_network)
                        .setMessage(R.string.warn_no_network)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            } else {
                Log.e("UI", "unknown error", ex);
                Crashlytics.logException(ex);
            }
        } else if (ex instanceof SocketTimeoutException) {
            // A timeout is shown as the service-unavailable message and also reported.
            final String message = context.getString(R.string.warn_no_service_availability);
            ClientComponent.post(ofText(message));
            Crashlytics.logException(ex);
        } else {
            Log.e("UI", "unknown error", ex);
            Crashlytics.logException(ex);
        }
    }

    /**
     * Posted through UnauthorizedLogoutRunnable after a 401 while an account is stored.
     */
    static void postUnauthorizedLogout() {
        ClientComponent.post(new ForcedLogoutEvent(false));
    }

    /**
     * Shows a progress notification rather than a dialog, handing every value to the notifier with
     * the last flag set to true.
     */
    final void showUpdateDialog(final Notifier notifier, final String title, final String contentText,
                                final String downloadUrl, final int versionCode) {
        notifier.showProgressNotification(context, title, contentText, downloadUrl, versionCode, true);
    }

    /**
     * Posted through ForbiddenLogoutRunnable after a 403 or 409. It sends the same event as
     * postUnauthorizedLogout.
     */
    static void postForbiddenLogout() {
        ClientComponent.post(new ForcedLogoutEvent(false));
    }
}
