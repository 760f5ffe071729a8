package unnamed;

/** A lookup with nothing to do: its batch was empty, or the fetch kept nothing (MultiTaskCoroutine 5). */
public final class LookupEmpty implements LookupResult {
    public static final LookupEmpty INSTANCE = new LookupEmpty();

    private LookupEmpty() {
    }

    @Override
    public String toString() {
        return "LookupEmpty";
    }
}
