/*
 * Describes one call to the license service and runs it through fetch. Kind 0 delegates to a
 * Request's handler, kinds 1 and 2 send a license name and read back a string, and any other kind
 * sends a list and reads back a list of licenses. The three service calls take the client's lock,
 * look up the bound service, write the interface token and argument, and run a transaction. After
 * releasing the lock they hand the reply's value to the completion callback. Checked exceptions
 * leave fetch unchecked.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

public final class LicenseDetailRequest {
    public final Feature[] features;
    public final char code;
    public final boolean optional;
    /**
     * Type depends on kind: a Request, a name String, a NamedParcelable or an ArrayList.
     */
    public Object payload;
    /**
     * Selects the branch in fetch; 3 and any unlisted value take the list path.
     */
    public byte kind;

    public LicenseDetailRequest() {
        this.features = null;
        this.optional = false;
        this.code = 0;
    }

    public LicenseDetailRequest(RequestOwner owner, String name) {
        // this() leaves features null, optional false and code 0 for all owner-based requests.
        this();
        this.kind = 1;
        this.payload = name;
        // Only a null check: a null owner throws NullPointerException.
        Objects.requireNonNull(owner);
    }

    public LicenseDetailRequest(RequestOwner owner, ArrayList list) {
        this();
        this.kind = 3;
        this.payload = list;
        Objects.requireNonNull(owner);
    }

    public LicenseDetailRequest(RequestOwner owner, NamedParcelable namedParcelable) {
        this();
        this.kind = 2;
        this.payload = namedParcelable;
        Objects.requireNonNull(owner);
    }

    public LicenseDetailRequest(Request builder, Feature[] methodKey, boolean readParcelable, int dataSourceType) {
        this.kind = 0;
        this.payload = builder;
        this.features = methodKey;
        // optional can only be true when features are given.
        this.optional = methodKey != null && readParcelable;
        // The cast keeps the low 16 bits, so 65537 becomes 1.
        this.code = (char) dataSourceType;
    }

    /**
     * Returns a fresh Request with optional, enabled and code cleared.
     */
    public static Request newBuilder() {
        Request builder = new Request();
        builder.optional = false;
        builder.enabled = false;
        builder.code = 0;
        return builder;
    }

    public final void fetch(com.google.android.gms.common.internal.a client, Callback2 taskCompletionSource) {
        try {
            switch (this.kind) {
                case 0:
                    ((Request) payload).handler.accept(client, taskCompletionSource);
                    return;
                case 1: {
                    ServiceClient serviceClient = (ServiceClient) client;
                    String str = (String) payload;
                    String str2;
                    // The client's monitor is held across service lookup and transaction, so calls
                    // on the same client run one at a time.
                    synchronized (serviceClient) {
                        LicenseService service;
                        try {
                            service = (LicenseService) serviceClient.h();
                        } catch (DeadObjectException | IllegalStateException unused) {
                            service = null;
                        }
                        if (service == null) {
                            throw new RemoteException("no service for getLicenseDetail call");
                        }
                        Parcel obtain = Parcel.obtain();
                        // The token goes first so the remote side can check that the caller is
                        // talking to the expected interface.
                        obtain.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        obtain.writeString(str);
                        // Transaction code 2 takes a name and replies with a string; the reply
                        // parcel is recycled once read.
                        Parcel transactAndReadException = service.transact(obtain, 2);
                        str2 = transactAndReadException.readString();
                        transactAndReadException.recycle();
                    }
                    // The result is delivered outside the lock.
                    taskCompletionSource.onResult(str2);
                    return;
                }
                case 2: {
                    ServiceClient serviceClient = (ServiceClient) client;
                    NamedParcelable namedParcelable = (NamedParcelable) payload;
                    String str2;
                    synchronized (serviceClient) {
                        LicenseService service;
                        try {
                            service = (LicenseService) serviceClient.h();
                        } catch (DeadObjectException | IllegalStateException unused) {
                            service = null;
                        }
                        if (service == null) {
                            throw new RemoteException("no service for getLicenseDetail call");
                        }
                        String str = namedParcelable.name;
                        Parcel obtain = Parcel.obtain();
                        obtain.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        obtain.writeString(str);
                        // Same call shape as kind 1 but with code 4 and the NamedParcelable's
                        // name.
                        Parcel transactAndReadException = service.transact(obtain, 4);
                        str2 = transactAndReadException.readString();
                        transactAndReadException.recycle();
                    }
                    taskCompletionSource.onResult(str2);
                    return;
                }
                default: {
                    ServiceClient serviceClient = (ServiceClient) client;
                    ArrayList arrayList = (ArrayList) payload;
                    ArrayList licenses;
                    synchronized (serviceClient) {
                        LicenseService service;
                        try {
                            service = (LicenseService) serviceClient.h();
                        } catch (DeadObjectException | IllegalStateException unused) {
                            service = null;
                        }
                        if (service == null) {
                            throw new RemoteException("no service for getLicenseDetail call");
                        }
                        Parcel obtain = Parcel.obtain();
                        obtain.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        obtain.writeList(arrayList);
                        Parcel transactAndReadException = service.transact(obtain, 5);
                        // Elements are read back with LicenseCreator.CREATOR; code 5 is the only
                        // transaction that sends a list.
                        licenses = transactAndReadException.readArrayList(LicenseCreator.CREATOR);
                        transactAndReadException.recycle();
                    }
                    taskCompletionSource.onResult(licenses);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // RemoteException and other checked exceptions are rethrown without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
