/*
 * Starts emoji data loading on a short-lived background thread, and posts a notification when a
 * newer app version is reported. The constructor fixes the Context that every later call uses.
 * initialize hands the loading to a LoaderTask running on its own executor. showUpdateNotification
 * turns an UpdateStatus into one silent notification that opens MainActivity on that version.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppStartupTasks implements EmojiDataLoader {
    public final Context context;

    /**
     * Mode 1 keeps the given context as it is; any other mode stores that context's application
     * context instead.
     */
    public AppStartupTasks(Context applicationContext, byte mode) {
        switch (mode) {
            case 1:
                this.context = applicationContext;
                break;
            case 2:
                this.context = applicationContext.getApplicationContext();
                break;
            default:
                this.context = applicationContext.getApplicationContext();
        }
    }

    @Override
    public final void initialize(ChatAppUtils controller) {
        NamedThreadFactory miuixThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // At most one thread is used, and none is kept idle: with zero core threads and core
        // time-out allowed, the worker ends after 15 idle seconds, and the unbounded deque queues
        // any later tasks behind the first.
        ThreadPoolExecutor mutableNestedSet = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), miuixThreadFactory);
        mutableNestedSet.allowCoreThreadTimeOut(true);
        // The task receives this object, the controller and the executor that runs it.
        mutableNestedSet.execute(new LoaderTask(this, controller, mutableNestedSet));
    }

    public final void showUpdateNotification(UpdateStatus update) {
        String versionName = update.latestVersion;
        if (versionName == null) { return; }
        // A known latest version that is not newer clears versionName, so nothing is posted.
        if (!update.isUpdateAvailable()) {
            versionName = null;
        }
        if (versionName != null) {
            Context context2 = this.context;
            // Nothing is posted without notification permission; the channels are set up before
            // the builder names the update channel.
            if (AppGroupHelper.canPostNotifications(context2)) {
                UiUtils.createNotificationChannels(context2);
                String text = context2.getString(R.string.app_update_available_description, versionName);
                NotificationBuilder builder = new NotificationBuilder(context2, MessageKind.APP_UPDATES.channelId);
                builder.notification.icon = R.drawable.ic_stat_whitenoise;
                builder.contentTitle = NotificationBuilder.limitLength(context2.getString(R.string.app_update_available_title));
                String collapsedText = text;
                builder.contentText = NotificationBuilder.limitLength(collapsedText);
                ExpandedTextStyle mediaStyle = new ExpandedTextStyle();
                mediaStyle.bigText = NotificationBuilder.limitLength(collapsedText);
                builder.setStyle(mediaStyle);
                Intent intent = new Intent(context2, MainActivity.class);
                intent.setFlags(603979776);
                intent.setAction("dev.ipf.whitenoise.android.action.OPEN_APP_UPDATE");
                // The version is URI-encoded so characters such as spaces or slashes stay inside
                // the path segment.
                intent.setData(Uri.parse("darkmatter-update://available/" + Uri.encode(versionName)));
                // The version's hash serves as the request code, tying the PendingIntent to this
                // version.
                PendingIntent activity = PendingIntent.getActivity(context2, versionName.hashCode(), intent, 201326592);
                builder.contentIntent = activity;
                builder.setFlag(16, true);
                builder.category = "status";
                builder.priority = -1;
                builder.visibility = 0;
                builder.silent = true;
                Notification notification = builder.build();
                // Every update notification is posted under this same fixed tag and id.
                NotificationPoster.from(context2).notify("app_update", 410, notification);
            }
        }
    }
}
