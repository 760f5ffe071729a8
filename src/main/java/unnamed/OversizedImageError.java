package unnamed;

/** A picked image still above 2 MiB once scaled and encoded (SwitchableSuspendLambda's label 19). */
public final class OversizedImageError extends RuntimeException {
    public static final OversizedImageError INSTANCE = new OversizedImageError();

    private OversizedImageError() {
        super();
    }
}
