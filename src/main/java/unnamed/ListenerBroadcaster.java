/*
 * Relays every SpanListener callback to each registered listener by posting one task per listener
 * on the Executor it was registered with. addListener and removeListener change the LinkedHashMap
 * under its monitor and then publish a new snapshot into a volatile field. The callbacks loop over
 * that snapshot only, without locking. Which thread a listener runs on, and whether its tasks
 * overlap with the caller, depends on its executor. A listener may be registered only once, or
 * addListener throws.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A {@link SpanListener} which broadcasts all span events to registered listeners and their
 * executors.
 *
 * <p>Span events will be dispatched to listeners in the order of their registration.
 */
public final class ListenerBroadcaster implements SpanListener {
  /**
   * Registration order lives here. All writes hold this map's monitor, and the dispatch methods
   * never read it directly.
   */
  public final LinkedHashMap<SpanListener, Executor> listenerExecutors = new LinkedHashMap<>();
  /**
   * Callbacks iterate only this snapshot, which is republished after every change. A listener
   * added or removed while a callback is looping therefore affects only later events.
   */
  public volatile Map<SpanListener, Executor> listenersSnapshot = (Map) pc3.X;

  @Override
  public void onSpanStarted(Span span, long evmTimestamp, SpanDetails spanDetails) {
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      // Each listener gets its own task on its own executor, and the loop moves on once execute
      // returns.
      executor.execute(new SpanTimedDispatch(spanListener, span, evmTimestamp, spanDetails, (byte) 0));
    }
  }

  @Override
  public void onMetricsUpdated(Metrics metrics) {
    // A null metrics throws NullPointerException before any listener is scheduled; the same holds
    // for span in the callbacks that check it.
    metrics.getClass();
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      executor.execute(new MetricsDispatch(spanListener, metrics, (byte) 18));
    }
  }

  public void addListener(SpanListener spanListener, WrappingExecutor executor) {
    // executor must be non-null. Adding a listener already present throws IllegalStateException;
    // the check reads the published snapshot before the lock is taken.
    executor.getClass();
    if (listenersSnapshot.containsKey(spanListener)) {
      throw new IllegalStateException(spanListener + " was already registered!".toString());
    }
    synchronized (listenerExecutors) {
      listenerExecutors.put(spanListener, executor);
      // Publishing inside the lock means concurrent add and remove calls publish their snapshots
      // in the same order as their map changes.
      listenersSnapshot = mf5.W(listenerExecutors);
    }
  }

  public void removeListener(SpanListener spanListener) {
    spanListener.getClass();
    synchronized (listenerExecutors) {
      // Removing a listener that was never added leaves the map as it was but still publishes a
      // snapshot.
      listenerExecutors.remove(spanListener);
      listenersSnapshot = mf5.W(listenerExecutors);
    }
  }

  @Override
  public void onProgress(Span span, long evmTimestamp, int spanCount, int emptySpanCount) {
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      // The lambda captures this call's arguments, so the task uses these values even if the
      // executor runs it later.
      executor.execute(
          () -> spanListener.onProgress(span, evmTimestamp, spanCount, emptySpanCount));
    }
  }

  @Override
  public void onSpanEnded(Span span) {
    span.getClass();
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      executor.execute(new SpanDispatch(spanListener, span, (byte) 1));
    }
  }

  @Override
  public void onSpanEventAdded(Span span, long evmTimestamp) {
    span.getClass();
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      executor.execute(new SpanEventDispatch((byte) 1, evmTimestamp, spanListener, span));
    }
  }

  @Override
  public void onSpanCancelled(Span span) {
    span.getClass();
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      executor.execute(new SpanDispatch(spanListener, span, (byte) 0));
    }
  }

  @Override
  public void onSpanRange(Span item, long start, long end) {
    item.getClass();
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      executor.execute(() -> spanListener.onSpanRange(item, start, end));
    }
  }

  @Override
  public void onSpanUpdated(Span span, long evmTimestamp, SpanDetails spanDetails) {
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      executor.execute(new SpanTimedDispatch(spanListener, span, evmTimestamp, spanDetails, (byte) 1));
    }
  }

  @Override
  public void onSpanFlushed(Span span) {
    span.getClass();
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      executor.execute(new SpanDispatch(spanListener, span, (byte) 2));
    }
  }

  @Override
  public void onSpanAttributes(
      Span span, long evmTimestamp, SpanAttributes spanAttributes) {
    span.getClass();
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      executor.execute(new SpanValueDispatch(spanListener, span, evmTimestamp, spanAttributes, (byte) 1));
    }
  }

  @Override
  public void onSpanLinked(Span span, long evmTimestamp, SpanLink spanLink) {
    for (Map.Entry<SpanListener, Executor> spanListenerToExecutor : listenersSnapshot.entrySet()) {
      SpanListener spanListener = spanListenerToExecutor.getKey();
      Executor executor = spanListenerToExecutor.getValue();
      executor.execute(new SpanValueDispatch(spanListener, span, evmTimestamp, spanLink, (byte) 0));
    }
  }
}
