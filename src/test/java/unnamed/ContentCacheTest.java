/*
 * Checks that the content cache of a new AccountRepository writes entries whose plaintext does not
 * show on disk, reads them back, drops an entry whose file was altered, and deletes entries. A
 * test key-store provider is registered before each test. Afterwards it is removed by the name
 * AndroidKeyStore and its static key map is cleared, so no keys outlive a test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app state's encrypted content cache (its FileStore): sealed on disk, read back, a changed entry dropped, deleted. */
@RunWith(RobolectricTestRunner.class)
public class ContentCacheTest {
    @Before
    public void installKeyStore() {
        Security.addProvider(new TestAndroidKeyStore());
    }

    @After
    public void removeKeyStore() {
        Security.removeProvider("AndroidKeyStore");
        TestAndroidKeyStore.KEYS.clear();
    }

    @Test
    public void entriesAreSealedReadBackAndDropped() throws Exception {
        FileStore cache = new AccountRepository(RuntimeEnvironment.getApplication()).contentCache;
        byte[] bytes = "an attachment's bytes".getBytes(StandardCharsets.UTF_8);
        assertTrue(cache.write("media-1", bytes));
        assertTrue(cache.write("media-2", bytes));
        File file = cache.fileFor(cache.safeKey("media-1"), "bin");
        // ISO-8859-1 maps every byte to one char, so any binary file can be searched for the
        // plaintext word without decoding errors.
        assertFalse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains("attachment"));
        assertArrayEquals(bytes, cache.read("media-1", true));

        // A changed file fails its tag: it reads as nothing and leaves the cache.
        byte[] sealed = Files.readAllBytes(file.toPath());
        // XOR with 1 flips a single bit of the final byte.
        sealed[sealed.length - 1] ^= 1;
        Files.write(file.toPath(), sealed);
        assertNull(cache.read("media-1", true));
        assertFalse(cache.contains("media-1"));
        assertFalse(file.exists());

        assertTrue(cache.delete("media-2"));
        assertNull(cache.read("media-2", true));
        // A second delete finds nothing and returns false.
        assertFalse(cache.delete("media-2"));
    }
}
