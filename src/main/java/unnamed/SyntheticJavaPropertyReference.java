package unnamed;

public class SyntheticJavaPropertyReference extends PropertyBase implements KPropertyLike, SinkArgument {

   public SyntheticJavaPropertyReference(Class owner, String name, String signature, int flags) {
      super(ReceiverKind.NONE, owner, name, signature, flags);
   }

   @Override
   public final ReflectedProperty getReflected() {
      KClassFactory.factory.getClass();
      return this;
   }

   @Override
   public final Object invoke(Object receiver) {
      return this.get(receiver);
   }

   @Override
   public Object get(Object receiver) {
      this.checkUnsupportedReflection();
      throw null;
   }

   public final void checkUnsupportedReflection() {
      if(!this.reflectionUnsupported) {
         ReflectedProperty reflected = this.resolveReflected();
         if(reflected == this) {
            throw new ReflectionNotSupportedException();
         } else {
            ((SyntheticJavaPropertyReference)(SinkArgument)reflected).checkUnsupportedReflection();
         }
      } else {
         Logger2.error("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
      }
   }
}
