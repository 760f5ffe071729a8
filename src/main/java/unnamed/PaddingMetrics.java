package unnamed;

/**
 * Start and end paddings, fixed or resolved for an ov4 argument.
 */
public interface PaddingMetrics {
    public float getStartPadding();

    public float getStartPaddingFor(ov4 p0);

    public float getEndPaddingFor(ov4 p0);

    public float getEndPadding();
}
