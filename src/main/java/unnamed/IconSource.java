package unnamed;

/**
 * A coloured cell of a row (ComposeActionLambda 28: a Spacer of at most Sizes.WIDTH, weighted, padded and filled with
 * this colour in a rectangle). {@code icon} is the packed Compose colour the cell is filled with.
 */
public final class IconSource {
    public final long icon;

    public IconSource(long icon) {
        this.icon = icon;
    }
}
