package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What DispatchFunction2 kind 4 reads to name a shared URI's type: dispatcher, the lookup of a
 * URI's MIME type in a context (OperationDispatcher kind 14). The name's other shapes (the
 * insets controller, the text input service, Tink's primitive set) are not written here.
 */
public final class ConnectionGate {
    public final Function2 dispatcher;

    public ConnectionGate(Function2 dispatcher) {
        this.dispatcher = dispatcher;
    }
}
