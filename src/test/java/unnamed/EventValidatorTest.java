/*
 * Builds one signed event from fixed fields and checks that the validator accepts it as given. It
 * must refuse the event once any single field, the id's letter case or the signature changes, and
 * when the key is no point on the curve.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The release events' signature check: the id hashes the event's fields and the pubkey signs the id. */
public class EventValidatorTest {
    static final String PUBKEY = "f9308a019258c31049344f85f89d5229b531c845836f99b08601f113bce036f9";
    static final String ID = "dde6f3a1cc78b28365db41b5102043defb3c5320d8d8f3b9385a73eba83b2b30";
    static final String SIG = "7b342b59e30cf349cbd379e3c0ab1533334bf28f426b23fa390781abf1f214db"
            + "2db0c2f2826baaaef5ee4c7d1ff8764a7d2526cdeea312a27b716e15ffca41a9";
    static final List<List<String>> TAGS = Arrays.asList(
            Arrays.asList("i", "dev.ipf.whitenoise.android"), Arrays.asList("version", "1.2.3"),
            Arrays.asList("url", "https://example.org/a.apk"));
    static final String CONTENT = "line \"one\"\nand\\two";

    /**
     * Every test event shares this created_at value, so each case differs from the signed event
     * only in the field it passes.
     */
    private static RelayEvent event(String id, String pubkey, int kind, List<List<String>> tags, String content, String sig) {
        return new RelayEvent(id, pubkey, 1700000000L, kind, tags, content, sig);
    }

    @Test
    public void acceptsASignedEventWithEscapedContentAndAUrlTag() {
        // The content holds a quote, a newline and a backslash, so acceptance shows the validator
        // serializes them exactly as they were hashed for ID.
        assertTrue(EventValidator.isValid(event(ID, PUBKEY, 3063, TAGS, CONTENT, SIG)));
    }

    @Test
    public void rejectsAnyChangedFieldOrSignature() {
        // Each event below keeps ID and SIG, so a changed content, kind or tag list makes the
        // recomputed hash differ from ID.
        assertFalse(EventValidator.isValid(event(ID, PUBKEY, 3063, TAGS, CONTENT + " ", SIG)));
        assertFalse(EventValidator.isValid(event(ID, PUBKEY, 30063, TAGS, CONTENT, SIG)));
        assertFalse(EventValidator.isValid(event(ID, PUBKEY, 3063, TAGS.subList(0, 2), CONTENT, SIG)));
        // A signature whose last byte differs fails the curve check though the id still matches.
        assertFalse(EventValidator.isValid(event(ID, PUBKEY, 3063, TAGS, CONTENT, SIG.substring(0, 126) + "a8")));
    }

    @Test
    public void rejectsUppercaseHexAndAKeyOffTheCurve() {
        // The uppercase id names the same bytes yet is refused, so an id must be lowercase hex.
        assertFalse(EventValidator.isValid(event(ID.toUpperCase(), PUBKEY, 3063, TAGS, CONTENT, SIG)));
        // x = 5 gives no point on secp256k1 (5^3 + 7 = 132 has no square root mod p).
        String offCurve = "0000000000000000000000000000000000000000000000000000000000000005";
        String offCurveId = "b658c325de9b3c59002832f9da3cf01fee76aa2cf77019c538b31ac88ea8c083";
        assertFalse(EventValidator.isValid(event(offCurveId, offCurve, 3063, TAGS, CONTENT, SIG)));
    }
}
