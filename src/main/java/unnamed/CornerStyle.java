package unnamed;

/** A corner's treatment in a {@link ShapeModel} (material's CornerTreatment): a plain square corner. */
public final class CornerStyle {
}
