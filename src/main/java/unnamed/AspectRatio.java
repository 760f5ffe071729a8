package unnamed;

/** The crop ratios (CropRatio) under the name ActionRefAdapter reads them by. */
public final class AspectRatio {
    public static final CropRatio Original = CropRatio.Original;

    private AspectRatio() {
    }
}
