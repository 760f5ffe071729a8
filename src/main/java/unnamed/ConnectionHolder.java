/*
 * Abstract base that pairs a GmsClient with its id and argument Bundle, with primaryClient set to
 * the same client. A holder starts with connected set to TRUE and connecting set to false.
 * Subclasses decide readiness and handle a ConnectionResult.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.GmsClient;
import android.os.Bundle;

public abstract class ConnectionHolder {
    public final int clientId;
    public final GmsClient client;
    public final Bundle arguments;
    public final GmsClient primaryClient;
    public Boolean connected;
    public boolean connecting;

    public ConnectionHolder(GmsClient client, int clientId, Bundle arguments, int i) {
        this.client = client;
        Boolean initial = Boolean.TRUE;
        this.primaryClient = client;
        this.connected = initial;
        this.connecting = false;
        this.clientId = clientId;
        this.arguments = arguments;
    }

    public abstract boolean isReady();

    public abstract void onResult(ConnectionResult outcome);
}
