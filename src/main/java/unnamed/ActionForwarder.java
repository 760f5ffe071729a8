package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionForwarder implements y77 {
   public final Function0 callback;

   public ActionForwarder(Function0 callback) {
      this.callback = callback;
   }

   @Override
   public final void x(EventArgs args) {
      // Throws for null args; otherwise args is ignored and only the callback runs.
      args.getClass();
      this.callback.invoke();
   }
}
