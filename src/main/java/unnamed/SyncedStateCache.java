/*
 * One class serving three separate jobs, chosen by constructor, with the five fields reused for
 * each. Built with a RoutePlanner and executor it finds a connection by racing connect attempts,
 * starting a new one every 250 ms while earlier ones are pending and returning the first that
 * succeeds. Built with a coroutine scope it deduplicates fetches per AccountSwitchParams key,
 * keeping one running and one queued fetch. Built with no arguments it holds ValueEntry values
 * published through a MutableState, with a per-key version from a shared counter and a
 * SequenceCounter that lets reconcile ignore stale results. Methods of one role cast the fields
 * for that role only, so calling them on an object built for another role fails with a
 * ClassCastException or NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.FailedPlan;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RoutePlanner;

public final class SyncedStateCache implements ExchangeFinder {
   // Each constructor gives these fields a different role: a result queue or a lock,
   // the connection or scope or version map, and so on.
   public final Object lockOrQueue;
   public final Object ownerOrVersions;
   public Object runnerOrCurrent;
   public Object pendingOrState;
   public long counter;

   /**
    * Finder role: the RoutePlanner, the executor for connect tasks, the CopyOnWriteArrayList of
    * plans still connecting and the queue their results arrive on; counter holds the nanoTime
    * deadline for starting the next attempt.
    */
   public SyncedStateCache(RoutePlanner connection, Executor2 executor) {
      this.ownerOrVersions = connection;
      this.runnerOrCurrent = executor;
      this.counter = Long.MIN_VALUE;
      this.pendingOrState = new CopyOnWriteArrayList();
      this.lockOrQueue = new LinkedBlockingDeque();
   }

   /**
    * Fetch role: the scope launches fetches and a plain Object is the lock; runnerOrCurrent and
    * pendingOrState start null and later hold the running and the queued PendingFetch, and counter
    * numbers each launch.
    */
   public SyncedStateCache(CoroutineScope backgroundScope) {
      this.ownerOrVersions = backgroundScope;
      this.lockOrQueue = new Object();
   }

   /**
    * Value role: a plain Object lock, the per-key version map, the SequenceCounter, and a
    * MutableState initialised from ConversationSortMode.INSTANCE that holds the value map.
    */
   public SyncedStateCache() {
      this.lockOrQueue = new Object();
      this.ownerOrVersions = new LinkedHashMap();
      this.runnerOrCurrent = new SequenceCounter();
      this.pendingOrState = ChatAppUtils.wrapInMutableState(ConversationSortMode.INSTANCE);
   }

   // Starts a new connect attempt every 250 ms while earlier attempts are still pending.
   @Override
   public RealConnection find() {
      try {
         IOException firstException = null;
         try {
            // The loop runs while a plan is still connecting or the planner can produce another;
            // the first pass always starts a connect because nothing is pending yet.
            while (!((CopyOnWriteArrayList) this.pendingOrState).isEmpty()
                  || ((RoutePlanner) this.ownerOrVersions).hasNext(null)) {
               if (((RoutePlanner) this.ownerOrVersions).isCanceled()) {
                  throw new IOException("Canceled");
               }

               TaskRunner.Backend scheduler = ((Executor2) this.runnerOrCurrent).runner.getBackend();
               long nowNs = System.nanoTime();
               long waitNs = this.counter - nowNs;
               RoutePlanner.ConnectResult step;
               // Example: plan A starts at time t and is not ready, so it goes pending with
               // deadline t+250 ms; the poll below waits that long, and if A has not reported, the
               // next pass finds waitNs no longer positive and starts plan B while A keeps going.
               if (!((CopyOnWriteArrayList) this.pendingOrState).isEmpty() && waitNs > 0L) {
                  step = null;
               } else {
                  step = this.startNextConnect();
                  waitNs = 250000000L;
                  this.counter = nowNs + 250000000L;
               }

               // With no immediate result, the next finished attempt is taken from the queue
               // within waitNs and its plan dropped from the pending list; with nothing pending
               // there is nothing to wait for and the loop re-checks its condition.
               if (step == null) {
                  CopyOnWriteArrayList activePendingRequests = (CopyOnWriteArrayList) this.pendingOrState;
                  if (!activePendingRequests.isEmpty()
                        && (step = (RoutePlanner.ConnectResult) ((LinkedBlockingDeque) this.lockOrQueue).poll(waitNs, TimeUnit.NANOSECONDS)) != null) {
                     activePendingRequests.remove(step.getPlan());
                  } else {
                     step = null;
                  }

                  if (step == null) {
                     continue;
                  }
               }

               // A result with neither a follow-up plan nor an error is the winner, so the other
               // attempts are cancelled before it is finished.
               if (step.getNextPlan() == null && step.getThrowable() == null) {
                  this.cancelInFlight();
                  // connectTlsEtc can itself yield a follow-up or a failure, so the step is
                  // checked again.
                  if (!step.getPlan().isReady()) {
                     step = step.getPlan().connectTlsEtc();
                  }

                  if (step.getNextPlan() == null && step.getThrowable() == null) {
                     return step.getPlan().handleSuccess();
                  }
               }

               // Non-IO throwables escape at once; IO failures are gathered onto the first one as
               // suppressed exceptions, and an UnrecoverableIOException ends the loop so the
               // gathered failure is thrown.
               Throwable reconnectException = step.getThrowable();
               if (reconnectException != null) {
                  if (!(reconnectException instanceof IOException)) {
                     throw reconnectException;
                  }

                  if (firstException == null) {
                     firstException = (IOException) reconnectException;
                  } else {
                     SampleFinishCheck.addSuppressed(firstException, reconnectException);
                  }

                  if (reconnectException instanceof UnrecoverableIOException) {
                     break;
                  }
               }

               // A follow-up plan goes to the front of the planner's deferred plans.
               RoutePlanner.Plan nextPlan = step.getNextPlan();
               if (nextPlan != null) {
                  ((RoutePlanner) this.ownerOrVersions).getDeferredPlans().addFirst(nextPlan);
               }
            }
         } finally {
            // Whether the loop returns, breaks or throws, any attempts still connecting are
            // cancelled.
            this.cancelInFlight();
         }

         throw firstException;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Value role: advances the SequenceCounter under the lock and returns advance's result;
    * reconcile and isLatestSequence test such values with isLatest.
    */
   public long nextSequence() {
      long sequence;
      synchronized (this.lockOrQueue) {
         sequence = ((SequenceCounter) this.runnerOrCurrent).advance();
      }
      return sequence;
   }

   /**
    * Finder role: cancels every plan still connecting, queues each plan's retry, when it has one,
    * at the back of the planner's deferred plans, then empties the pending list; iterating the
    * CopyOnWriteArrayList walks a fixed snapshot.
    */
   public void cancelInFlight() {
      CopyOnWriteArrayList activePendingRequests = (CopyOnWriteArrayList) this.pendingOrState;
      Iterator iterator = activePendingRequests.iterator();

      while (iterator.hasNext()) {
         RoutePlanner.Plan request = (RoutePlanner.Plan) iterator.next();
         request.cancel();
         RoutePlanner.Plan retry = request.retry();
         if (retry == null) {
            continue;
         }

         ((RoutePlanner) this.ownerOrVersions).getDeferredPlans().addLast(retry);
      }

      activePendingRequests.clear();
   }

   @Override
   public RoutePlanner getRoutePlanner() {
      return (RoutePlanner) this.ownerOrVersions;
   }

   public long getCounter() {
      long value;
      synchronized (this.lockOrQueue) {
         value = this.counter;
      }
      return value;
   }

   /**
    * Value role: every update replaces this map with a new one instead of changing it, so maps
    * read earlier stay as they were.
    */
   public Map currentValues() {
      return (Map) ((MutableState) this.pendingOrState).getValue();
   }

   public boolean isLatestSequence(long sequence) {
      boolean latest;
      synchronized (this.lockOrQueue) {
         latest = ((SequenceCounter) this.runnerOrCurrent).isLatest(sequence);
      }
      return latest;
   }

   public Deferred2 fetch(AccountSwitchParams key, SuspendBlock block) {
      return this.fetchInternal(key, null, block);
   }

   /**
    * Reuse order: the running fetch if its key matches and it is fresh enough, then the queued
    * fetch if its key matches, else a new one. A new fetch runs at once when none is running;
    * otherwise it replaces the queued fetch, whose Deferred2 is then completed with a Superseded
    * outcome. Completing and launching happen after the lock is released.
    */
   public Deferred2 fetchInternal(AccountSwitchParams key, Long minSequence, SuspendBlock block) {
      PendingFetch superseded;
      PendingFetch toLaunch;
      Deferred2 result;
      synchronized (this.lockOrQueue) {
         PendingFetch current = (PendingFetch) this.runnerOrCurrent;
         superseded = null;
         found: {
            if (current != null) {
               if (current.key.equals(key)) {
                  // A fetch started at or before the given sequence is too old to reuse.
                  if (minSequence != null) {
                     long limit = minSequence;
                     Number started = current.sequence;
                     // A running fetch with no sequence yet is still reused. Example: running
                     // fetch for key A started at 5; fetchNewerThan(5, A) skips it because 5 <= 5,
                     // while fetchNewerThan(4, A) returns its Deferred2.
                     if (started != null && started.longValue() <= limit) {
                        current = null;
                     }
                  }
               } else {
                  current = null;
               }

               if (current != null) {
                  result = current.deferred;
                  toLaunch = null;
                  break found;
               }
            }

            PendingFetch queued = (PendingFetch) this.pendingOrState;
            if (queued != null) {
               if (!queued.key.equals(key)) {
                  queued = null;
               }

               if (queued != null) {
                  result = queued.deferred;
                  toLaunch = null;
                  break found;
               }
            }

            result = new Deferred2();
            toLaunch = new PendingFetch(key, result, block);
            if ((PendingFetch) this.runnerOrCurrent == null) {
               this.runnerOrCurrent = toLaunch;
            } else {
               superseded = (PendingFetch) this.pendingOrState;
               this.pendingOrState = toLaunch;
               toLaunch = null;
            }
         }
      }

      if (superseded != null) {
         superseded.deferred.complete(new Outcome(Reason.Superseded));
      }

      if (toLaunch != null) {
         this.launchFetch(toLaunch);
      }

      return result;
   }

   public Deferred2 fetchNewerThan(long sequence, AccountSwitchParams key, SuspendBlock block) {
      return this.fetchInternal(key, sequence, block);
   }

   /**
    * Ready or immediately failed plans come back as a ConnectResult. Others become pending and return null,
    * so find waits on the result queue.
    */
   public RoutePlanner.ConnectResult startNextConnect() {
      RoutePlanner connection = (RoutePlanner) this.ownerOrVersions;
      if (connection.hasNext(null)) {
         RoutePlanner.Plan request;
         try {
            request = connection.plan();
         } catch (Throwable throwable) {
            // Failures thrown by plan() are wrapped so they reach find as a ConnectResult instead of
            // escaping.
            request = new FailedPlan(throwable);
         }

         // Ready plans and FailedPlans return their result straight away; any other plan is added
         // to the pending list before its ConnectTask is scheduled with no delay, so find's poll
         // covers it.
         if (request.isReady()) {
            return new RoutePlanner.ConnectResult(request, null, null);
         } else if (request instanceof FailedPlan) {
            return ((FailedPlan) request).getResult();
         } else {
            ((CopyOnWriteArrayList) this.pendingOrState).add(request);
            String taskName = Durations.namePrefix + " connect " + connection.getAddress().url().host();
            ((Executor2) this.runnerOrCurrent).newQueue().schedule(new ConnectTask(taskName, request, this), 0L);
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Value role: sets the key's status to UNKNOWN while keeping its previous updatedAt and
    * payload, or 0 and null when it has no value. The SequenceCounter is advanced and the key
    * always gets a new version, but the state map is replaced only on change, with a singletonMap
    * when it was empty.
    */
   public void markUnknown(String key) {
      synchronized (this.lockOrQueue) {
         ((SequenceCounter) this.runnerOrCurrent).advance();
         ValueEntry previous = (ValueEntry) this.currentValues().get(key);
         ValueEntry updated = new ValueEntry(previous != null ? previous.updatedAt : 0L, SyncStatus.UNKNOWN,
               previous != null ? previous.payload : null);
         long version = this.counter += 1L;
         ((LinkedHashMap) this.ownerOrVersions).put(key, version);
         if (!UiUtils.equalsNullSafe(previous, updated)) {
            Map values = this.currentValues();
            Map newValues;
            if (values.isEmpty()) {
               newValues = Collections.singletonMap(key, updated);
            } else {
               Map copy = new LinkedHashMap(values);
               copy.put(key, updated);
               newValues = copy;
            }

            ((MutableState) this.pendingOrState).setValue(newValues);
         }
      }
   }

   /**
    * Compare-and-set by version: the commit goes ahead only when the key's stored version equals
    * expected.version, a null expected matching a key with no stored version. Example: stored 7
    * and expected 7 give the key version counter+1 and publish newEntry if it differs; stored 8
    * leaves everything as is.
    */
   public void commitIfUnchanged(String key, VersionedValue expected, ValueEntry newEntry) {
      synchronized (this.lockOrQueue) {
         if (UiUtils.equalsNullSafe(((LinkedHashMap) this.ownerOrVersions).get(key),
               expected != null ? expected.version : null)) {
            long version = this.counter += 1L;
            ((LinkedHashMap) this.ownerOrVersions).put(key, version);
            if (!UiUtils.equalsNullSafe(this.currentValues().get(key), newEntry)) {
               Map values = this.currentValues();
               Map newValues;
               if (values.isEmpty()) {
                  newValues = Collections.singletonMap(key, newEntry);
               } else {
                  Map copy = new LinkedHashMap(values);
                  copy.put(key, newEntry);
                  newValues = copy;
               }

               ((MutableState) this.pendingOrState).setValue(newValues);
            }
            return;
         }
      }
   }

   /**
    * Applies a sync result only when sequence is still the latest; otherwise it returns the
    * current snapshot with no changed keys and changes nothing.
    */
   public SyncResult reconcile(Map remoteMarks, Map localValues, long sequence) {
      SyncResult result;
      synchronized (this.lockOrQueue) {
         if (!((SequenceCounter) this.runnerOrCurrent).isLatest(sequence)) {
            result = new SyncResult(this.snapshotLocked(), EmptySets.INSTANCE);
         } else {
            LinkedHashMap current = this.snapshotLocked();
            LinkedHashMap merged = new LinkedHashMap();
            LinkedHashSet changedKeys = new LinkedHashSet();
            for (Map.Entry entry : (Set<Map.Entry>) localValues.entrySet()) {
               String key = (String) entry.getKey();
               ValueEntry value = (ValueEntry) entry.getValue();
               VersionedValue local = (VersionedValue) current.get(key);
               Long remoteVersion = null;
               Long localVersion = local != null ? local.version : null;
               VersionedValue remote = (VersionedValue) remoteMarks.get(key);
               if (remote != null) {
                  remoteVersion = remote.version;
               }

               // A local value only wins when nothing changed since the remote mark.
               if (!UiUtils.equalsNullSafe(localVersion, remoteVersion)) {
                  if (local != null) {
                     merged.put(key, local);
                  }
                  continue;
               }

               // Example: current version 3 and remote mark 3 give the key a fresh version and
               // mark it changed; a remote mark of 2 keeps the current entry. A key with neither a
               // current version nor a remote mark also matches, since both are null.
               long version = this.counter += 1L;
               merged.put(key, new VersionedValue(value, version));
               changedKeys.add(key);
            }

            // Current entries for keys without a remote mark are kept; a key that has a remote
            // mark but no local value is dropped, and the version map is then rebuilt from merged
            // without null versions.
            for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
               String key = (String) entry.getKey();
               VersionedValue value = (VersionedValue) entry.getValue();
               if (!remoteMarks.containsKey(key) && !merged.containsKey(key)) {
                  merged.put(key, value);
               }
            }

            Map values = new LinkedHashMap(CapacityUtils.mapCapacity(merged.size()));
            for (Object item : merged.entrySet()) {
               Map.Entry entry = (Map.Entry) item;
               values.put(entry.getKey(), ((VersionedValue) entry.getValue()).value);
            }

            if (!UiUtils.equalsNullSafe(this.currentValues(), values)) {
               ((MutableState) this.pendingOrState).setValue(values);
            }

            ((LinkedHashMap) this.ownerOrVersions).clear();
            for (Map.Entry entry : (Set<Map.Entry>) merged.entrySet()) {
               String key = (String) entry.getKey();
               Number version = ((VersionedValue) entry.getValue()).version;
               if (version != null) {
                  long versionValue = version.longValue();
                  ((LinkedHashMap) this.ownerOrVersions).put(key, versionValue);
               }
            }

            result = new SyncResult(merged, changedKeys);
         }
      }

      return result;
   }

   public LinkedHashMap snapshot() {
      LinkedHashMap snapshot;
      synchronized (this.lockOrQueue) {
         snapshot = this.snapshotLocked();
      }
      return snapshot;
   }

   /**
    * Must run with the lock held; pairs each published value with its stored version, which is
    * null for a key without one.
    */
   public LinkedHashMap snapshotLocked() {
      Map values = this.currentValues();
      LinkedHashMap snapshot = new LinkedHashMap(CapacityUtils.mapCapacity(values.size()));
      for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
         Object key = entry.getKey();
         String name = (String) entry.getKey();
         ValueEntry value = (ValueEntry) entry.getValue();
         snapshot.put(key, new VersionedValue(value, (Long) ((LinkedHashMap) this.ownerOrVersions).get(name)));
      }

      return snapshot;
   }

   /**
    * Fetch role: the next sequence is assigned under the lock before launching, so fetchInternal's
    * freshness check can compare it; then the scope and a StartCaptureJob for this fetch and
    * sequence go to xp2.V, and a TitleSlotLambda is registered on the returned job's completion.
    */
   public void launchFetch(PendingFetch fetch) {
      long sequence;
      synchronized (this.lockOrQueue) {
         sequence = this.counter + 1L;
         this.counter = sequence;
         fetch.sequence = sequence;
      }

      xp2.V((CoroutineScope) this.ownerOrVersions, null, null, new StartCaptureJob(fetch, sequence, null, (byte) 0), 3)
            .invokeOnCompletion((Function1) new TitleSlotLambda(this, fetch, (byte) 2));
   }

   /**
    * A null or blank key is ignored; otherwise the key's value is rewritten through a StampUpdate
    * carrying stamp and flag.
    */
   public void recordStamp(long stamp, String key, boolean flag) {
      if (key != null) {
         if (StringUtils.isBlank(key)) {
            key = null;
         }

         if (key != null) {
            this.update(key, new StampUpdate(stamp, flag));
         }
      }
   }

   /**
    * Value role: the transform receives the current value, or null when the key has none; as in
    * markUnknown, the version always advances but the state map is replaced only when the value
    * changed.
    */
   public void update(String key, ay3 transform) {
      synchronized (this.lockOrQueue) {
         ValueEntry previous = (ValueEntry) this.currentValues().get(key);
         ValueEntry updated = (ValueEntry) transform.c(previous);
         long version = this.counter += 1L;
         ((LinkedHashMap) this.ownerOrVersions).put(key, version);
         if (!UiUtils.equalsNullSafe(previous, updated)) {
            Map values = this.currentValues();
            Map newValues;
            if (values.isEmpty()) {
               newValues = Collections.singletonMap(key, updated);
            } else {
               Map copy = new LinkedHashMap(values);
               copy.put(key, updated);
               newValues = copy;
            }

            ((MutableState) this.pendingOrState).setValue(newValues);
         }
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
