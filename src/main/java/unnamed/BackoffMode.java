package unnamed;

public enum BackoffMode {
    EXPONENTIAL, LINEAR
}
