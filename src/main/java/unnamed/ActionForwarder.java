package unnamed;

public final class ActionForwarder implements y77 {
   public final yx3 callback;

   public ActionForwarder(yx3 callback) {
      this.callback = callback;
   }

   @Override
   public final void x(EventArgs args) {
      // Throws for null args; otherwise args is ignored and only the callback runs.
      args.getClass();
      this.callback.b();
   }
}
