package unnamed;

/** An edge's treatment in a {@link ShapeModel} (material's EdgeTreatment); kind 0 is a straight edge. */
public final class EdgeStyle {
    public final byte kind;

    public EdgeStyle(byte kind) {
        this.kind = kind;
    }
}
