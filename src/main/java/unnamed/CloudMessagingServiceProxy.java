package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The cloud messaging service's interface over its remote binder (CloudMessagingServiceClient). */
public final class CloudMessagingServiceProxy implements IInterface {
    public final IBinder remote;

    public CloudMessagingServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
