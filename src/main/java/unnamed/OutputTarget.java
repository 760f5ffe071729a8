package unnamed;

/**
 * The output a downstream surface was asked for (AttachmentResolver.onFailure): its target mask, as
 * CameraX's targets are numbered (TargetFormat.describe names them).
 */
public final class OutputTarget {
    public final int targets;

    public OutputTarget(int targets) {
        this.targets = targets;
    }
}
