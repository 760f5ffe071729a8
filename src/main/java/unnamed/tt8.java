package unnamed;

/** compose-ui's boxed Dp under its shrunk name: X is the value in dp (f3 6 and 7, a border's width). */
public final class tt8 {
    public final float X;

    public tt8(float value) {
        this.X = value;
    }
}
