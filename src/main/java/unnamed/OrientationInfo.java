package unnamed;

/**
 * The crop and the clockwise quarter turns of the edit as the editor's stroke drawing reads them
 * (EditorComposables.drawStroke: OrientationMapper.orientation, from its recipe).
 */
public final class OrientationInfo {
    public final NormalizedCropRect cropRect;
    public final int quarterTurns;

    public OrientationInfo(NormalizedCropRect cropRect, int quarterTurns) {
        this.cropRect = cropRect;
        this.quarterTurns = quarterTurns;
    }
}
