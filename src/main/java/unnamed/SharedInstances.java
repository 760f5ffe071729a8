package unnamed;

public abstract class SharedInstances {
    /**
     * Two shared stores, one built with a min function and one with a max function.
     */
    public static final ValueStore primaryStore = new ValueStore(MinFunction.MIN);
    public static final ValueStore secondaryStore = new ValueStore(MaxFunction.INSTANCE);
}
