/*
 * One Function0 type that runs one of eight small jobs chosen by kind, with inputs held in three
 * untyped slots and cast on each call. The jobs include a compare-and-set counter decrement,
 * preference reads, view listener removal, session bounds tracking, and an update-or-enqueue of
 * uniquely named periodic work in WorkManager's database. Each kind expects specific types in
 * first, second and third; a mismatch fails with ClassCastException when invoked.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerTask implements Function0 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public WorkerTask(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            WorkHost host = (WorkHost)this.first;
            PrefsStore store = (PrefsStore)this.second;
            StyleResult style = (StyleResult)this.third;
            host.prepare();
            AtomicInteger counter = (AtomicCounter)store.counter;
            int expected = style.kind;
            int current;
            // decrement only while the top bits still hold the expected kind
            do {
               current = counter.get();
            } while (!counter.compareAndSet(current, (current >>> 27 & 15) == expected ? current - 1 : current));

            return Unit.INSTANCE;
         }
         case 1: {
            ((Function1)this.first).invoke(((AccountManager)this.second).resolveNpubCached((String)this.third));
            return Unit.INSTANCE;
         }
         case 2:
            return ChatListUtils.conversationTitle((ChatListItem)this.first, (AccountManager)this.second, (FlowHandler)this.third);
         case 3: {
            StateSource source = (StateSource)this.first;
            ListState listState = (ListState)this.second;
            ChatStateFactory factory = (ChatStateFactory)this.third;
            ChatViewModel viewModel = (ChatViewModel)source.getValue();
            // The entry pairs the list state's current range with the view model read from source
            // at this moment.
            Entry3 entry = new Entry3((EmptyIntRange)((Holder)listState.stateHolder.state).getValue(), viewModel);
            return new ChatPresenterState(listState, viewModel, factory, entry);
         }
         case 4: {
            Function1 callback = (Function1)this.first;
            MemberSession session = (MemberSession)this.second;
            BooleanHolder changedHolder = (BooleanHolder)this.third;
            Bounds bounds = Bounds.EMPTY;
            SessionState state = MemberSession.SHARED_STATE;
            // The callback fills the shared state, and then its source loads the model from the
            // three arguments. The session compares source, flag and the model's descriptor with
            // what it saw last.
            callback.invoke(state);
            boolean sameSource = UiUtils.equalsNullSafe(session.lastSource, state.source);
            int flagChanged = 0;
            if (session.lastFlag != state.flag) {
               flagChanged = 1;
            }

            BaseChatViewModel model = state.source.load(state.argA, state.argB, state.argC);
            state.current = model;
            boolean sameBounds = UiUtils.equalsNullSafe(session.lastBounds, model != null ? model.createDescriptor() : null);
            // changedHolder reports only the bounds comparison, not source or flag changes.
            changedHolder.value = !sameBounds;
            if (!sameSource || flagChanged != 0 || !sameBounds) {
               session.lastSource = state.source;
               session.lastFlag = state.flag;
               BaseChatViewModel current = state.current;
               Bounds descriptor;
               // Without a model or descriptor, the stored bounds fall back to Bounds.EMPTY.
               if (current == null || (descriptor = current.createDescriptor()) == null) {
                  descriptor = bounds;
               }

               session.lastBounds = descriptor;
               BaseChatViewModel currentModel = state.current;
               if (currentModel != null) {
                  Bounds modelBounds = currentModel.createDescriptor();
                  if (modelBounds != null) {
                     // lastRect takes the rectangle from toIntRect and stays EMPTY when no
                     // descriptor exists.
                     RectValues rect = ChatAppUtils.toIntRect(modelBounds);
                     bounds = new Bounds(rect.left, rect.top, rect.right, rect.bottom);
                  }
               }

               session.lastRect = bounds;
               // A flush happens only after the first run, and only when the flag changed or when
               // the flag is set and the source changed; the first invocation only records state.
               if (session.initialized && (flagChanged != 0 || session.lastFlag && !sameSource)) {
                  session.dispatcher.flush();
               }
            }

            // Set after the first pass so the flush test above applies from the second invocation
            // on.
            session.initialized = true;
            return Unit.INSTANCE;
         }
         case 5: {
            View view = (View)this.first;
            AttachListener listener = (AttachListener)this.second;
            ViewTag tag = (ViewTag)this.third;
            view.removeOnAttachStateChangeListener(listener);
            // Undoes both registrations: the attach-state listener and the tag in the view's
            // listener registry.
            ListenerRegistry.forView(view).listeners.remove(tag);
            return Unit.INSTANCE;
         }
         case 6: {
            AccountManager accountManager = (AccountManager)this.first;
            String key = (String)this.second;
            PreferenceValue defaultValue = (PreferenceValue)this.third;
            SharedPreferences prefs = accountManager.prefs;
            // Reads a long preference with the given default and wraps the value in a mutable
            // state.
            return ChatAppUtils.wrapInMutableState(NotificationUiHelpers.readLongPreference(prefs, key, defaultValue));
         }
         default: {
            DownloadHost host = (DownloadHost)this.first;
            String name = (String)this.second;
            TrackedItem request = (TrackedItem)this.third;
            Unit unit = Unit.INSTANCE;
            Object result = null;
            WorkSpecDao dao = host.database.workSpecDao();
            List idsAndStates = dao.findByName(name);
            // Returns Unit when the update or enqueue went ahead and null when a check refused it.
            // More than one work spec under this name is refused as a chain.
            if (idsAndStates.size() <= 1) {
               WorkSpecId existing = (WorkSpecId)ListUtils.firstOrNull(idsAndStates);
               if (existing == null) {
                  List requests = ArithmeticGuard.singletonList(request);
                  // With no work under this name yet, the request is enqueued fresh with policy
                  // KEEP.
                  WorkEnqueuer.enqueue(new WorkEnqueueTask(host, name, ExistingWorkPolicy2.KEEP, requests, 0));
               } else {
                  String existingId = existing.id;
                  WorkSpec existingSpec = dao.getWorkSpec(existingId);
                  if (existingSpec == null) {
                     Logger2.warn(StringFormatter.format("WorkSpec with ", existingId, ", that matches a name \"", name, "\", wasn't found"));
                     return result;
                  }

                  if (!existingSpec.isPeriodic()) {
                     Logger2.error("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                     return result;
                  }

                  // A cancelled periodic worker is deleted and replaced by a fresh enqueue rather
                  // than updated.
                  if (existing.state == WorkState.CANCELLED) {
                     dao.delete(existingId);
                     List requests = ArithmeticGuard.singletonList(request);
                     WorkEnqueuer.enqueue(new WorkEnqueueTask(host, name, ExistingWorkPolicy2.KEEP, requests, 0));
                  } else {
                     // The new spec is derived from request.kind but carries the existing id, so
                     // the update targets the stored row.
                     WorkSpec newSpec = WorkSpec.copy(request.kind, existing.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                     ProcessorLock processor = host.processor;
                     WorkDatabase database = host.database;
                     Configuration configuration = host.configuration;
                     List schedulers = host.schedulers;
                     Set tags = request.members;
                     String oneTime = "OneTime";
                     String workId = newSpec.id;
                     WorkSpec oldSpec = database.workSpecDao().getWorkSpec(workId);
                     if (oldSpec == null) {
                        Logger2.info(StringFormatter.format("Worker with ", workId, " doesn't exist"));
                        return result;
                     }

                     // A finished worker is left as it is, yet the call still returns Unit.
                     if (!oldSpec.state.isFinished()) {
                        if (oldSpec.isPeriodic() ^ newSpec.isPeriodic()) {
                           throw new UnsupportedOperationException(
                              StringFormatter.format(
                                 new StringBuilder("Can't update ")
                                    .append(oldSpec.isPeriodic() ? "Periodic" : "OneTime")
                                    .append(" Worker to "),
                                 newSpec.isPeriodic() ? "Periodic" : oneTime,
                                 " Worker. Update operation must preserve worker's type.")
                           );
                        }

                        boolean running;
                        // Running is checked under the processor lock so the answer matches the
                        // processor's state at that moment.
                        synchronized (processor.lock) {
                           if (processor.isRunning(workId) != null) {
                              running = true;
                           } else {
                              running = false;
                           }
                        }

                        // Work that is not running is dropped by every scheduler before the
                        // transaction and scheduled again afterwards; running work is updated in
                        // place.
                        if (!running) {
                           Iterator iterator = schedulers.iterator();

                           while (iterator.hasNext()) {
                              ((WorkScheduler)iterator.next()).cancel(workId);
                           }
                        }

                        TaskRunnable update = new TaskRunnable(database, oldSpec, newSpec, schedulers, workId, tags, running);
                        database.runInTransaction(update);
                        if (!running) {
                           WorkRescheduler.schedule(configuration, database, schedulers);
                        }
                     }
                  }
               }

               result = unit;
            } else {
               Logger2.error("Can't apply UPDATE policy to the chains of work.");
            }

            return result;
         }
      }
   }
}
