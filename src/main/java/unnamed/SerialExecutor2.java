/*
 * An Executor with two modes picked by the constructor used. Mode 0 queues commands under a lock
 * and hands them to a WorkExecutor one at a time, tracking the active task in a shared field. Mode
 * 1 forwards each command to a target executor and, when that throws, either clears a pending
 * result or reports the failure before rethrowing.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {
   // 0: runs queued tasks one after another on a WorkExecutor; 1: delegates and reports rejected tasks
   public final byte kind;
   public final Object lockOrTarget;
   public final Object queueOrOwner;
   public final Object executorOrHandler;
   public Object activeOrCallback;

   public SerialExecutor2(WorkExecutor executor) {
      kind = 0;
      this.lockOrTarget = new Object();
      this.queueOrOwner = new ArrayDeque();
      this.executorOrHandler = executor;
   }

   public SerialExecutor2(Executor target, MultiAdapter value, TypedHolder callback, Callback2 completion) {
      kind = 1;
      this.lockOrTarget = target;
      this.queueOrOwner = value;
      this.executorOrHandler = callback;
      this.activeOrCallback = completion;
   }

   @Override
   public final void execute(Runnable command) {
      switch (this.kind) {
         case 0:
            Object lock = this.lockOrTarget;
            ArrayDeque queue = (ArrayDeque)this.queueOrOwner;
            synchronized (lock) {
               // The command is wrapped before queuing, so the queued item is an UpdateAction and
               // not the caller's Runnable.
               queue.add(new UpdateAction(this, command, (byte)2));
               // A new task starts the chain only when nothing is active; otherwise it waits in
               // the queue.
               if (this.activeOrCallback == null) {
                  this.scheduleNext();
               }
            }
            break;
         default:
            Executor target = (Executor)this.lockOrTarget;

            try {
               target.execute(command);
            } catch (RuntimeException e) {
               // Which side is told depends on the owner's status; in both branches the exception
               // is rethrown to the caller.
               if (((StatusSource)((MultiAdapter)this.queueOrOwner).status).isActive()) {
                  ((TypedHolder)this.executorOrHandler).clearPendingResult();
               } else {
                  ((Callback2)this.activeOrCallback).onFailure(e);
               }

               throw e;
            }

            return;
      }
   }

   /**
    * Uses the same lock as execute, so queuing and taking the next task cannot interleave.
    */
   public void scheduleNext() {
      synchronized (lockOrTarget) {
         // On an empty queue poll gives null, which clears the active task so the next execute
         // starts the chain again.
         Runnable next = (Runnable)((ArrayDeque)queueOrOwner).poll();
         activeOrCallback = next;
         if (next != null) {
            ((WorkExecutor)executorOrHandler).execute(next);
         }
      }
   }
}
