package unnamed;

public interface ConverterRegistry {
    /**
     * Returns a registry, so registrations can be chained.
     */
    ConverterRegistry register(Class type, BiAction converter);
}
