/*
 * Immutable pair of BigInteger coordinates compared by value: equals matches both x and y,
 * hashCode is 31 times x's hash plus y's hash, and toString prints Point(x=…, y=…). Both
 * coordinates must be non-null for equals and hashCode to work.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerPoint {
    public final BigInteger x;
    public final BigInteger y;

    public BigIntegerPoint(BigInteger bigInteger, BigInteger bigInteger2) {
        this.x = bigInteger;
        this.y = bigInteger2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BigIntegerPoint)) {
            return false;
        }
        BigIntegerPoint bigIntegerPoint = (BigIntegerPoint) obj;
        return this.x.equals(bigIntegerPoint.x) && this.y.equals(bigIntegerPoint.y);
    }

    public final int hashCode() {
        return this.y.hashCode() + (this.x.hashCode() * 31);
    }

    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }
}
