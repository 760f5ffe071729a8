package unnamed;

public final class ThrowingHandler5 implements BiAction {
   public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

   /**
    * Always throws; second is ignored.
    */
   @Override
   public final void failWith(Object first, Object second) {
      throw ExceptionFactory.create(first);
   }

   static {
      // Runs at class initialization after INSTANCE is assigned, since static initializers run in
      // textual order.
      Class<RegistryType> type = RegistryType.class;
      Class<RegistryType> sameType = RegistryType.class;
      HashCombiner.register(HashCombiner.pair(RegistryType.class, HashCombiner.mix(HashCombiner.pair(sameType, HashCombiner.mix(HashCombiner.pair(type, new ReflectArgument(1)), 2)), 3)));
   }
}
