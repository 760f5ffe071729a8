/*
 * GmsClient binding for the cloud messaging service. GmsClient starts the service with the action
 * from getStartServiceAction, and once bound, createServiceInterface turns the binder into a
 * CloudMessagingServiceProxy. The other overrides supply the descriptor, the required features and
 * the minimum APK version, and turn on client telemetry. The constructor passes its arguments
 * unchanged to GmsClient.
 */
package unnamed;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.Feature;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingServiceClient extends GmsClient {
    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // The descriptor must match getServiceDescriptor. A same-process binder may already
            // hold a proxy, which is reused; otherwise a new proxy wraps the remote binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
            if (local instanceof CloudMessagingServiceProxy) {
                return (CloudMessagingServiceProxy) local;
            } else {
                return new CloudMessagingServiceProxy(binder);
            }
        }
    }

    @Override
    public final Feature[] getApiFeatures() {
        return CloudMessagingFeatures.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 261200000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    public CloudMessagingServiceClient(Context context, Looper looper, int connectionSeconds, ClientSettings notificationSettings, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        super(context, looper, connectionSeconds, notificationSettings, callbacks, failureListener);
    }
}
