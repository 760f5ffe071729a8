/*
 * Declares adding a listener paired with an executor, and removing that listener again.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorListenable {
  public void addListener(final Executor executor, final Listener2 listener);

  public void removeListener(final Listener2 listener);
}
