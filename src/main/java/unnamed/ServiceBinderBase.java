package unnamed;

import android.os.Binder;

public abstract class ServiceBinderBase extends Binder implements RemoteService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
