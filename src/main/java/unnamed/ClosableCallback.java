/*
 * On b(), passes itself to its owner's c method; the gr6 base is constructed with true.
 */
package unnamed;

public final class ClosableCallback extends gr6 {
    public final zn owner;

    public ClosableCallback(zn znVar) {
        super(true);
        this.owner = znVar;
    }

    @Override
    public final void b() {
        this.owner.c(this);
    }
}
