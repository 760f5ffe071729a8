package unnamed;

/** A vertical gap of a height in dp, as TextStyles.sizedSpacer makes one for each call. */
public final class SpacerBox {
    public final int heightDp;

    public SpacerBox(int heightDp) {
        this.heightDp = heightDp;
    }
}
