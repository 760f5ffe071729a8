package unnamed;

/**
 * The content that WorkMediaUtil wraps at class load as a composable lambda (kinds 18 and 19). No file
 * reads those lambdas yet, so the holder keeps the kind it was made for.
 */
public final class SpringLambda {
    public final byte variant;

    public SpringLambda(byte b) {
        this.variant = b;
    }
}
