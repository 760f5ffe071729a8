package unnamed;

/** PathBuilder under another of the first commit's names for it, that of SettingsScreenLambda's icon paths (PathHelpers.startAt makes one). */
public final class PathNodeBuilder extends PathBuilder {
}
