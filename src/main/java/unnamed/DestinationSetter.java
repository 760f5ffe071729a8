/*
 * Switches the attachment open destination and the shown value in one step. A non-null path plus
 * label and timestamp form the new destination, and a null path clears it. When the destination
 * differs from the manager's cached one, the manager caches it, bumps its tap counter, cancels and
 * logs every tracked telemetry entry that no longer matches it, and launches a background
 * coroutine. The value state and its timestamp are updated only when the value itself changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;

public final class DestinationSetter implements NullaryFunction {
   public final AccountRepository host;
   public final String path;
   public final String newValue;
   public final long timestamp;
   public final String label;
   public final MutableState stateHolder;
   public final MutableLongState updater;

   public DestinationSetter(AccountRepository host, String path, String newValue, long timestamp, String label, MutableState stateHolder, MutableLongState updater) {
      this.host = host;
      this.path = path;
      this.newValue = newValue;
      this.timestamp = timestamp;
      this.label = label;
      this.stateHolder = stateHolder;
      this.updater = updater;
   }

   @Override
   public final Object invoke() {
      AccountRepository host = this.host;
      String path = this.path;
      String newValue = this.newValue;
      long timestamp = this.timestamp;
      String label = this.label;
      MutableState stateHolder = this.stateHolder;
      MutableLongState updater = this.updater;
      AttachmentOpenManager openManager = host.syncCoordinator;
      AttachmentOpenDestination destination;
      if (path != null) {
         // A path without a label aborts the whole call and returns null, so neither the
         // destination nor the value state is touched.
         if (label == null) {
            Logger2.error("Required value was null.");
            return null;
         }

         destination = new AttachmentOpenDestination(path, label, timestamp);
      } else {
         destination = null;
      }

      // Setting the same destination again, null included, skips the counter bump, the
      // cancellations and the coroutine.
      if (!UiUtils.equalsNullSafe(openManager.cachedIdentity, destination)) {
         openManager.cachedIdentity = destination;
         int nextCount = openManager.tapCounter.getIntValue() + 1;
         openManager.tapCounter.setIntValue(nextCount);
         ChatTelemetry telemetry = ChatTelemetries.tracker;
         synchronized ((LinkedHashMap)telemetry.entries) {
            Set keys = ((LinkedHashMap)telemetry.entries).keySet();
            ArrayList stale = new ArrayList<>();
            // Every pending entry that does not belong to the new destination is cancelled.
            for (Object key : keys) {
               CacheEntry2 entry = (CacheEntry2)key;
               GroupId groupId;
               if (destination == null || !new AttachmentOpenDestination((groupId = entry.groupId).accountRef, groupId.groupIdHex, entry.navigationGeneration).equals(destination)) {
                  stale.add(key);
               }
            }

            // Keys are removed in a second pass because changing the LinkedHashMap while iterating
            // its key set would fail.
            int size = stale.size();
            int index = 0;
            while (index < size) {
               Object key = stale.get(index);
               index++;
               CacheEntry2 entry = (CacheEntry2)key;
               CacheValue value = (CacheValue)((LinkedHashMap)telemetry.entries).remove(entry);
               // Remove returns null when the key is already gone, and such an entry is not
               // logged; the others are logged as cancelled with the current elapsed nanos and the
               // reason destination_changed.
               if (value != null) {
                  telemetry.logEvent(value, CacheEventType.NavigationCancelled, ((Number)CacheTiming.elapsedNanos.invoke()).longValue(), "destination_changed", false);
               }
            }
         }

         CoroutineBuilders.launch(openManager.executor, null, null, new CameraCoroutine(openManager, null, (byte)4), 3);
      }

      // The timestamp is written only together with a changed value, so resetting the same value
      // keeps the earlier timestamp.
      if (!UiUtils.equalsNullSafe((String)stateHolder.getValue(), newValue)) {
         stateHolder.setValue(newValue);
         updater.setLongValue(timestamp);
      }

      return UnitResult.INSTANCE;
   }
}
