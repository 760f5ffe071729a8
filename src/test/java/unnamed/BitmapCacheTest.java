package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BitmapLoader's fetch: the source's bytes decoded and kept by key and size; the least recently used go first. */
@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
    @Test
    public void fetchedBitmapIsKeptByKeyAndSizeAndOldestIsEvicted() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapCache cache = new BitmapCache(40 * 30 * 4);
        BitmapSource source = new BitmapSource("photo", 64, () -> new ByteArrayInputStream(png.toByteArray()));

        Bitmap fetched = (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                BitmapLoaderNamesKt.BitmapFetcher(cache, source, null, 3));
        assertSame(fetched, cache.get("photo", 64));
        assertSame(fetched, cache.getPrimaryBitmap());
        assertNull(cache.get("photo", 128));

        Bitmap larger = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        cache.put("photo", 128, larger);
        assertSame(larger, cache.getPrimaryBitmap());
        assertNull(cache.getSecondaryBitmap());
        assertNull(cache.get("photo", 64));
    }
}
