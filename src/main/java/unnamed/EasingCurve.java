package unnamed;

/**
 * The merged function class that RotationTables (material3's shape tables) makes one of, told apart by its kind
 * (20 there). No file calls it, so it holds its kind alone.
 */
public final class EasingCurve {
    public final byte kind;

    public EasingCurve(byte kind) {
        this.kind = kind;
    }
}
