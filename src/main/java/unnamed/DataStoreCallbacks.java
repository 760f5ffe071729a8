/*
 * Acts as a two-way callback for a DataStore configuration, where the kind byte picks what c does
 * with its argument. Kind 0 treats the argument as a corruption error: it logs a warning and
 * returns a result. Every other kind treats the argument as a Context and builds a multi-process
 * store from the holder's name and two static sets.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;

public final class DataStoreCallbacks implements ay3 {
  public final byte kind;
  public final DataStoreConfig holder;

  public DataStoreCallbacks(final DataStoreConfig holder, final byte kind) {
    this.kind = (byte) (kind);
    this.holder = holder;
  }

  @Override
  public final Object c(final Object arg) {
    switch (kind) {
      case 0: {
        // Logs the corruption and hands back a fresh result.
        final pk2 it = (pk2) arg;
        // The process id tells apart warnings from different processes that use the same named
        // store.
        final String message = (("CorruptionException in " + holder.name) + " DataStore running in process ") + android.os.Process.myPid();
        final String TAG = (KClassFactory.kotlinClassOf(DataStoreConfig.class)).c();
        Log.w(TAG, message, it);
        return new HandlerResult(true);
      }
      default: {
        // Builds the list holding the store's migration for the given context.
        final Context it = (Context) arg;
        final String name = holder.name;
        // Both sets are static fields, so every store built on this path is handed the same two
        // set instances.
        final LinkedHashSet observers = Serializers.serializers;
        final KeySetLambda listenerFactory = new KeySetLambda(observers, null, (byte) 27);
        final WatchServiceBuilderImpl options = new WatchServiceBuilderImpl(3, null, (byte) 1);
        final LinkedHashSet registry = ObserverRegistry2.registry;
        return ArithmeticGuard.MultiProcessDataStore(new PreferencesChecker(it, name, registry, listenerFactory, options));
      }
    }
  }
}
