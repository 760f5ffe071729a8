/*
 * Checks the rules that SignerPermission's constructor enforces. A kind must come with SignEvent
 * and with no other request type, it may not be negative, and GetPublicKey is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SignerPermissionTest {
    @Test
    public void onlyASignEventPermissionCarriesAKindAndNeverANegativeOne() {
        assertEquals(Integer.valueOf(1), new SignerPermission(SignRequestType.SignEvent, 1).kind);
        assertEquals(null, new SignerPermission(SignRequestType.Nip44Decrypt, null).kind);
        assertThrows(IllegalArgumentException.class, () -> new SignerPermission(SignRequestType.SignEvent, null));
        assertThrows(IllegalArgumentException.class, () -> new SignerPermission(SignRequestType.Nip44Decrypt, 1));
        assertThrows(IllegalArgumentException.class, () -> new SignerPermission(SignRequestType.SignEvent, -1));
    }

    @Test
    public void readingThePublicKeyIsNoReusablePermission() {
        // GetPublicKey with no kind still throws, whereas Nip44Decrypt with no kind is accepted
        // above.
        assertThrows(IllegalArgumentException.class, () -> new SignerPermission(SignRequestType.GetPublicKey, null));
    }
}
