/*
 * Removes a listener registration from a connected client and reports through completionSource
 * whether one was present. doExecute runs the removal and sorts its failures. Remote exceptions
 * become a Status passed to failWithStatus, which wraps it in a StatusException. Runtime
 * exceptions reach the completion source as they are.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ListenerRemovalCall extends ClientCall {
    public final TaskCompletion completionSource;
    private final ListenerKey listenerKey;

    /**
     * listenerKey identifies the registration to remove.
     */
    public ListenerRemovalCall(ListenerKey listenerKey, TaskCompletion completionSource) {
        super(4);
        this.completionSource = completionSource;
        this.listenerKey = listenerKey;
    }

    @Override
    public final void failWithStatus(Status status) {
        completionSource.setFailure(new StatusException(status));
    }

    @Override
    public final void failWithException(Exception exception) {
        completionSource.setFailure(exception);
    }

    @Override
    public final void doExecute(ConnectedClient client) throws DeadObjectException {
        try {
            // Never runs; lets the remote exceptions be caught below.
            if (false) {
                throw (DeadObjectException) null;
            }
            removeRegistration(client);
        } catch (DeadObjectException exception) {
            failWithStatus(ClientCall.statusFromException(exception));
            throw exception;
        } catch (RemoteException exception) {
            failWithStatus(ClientCall.statusFromException(exception));
        } catch (RuntimeException exception) {
            completionSource.setFailure(exception);
        }
    }

    public final void removeRegistration(ConnectedClient client) {
        // The result is true only when the key had a registration; removing an absent key yields
        // false, not an error.
        ListenerRegistration listenerHolder = (ListenerRegistration) client.listeners.remove(listenerKey);
        completionSource.setResult(Boolean.valueOf(listenerHolder != null));
    }
}
