/*
 * Runnable that performs one of two background jobs on a FirebaseMessaging instance, chosen by the
 * byte given at construction. Selector 0 runs a guarded check-and-schedule step. Any other value
 * syncs the proxy_retention setting to the messaging service and then, when h() is true, calls
 * g(). The setting sync is asynchronous, and its result is handled by ProxyRetentionCallback on a
 * CallbackExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class FirebaseMessagingTask implements Runnable {
    public final byte index;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, byte b) {

        this.index = b;

        this.messaging = firebaseMessaging;

    }

    @Override // java.lang.Runnable
    public final void run() {

        byte b = this.index;

        FirebaseMessaging firebaseMessaging = this.messaging;


        switch (b) {

            case 0:


                if (firebaseMessaging.f.i() && firebaseMessaging.j(firebaseMessaging.f())) {

                    // The flag k is re-read while holding the instance's monitor, so i(0L) runs
                    // only if k is still false at that moment.
                    synchronized (firebaseMessaging) {

                        if (!firebaseMessaging.k) {

                            firebaseMessaging.i(0L);

                        }

                    }

                }

                break;

            default:

                Context context = firebaseMessaging.b;

                ProxyNotifications.initialize(context);


                NotificationSettingsApi notificationSettingsApi = firebaseMessaging.c;

                boolean h = firebaseMessaging.h();

                SharedPreferences messagingPreferences = AccountSummaries.getMessagingPreferences(context);

                // Only send the setting when it differs from the stored value.
                if (!messagingPreferences.contains("proxy_retention") || messagingPreferences.getBoolean("proxy_retention", false) != h) {
                    IpcTask task;

                    RpcClient rpcClient = (RpcClient) notificationSettingsApi.client;

                    // Services older than version code 241100000 get an already failed task with
                    // SERVICE_NOT_AVAILABLE instead of a request, and the same callback is
                    // attached to it.
                    if (rpcClient.metadata.versionCode() >= 241100000) {

                        Bundle bundle = new Bundle();

                        bundle.putBoolean("proxy_retention", h);

                        MessengerClient messengerClient = MessengerClient.getInstance(rpcClient.context);

                        int i;

                        // The shared client's counter is read and incremented under its lock,
                        // giving each request its own id.
                        synchronized (messengerClient) {

                            i = messengerClient.refCount++;

                        }

                        task = messengerClient.enqueue(new IpcRequest(i, 4, bundle, (byte) 0));

                    } else {

                        task = ChatFolderScreens.failedTask(new IOException("SERVICE_NOT_AVAILABLE"));

                    }

                    CallbackExecutor executor = new CallbackExecutor((byte) 1);

                    task.addCallback(executor, new ProxyRetentionCallback(context, h));

                }

                // h() is read a second time here rather than reusing the value sent above.
                if (firebaseMessaging.h()) {

                    firebaseMessaging.g();

                }

                break;

        }

    }
}
