/*
 * Affine elliptic-curve arithmetic over FIELD_PRIME using BigInteger. pointAdd handles points with
 * different x by the chord slope and sends equal points to pointDouble. scalarMultiply computes
 * k·P by double-and-add over the bits of k after reducing k modulo CURVE_ORDER. Every output
 * coordinate is reduced with mod, so it lies in [0, p).
 */
package unnamed;

import java.math.BigInteger;

// Point arithmetic on the secp256k1 curve; null stands for the point at infinity.
public abstract class Secp256k1 {
    public static final BigInteger ONE = BigInteger.ONE;
    public static final BigInteger THREE = BigInteger.valueOf(3);
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public static final BigInteger ZERO = BigInteger.ZERO;
    public static final BigInteger SEVEN = BigInteger.valueOf(7);
    /**
     * The secp256k1 field prime p and group order n. GENERATOR is the curve's standard base point
     * G.
     */
    public static final BigInteger FIELD_PRIME = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFC2F", 16);
    public static final BigInteger CURVE_ORDER = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141", 16);
    public static final BigIntegerPoint GENERATOR = new BigIntegerPoint(new BigInteger("79BE667EF9DCBBAC55A06295CE870B07029BFCDB2DCE28D959F2815B16F81798", 16), new BigInteger("483ADA7726A3C4655DA4FBFC0E1108A8FD17B448A68554199C47D08FFB10D4B8", 16));

    public static BigIntegerPoint pointAdd(BigIntegerPoint first, BigIntegerPoint second) {
        if (first == null) {
            return second;
        }
        BigInteger y1 = first.y;
        BigInteger x1 = first.x;
        if (second == null) {
            return first;
        }
        BigInteger y2 = second.y;
        BigInteger x2 = second.x;
        // For different x: slope s = (y2 − y1)/(x2 − x1) via modInverse, then x3 = s² − x1 − x2
        // and y3 = s(x1 − x3) − y1.
        if (!x1.equals(x2)) {
            BigInteger slopeRaw = y2.subtract(y1).multiply(x2.subtract(x1).modInverse(FIELD_PRIME));
            slopeRaw.getClass();
            BigInteger slope = slopeRaw.mod(FIELD_PRIME);
            slope.getClass();
            BigInteger x3Raw = slope.multiply(slope).subtract(x1).subtract(x2);
            x3Raw.getClass();
            BigInteger x3 = x3Raw.mod(FIELD_PRIME);
            x3.getClass();
            BigInteger y3Raw = slope.multiply(x1.subtract(x3)).subtract(y1);
            y3Raw.getClass();
            BigInteger y3 = y3Raw.mod(FIELD_PRIME);
            y3.getClass();
            return new BigIntegerPoint(x3, y3);
        }
        // The same x means either P + (−P), whose y values sum to 0 mod p and give infinity, or P
        // + P, which is handed to pointDouble.
        BigInteger ySum = y1.add(y2);
        ySum.getClass();
        BigInteger ySumMod = ySum.mod(FIELD_PRIME);
        ySumMod.getClass();
        if (ySumMod.equals(ZERO)) {
            return null;
        }
        return pointDouble(first);
    }

    public static BigIntegerPoint pointDouble(BigIntegerPoint point) {
        BigInteger y = point.y;
        BigInteger x = point.x;
        // When y is 0 the tangent is vertical and 2P is infinity. Otherwise 2y is invertible mod
        // p, and the slope 3x²/(2y) has no extra term because this curve's a is 0.
        if (!y.equals(ZERO)) {
            BigInteger slopeRaw = THREE.multiply(x).multiply(x).multiply(TWO.multiply(y).modInverse(FIELD_PRIME));
            slopeRaw.getClass();
            BigInteger slope = slopeRaw.mod(FIELD_PRIME);
            slope.getClass();
            BigInteger x3Raw = slope.multiply(slope).subtract(TWO.multiply(x));
            x3Raw.getClass();
            BigInteger x3 = x3Raw.mod(FIELD_PRIME);
            x3.getClass();
            BigInteger y3Raw = slope.multiply(x.subtract(x3)).subtract(y);
            y3Raw.getClass();
            BigInteger y3 = y3Raw.mod(FIELD_PRIME);
            y3.getClass();
            return new BigIntegerPoint(x3, y3);
        }
        return null;
    }

    public static BigIntegerPoint scalarMultiply(BigInteger scalar, BigIntegerPoint point) {
        // Scalars 0 and n both reduce to 0 and return null. Worked case, scalar 5 (binary 101):
        // bit 0 gives sum = P and point becomes 2P, bit 1 adds nothing and point becomes 4P, bit 2
        // gives sum = P + 4P = 5P.
        BigInteger remaining = scalar.mod(CURVE_ORDER);
        BigIntegerPoint sum = null;
        // The loop also stops once point becomes infinity, since further doublings stay infinite
        // and add nothing.
        while (remaining.compareTo(ZERO) > 0 && point != null) {
            if (remaining.testBit(0)) {
                sum = pointAdd(sum, point);
            }
            point = pointDouble(point);
            remaining = remaining.shiftRight(1);
        }
        return sum;
    }
}
