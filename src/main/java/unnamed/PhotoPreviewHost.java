package unnamed;

/**
 * What the composer's photo preview knows of its picked item, under the name SettingsScreenLambda's kind 0 (the photo
 * preview's restart) casts it to: PreviewState, which implements it.
 */
public interface PhotoPreviewHost {
}
