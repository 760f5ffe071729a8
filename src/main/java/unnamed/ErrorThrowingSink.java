package unnamed;

/**
 * accept always throws the throwable built from the first argument; the second is ignored.
 */
public final class ErrorThrowingSink implements BiAction {

    public static final ErrorThrowingSink INSTANCE = new ErrorThrowingSink();

    static {
        Class<RegisteredType> classForm = RegisteredType.class;
        Registrations.register(Registrations.bind(RegisteredType.class, Registrations.withIndex(Registrations.bind(classForm, new TypeAdapter(1)), 2)));
    }

    @Override
    public final void accept(Object outerParam, Object innerParam) {
        throw ExceptionFactory.createThrowable(outerParam);
    }
}
