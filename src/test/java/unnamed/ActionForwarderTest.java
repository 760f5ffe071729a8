/*
 * Builds a real ExoPlayer under Robolectric and gives it media that cannot load, with an
 * ActionForwarder attached. The test then checks that the forwarder's callback runs exactly once
 * after the player reports its error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The video player's listener: a player that cannot load its media reports it, and the error overlay's callback runs. */
@RunWith(RobolectricTestRunner.class)
public class ActionForwarderTest {
    @Test
    public void aPlaybackErrorRunsTheCallbackOnce() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        player.addListener(new ActionForwarder(() -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        }));
        player.setMediaItem(MediaItem.fromUri("file:///nonexistent/video.mp4"));
        player.prepare();
        // Loading runs on player threads, so each pass sleeps in real time and then advances the
        // main looper to run what they posted back. The cap of 500 passes bounds the wait to about
        // five seconds.
        for (int i = 0; i < 500 && player.getPlayerError() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Drains listener calls still queued after the error was set, so the count checked next is
        // final.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.get());
        player.release();
    }
}
