package unnamed;

/** A brush (ui-graphics' Brush): what fills a shape, applied to a paint for a drawn size and alpha. */
public abstract class PaintBrush {
    public abstract void applyTo(float alpha, long size, PaintParams paintParams);
}
