package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatTelemetry {
   /**
    * Shared logger whose entries map keeps insertion order.
    */
   public static final AttachmentTapTracker tracker;

   static {
      CacheSpec defaultSpec = CacheSpec.DEFAULT_SPEC;
      EventCallback callback = new EventCallback((byte) 11);
      CacheSpec defaultSpecAgain = CacheSpec.DEFAULT_SPEC;
      AttachmentTapTracker logger = new AttachmentTapTracker();
      logger.callback = callback;
      logger.entries = new LinkedHashMap<>();
      tracker = logger;
   }

   /** The shared tracker's taps by cache entry, as DestinationSetter reads them through ChatTelemetries.tracker. */
   public final Map entries = tracker.entries;

   /** One event line of the shared tracker (AttachmentTapTracker.emit), as DestinationSetter logs a cancelled tap. */
   public final void logEvent(CacheValue value, CacheEventType type, long at, String reason, boolean last) {
      tracker.emit(value, type, at, reason, last);
   }

   /**
    * Logs the terminal result, then removes the entry while holding the map's lock. report only
    * logs and keeps the entry.
    */
   public static void finish(CacheEntry2 entry, String reason) {
      AttachmentTapTracker logger = tracker;
      logger.log(entry, CacheEventType.TerminalResult, reason);
      synchronized ((LinkedHashMap) logger.entries) {
         ((LinkedHashMap) logger.entries).remove(entry);
      }
   }

   public static void report(CacheEntry2 entry, CacheEventType type, String reason) {
      tracker.log(entry, type, reason);
   }
}
