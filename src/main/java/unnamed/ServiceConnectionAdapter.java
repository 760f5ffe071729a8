/*
 * Forwards Android's service connection callbacks unchanged to a ServiceConnectionListener, so the
 * same object can also be handed out as a ConnectionToken. The adapter keeps no state beyond the
 * listener.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionAdapter implements ServiceConnection, ConnectionToken {
    public final ServiceConnectionListener listener;

    public ServiceConnectionAdapter(ServiceConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.listener.onServiceConnected(componentName, iBinder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.listener.onServiceDisconnected(componentName);
    }
}
