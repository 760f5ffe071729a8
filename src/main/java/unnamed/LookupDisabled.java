package unnamed;

/** A lookup whose enabled flag was off when its fetch came back, so nothing is resolved (MultiTaskCoroutine 5). */
public final class LookupDisabled implements LookupResult {
    public static final LookupDisabled INSTANCE = new LookupDisabled();

    private LookupDisabled() {
    }

    @Override
    public String toString() {
        return "LookupDisabled";
    }
}
