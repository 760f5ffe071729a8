package unnamed;

/**
 * A primitive whose construction checks first that its algorithm may be used in FIPS mode
 * (FipsAlgorithmGuard).
 */
public interface FipsCheckedPrimitive {
}
