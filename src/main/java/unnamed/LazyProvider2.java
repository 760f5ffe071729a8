/*
 * Supplies one of two values from an nr9 source, chosen by the variant byte.
 */
package unnamed;

public final class LazyProvider2 implements fj7 {
    public final byte variant;
    public final nr9 source;

    public LazyProvider2(nr9 nr9Var, byte b) {
        this.variant = b;
        this.source = nr9Var;
    }

    @Override
    public final Object get() {
        nr9 nr9Var = this.source;
        switch (this.variant) {
            case 0:
                // Variant 0 passes the a field of d's value to nr9.a.c and returns the result as
                // az0; any other variant returns that value's b field.
                return (az0) nr9Var.a.c(((wy0) nr9Var.d.getValue()).a);
            default:
                return ((wy0) nr9Var.d.getValue()).b;
        }
    }
}
