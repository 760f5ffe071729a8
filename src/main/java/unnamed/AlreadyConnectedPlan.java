/*
 * Connection plan for a route that is already connected. isConnected always answers true and
 * getRoute returns the stored connection. retry, cancel, newStream and getConnection each throw
 * IllegalStateException, so callers must check isConnected before calling any of them.
 */
package unnamed;

public final class AlreadyConnectedPlan implements ConnectionPlan {
   public final PooledConnection route;

   public AlreadyConnectedPlan(PooledConnection route) {
      // Calling getClass() on the route acts as a null check, so a null route throws
      // NullPointerException before the object is built.
      route.getClass();
      this.route = route;
   }

   @Override
   public final boolean isConnected() {
      return true;
   }

   @Override
   public final ConnectionPlan retry() {
      throw new IllegalStateException("unexpected retry");
   }

   @Override
   public final void cancel() {
      throw new IllegalStateException("unexpected cancel");
   }

   @Override
   public final PooledConnection getRoute() {
      return this.route;
   }

   @Override
   public final ConnectOutcome newStream() {
      throw new IllegalStateException("already connected");
   }

   @Override
   public final ConnectOutcome getConnection() {
      throw new IllegalStateException("already connected");
   }
}
