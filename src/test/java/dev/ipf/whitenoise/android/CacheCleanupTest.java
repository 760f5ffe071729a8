package dev.ipf.whitenoise.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media caches' cleanup that the application starts (BackgroundTaskCoroutine 2 on its scope). */
@RunWith(RobolectricTestRunner.class)
public class CacheCleanupTest {
    private static final long MINUTE = 60_000L;
    private static final long MIB = 1024L * 1024L;

    private static File file(File cache, String path, long size, long modified) throws Exception {
        File f = new File(cache, path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        assertTrue(f.setLastModified(modified));
        return f;
    }

    // Job: the app's start removes the media files a former run left in its caches and trims the voice cache to its budget.
    @Test
    public void theAppsStartAgesOutOldCachedFilesAndTrimsTheVoiceCacheToItsBudget() throws Exception {
        WhiteNoiseApplication application = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        File cache = application.getCacheDir();
        long now = System.currentTimeMillis();
        File oldShared = file(cache, "shared_media/old.jpg", 10, now - 11 * MINUTE);
        File freshShared = file(cache, "shared_media/fresh.jpg", 10, now - 9 * MINUTE);
        File oldTranscript = file(cache, "transcripts/t.txt", 10, now - 60 * MINUTE);
        File oldPaste = file(cache, "composer_paste/p.png", 10, now - 60 * MINUTE);
        // a folder inside a cache is not descended, and a cache folder the cleanup does not know is left alone
        File nested = file(cache, "shared_media/sub/old.jpg", 10, now - 60 * MINUTE);
        File elsewhere = file(cache, "other/old.bin", 10, now - 60 * MINUTE);
        // three recent voice messages, 90 MiB in all: past the 64 MiB budget the least recent goes
        File voice1 = file(cache, "voice_attachments/a.m4a", 30 * MIB, now - 5 * MINUTE);
        File voice2 = file(cache, "voice_attachments/b.m4a", 30 * MIB, now - 4 * MINUTE);
        File voice3 = file(cache, "voice_attachments/c.m4a", 30 * MIB, now - 3 * MINUTE);

        application.onCreate();
        Job scope = JobKt.getJob(application.appScope.getCoroutineContext());
        for (Job job : SequencesKt.asIterable(scope.getChildren())) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> job.join(c));
        }

        assertFalse(oldShared.exists());
        assertTrue(freshShared.exists());
        assertFalse(oldTranscript.exists());
        assertFalse(oldPaste.exists());
        assertTrue(nested.exists());
        assertTrue(elsewhere.exists());
        assertFalse(voice1.exists());
        assertTrue(voice2.exists() && voice3.exists());
        assertEquals(60 * MIB, voice2.length() + voice3.length());
    }
}
