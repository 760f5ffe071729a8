package unnamed;

import android.os.IInterface;

/**
 * The binder interface a service's stub (ServiceBinderBase) implements: IInterface under the
 * stub's name, with no member of its own.
 */
public interface RemoteService extends IInterface {
}
