/*
 * Tracks request state in three untyped fields whose roles depend on the constructor used. The
 * default byte variant holds a SequenceCounter and runs a request cycle. beginRequest records the
 * id and bumps the sequence. storePayload keeps a payload only for the still-current sequence, and
 * takePayload hands it out once to the matching id. Variants 1 and 3 hold a lock and a class name,
 * from which getLogger or getServiceLogger lazily creates a Logger.
 */
package unnamed;

import java.util.logging.Logger;
import kotlinx.coroutines.CoroutineScope;

public final class RequestLogTracker {
   public volatile Object accountAnimationScope;
   public final Object accountContentAlpha;
   public Object accountAnimationStep;

   /**
    * Keeps only the name; the holder, callback and scope arguments are not stored.
    */
   public RequestLogTracker(String name, ObjectHolder holder, Action1 callback, CoroutineScope scope) {
      this.accountContentAlpha = name;
      this.accountAnimationStep = new Object();
   }

   /**
    * Variant 1 pairs a plain lock with LoggedComponent's class name for getLogger, and variant 3
    * pairs a LoggerLock with LoggedService's name for getServiceLogger. Any other value installs a
    * SequenceCounter and leaves both other fields null.
    */
   public RequestLogTracker(byte variant) {
      switch(variant) {
      case 1:
         this.accountContentAlpha = new Object();
         this.accountAnimationStep = LoggedComponent.class.getName();
         return;
      case 3:
         this.accountContentAlpha = new LoggerLock();
         this.accountAnimationStep = LoggedService.class.getName();
         return;
      default:
         this.accountContentAlpha = new SequenceCounter();
         return;
      }
   }

   public long beginRequest(String requestId) {
      SequenceCounter counter = (SequenceCounter)this.accountContentAlpha;
      long sequence;
      synchronized(counter.lock) {
         // Dropping the old payload and recording the id in the same locked step as the increment
         // means a storePayload for an older sequence can no longer succeed.
         this.accountAnimationStep = null;
         this.accountAnimationScope = requestId;
         sequence = counter.sequence.incrementAndGet();
      }

      return sequence;
   }

   public long currentSequence() {
      return ((SequenceCounter)this.accountContentAlpha).sequence.get();
   }

   public Long sequenceIfMatches(String requestId) {
      long sequence = ((SequenceCounter)this.accountContentAlpha).sequence.get();
      Long boxed = sequence;
      String current = (String)this.accountAnimationScope;
      // Returns null when another request id is current or the counter rejects the sequence; a
      // null current id matches any request.
      if (current != null && !current.equals(requestId) || !((SequenceCounter)this.accountContentAlpha).isValid(sequence)) {
         return null;
      }

      return boxed;
   }

   public RequestPayload takePayload(String requestId) {
      SequenceCounter counter = (SequenceCounter)this.accountContentAlpha;
      RequestPayload payload;
      synchronized(counter.lock) {
         // Reading and clearing under the lock hands a payload out at most once, even when the id
         // does not match and null is returned.
         payload = (RequestPayload)this.accountAnimationStep;
         this.accountAnimationStep = null;
      }
      if (payload != null && requestId != null && Equality.areEqual(payload.requestId, requestId)) {
         return payload;
      }

      return null;
   }

   public void clearIfCurrent(long sequence) {
      SequenceCounter counter = (SequenceCounter)this.accountContentAlpha;
      synchronized(counter.lock) {
         // If a later beginRequest has bumped the sequence, an older caller cannot clear the newer
         // request's id.
         if (counter.sequence.get() == sequence) {
            this.accountAnimationScope = null;
         }
      }
   }

   public Logger getLogger() {
      // The volatile read skips the lock once a logger exists, and the second read under the lock
      // stops two threads from both creating one.
      Logger logger = (Logger)this.accountAnimationScope;
      if (logger != null) {
         return logger;
      }

      Logger existing;
      synchronized(this.accountContentAlpha) {
         existing = (Logger)this.accountAnimationScope;
         if (existing == null) {
            Logger created = Logger.getLogger((String)this.accountAnimationStep);
            this.accountAnimationScope = created;
            return created;
         }
      }

      return existing;
   }

   public boolean isCurrent(long sequence) {
      return ((SequenceCounter)this.accountContentAlpha).isValid(sequence);
   }

   public void storePayload(long sequence, RequestPayload payload) {
      SequenceCounter counter = (SequenceCounter)this.accountContentAlpha;
      synchronized(counter.lock) {
         // Stored only if no beginRequest ran since this sequence was issued; otherwise the
         // payload is silently dropped.
         if (counter.sequence.get() == sequence) {
            this.accountAnimationStep = payload;
         }
      }
   }

   public Logger getServiceLogger() {
      Logger logger = (Logger)this.accountAnimationScope;
      if (logger != null) {
         return logger;
      }

      Logger existing;
      // Same lazy creation as getLogger, but it needs the LoggerLock that variant 3 installs.
      synchronized((LoggerLock)this.accountContentAlpha) {
         existing = (Logger)this.accountAnimationScope;
         if (existing == null) {
            Logger created = Logger.getLogger((String)this.accountAnimationStep);
            this.accountAnimationScope = created;
            return created;
         }
      }

      return existing;
   }
}
