/*
 * Holds standalone helpers for binding SQLite arguments, decoding an image upright using its EXIF
 * orientation, forwarding key events, and ordering chat list rows. buildChatRows is the main path.
 * It maps each item's group id to a time through a key function, turns each item and its mapped
 * time into a ChatRowState with toRowState, wraps these in ChatRowEntry values, and sorts them
 * with the shared comparator. The other methods share no state.
 */
package unnamed;

import androidx.media3.common.ParserException;
import android.database.sqlite.SQLiteProgram;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.KeyEvent;

import dev.ipf.marmotkit.ChatListRowFfi;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;
import kotlin.ULong;
import kotlin.jvm.functions.Function1;

public abstract class ChatUtils2 {
    /**
     * This shared comparator sets the final order of ChatRowEntry values in buildChatRows.
     */
    public static final MultiComparator comparator = new MultiComparator((byte) 3);

    /**
     * Binds args in order at 1-based positions, because i is incremented before binding, so
     * args[0] goes to index 1. A Float is widened to double. Integer, Short, Byte and Boolean
     * become longs, with true as 1 and false as 0. Any other type throws, naming the value and its
     * 1-based index.
     */
    public static void bindArguments(SqliteStatementWrapper sqliteStatementWrapper, Object[] args) {
        SQLiteProgram program = sqliteStatementWrapper.program;
        int length = args.length;
        int i = 0;
        while (i < length) {
            Object obj = args[i];
            i++;
            if (obj == null) {
                sqliteStatementWrapper.bindNull(i);
            } else if (obj instanceof byte[]) {
                // Blobs and strings go straight to the underlying SQLiteProgram, and all other
                // types go through the wrapper.
                program.bindBlob(i, (byte[]) obj);
            } else if (obj instanceof Float) {
                sqliteStatementWrapper.bindDouble(i, ((Number) obj).floatValue());
            } else if (obj instanceof Double) {
                sqliteStatementWrapper.bindDouble(i, ((Number) obj).doubleValue());
            } else if (obj instanceof Long) {
                sqliteStatementWrapper.bindLong(i, ((Number) obj).longValue());
            } else if (obj instanceof Integer) {
                sqliteStatementWrapper.bindLong(i, ((Number) obj).intValue());
            } else if (obj instanceof Short) {
                sqliteStatementWrapper.bindLong(i, ((Number) obj).shortValue());
            } else if (obj instanceof Byte) {
                sqliteStatementWrapper.bindLong(i, ((Number) obj).byteValue());
            } else if (obj instanceof String) {
                program.bindString(i, (String) obj);
            } else if (obj instanceof Boolean) {
                sqliteStatementWrapper.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
            } else {
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    /**
     * Collects the group's pending flag, the pinned flag and the projection's pinned position,
     * which is null when there is no projection. A missing time counts as 0, so an activity time
     * of 100 with a null colorComparison yields 100.
     */
    public static final ChatRowState toRowState(ChatListItem chatListItem, ULong colorComparison) {
        boolean pendingConfirmation = chatListItem.group.getPendingConfirmation();
        boolean pinned = chatListItem.isPinned();
        ChatListRowFfi projection = chatListItem.projection;
        kotlin.UInt pinnedPosition = projection != null ? projection.getPinnedPosition_0hXNFcg() : null;
        ULong activitySortTime = chatListItem.getActivitySortTime();
        long activityTime = activitySortTime != null ? ULongBoxes.valueOf(activitySortTime) : 0L;
        long otherTime = colorComparison != null ? ULongBoxes.valueOf(colorComparison) : 0L;
        // The later of the two times, compared as unsigned values.
        return new ChatRowState(pendingConfirmation, pinned, pinnedPosition, Long.compareUnsigned(activityTime, otherTime) >= 0 ? activityTime : otherTime);
    }

    /**
     * Decodes up to length bytes of data and then rotates the result to match its EXIF
     * orientation. When maxSize is -1, the image is decoded at full size. Otherwise a bounds-only
     * pass reads the dimensions, and the sample size doubles while the largest side is above
     * maxSize. For 3000x2000 with maxSize 1000, the side goes 3000, 1500, 750, which gives
     * inSampleSize 4.
     */
    public static Bitmap decodeOrientedBitmap(byte[] data, int length, int maxSize) throws IOException {
        int rotation;
        BitmapFactory.Options options;
        if (maxSize != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, length, options);
            int largestSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (largestSide > maxSize) {
                options.inSampleSize *= 2;
                largestSide /= 2;
            }
        } else {
            options = null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        // A null result means BitmapFactory could not decode the bytes, so a DecodeException is
        // thrown in place of a null bitmap.
        if (bitmap == null) {
            throw DecodeException.withMessage(new IllegalStateException(), "Could not decode image data");
        }
        ExifReader exifReader;
        // The stream is closed as soon as the EXIF reader has been built from it.
        try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data)) {
            exifReader = new ExifReader(byteArrayInputStream);
        }
        ExifTagValue attribute = exifReader.getAttribute("Orientation");
        // A missing tag or a non-numeric value falls back to 1, which maps to no rotation.
        int orientation = 1;
        if (attribute != null) {
            try {
                orientation = attribute.getIntValue(exifReader.byteOrder);
            } catch (NumberFormatException ignored) {
                orientation = 1;
            }
        }
        // Orientations 3 and 4 rotate by 180, 6 and 7 by 90, and 5 and 8 by 270 degrees; any other
        // value leaves the image as it is.
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                rotation = 0;
                break;
        }
        // With no rotation the decoded bitmap itself is returned; otherwise a new bitmap is made
        // from the full area through the rotation matrix.
        if (rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    public static void touchWeakCache() {
        WeakHashMap cache = WeakCacheHolder.cache;
    }

    /**
     * A null target counts as not handled and returns false; otherwise the target's own result is
     * passed back.
     */
    public static boolean dispatchKeyEvent(KeyEventTarget keyEventTarget, KeyEvent keyEvent) {
        if (keyEventTarget == null) {
            return false;
        }
        return keyEventTarget.onKeyEvent(keyEvent);
    }

    /**
     * Orders chat items for display and returns the items, not the entries. Map capacity is at
     * least 16. When two items share a group id, the later item's mapped value replaces the
     * earlier one, and both items then read that value. An item whose mapped time is null is
     * skipped in the newer-items pass.
     */
    public static final ArrayList buildChatRows(ArrayList items, Function1 keyFunction) {
        int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(items, 10));
        LinkedHashMap timesByGroup = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ChatListItem chatListItem = (ChatListItem) items.get(i);
            timesByGroup.put(chatListItem.groupIdHex, keyFunction.invoke(chatListItem));
        }
        // Items whose mapped time is newer than their own activity time.
        ArrayList newerItems = new ArrayList();
        int size2 = items.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Object obj = items.get(i2);
            ChatListItem chatListItem2 = (ChatListItem) obj;
            ULong colorComparison = (ULong) timesByGroup.get(chatListItem2.groupIdHex);
            if (colorComparison != null) {
                ULong activitySortTime = chatListItem2.getActivitySortTime();
                // A missing activity time counts as 0, so any nonzero mapped time marks the item
                // as newer. Both sides are compared as unsigned 64-bit values.
                if (Long.compareUnsigned(ULongBoxes.valueOf(colorComparison), activitySortTime != null ? ULongBoxes.valueOf(activitySortTime) : 0L) > 0) {
                    newerItems.add(obj);
                }
            }
        }
        // Membership uses ChatRowState equality, so any item whose state equals one of these
        // states is treated as newer.
        LinkedHashSet newerStates = new LinkedHashSet();
        int size3 = newerItems.size();
        for (int i3 = 0; i3 < size3; i3++) {
            ChatListItem newerItem = (ChatListItem) newerItems.get(i3);
            newerStates.add(toRowState(newerItem, (ULong) timesByGroup.get(newerItem.groupIdHex)));
        }
        ArrayList entries = new ArrayList(IterableUtils.collectionSizeOrDefault(items, 10));
        int size4 = items.size();
        for (int i4 = 0; i4 < size4; i4++) {
            ChatListItem chatListItem3 = (ChatListItem) items.get(i4);
            ChatRowState rowState = toRowState(chatListItem3, (ULong) timesByGroup.get(chatListItem3.groupIdHex));
            boolean pendingConfirmation = chatListItem3.group.getPendingConfirmation();
            UnsignedIntValue pinnedPosition = rowState.pinnedPosition;
            // An unpinned row gets Long.MAX_VALUE. A pinned position is read as unsigned 32-bit,
            // so position 2 gives 2.
            long pinnedOrder = pinnedPosition != null ? pinnedPosition.value & 0xffffffffL : Long.MAX_VALUE;
            long activityTime = rowState.activityTime;
            // The sequence is 0 when the row has no activity time or its state is among the newer
            // states; otherwise the item's own activity sequence is kept.
            long sequence = (activityTime == 0L || newerStates.contains(rowState)) ? 0L : chatListItem3.activitySequence;
            entries.add(new ChatRowEntry(chatListItem3, pendingConfirmation, rowState.pinned, pinnedOrder, activityTime, sequence));
        }
        Iterable sorted = CollectionExtensions.sortedWith(entries, comparator);
        ArrayList result = new ArrayList(IterableUtils.collectionSizeOrDefault(sorted, 10));
        for (ChatRowEntry entry : (Iterable<ChatRowEntry>) sorted) {
            result.add(entry.item);
        }
        return result;
    }

    /**
     * Uses a ChatRowKeyFunction of kind 2 as the key function.
     */
    public static ArrayList buildChatRowsDefault(ArrayList items) {
        return buildChatRows(items, new ChatRowKeyFunction((byte) 2));
    }
}
