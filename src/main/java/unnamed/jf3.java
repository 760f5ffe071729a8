/*
 * Immutable holder of four values with value-based equality; toString labels them supported,
 * index, range and step.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;

public final class jf3 {
    public final boolean a;
    public final int b;
    public final Range c;
    public final Rational d;

    public jf3(boolean a, int b, Range c, Rational d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference is equal at once; otherwise all four fields must match, with c
        // and d compared by equals.
        if (this != o) {
            if (o instanceof jf3) {
                jf3 other = (jf3) o;
                if (a == other.a && b == other.b && c.equals(other.c) && d.equals(other.d)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * c and d are dereferenced in both hashCode and equals, so both must be non-null; b is mixed
     * into the hash through vj2.c.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(a) * 31;
        int combined = vj2.c(b, result, 31);
        int withRange = (this.c.hashCode() + combined) * 31;
        return d.hashCode() + withRange;
    }

    @Override
    public final String toString() {
        return "EvCompValue(supported=" + a + ", index=" + b + ", range=" + c + ", step=" + d + ")";
    }
}
