package unnamed;

public final class ErrorThrowingHandler implements BiAction {

    public static final ErrorThrowingHandler INSTANCE =
            new ErrorThrowingHandler();

    static {
        // Runs once when the class is first initialized, after INSTANCE has been created.
        TypeRegistry.register(TypeRegistry.entry(ValueType.class, new ValueAdapter(1)));
    }

    @Override
    public final void invoke(Object type, Object version) {
        // Always throws. The version argument is not used.
        throw ExceptionFactory.create(type);
    }
}
