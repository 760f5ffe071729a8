package unnamed;

public final class FailingHandler implements BiAction {
   public static final FailingHandler instance = new FailingHandler();

   public FailingHandler() {
   }

   static {
      Class<RegistryType> firstType = RegistryType.class;
      Class<RegistryType> secondType = RegistryType.class;
      Class<RegistryType> thirdType = RegistryType.class;
      HashCombiner.register(
         HashCombiner.bind(
            RegistryType.class,
            HashCombiner.wrap(HashCombiner.bind(thirdType, HashCombiner.wrap(HashCombiner.bind(secondType, HashCombiner.wrap(HashCombiner.bind(firstType, new ReflectArgument(1)), 2)), 3)), 4)
         )
      );
   }

   @Override
   public final void fail(Object exception, Object onException) {
      // Always throws, and onException is never used.
      throw ExceptionFactory.create(exception);
   }
}
