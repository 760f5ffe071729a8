package unnamed;

/**
 * The content that WorkMediaUtil wraps at class load as a composable lambda (kinds 0 to 3). No file
 * reads those lambdas yet, so the holder keeps the kind it was made for.
 */
public final class SpringStepLambda {
    public final byte variant;

    public SpringStepLambda(byte b) {
        this.variant = b;
    }
}
