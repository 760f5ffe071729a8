package unnamed;

import com.google.android.gms.common.Feature;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingServiceClient extends com.google.android.gms.common.internal.a {
    @Override
    public final IInterface a(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // This descriptor must match the one returned by i(), or local lookups never find the
            // proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
            if (local instanceof CloudMessagingServiceProxy) {
                return (CloudMessagingServiceProxy) local;
            } else {
                return new CloudMessagingServiceProxy(binder);
            }
        }
    }

    @Override
    public final Feature[] d() {
        return CloudMessagingFeatures.FEATURES;
    }

    @Override
    public final int f() {
        return 261200000;
    }

    @Override
    public final String i() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String j() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final boolean o() {
        return true;
    }

    public CloudMessagingServiceClient(Context context, Looper looper, int connectionSeconds, NotificationSettingsApi notificationSettings, ClientCallbacks callbacks, ClientFailureListener failureListener) {
        super(context, looper, connectionSeconds, notificationSettings, callbacks, failureListener);
    }
}
