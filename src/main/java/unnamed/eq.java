package unnamed;

/** The text-field copy's highlight paint (v15.y): the colour the next highlight range is drawn in. */
public final class eq {
    public long a;

    /** Sets the paint's colour. */
    public void e(long color) {
        this.a = color;
    }
}
