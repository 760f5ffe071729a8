/*
 * Checks the secp256k1 helpers on BigIntegerPoint. Multiplying the generator by 2 and by 3 gives
 * fixed published coordinates. null stands for the point at infinity: it comes out when a point is
 * added to its negation or multiplied by the curve order, and pointAdd treats it as the identity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigInteger;

import org.junit.Test;

public class Secp256k1Test {
    private static final BigIntegerPoint G = Secp256k1.GENERATOR;

    @Test
    public void multipliesTheGeneratorIntoKnownPublicPoints() {
        assertEquals(new BigIntegerPoint(
                new BigInteger("c6047f9441ed7d6d3045406e95c07cd85c778e4b8cef3ca7abac09b95c709ee5", 16),
                new BigInteger("1ae168fea63dc339a3c58419466ceaeef7f632653266d0e1236431a950cfe52a", 16)),
                Secp256k1.scalarMultiply(BigInteger.valueOf(2), G));
        assertEquals(new BigInteger("f9308a019258c31049344f85f89d5229b531c845836f99b08601f113bce036f9", 16),
                Secp256k1.scalarMultiply(BigInteger.valueOf(3), G).x);
    }

    @Test
    public void nullIsThePointAtInfinity() {
        // Negation keeps x and turns y into FIELD_PRIME minus y, which is what multiplying by -1
        // must also give.
        BigIntegerPoint negated = new BigIntegerPoint(G.x, Secp256k1.FIELD_PRIME.subtract(G.y));
        assertEquals(negated, Secp256k1.scalarMultiply(BigInteger.ONE.negate(), G));
        assertNull(Secp256k1.pointAdd(G, negated));
        // assertSame shows that adding to null returns the other operand object itself.
        assertSame(G, Secp256k1.pointAdd(null, G));
        assertNull(Secp256k1.scalarMultiply(Secp256k1.CURVE_ORDER, G));
    }
}
