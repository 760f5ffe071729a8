package unnamed;

public final class ThrowingErrorHandler implements BiAction {
   public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

   static {
      Class<HandlerTarget> firstTarget = HandlerTarget.class;
      Class<HandlerTarget> secondTarget = HandlerTarget.class;
      Class<HandlerTarget> thirdTarget = HandlerTarget.class;
      BooleanHashUtils.finish(BooleanHashUtils.attach(HandlerTarget.class, BooleanHashUtils.withIndex(BooleanHashUtils.attach(thirdTarget, BooleanHashUtils.withIndex(BooleanHashUtils.attach(secondTarget, BooleanHashUtils.withIndex(BooleanHashUtils.attach(firstTarget, new ChainStart(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object first, Object second) {
      // Always throws: the first argument is rethrown through ObjectHelper.propagate, and the
      // second is ignored.
      throw ObjectHelper.propagate(first);
   }
}
