package unnamed;

public final class SeekAcceptor implements BiAction {
   public static final SeekAcceptor INSTANCE = new SeekAcceptor();

   @Override
   public final void accept(Object t1, Object t2) {
      // Every call throws, so this never returns normally.
      throw ExceptionFactory.create(t1);
   }

   static {
      Class<TargetType> type = TargetType.class;
      Class<TargetType> sameType = TargetType.class;
      HashCombiner.validate(HashCombiner.register(TargetType.class, HashCombiner.nest(HashCombiner.register(sameType, HashCombiner.nest(HashCombiner.register(type, new TypeHandler(1)), 2)), 3)));
   }
}
