/*
 * Binder glue for a service that creates scanners. asInterface turns a binder into the creator
 * API, and handleTransaction unpacks an incoming call, passes it to newBarcodeScanner and writes
 * the returned handle's binder back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BarcodeScannerCreatorStub extends InterfaceStub implements BarcodeScannerCreatorApi {
    public static BarcodeScannerCreatorApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder that lives in this process returns its own object here, so calls skip the proxy
        // and parceling; otherwise a proxy over the binder is returned.
        IInterface local = binder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        if (local instanceof BarcodeScannerCreatorApi) {
            return (BarcodeScannerCreatorApi) local;
        }
        return new BarcodeScannerCreatorProxy(binder);
    }

    public BarcodeScannerCreatorStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; any other code reports false.
        if (code != 1) {
            return false;
        }
        // The reads must follow the order the sender wrote them: wrapped binder, then options,
        // then finishReading.
        WrappedObject wrapped = WrapperStubs.fromBinder(data.readStrongBinder());
        BarcodeScannerOptionsParcelable optionsParcelable = (BarcodeScannerOptionsParcelable) ParcelHelpers.readParcelable(data, BarcodeScannerOptionsParcelable.CREATOR);
        ParcelHelpers.finishReading(data);
        BarcodeScannerHandle res = newBarcodeScanner(wrapped, optionsParcelable);
        reply.writeNoException();
        // A null handle is sent as a null binder; a non-null one must be an InterfaceStub or the
        // cast fails.
        reply.writeStrongBinder(res == null ? null : ((InterfaceStub) res).asBinder());
        return true;
    }
}
