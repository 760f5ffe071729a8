/*
 * Drives the ImageCache singleton through its suspend loadBitmap, with a fetcher lambda installed
 * by setInstance. It checks that a fetched image is decoded once and then returned as the same
 * object. It checks that a failed fetch yields null and is not retried until clearAll. It also
 * checks that an image uploaded through the account's core loads by the returned URL. Because the
 * cache is shared, tearDown empties it and removes the fetcher after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.ImageBitmap;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-memory image cache's lookup (ImageCache.requestBitmap through LookupCacheCoroutine kind 0). */
@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {
    private static final String URL = "https://images.test/avatar.png";
    private final List<String> fetched = new ArrayList<>();

    @After
    public void tearDown() {
        ImageCache.INSTANCE.clearAll();
        ImageCache.INSTANCE.setInstance(null);
    }

    private ImageBitmap load() throws InterruptedException {
        // FolderSectionTest.await runs the suspend call and hands back its result.
        return FolderSectionTest.await((scope, c) -> ImageCache.INSTANCE.loadBitmap(URL, c));
    }

    private static byte[] png() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40x30 PNG, so the cache has something to decode and the width can be checked.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Test
    public void anImageIsFetchedOnceThenServedFromMemory() throws InterruptedException {
        byte[] png = png();
        ImageCache.INSTANCE.setInstance((url, maxBytes, c) -> {
            fetched.add(url + " " + maxBytes);
            return png;
        });
        ImageBitmap image = load();
        assertEquals(40, image.getWidth());
        assertSame(image, load());
        assertSame(image, ImageCache.getCached(URL));
        // 2097152 is 2 * 1024 * 1024, the byte cap the cache passes to its fetcher. A single entry
        // shows the second load never reached the fetcher.
        assertEquals(List.of(URL + " 2097152"), fetched);
    }

    @Test
    public void aFailedFetchIsNotRepeatedWithinItsCooldown() throws InterruptedException {
        ImageCache.INSTANCE.setInstance((url, maxBytes, c) -> {
            fetched.add(url);
            // Throwing exercises the failure path: load turns it into a null result instead of
            // propagating the exception.
            throw new IllegalStateException("offline");
        });
        assertNull(load());
        assertNull(load());
        assertEquals(1, fetched.size());
        // a reset forgets the cooldown
        ImageCache.INSTANCE.clearAll();
        assertNull(load());
        assertEquals(2, fetched.size());
    }

    /** A profile picture uploaded through the core loads back by its URL, as an avatar loads it: the app state's core fetches it. */
    @Test
    public void anUploadedProfilePictureLoadsThroughTheCore() throws InterruptedException {
        AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
        FolderSectionTest.await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String url = FolderSectionTest.await((scope, c) ->
                ProfileImageUploaderKt.uploadProfilePicture(appState.getMarmot(), me, new AdminTarget(null, "40x30", "image/png", png()), c));
        ImageBitmap image = FolderSectionTest.await((scope, c) -> ImageCache.INSTANCE.loadBitmap(url, c));
        assertEquals(40, image.getWidth());
    }
}
