package unnamed;

/** BitmapDecoder's output buffer: released, it goes back to its decoder for reuse. */
public final class zn0 extends iq2 {
    private final ch8 owner;

    public zn0(ch8 owner) {
        this.owner = owner;
    }

    @Override
    public void release() {
        owner.recycle(this);
    }
}
