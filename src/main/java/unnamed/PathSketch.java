package unnamed;

/** PathBuilder under another of the first commit's names for it, that of SettingsScreensKt's icon path (Paths.startAt makes one). */
public final class PathSketch extends PathBuilder {
}
