/*
 * Provides static media helpers: a cached process name, a track decode that reports an empty
 * result as no result, and a seek table parser. parseSeekTable reads a byte length and then up to
 * length/18 fixed-size entries. When it returns, the reader sits at the table's end, however many
 * entries were read.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import android.app.Application;

import java.util.Arrays;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class MediaUtils {

    public static Boolean isMainProcess;
    public static String processName;
    public static ImageVector instance;

    public static final String getProcessName() {
        String processName = MediaUtils.processName;
        // The first call asks Application and caches the answer in a static field; later calls
        // return the cached value.
        if (processName == null) {
            processName = Application.getProcessName();
            MediaUtils.processName = processName;
        }
        return processName;
    }

    public static final TimedEntries decodeTrack(TrackSource trackSource, boolean allowEmpty, boolean isAlbumArt) {
        // allowEmpty false picks DEFAULT; true with isAlbumArt picks ALTERNATE; true without
        // isAlbumArt passes null options.
        DecodeOptions presets = !allowEmpty ? DecodeOptionsPresets.DEFAULT : isAlbumArt ? DecodeOptionsPresets.ALTERNATE : null;
        TrackDecoder decoder = new TrackDecoder((byte) 0);
        TimedEntries result = decoder.decode(trackSource, presets, 0);
        // A result with zero entries is reported as null, the same as no result.
        return (result == null || result.entries.length == 0) ? null : result;
    }

    public static final AttachmentResolver parseSeekTable(ParsableByteArray packetReader) {
        packetReader.skipBytes(1);
        int totalBytes = packetReader.readInt();
        if (totalBytes < 0) {
            throw new IllegalArgumentException("Invalid seek table size: " + totalBytes);
        }
        long limit = (long) packetReader.getPosition() + totalBytes;
        // Each entry takes 18 bytes: two longs and two skipped bytes. For example, totalBytes 40
        // gives 2 entries, and the 4 leftover bytes are skipped at the end.
        int entryCount = totalBytes / 18;
        // Capacity starts at no more than 64, so a large declared size allocates nothing up front.
        // It doubles as entries arrive, capped at entryCount: for 200 entries it grows 64, 128,
        // 200.
        int capacity = Math.min(entryCount, 64);
        long[] timestamps = new long[capacity];
        long[] positions = new long[capacity];
        int count = 0;

        for (int i = 0; i < entryCount; i++) {
            long timestamp = packetReader.readLong();
            // A timestamp of -1 ends the table early. Its eight bytes are already consumed, and
            // the skip below moves past the rest.
            if (timestamp == -1L) {
                break;
            }
            if (count == timestamps.length) {
                int newCapacity = (int) Math.min((long) entryCount, Math.max(1L, count * 2L));
                timestamps = Arrays.copyOf(timestamps, newCapacity);
                positions = Arrays.copyOf(positions, newCapacity);
            }
            timestamps[count] = timestamp;
            positions[count] = packetReader.readLong();
            packetReader.skipBytes(2);
            count++;
        }

        // Trims the arrays so their length equals the number of entries read.
        if (count < timestamps.length) {
            timestamps = Arrays.copyOf(timestamps, count);
            positions = Arrays.copyOf(positions, count);
        }

        // Moves to the end of the table whatever was consumed above, including the leftover bytes
        // and any bytes after an early -1.
        packetReader.skipBytes((int) (limit - packetReader.getPosition()));
        return new AttachmentResolver(timestamps, positions);
    }
}
