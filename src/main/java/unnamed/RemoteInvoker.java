package unnamed;

import android.os.RemoteException;

/**
 * One call to a bound Play services API (MultiAdapter 17 and its default send their request parcel
 * one-way through the client's service, then complete the callback): client is the API's client,
 * callback the task completion it reports to.
 */
public interface RemoteInvoker {
    void accept(Object client, Object callback) throws RemoteException;
}
