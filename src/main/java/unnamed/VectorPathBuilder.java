package unnamed;

/** PathBuilder under another of the first commit's names for it, that of MessageUtils', ChatFolderScreens' and ChipRowLambda's icon paths (VectorPaths.startAt makes one). */
public final class VectorPathBuilder extends PathBuilder {
}
