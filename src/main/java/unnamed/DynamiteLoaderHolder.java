/*
 * Groups unrelated static helpers around one piece of shared state. That state is a lazily found
 * class loader cached in dynamiteClassLoader, read from a thread named "GmsDynamite" in a
 * "dynamiteLoader" thread group under the main looper thread's group; loaderThread remembers that
 * thread between calls. Alongside it sit five composable lambda slots built once at class load, an
 * ancestor walk that dispatches to the nearest TargetNode and may suspend, a size/step argument
 * check, a key-modifier bit packer and a windowed iterator factory. Only getDynamiteClassLoader
 * touches the two mutable fields, and it holds the class monitor while doing so.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import java.util.Iterator;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

public abstract class DynamiteLoaderHolder {

   /**
    * Cached result of getDynamiteClassLoader; it stays null until a lookup yields a loader, so a
    * failed lookup is retried on the next call.
    */
   public static ClassLoader dynamiteClassLoader;
   /**
    * Thread found or started by getDynamiteClassLoader; once non-null it is kept even if no class
    * loader could be read from it, so later calls skip the group and thread search.
    */
   public static Thread loaderThread;
   public static final ComposableLambdaImpl stateSlotA;
   public static final ComposableLambdaImpl stateSlotB;
   public static final ComposableLambdaImpl stateSlotC;
   public static final ComposableLambdaImpl stateSlotD;
   public static final ComposableLambdaImpl stateSlotE;

   static {
      // Each slot wraps a content lambda, chosen by its byte argument, in a ComposableLambdaImpl
      // with a fixed key and a false flag; all five are built once when the class loads.
      SettingsContentLambda lambdaA = new SettingsContentLambda((byte) 0);
      stateSlotA = new ComposableLambdaImpl(-398372522, false, lambdaA);
      SettingsContentLambda lambdaB = new SettingsContentLambda((byte) 1);
      stateSlotB = new ComposableLambdaImpl(-1903580682, false, lambdaB);
      SlotContentLambda lambdaC = new SlotContentLambda((byte) 24);
      stateSlotC = new ComposableLambdaImpl(-533192404, false, lambdaC);
      SettingsContentLambda lambdaD = new SettingsContentLambda((byte) 2);
      stateSlotD = new ComposableLambdaImpl(1423141537, false, lambdaD);
      SettingsContentLambda lambdaE = new SettingsContentLambda((byte) 3);
      stateSlotE = new ComposableLambdaImpl(1822731032, false, lambdaE);
   }

   // Walks up the node tree, also through delegates, to the nearest TargetNode and dispatches to it.
   public static final Object visitAncestorsForNode(DelegatableNode node, ValueSupplier supplier, Continuation continuation) {
      // An unattached node gets Unit straight back without any node being visited.
      if (((Modifier.Node) node).getNode().isAttached()) {
         Modifier.Node route = (Modifier.Node) node;
         if (!route.getNode().isAttached()) {
            StateChecks.checkState("visitAncestors called on an unattached node");
         }

         // The search starts at the parent of the node's own entry, so the starting node itself is
         // never a candidate.
         Modifier.Node current = route.getNode().getParent$ui();
         // Each outer pass scans one layout node's chain and then climbs to its parent, starting
         // here with the layout node that owns the starting node.
         LayoutNode layoutNode = NotificationUiHelpers.getNodeCoordinator(node);

         while (true) {
            Modifier.Node found = null;
            search: {
               if (layoutNode != null) {
                  // The head's aggregate child kind set tells whether any node in this chain
                  // carries the 0x80000 kind bit; when none does, the whole chain is skipped
                  // without walking it.
                  if ((((Modifier.Node) layoutNode.getNodes$ui().getHead$ui()).getAggregateChildKindSet$ui() & 0x80000) != 0) {
                     for (; current != null; current = current.getParent$ui()) {
                        if ((current.getKindSet$ui() & 0x80000) != 0) {
                           found = current;
                           RouteStack stack = null;
                           // Resolves a matching node to a TargetNode: a target ends the whole
                           // search, an AggregateNode is expanded into its matching delegates, and
                           // anything else falls through to the next stacked candidate.
                           while (found != null) {
                              if (found instanceof TargetNode) {
                                 break search;
                              }
                              if ((found.getKindSet$ui() & 0x80000) != 0 && found instanceof AggregateNode) {
                                 Modifier.Node delegate = ((AggregateNode) found).delegate;
                                 int count = 0;
                                 // With exactly one matching delegate the walk just steps into it;
                                 // from the second match on, the first match and each later one
                                 // are pushed onto a 16-slot stack that is created only when first
                                 // needed.
                                 for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x80000) != 0) {
                                       if (++count == 1) {
                                          found = delegate;
                                       } else {
                                          if (stack == null) {
                                             stack = new RouteStack(0, new Modifier.Node[16]);
                                          }
                                          if (found != null) {
                                             stack.add(found);
                                             found = null;
                                          }
                                          stack.add(delegate);
                                       }
                                    }
                                 }
                                 // A single matching delegate re-enters the loop, so it is tested
                                 // as a target or expanded again.
                                 if (count == 1) {
                                    continue;
                                 }
                              }
                              // Otherwise the next candidate comes from the stack; once this
                              // yields null, the for loop moves on to the next ancestor in the
                              // chain.
                              found = NotificationUiHelpers.getParentNodeAt(stack);
                           }
                        }
                     }
                  }

                  // The chain is exhausted or was skipped, so the walk climbs to the parent layout
                  // node and resumes from the tail of its chain.
                  layoutNode = layoutNode.getParent$ui();
                  if (layoutNode != null) {
                     NodeChain nodes = layoutNode.getNodes$ui();
                     if (nodes != null) {
                        current = nodes.getTail$ui();
                        continue;
                     }
                  }
                  // With no parent left, current is cleared and the next pass leaves the search
                  // block with found null, which ends the walk.
                  current = null;
                  continue;
               }
            }

            TargetNode target = (TargetNode) found;
            // Null here means the root was passed without meeting a target, so the method returns
            // Unit.
            if (target == null) {
               break;
            }

            LayoutCoordinates coordinates = NotificationUiHelpers.requireLayoutCoordinates(node);
            // Only the nearest target is dispatched to. A result equal to the suspension marker is
            // passed back so the caller's coroutine suspends; any other result is replaced by
            // Unit.
            Object result = target.dispatch(coordinates, new ActionLambda(supplier, coordinates, (byte) 21), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public static final void requireSizeAndStep(int size, int step) {
      // Nothing happens when both values are positive. Otherwise the message names both values
      // when they differ, e.g. size 3 and step 0, and names only size when they are equal, e.g.
      // both 0 or both -2.
      if (size <= 0 || step <= 0) {
         String message;
         if (size != step) {
            message = StringFormatter.formatTwoValues("Both size ", size, " and step ", step, " must be greater than zero.");
         } else {
            message = StringFormatter.formatOneValue(size, "size ", " must be greater than zero.");
         }

         AmberRelayReceiver.throwIllegalArgumentObject(message);
      }

   }

   // Packs alt, ctrl, meta and shift into bits 0 to 3.
   public static final int getMetaState(KeyEvent event) {
      int state;
      if (event.isAltPressed()) {
         state = 1;
      } else {
         state = 0;
      }

      int result = state;
      if (event.isCtrlPressed()) {
         result = state | 2;
      }

      state = result;
      if (event.isMetaPressed()) {
         state = result | 4;
      }

      result = state;
      if (event.isShiftPressed()) {
         result = state | 8;
      }

      // Example: ctrl and shift held give 2 | 8 = 10, and no modifiers give 0.
      return result;
   }

   public static final Iterator windowed(Iterator iterator, int size, int step) {
      // Calling getClass makes a null iterator fail with NullPointerException before anything else
      // runs.
      iterator.getClass();
      // An empty source returns the shared EmptyIterator without checking size or step; otherwise
      // windows are produced lazily by a WindowedIterator driven through IteratorBuilder.
      return !iterator.hasNext() ? EmptyIterator.INSTANCE : IteratorBuilder.iterator(new WindowedIterator(size, step, iterator, null));
   }

   /**
    * Being static synchronized, the method makes callers take turns on the class monitor, so only
    * one thread at a time reads or writes the two cache fields. A cached loader is returned at
    * once, while a null result leaves the cache empty and the whole lookup runs again on the next
    * call.
    */
   public static synchronized ClassLoader getDynamiteClassLoader()
   {
      ClassLoader classLoader = dynamiteClassLoader;
      if (classLoader == null)
      {
         Thread thread = loaderThread;
         classLoader = null;
         resolve:
         {
            // A remembered loaderThread skips the group and thread search and goes straight to
            // reading its context class loader.
            if (thread == null)
            {
               ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
               // Without a thread group on the main looper thread nothing can be searched or
               // created, so thread stays null and the method returns null.
               if (threadGroup == null)
               {
                  thread = null;
               }
               else
               {
                  // Locking Void.class serializes the find-or-create step with any other code
                  // synchronized on that same class object, not only with callers of this method.
                  synchronized (Void.class)
                  {
                     ready:
                     {
                        Throwable error;
                        failed:
                        {
                           ThreadGroup dynamiteLoaderGroup;
                           try
                           {
                              // The group and thread arrays are sized from the active counts and
                              // then filled by enumerate; the first entry whose name matches
                              // exactly wins.
                              int numGroups = threadGroup.activeGroupCount();
                              ThreadGroup[] groups = new ThreadGroup[numGroups];
                              threadGroup.enumerate(groups);
                              dynamiteLoaderGroup = null;
                              for (int j = 0; j < numGroups; j++)
                              {
                                 ThreadGroup currentGroup = groups[j];
                                 String groupName = currentGroup.getName();
                                 if ("dynamiteLoader".equals(groupName))
                                 {
                                    dynamiteLoaderGroup = currentGroup;
                                    break;
                                 }
                              }
                              // A missing group is created as a child of the main thread's group,
                              // so later searches find it by name.
                              if (dynamiteLoaderGroup == null)
                              {
                                 dynamiteLoaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                              }
                              int numThreads = dynamiteLoaderGroup.activeCount();
                              Thread[] threads = new Thread[numThreads];
                              dynamiteLoaderGroup.enumerate(threads);

                              thread = null;
                              for (int j = 0; j < numThreads; j++)
                              {
                                 Thread currentThread = threads[j];
                                 String threadName = currentThread.getName();
                                 if ("GmsDynamite".equals(threadName))
                                 {
                                    thread = currentThread;
                                    break;
                                 }
                              }
                              // An existing GmsDynamite thread is reused as it is; only when none
                              // exists is a new one created and started.
                              if (thread != null)
                              {
                                 break ready;
                              }
                           } catch (SecurityException e) {
                              error = e;
                              thread = null;
                              break failed;
                           }
                           try
                           {
                              thread = new DynamiteThread(dynamiteLoaderGroup, "GmsDynamite");
                           } catch (SecurityException e) {
                              error = e;
                              break failed;
                           }
                           try
                           {
                              // The new thread's context class loader is cleared before start. A
                              // SecurityException from any step goes to the shared warning log
                              // below and leaves thread null, except when creation succeeded,
                              // where the unstarted thread is kept.
                              thread.setContextClassLoader(null);
                              thread.start();
                              break ready;
                           } catch (SecurityException e) {
                              error = e;
                           }
                        }
                        String errorMsg = error.getMessage();
                        // Capacity is the message length plus the 39 characters of the fixed
                        // prefix; String.valueOf turns a null message into "null", which keeps the
                        // length call safe.
                        StringBuilder sb = new StringBuilder(String.valueOf(errorMsg).length() + 39);
                        sb.append("Failed to enumerate thread/threadgroup ");
                        sb.append(errorMsg);
                        Log.w("DynamiteLoaderV2CL", sb.toString());
                     }
                  }
               }
               // The thread is remembered even if setContextClassLoader or start failed; a null
               // thread skips the read and ends with null cached.
               loaderThread = thread;
               if (thread == null)
               {
                  break resolve;
               }
            }
            synchronized (thread)
            {
               try
               {
                  // The loader is read from the static loaderThread while the thread object's
                  // monitor is held; a SecurityException is logged and leaves the result null.
                  classLoader = loaderThread.getContextClassLoader();
               } catch (SecurityException e) {
                  String errorMsg = e.getMessage();
                  StringBuilder sb = new StringBuilder(String.valueOf(errorMsg).length() + 41);
                  sb.append("Failed to get thread context classloader ");
                  sb.append(errorMsg);
                  Log.w("DynamiteLoaderV2CL", sb.toString());
               }
            }
         }
         // Storing null here keeps the cache empty, so only a non-null loader short-circuits later
         // calls.
         dynamiteClassLoader = classLoader;
      }

      return classLoader;
   }
}
