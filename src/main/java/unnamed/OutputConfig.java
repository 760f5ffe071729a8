package unnamed;

/**
 * A camera stream output's configuration as n11 (a stream's config: its outputs) reads it: the
 * image format, which every output of one stream must share. SizedOutputBase adds the size.
 */
public abstract class OutputConfig {
    public final int format;

    protected OutputConfig(int format) {
        this.format = format;
    }
}
