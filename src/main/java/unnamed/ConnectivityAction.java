package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The registration that starts the app state's network watch (AppStateJob 1 hands it to
 * NetworkWatch.start, kind 13): [callback] registered with the system for the networks [request] asks for.
 */
public final class ConnectivityAction implements Function0<Unit> {
    public final ConnectivityManager connectivity;
    public final NetworkRequest request;
    public final ConnectivityManager.NetworkCallback callback;
    public final byte kind;

    public ConnectivityAction(ConnectivityManager connectivity, NetworkRequest request,
            ConnectivityManager.NetworkCallback callback, byte kind) {
        this.connectivity = connectivity;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        connectivity.registerNetworkCallback(request, callback);
        return Unit.INSTANCE;
    }
}
