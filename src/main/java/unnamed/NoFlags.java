package unnamed;

public abstract class NoFlags {
    /**
     * Always 0. Loading this class also initializes FlagsHolder.
     */
    public static final int NO_FLAGS_VALUE;

    static {
        NO_FLAGS_VALUE = 0;
        // Reading the field forces FlagsHolder to be initialized.
        FlagsHolder empty = FlagsHolder.EMPTY;
    }
}
