package unnamed;

/** One length prefix read from the media slots' saved form (m17.i): the length, and where its text starts. */
public final class bd3 {
    public final int a;
    public final int b;

    public bd3(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
