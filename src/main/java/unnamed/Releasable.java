package unnamed;

/** Told when a camera image is closed, so what it held can be let go (ReleaseAction). */
public interface Releasable {
    void release(ImageBase image);
}
