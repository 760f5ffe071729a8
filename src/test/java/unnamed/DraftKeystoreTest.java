/*
 * Writes drafts through the PrefsStore built on a test AndroidKeyStore provider. It checks that
 * the stored payload hides the text, reads back in write order, and is refused when altered or
 * opened with another key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Security;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DraftKeystoreTest {
    /**
     * Registers the test provider before each test, so that lookups of the AndroidKeyStore
     * provider reach it.
     */
    @Before
    public void installKeyStore() {
        Security.addProvider(new TestAndroidKeyStore());
    }

    @After
    public void removeKeyStore() {
        Security.removeProvider("AndroidKeyStore");
        // Clearing the provider's keys as well makes each test start with no stored key.
        TestAndroidKeyStore.KEYS.clear();
    }

    @Test
    public void draftsAreWrittenSealedAndReadBackInOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrefsStore store = new DraftKeystore(context).keystore;
        assertTrue(store.readAll().isEmpty());
        Map<String, String> drafts = new LinkedHashMap<>();
        // The b key goes in first, so reading it back first proves the store keeps insertion order
        // rather than sorting.
        drafts.put("b|group", "second draft");
        drafts.put("a|group", "first draft");
        assertTrue(store.writeAll(drafts));

        String payload = context.getSharedPreferences("whitenoise.drafts.keystore", Context.MODE_PRIVATE).getString("payload", null);
        // ISO-8859-1 maps each byte to exactly one char, so any byte sequence decodes, and stored
        // plain text would show up as the substring "draft".
        assertFalse(new String(Base64.decode(payload, Base64.NO_WRAP), StandardCharsets.ISO_8859_1).contains("draft"));
        // a second store over the same file and key reads what the first wrote
        Map<String, String> read = new DraftKeystore(context).keystore.readAll();
        assertEquals(drafts, read);
        assertEquals("b|group", read.keySet().iterator().next());
    }

    @Test
    public void aChangedPayloadOrAnotherKeyIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrefsStore store = new DraftKeystore(context).keystore;
        Map<String, String> drafts = new LinkedHashMap<>();
        drafts.put("a|group", "text");
        store.writeAll(drafts);
        SharedPreferences prefs = store.prefs();
        String payload = prefs.getString("payload", null);
        char last = payload.charAt(payload.length() - 2);
        // Swaps the second-to-last Base64 character between A and B and keeps the final one, so
        // the payload still decodes but one of its bytes differs.
        prefs.edit().putString("payload", payload.substring(0, payload.length() - 2) + (last == 'A' ? 'B' : 'A') + payload.charAt(payload.length() - 1)).commit();
        assertRefused(store);

        // Writes an intact payload again, so the next refusal comes from the other key alone.
        store.writeAll(drafts);
        PrefsStore otherKey = new PrefsStore(context, "whitenoise.drafts.keystore", new CipherKey("another.aes_gcm.v1"));
        assertRefused(otherKey);
    }

    private static void assertRefused(PrefsStore store) {
        try {
            store.readAll();
            // fail throws an AssertionError, which is not an Exception, so it escapes the catch
            // below instead of passing as a refusal.
            fail("read a payload it cannot open");
        } catch (Exception e) {
            assertTrue(e instanceof GeneralSecurityException);
        }
    }
}
