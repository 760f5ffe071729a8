package unnamed;

/** No creation extras: what ConversionUtils.resolveExtras gives an owner that has no defaults. */
public final class EmptyExtras implements Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
