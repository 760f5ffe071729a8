package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import java.nio.ByteBuffer;

/**
 * An emoji's metadata as a table of fields, read the way emoji2's metadata items are: {@link #fieldOffset} gives a
 * field's offset from {@link #position} in {@link #buffer}, 0 when the field is absent. The fields, by their
 * vtable offsets: 4 id (int), 6 emoji style (byte), 8 sdk added (short), 10 compat added (short), 12 width (short),
 * 14 height (short).
 */
public final class MetadataTable {
    public final Object buffer;
    public final int position;

    public MetadataTable(TypefaceEmojiRasterizer rasterizer) {
        ByteBuffer data = ByteBuffer.allocate(16);
        data.putInt(4, rasterizer.getId());
        data.put(6, (byte) (rasterizer.isDefaultEmoji() ? 1 : 0));
        data.putShort(8, rasterizer.getSdkAdded());
        data.putShort(10, rasterizer.getCompatAdded());
        data.putShort(12, (short) rasterizer.getWidth());
        data.putShort(14, (short) rasterizer.getHeight());
        this.buffer = data;
        this.position = 0;
    }

    public int fieldOffset(int field) {
        return field >= 4 && field <= 14 && field % 2 == 0 ? field : 0;
    }
}
