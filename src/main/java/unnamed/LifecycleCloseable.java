package unnamed;

import java.io.Closeable;

/**
 * close also runs as a lifecycle observer on the ON_DESTROY event.
 */
public interface LifecycleCloseable extends Closeable, LifecycleObserver, ModuleApi {
   @Override
   @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
   void close();
}
