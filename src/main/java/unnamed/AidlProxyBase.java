package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for binder proxies.
 *
 * <p>Builds request parcels headed by the interface descriptor and runs the
 * common transaction patterns against the remote binder.
 */
public abstract class AidlProxyBase implements IInterface {

    public final byte stubType;
    public final String descriptor;
    public final IBinder remote;

    public AidlProxyBase(IBinder binder, String descriptor, byte stubType) {
        this.stubType = stubType;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public Parcel newParcel() {
        Parcel data = Parcel.obtain();
        // The stub on the remote side checks this token first, so the descriptor must match the
        // one it was built with.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Creates a parcel headed by the descriptor string; every stub type builds it the same way.
     */
    public Parcel newParcelByType() {
        return switch (stubType) {
            default -> {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(descriptor);
                yield data;
            }
        };
    }

    /**
     * Transacts, checks the reply for a remote exception via
     * {@code readException()}, and recycles both parcels.
     */
    public void transactVoid(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply; it must run before any
            // result fields are read.
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact throws, so callers must not touch data
            // after this call.
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Transacts and returns the reply parcel for the caller to read and recycle.
     * The reply is recycled here only if reading the exception fails.
     */
    public Parcel transactForResult(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Transacts and returns the reply parcel; works the same way as {@link #transactForResult}.
     */
    public Parcel transactForResultCopy(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Fire-and-forget transact (FLAG_ONEWAY) */
    public void transactOneway(Parcel data) throws RemoteException {
        try {
            // The code is always FIRST_CALL_TRANSACTION. The reply is null, so nothing the remote
            // side throws reaches the caller.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Transacts with no return value; works the same way as {@link #transactVoid}.
     */
    public void transactAndRecycle(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
