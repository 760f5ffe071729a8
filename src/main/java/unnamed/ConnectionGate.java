package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;
import kotlin.jvm.functions.Function2;

/**
 * What DispatchFunction2 kind 4 reads to name a shared URI's type: dispatcher, the lookup of a
 * URI's MIME type in a context (OperationDispatcher kind 14). Also WindowInsetsControllerFactory's
 * controller below API 35 (androidx.core's WindowInsetsControllerCompat.Impl30): the window's
 * insets controller and the view's keyboard controller, store, which MultiActionTask reads. The
 * name's other shapes (the text input service, Tink's primitive set) are not written here.
 */
public class ConnectionGate {
    public final Function2 dispatcher;
    public final PreferencesStore store;
    public final WindowInsetsController insetsController;

    public ConnectionGate(Function2 dispatcher) {
        this.dispatcher = dispatcher;
        this.store = null;
        this.insetsController = null;
    }

    public ConnectionGate(Window window, PreferencesStore store) {
        this.dispatcher = null;
        this.store = store;
        this.insetsController = window.getInsetsController();
    }
}
