/*
 * Implements one Function1 whose behaviour is chosen by a byte opcode fixed at construction.
 * Opcodes 0 to 7 pass the argument to Marmot static calls; the others turn entries into string
 * keys or ColorCache keys, format a byte as hex, clear a PlayerView, set or flush semantics, or
 * read enum names from a Pair. Most branches cast the argument to the type they expect, so a value
 * of another type throws ClassCastException.
 */
package unnamed;

import kotlin.Pair;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.sun.jna.Pointer;

import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.RustBuffer;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.IndexedValue;

public final class ValueConverter implements Function1 {
    public final byte opcode;

    public ValueConverter(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object value) {
        byte o = this.opcode;
        // Branches with no value of their own return Unit.INSTANCE, the Kotlin result for a lambda
        // that returns nothing.
        Unit i = Unit.INSTANCE;
        switch (o) {
            case 0: return Marmot.i1((Long) value);
            case 1: return Marmot.Va((RustBuffer.ByValue) value);
            case 2: return Marmot.S0((Unit) value);
            case 3: return Marmot.u9((Long) value);
            case 4: return Marmot.oa((RustBuffer.ByValue) value);
            case 5: return Marmot.C9((Long) value);
            case 6: return Marmot.E1((Pointer) value);
            case 7: return Marmot.y8((Long) value);
            case 8: {
                SemanticsPropertyReceiver callback = (SemanticsPropertyReceiver) value;
                KProperty[] args = SinkUtils.ARGS;
                // Sets SinkOptions.unitKey on the semantics receiver to Unit.
                callback.set(SinkOptions.unitKey, i);
                return i;
            }
            case 9: {
                // Masks the byte with 0xff before formatting so negatives print as two hex digits:
                // byte -1 becomes 255 and then "ff", and byte 10 becomes "0a".
                String format = String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
                return format;
            }
            case 10: {
                FileEntry entry = (FileEntry) value;
                long n = entry.id;
                // Opcodes 10, 11, 14, 17 and 20 all wrap an entry's id in a new ColorCache,
                // differing only in the entry type they read.
                ColorCache key = new ColorCache(n);
                return key;
            }
            case 11: {
                FileEntry entry = (FileEntry) value;
                long n = entry.id;
                ColorCache key = new ColorCache(n);
                return key;
            }
            case 12: {
                AttachmentEntry entry = (AttachmentEntry) value;
                // Joins name and mime with '#', as in "a.png#image/png"; opcode 15 builds the same
                // text.
                return entry.name + "#" + entry.mime;
            }
            case 13: {
                IndexedValue entry = (IndexedValue) value;
                int index = entry.getIndex();
                LinkEntry link = (LinkEntry) entry.getValue();
                // Prefixes the position in the list, so index 2 with title T and target U yields
                // "2#T#U".
                return index + "#" + link.title + "#" + link.target;
            }
            case 14: {
                AttachmentEntry entry = (AttachmentEntry) value;
                long n = entry.id;
                ColorCache key = new ColorCache(n);
                return key;
            }
            case 15: {
                AttachmentEntry entry = (AttachmentEntry) value;
                return entry.name + "#" + entry.mime;
            }
            case 16: {
                FileEntry entry = (FileEntry) value;
                // Opcodes 16 and 19 key a file by its name and path joined with '#'.
                return entry.name + "#" + entry.path;
            }
            case 17: {
                AttachmentEntry entry = (AttachmentEntry) value;
                long n = entry.id;
                ColorCache key = new ColorCache(n);
                return key;
            }
            case 18: {
                // Ignores its input; packs the shared default value and wraps it in a new
                // PackedLong on each call.
                long packed = LongPacker.pack(LongSource.defaultValue);
                PackedLong result = new PackedLong(packed);
                return result;
            }
            case 19: {
                FileEntry entry = (FileEntry) value;
                return entry.name + "#" + entry.path;
            }
            case 20: {
                IndexedValue entry = (IndexedValue) value;
                long n = ((LinkEntry) entry.getValue()).id;
                ColorCache key = new ColorCache(n);
                return key;
            }
            case 21: {
                PlayerView view = (PlayerView) value;
                // Detaches any player from the view and returns Unit.
                view.setPlayer(null);
                return i;
            }
            case 22: {
                ExoPlayer player = (ExoPlayer) value;
                // Opcodes 22, 23 and 24 take the argument and do nothing with it.
                return i;
            }
            case 23: {
                return i;
            }
            case 24: {
                ExoPlayer player = (ExoPlayer) value;
                return i;
            }
            case 25: {
                return ((MediaHolder) value).getInitial();
            }
            case 26: {
                ValueHolder holder = (ValueHolder) value;
                Object o2 = holder.getValue();
                return o2;
            }
            case 27: {
                SinkUtils.flush((SemanticsPropertyReceiver) value, 0);
                return i;
            }
            case 28: {
                // Opcode 28 returns the enum name of the pair's first element; every other opcode,
                // including 29 and up and any negative one, reads the second element as an
                // ErrorKind.
                return ((DeleteKind) ((Pair) value).getFirst()).name();
            }
            default: {
                return ((ErrorKind) ((Pair) value).getSecond()).name();
            }
        }
    }
}
