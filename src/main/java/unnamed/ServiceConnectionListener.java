package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Who hears a service connection's two callbacks (ServiceConnectionAdapter forwards them
 * unchanged).
 */
public interface ServiceConnectionListener {
    void onServiceConnected(ComponentName name, IBinder service);

    void onServiceDisconnected(ComponentName name);
}
