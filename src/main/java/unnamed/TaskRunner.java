/*
 * Bundles an action with up to four captured values in one object whose b() method runs the action
 * chosen by the variant byte. The constructors store their arguments in owner, primary, secondary
 * and tertiary, and each case in b() casts those fields back to the types it expects, so a variant
 * must be built with a constructor that stored matching objects. The actions include updating UI
 * state holders and shared preferences, clearing cached session entries, syncing draft timestamps
 * under a store lock, and moving a WorkManager job to a foreground service. Most cases return
 * tp9.a; cases 5, 9 and 11 return a built object, and the default case returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.impl.foreground.SystemForegroundService;

import dev.ipf.marmotkit.MessageDraftSummaryFfi;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TaskRunner implements yx3 {
   /**
    * The type and meaning of the four slots change with the variant; the casts at the top of each
    * case in b() show what each one holds.
    */
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object owner;
   // Selects which action b() runs.
   public final byte variant;

   /**
    * Variant 7 sets the flag, may clear a cached session entry, and then runs onDone.
    */
   public TaskRunner(BooleanHolder flag, ChatSession session, x8a manager, yx3 onDone) {
      this.variant = 7;
      this.primary = flag;
      this.secondary = session;
      this.owner = manager;
      this.tertiary = onDone;
   }

   /**
    * Variant 6 records the package as acknowledged, hides the dialog and clears the selection.
    */
   public TaskRunner(x8a manager, String packageName, MutableState2 dialogVisible, MutableState2 selection) {
      this.variant = 6;
      this.owner = manager;
      this.tertiary = packageName;
      this.primary = dialogVisible;
      this.secondary = selection;
   }

   /**
    * General constructor that puts the manager in owner and the three values in primary, secondary
    * and tertiary, in that order.
    */
   public TaskRunner(Object first, Serializable second, Object third, x8a manager, byte variant) {
      this.variant = variant;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
      this.owner = manager;
   }

   /**
    * General constructor that puts the owner first; the variant passed in must match what the
    * casts in b() expect.
    */
   public TaskRunner(Object owner, Object first, Object second, Object third, byte variant) {
      this.variant = variant;
      this.owner = owner;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
   }

   /**
    * Variant 5 stores keys, onDismiss, initialValue and onChange, which become the constructor
    * arguments of the cf8 that b() returns.
    */
   public TaskRunner(Set keys, yx3 onDismiss, yx3 unusedCallback, df8 initialValue, ay3 onChange) {
      this.variant = 5;
      this.owner = keys;
      this.primary = onDismiss;
      this.secondary = initialValue;
      this.tertiary = onChange;
   }

   /**
    * Variant 11 marks the flag and launches the shutdown coroutine for the request.
    */
   public TaskRunner(BooleanHolder flag, x8a manager, Deferred2 request, ShutdownRequest shutdown) {
      this.variant = 11;
      this.primary = flag;
      this.owner = manager;
      this.secondary = request;
      this.tertiary = shutdown;
   }

   @Override
   public final Object b() {
      byte variant = this.variant;
      int changed = 0;
      Object result = null;
      switch(variant) {
      case 0: {
         x8a manager = (x8a)this.owner;
         MutableState2 started = (MutableState2)this.primary;
         MutableState2 confirmed = (MutableState2)this.secondary;
         MutableState2 progress = (MutableState2)this.tertiary;
         tp9 unit = tp9.a;
         // The started flag acts as a guard, so repeated calls launch at most one coroutine until
         // something else resets it.
         if (!(Boolean)started.getValue()) {
            Boolean value = (Boolean)confirmed.getValue();
            Boolean trueValue = Boolean.TRUE;
            // notConfirmed is true unless confirmed currently holds TRUE, so a null value counts
            // as not confirmed.
            boolean notConfirmed = !uo4.l(value, trueValue);
            // started is set before the launch, so a call made while the coroutine is starting
            // sees true and returns.
            started.setValue(trueValue);
            manager.launchAction(new ChatActionCoroutine(null, progress, confirmed, started, manager, notConfirmed));
         }

         return unit;
      }
      case 1: {
         Context context = (Context)this.primary;
         String shareText = (String)this.secondary;
         String chooserTitle = (String)this.tertiary;
         x8a manager = (x8a)this.owner;
         context.getClass();
         shareText.getClass();
         chooserTitle.getClass();
         Throwable error = gv7.a(ShareUtils.startShareActivity(context, ShareUtils.createShareIntent(shareText, oc3.X), chooserTitle));
         // A non-null Throwable from the share attempt is reported under the PROFILE_INVITE_SHARE
         // tag; a successful share does nothing more.
         if (error != null) {
            ShareUtils.showShareError(manager, "PROFILE_INVITE_SHARE", error);
         }

         return tp9.a;
      }
      case 2: {
         yx3 onIdle = (yx3)this.owner;
         MutableState2 firstFlag = (MutableState2)this.primary;
         MutableState2 secondFlag = (MutableState2)this.secondary;
         MutableState2 thirdFlag = (MutableState2)this.tertiary;
         // onIdle runs only when all three flags are false; if any one of them is true, the call
         // is skipped.
         if (!(Boolean)firstFlag.getValue() && !(Boolean)secondFlag.getValue() && !(Boolean)thirdFlag.getValue()) {
            onIdle.b();
         }

         return tp9.a;
      }
      case 3: {
         qy3 action = (qy3)this.owner;
         RelayListType listType = (RelayListType)this.primary;
         String value = (String)this.secondary;
         ay3 onResult = (ay3)this.tertiary;
         // The result callback is wrapped in a ValueEmitter of kind 26 before the relay list
         // action runs.
         action.e(listType, value, new ValueEmitter(onResult, (byte)26));
         return tp9.a;
      }
      case 4: {
         ProfileHolder holder = (ProfileHolder)this.owner;
         ProfileData profile = (ProfileData)this.primary;
         List items = (List)this.secondary;
         List pending = (List)this.tertiary;
         // The three captured values are written to the holder's state fields in the order
         // profile, items, pending.
         holder.profile.setValue(profile);
         holder.items.setValue(items);
         holder.pending.setValue(pending);
         return tp9.a;
      }
      case 5:
         return new cf8((Set)this.owner, (yx3)this.primary, (df8)this.secondary, (ay3)this.tertiary);
      case 6: {
         x8a manager = (x8a)this.owner;
         String packageName = (String)this.tertiary;
         MutableState2 dialogVisible = (MutableState2)this.primary;
         MutableState2 selection = (MutableState2)this.secondary;
         SharedPreferences preferences = (SharedPreferences)manager.settings.preferences;
         String trimmed = ws8.T0(packageName).toString();
         // A name that is empty after trimming is not recorded, but the dialog is still closed,
         // the background clear still runs and the selection is still reset.
         if (trimmed.length() != 0) {
            Set empty = vc3.X;
            // A missing key falls back to the empty set, and a new HashSet is written instead of
            // the instance that was returned, because SharedPreferences forbids changing that
            // instance.
            Set<String> stored = preferences.getStringSet("acknowledgedEnginePackages", empty);
            LinkedHashSet updated = wa8.m0(stored != null ? stored : empty, trimmed);
            preferences.edit().putStringSet("acknowledgedEnginePackages", new HashSet<>(updated)).apply();
         }

         dialogVisible.setValue(Boolean.FALSE);
         // ClearAccountShortcuts receives the untrimmed packageName, not the trimmed value that
         // was stored.
         xp2.V(manager.backgroundScope, null, null, new ClearAccountShortcuts(manager, packageName, null, (byte)2), 3);
         selection.setValue(null);
         return tp9.a;
      }
      case 7: {
         BooleanHolder handled = (BooleanHolder)this.primary;
         ChatSession session = (ChatSession)this.secondary;
         x8a manager = (x8a)this.owner;
         yx3 onDone = (yx3)this.tertiary;
         // handled is set first, even when session is null, so the caller can see that the action
         // ran.
         handled.value = true;
         if (session != null) {
            AudioPipeSession coordinator = manager.accountCoordinator;
            coordinator.getClass();
            g90 store = (g90)coordinator.sessionStore;
            String accountPubkeyHex = session.accountPubkeyHex;
            String groupIdHex = session.groupIdHex;
            EntryValue entry = session.entry;
            CacheUpdateTask task = new CacheUpdateTask(session, coordinator, (byte)1);
            accountPubkeyHex.getClass();
            groupIdHex.getClass();
            EntryKey key = new EntryKey(accountPubkeyHex, groupIdHex);
            // The removal check and the put into results happen together under store.lock, and
            // changed remembers whether the removal succeeded, so the tracker update runs after
            // the lock is released.
            synchronized(store.lock) {
               if (((SessionHelper)((AccountHandle)store.context).helper).removeCachedValue(accountPubkeyHex, groupIdHex, entry)) {
                  ((LinkedHashMap)store.results).put(key, entry);
                  task.b();
                  changed = 1;
               }
            }

            if (changed != 0) {
               ResourceTracker tracker = (ResourceTracker)coordinator.tracker;
               String trackedPubkeyHex = session.accountPubkeyHex;
               String trackedGroupIdHex = session.groupIdHex;
               long timestamp = session.entry.timestamp;
               Long referenceTimestamp = session.referenceTimestamp;
               trackedPubkeyHex.getClass();
               trackedGroupIdHex.getClass();
               GroupKey2 groupKey = new GroupKey2(trackedPubkeyHex, trackedGroupIdHex);
               MessageCache cache = (MessageCache)tracker.lock;
               TrackedEntry tracked = (TrackedEntry)cache.get(groupKey);
               // The tracked entry is rewritten only if it still matches the session's timestamp
               // and reference timestamp and holds a value; listeners are notified only after that
               // rewrite.
               if (tracked != null && ResourceTracker.matchesEntry(tracked, timestamp, referenceTimestamp)) {
                  ValueHolder value = tracked.value;
                  if (value != null) {
                     cache.put(groupKey, TrackedEntry.copyWith$default(tracked, null, 0L, new TrackedEntryValue(tracked.metadata, value), 6));
                     tracker.notifyListeners();
                  }
               }
            }
         }

         // onDone runs on every path, whether or not anything was removed.
         onDone.b();
         return tp9.a;
      }
      case 8: {
         BooleanHolder started = (BooleanHolder)this.primary;
         BooleanHolder cancelled = (BooleanHolder)this.secondary;
         ChatSession session = (ChatSession)this.tertiary;
         x8a manager = (x8a)this.owner;
         // Removal is tried only if the work started, was not cancelled and a session exists;
         // unlike case 7, nothing is put into results and the tracker is not touched.
         if (started.value && !cancelled.value && session != null) {
            AudioPipeSession coordinator = manager.accountCoordinator;
            coordinator.getClass();
            g90 store = (g90)coordinator.sessionStore;
            String accountPubkeyHex = session.accountPubkeyHex;
            String groupIdHex = session.groupIdHex;
            EntryValue entry = session.entry;
            CacheUpdateTask task = new CacheUpdateTask(session, coordinator, (byte)0);
            accountPubkeyHex.getClass();
            groupIdHex.getClass();
            synchronized(store.lock) {
               if (((SessionHelper)((AccountHandle)store.context).helper).removeCachedValue(accountPubkeyHex, groupIdHex, entry)) {
                  task.b();
               }
            }
         }

         return tp9.a;
      }
      case 9: {
         x8a manager = (x8a)this.owner;
         String accountKey = (String)this.primary;
         ms0 scheme = (ms0)this.secondary;
         LookupKey lookupKey = (LookupKey)this.tertiary;
         SharedPreferences prefs = manager.prefs;
         prefs.getClass();
         String key = ComposableLambdaFactory.resolveKey(lookupKey, scheme, accountKey);
         // When no key resolves, result is still null, so the returned state holds null instead of
         // a preference value.
         return ChatAppUtils.wrapInMutableState(key != null ? ComposableLambdaFactory.getStringPref(prefs, key) : result);
      }
      case 10: {
         x8a manager = (x8a)this.owner;
         AccountsState state = (AccountsState)this.primary;
         List accounts = (List)this.secondary;
         sq7 latest = (sq7)this.tertiary;
         AccountOnboardingManager store = manager.getStore();
         store.getClass();
         state.getClass();
         // The onboarding labels and excluded labels are updated before accountsState is set; the
         // same list is passed to removePending and finally stored in latest.value.
         store.setLabelSet(state.pending);
         LinkedHashSet recoveryRequired = state.recoveryRequired;
         store.excludedLabels.setValue(recoveryRequired);
         manager.accountsState.setValue(accounts);
         manager.removePending(accounts);
         latest.value = accounts;
         return tp9.a;
      }
      case 11: {
         BooleanHolder started = (BooleanHolder)this.primary;
         x8a manager = (x8a)this.owner;
         Deferred2 request = (Deferred2)this.secondary;
         ShutdownRequest shutdown = (ShutdownRequest)this.tertiary;
         // started is set to true before the coroutine is launched on manager.scope with
         // manager.dispatcher; the value from that launch call is returned.
         started.value = true;
         return xp2.V(manager.scope, manager.dispatcher, null, new StateMachineContinuation(manager, request, shutdown, null, (byte)14), 2);
      }
      case 12: {
         x8a manager = (x8a)this.owner;
         String accountKey = (String)this.primary;
         Iterable drafts = (List)this.secondary;
         DraftSnapshot snapshot = (DraftSnapshot)this.tertiary;
         // Drafts for an account other than the active one are ignored, and the case still returns
         // tp9.a.
         if (uo4.l(manager.getActiveAccountKey(), accountKey)) {
            DraftTimestampStore store = manager.draftStore;
            int capacity = mf5.P(xk1.h0(drafts, 10));
            // The map capacity is derived from drafts through xk1.h0 and mf5.P and is never below
            // 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap updatedAtByGroup = new LinkedHashMap<>(initialCapacity);
            for (MessageDraftSummaryFfi draft : (Iterable<MessageDraftSummaryFfi>)drafts) {
               // If two drafts share a group id, the later draft's timestamp replaces the earlier
               // one.
               updatedAtByGroup.put(draft.getGroupIdHex(), draft.getUpdatedAtMs());
            }

            store.getClass();
            accountKey.getClass();
            // A snapshot taken for another account fails the requirement and returns null before
            // the store is touched.
            if (!uo4.l(snapshot.accountKey, accountKey)) {
               Logger2.failRequirement("Failed requirement.");
               return result;
            }

            // Store keys for this account start with the account key followed by a space; ws8.C0
            // is later given this prefix to get the group key that is looked up in the snapshot.
            String prefix = accountKey.concat(" ");
            synchronized(store.lock) {
               LinkedHashMap updatedAtByKey = new LinkedHashMap<>(mf5.P(updatedAtByGroup.size()));
               for (Object entry : updatedAtByGroup.entrySet()) {
                  updatedAtByKey.put(DraftTimestampStore.draftKey(accountKey, (String)((Map.Entry)entry).getKey()), ((Map.Entry)entry).getValue());
               }

               // Draft timestamps arrive in milliseconds and are stored in seconds.
               LinkedHashMap secondsByKey = new LinkedHashMap<>(mf5.P(updatedAtByKey.size()));
               for (Object entry : updatedAtByKey.entrySet()) {
                  // For example, 12999 ms becomes 12 s, because the integer division drops the
                  // remainder.
                  secondsByKey.put(((Map.Entry)entry).getKey(), ((Number)((Map.Entry)entry).getValue()).longValue() / 1000L);
               }

               // The keys visited join three sets: keys already stored under the prefix, keys from
               // the new drafts, and keys from the snapshot. Keys that are absent from the new
               // drafts are passed a null timestamp.
               for (String key : (LinkedHashSet<String>)wa8.l0(wa8.l0(store.keysWithPrefix(prefix), (Iterable)secondsByKey.keySet()), (Iterable)DraftTimestampStore.snapshotKeys(snapshot, prefix))) {
                  String groupKey = ws8.C0(key, prefix);
                  DraftState current = store.stateFor(key);
                  DraftState expected = (DraftState)snapshot.states.get(groupKey);
                  if (expected == null) {
                     expected = DraftTimestampStore.DEFAULT_STATE;
                  }

                  // A key is recorded only when its current state equals the state the snapshot
                  // expected, which is DEFAULT_STATE when the snapshot has none, so keys that
                  // changed after the snapshot are left alone.
                  if (current.equals(expected)) {
                     Long previous = (Long)((HashMap)store.timestamps).get(key);
                     store.record(key, (Long)secondsByKey.get(key), current);
                     // changed is set only when the stored timestamp actually differs, so
                     // recording the same values again causes no notification.
                     if (!uo4.l(((HashMap)store.timestamps).get(key), previous)) {
                        changed = 1;
                     }
                  }
               }
            }

            // The listener is notified after store.lock is released, and only once however many
            // keys changed.
            if (changed != 0) {
               UpdateSignal listener = (UpdateSignal)store.listener;
               if (listener != null) {
                  listener.notifyChanged();
               }
            }
         }

         result = tp9.a;
         return result;
      }
      default: {
         ForegroundProcessor processor = (ForegroundProcessor)this.owner;
         UUID id = (UUID)this.primary;
         et3 foregroundInfo = (et3)this.secondary;
         Context context = (Context)this.tertiary;
         String workSpecId = id.toString();
         WorkSpecRecord workSpec = processor.workDatabase.e(workSpecId);
         // The work continues only if the spec exists and workSpec.state.a() is false; otherwise
         // the setForegroundAsync ordering error is logged.
         if (workSpec != null && !workSpec.state.a()) {
            ForegroundServiceTracker tracker = processor.notifier;
            synchronized(tracker.lock) {
               o95.d().e(ForegroundServiceTracker.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
               ForegroundWorkSpec foregroundWork = (ForegroundWorkSpec)tracker.notifications.remove(workSpecId);
               if (foregroundWork != null) {
                  // A wake lock is acquired only when the tracker holds none at the moment.
                  if (tracker.wakeLock == null) {
                     (tracker.wakeLock = g0a.a(tracker.context)).acquire();
                  }

                  // The work moves from notifications to pending before the foreground service is
                  // started for it.
                  tracker.pending.put(workSpecId, foregroundWork);
                  Intent startIntent = SystemForegroundIntents.createNotify(tracker.context, WorkIdUtils.toWorkGenerationalId(foregroundWork.workSpec), foregroundInfo);
                  tracker.context.startForegroundService(startIntent);
               }
            }

            // Separately from the tracker's start, an ACTION_NOTIFY intent with the notification
            // id, service type, notification and generational work id is sent to
            // SystemForegroundService.
            fca generationalId = WorkIdUtils.toWorkGenerationalId(workSpec);
            String actionNotify = SystemForegroundIntents.actionNotify;
            Intent intent = new Intent(context, SystemForegroundService.class);
            intent.setAction("ACTION_NOTIFY");
            intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
            intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
            intent.putExtra("KEY_GENERATION", generationalId.b);
            context.startService(intent);
         } else {
            Logger2.error("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
         }

         // The default case returns null on both paths.
         return null;
      }
      }
   }
}
