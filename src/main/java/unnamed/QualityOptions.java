package unnamed;

/** The photo quality choices that PhotoQualityPicker shows (ScreenContentLambda2); no member is read. */
public interface QualityOptions {
}
