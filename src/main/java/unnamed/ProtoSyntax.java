package unnamed;

/**
 * The enum verifier in SpeechConfig's schema info: it accepts the numbers of its state, 0 to 2,
 * the ones its getState maps to known values.
 */
public final class ProtoSyntax {
    public static final nia STATE_VERIFIER = new nia(0, 2);
}
