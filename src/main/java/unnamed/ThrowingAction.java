package unnamed;

public final class ThrowingAction implements BiAction {
    public static final ThrowingAction INSTANCE = new ThrowingAction();

    static {
        // Runs once when the class loads, after INSTANCE is created.
        Class<RegisteredType> registeredClass = RegisteredType.class;
        HashCombiner.register(HashCombiner.entry(
                RegisteredType.class,
                HashCombiner.withLevel(
                        HashCombiner.entry(registeredClass, new RegistrationHandler(1)),
                        2)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        // Always throws, built from arg1; arg2 is ignored.
        throw ExceptionFactory.create(arg1);
    }
}
