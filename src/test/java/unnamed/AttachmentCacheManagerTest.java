package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The attachment cache's trim: oldest files go first until the folder fits, but files in use and the caller's file stay. */
public class AttachmentCacheManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(File dir, String name, long modified) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), new byte[10]);
        assertTrue(f.setLastModified(modified));
        return f;
    }

    @Test
    public void deletesOldestFirstSparingFilesInUse() throws Exception {
        File dir = folder.newFolder("voice_attachments");
        File newest = file(dir, "d.m4a", 4_000_000L);
        File tiedLater = file(dir, "c2.m4a", 3_000_000L);
        File tiedFirst = file(dir, "c1.m4a", 3_000_000L);
        File inUse = file(dir, "b.m4a", 2_000_000L);
        File oldest = file(dir, "a.m4a", 1_000_000L);
        AttachmentCacheManager.incrementUsage(inUse);
        try {
            assertEquals(30L, AttachmentCacheManager.trimToLimit(dir, 35L, newest));
        } finally {
            AttachmentCacheManager.decrementUsage(inUse);
        }
        assertFalse(oldest.exists());
        assertTrue(inUse.exists());
        // Of two files of the same time, the first by name goes.
        assertFalse(tiedFirst.exists());
        assertTrue(tiedLater.exists());
        assertEquals(10L, AttachmentCacheManager.trimToLimit(dir, 0L, newest));
        assertTrue(newest.exists());
    }
}
