package unnamed;

/**
 * A codec thread's label, as Media3's AsynchronousMediaCodecAdapter builds it (its private
 * createThreadLabel): the prefix, then Audio, Video or Unknown(trackType).
 */
public abstract class ThreadNames {
    public static String name(int trackType, String prefix) {
        StringBuilder label = new StringBuilder(prefix);
        if (trackType == 1) {
            label.append("Audio");
        } else if (trackType == 2) {
            label.append("Video");
        } else {
            label.append("Unknown(").append(trackType).append(")");
        }
        return label.toString();
    }
}
