package unnamed;

public final class ExceptionThrower implements BiAction {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        // Runs once, when the class is first initialized.
        KotlinTypeParser.register(KotlinTypeParser.entry(RegistryType.class, new ReflectArgument(1)));
    }

    @Override
    public final void throwError(Object arg1, Object arg2) {
        // Never returns; arg2 is unused.
        throw ExceptionFactory.forValue(arg1);
    }
}
