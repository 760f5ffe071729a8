/*
 * A reflective property whose get() has the kind byte pick the result: kinds 0 and 1 read the
 * receiver's ValueHolder value, and any other kind returns the simple name of the receiver's
 * runtime class.
 */
package unnamed;

public final class ClassSimpleNameProperty extends ReflectiveProperty {
   public final byte kind;

   public ClassSimpleNameProperty(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      this.kind = kind;
      super(receiver, owner, name, signature, flags);
   }

   public ClassSimpleNameProperty(Receiver receiver) {
      this.kind = 2;
      // Kind 2 falls through to the default branch, so this property reports the receiver's simple
      // class name.
      super(receiver, ObjectNames.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
   }

   @Override
   public final Object get() {
      Object target = this.receiver;
      switch (kind) {
         case 0:
            return ((ValueHolder)target).getValue();
         case 1:
            return ((ValueHolder)target).getValue();
         default:
            return target.getClass().getSimpleName();
      }
   }
}
