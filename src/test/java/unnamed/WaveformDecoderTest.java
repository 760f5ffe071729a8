/*
 * Tests WaveformDecoder.loadWaveform on synthetic raw PCM tracks registered with Robolectric's
 * extractor shadow and decoded by a pass-through codec, so the levels come straight from the
 * samples written. One test checks how many levels come back and how they are scaled; the other
 * checks the two results a silent track gives on repeated loads.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class WaveformDecoderTest {
    @Before
    public void passThroughDecoder() {
        // Registers a raw-audio decoder with 4096-byte buffers whose output is its input, so the
        // decoder sees the written PCM bytes unchanged.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_RAW, new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
    }

    /** A mono 16-bit track whose first half has the level loud, its second half the level quiet. */
    private static File track(String name, short loud, short quiet) {
        File file = new File(name);
        ByteBuffer pcm = ByteBuffer.allocate(8000 * 2).order(ByteOrder.LITTLE_ENDIAN);
        // Samples alternate +level and -level, so the amplitude is the level while the mean stays
        // zero; samples below index 4000 use loud and the rest use quiet, so 16000 and 4000 make
        // the second half a quarter of the peak.
        for (int i = 0; i < 8000; i++) pcm.putShort(i % 2 == 0 ? (short) (i < 4000 ? loud : quiet) : (short) -(i < 4000 ? loud : quiet));
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, 8000, 1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getAbsolutePath()), format, pcm.array());
        return file;
    }

    private static float[] load(File file) throws InterruptedException {
        return (float[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> WaveformDecoder.INSTANCE.loadWaveform(file, c));
    }

    @Test
    public void aVoiceFileGivesSixtyFourLevelsLoudestAtOne() throws Exception {
        float[] waveform = load(track("/tmp/voice.raw", (short) 16000, (short) 4000));
        assertEquals(64, waveform.length);
        assertEquals(1f, waveform[0], 1e-4f);
        // a quarter of the peak: 0.05 + sqrt(0.25) * 0.95
        assertEquals(0.525f, waveform[63], 1e-3f);
        for (float level : waveform) assertTrue(level >= 0.05f && level <= 1f);
    }

    @Test
    public void aSilentFileGivesNullOnceThenTheCachedEmptyWaveform() throws Exception {
        File silent = track("/tmp/silent.raw", (short) 0, (short) 0);
        // The first load of the all-zero track returns null, and a second load of the same File
        // returns an empty array instead.
        assertNull(load(silent));
        assertArrayEquals(new float[0], load(silent), 0f);
    }
}
