package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.ImageBitmap;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        return FolderSectionTest.await((scope, c) -> ImageCache.INSTANCE.loadBitmap(URL, c));
    }

    @Test
    public void anImageIsFetchedOnceThenServedFromMemory() throws InterruptedException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageCache.INSTANCE.setInstance((url, maxBytes, c) -> {
            fetched.add(url + " " + maxBytes);
            return png.toByteArray();
        });
        ImageBitmap image = load();
        assertEquals(40, image.getWidth());
        assertSame(image, load());
        assertSame(image, ImageCache.getCached(URL));
        assertEquals(List.of(URL + " 2097152"), fetched);
    }

    @Test
    public void aFailedFetchIsNotRepeatedWithinItsCooldown() throws InterruptedException {
        ImageCache.INSTANCE.setInstance((url, maxBytes, c) -> {
            fetched.add(url);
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
}
