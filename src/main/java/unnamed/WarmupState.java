package unnamed;

/** The counter that EffectUtilsKt's warmUpOne and warmUpTwo read (nothing in the sources writes it). */
public final class WarmupState {
    public static int count;

    private WarmupState() {
    }
}
