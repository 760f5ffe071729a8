/*
 * A Closeable lifecycle observer whose close() is marked to run on the ON_DESTROY event.
 */
package unnamed;

import com.google.android.gms.common.api.OptionalModuleApi;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, ModuleApi {
   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   void close();
}
