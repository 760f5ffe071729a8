/*
 * Unrelated static helpers: a range check for offset and count, a lazily built and cached chevron
 * vector icon, a modifier that links a Compose pointer filter with a hosted Android view for
 * disallow-intercept requests, and a hex formatter that drops leading zero characters.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import java.util.ArrayList;

public abstract class IconsKt {
    public static ImageVector cachedExpandMore;

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing offset and byteCount is negative if either one is, and size - offset < byteCount
        // avoids overflowing offset + byteCount. Example: size 10, offset 8, byteCount 3 throws
        // because 2 < 3.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(StringFormatter.surround(size, "size=", " offset=") + offset + " byteCount=" + byteCount);
        }
    }

    public static final ImageVector expandMoreIcon() {
        // After the first build, later calls return the icon stored in cachedExpandMore.
        ImageVector imageVector = cachedExpandMore;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = VectorBuilder.create("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ColorStyle.defaultValue;
        SolidColor fill = xl8.create(Palette.defaultColor);
        ArrayList list = new ArrayList<>(32);
        // In the 24 by 24 viewport the path goes to 16.59,8.59, then 12,13.17, 7.41,8.59 and 6,10,
        // moves relatively +6,+6 to 12,16 and +6,-6 to 18,10, then closes, giving a downward
        // chevron.
        list.add(new PathMoveTo(16.59f, 8.59f));
        list.add(new PathLineTo(12.0f, 13.17f));
        list.add(new PathLineTo(7.41f, 8.59f));
        list.add(new PathLineTo(6.0f, 10.0f));
        list.add(new PathRelativeLineTo(6.0f, 6.0f));
        list.add(new PathRelativeLineTo(6.0f, -6.0f));
        list.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath(imageVectorBuilder, list, 0, fill);
        return cachedExpandMore = imageVectorBuilder.build();
    }

    public static final Modifier attachDisallowInterceptHandler(Modifier modifier, AndroidViewHolder hostView) {
        PointerInteropFilter listener = new PointerInteropFilter();
        listener.setOnTouchEvent(new InterceptListener(hostView, (byte) 2));
        RequestDisallowInterceptTouchEvent multiCaseFunction3 = new RequestDisallowInterceptTouchEvent();
        // A callback already on the filter is detached from it first. The new one is then linked
        // to the filter in both directions and handed to the host view.
        RequestDisallowInterceptTouchEvent previousCallback = listener.getRequestDisallowInterceptTouchEvent();
        if (previousCallback != null) {
            previousCallback.setPointerInteropFilter$ui(null);
        }
        listener.setRequestDisallowInterceptTouchEvent(multiCaseFunction3);
        multiCaseFunction3.setPointerInteropFilter$ui(listener);
        hostView.setOnRequestDisallowInterceptTouchEvent$ui(multiCaseFunction3);
        return modifier.then(listener);
    }

    public static final String toHexString(int value) {
        // Zero is handled apart because its eight nibbles are all zero; if they all map to '0',
        // the loop skips every digit.
        if (value == 0) return "0";
        char[] cArr = ComposeHelpers.HEX_DIGITS;

        // Nibbles are taken from most to least significant. For 0x1A they are 0,0,0,0,0,0,1,A.
        char digit1 = cArr[(value >> 28) & 0xF];
        char digit2 = cArr[(value >> 24) & 0xF];
        char digit3 = cArr[(value >> 20) & 0xF];
        char digit4 = cArr[(value >> 16) & 0xF];
        char digit5 = cArr[(value >> 12) & 0xF];
        char digit6 = cArr[(value >> 8) & 0xF];
        char digit7 = cArr[(value >> 4) & 0xF];
        char digit8 = cArr[value & 0xF];
        char[] chars = {digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8};
        int i = 0;
        // Skip leading zero digits
        while (i < 8 && chars[i] == '0') {
            i++;
        }
        // After the loop i is between 0 and 8, so the first return is the one reached, and it
        // yields the characters from index i through the end.
        if (i >= 0) {
            if (i <= 8) return new String(chars, i, 8 - i);
            Logger2.log(StringFormatter.format(i, "startIndex: ", " > endIndex: 8"));
            return null;
        }
        AmberRelayReceiver.throwIndexOutOfBoundsMessage(StringFormatter.format(i, "startIndex: ", ", endIndex: 8, size: 8"));
        return null;
    }
}
