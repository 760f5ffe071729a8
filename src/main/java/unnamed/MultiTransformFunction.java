/*
 * One-argument function whose behavior is chosen by the variant byte set at construction. Each
 * variant casts its argument to a different type, so an argument of the wrong type throws
 * ClassCastException. The variants describe a throwable or find its cause, read a message id,
 * build a SelectionTracker from a row list, format a map entry, set semantics properties, render
 * arrays as text, build a ScaledEntry and mask a regex match. Several variants do nothing and
 * return Unit.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class MultiTransformFunction implements Callback1 {
    public final byte variant;

    public MultiTransformFunction(byte b) {
        this.variant = b;
    }

    @Override // unnamed.Callback1
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return ThrowableText.describe((Throwable) obj);
            case 1: {
                Throwable error = (Throwable) obj;
                // Returns the direct cause, or null when there is none, so a throwable that names
                // itself as its cause yields null rather than itself.
                Throwable cause = error.getCause();
                return cause != null && cause != error ? cause : null;
            }
            case 2:
                return ((MessageRecord) obj).payload.getMessageIdHex();
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                // Variants 3 through 16 return Unit without reading the argument.
                return unit;
            case 17: {
                // Row layout: index 0 is a nullable Long id, index 1 a Boolean flag, index 2 an
                // optional Boolean, indexes 3 to 7 the detail columns and index 8 an optional
                // Integer position. Indexes 0 and 1 use list.get, so a list with fewer than two
                // elements throws; the other indexes go through ListUtils.elementOrNull.
                List list = (List) obj;
                Long id = (Long) list.get(0);
                ConversationTtsFollowTarget details = null;
                // details are only built when every optional column has the expected type
                if (id != null) {
                    Object title = ListUtils.elementOrNull(3, list);
                    if (title instanceof String) {
                        Object first = ListUtils.elementOrNull(4, list);
                        if (first instanceof Integer) {
                            Object second = ListUtils.elementOrNull(5, list);
                            if (second instanceof Integer) {
                                Object label = ListUtils.elementOrNull(6, list);
                                if (label instanceof String) {
                                    Object stamp = ListUtils.elementOrNull(7, list);
                                    if (stamp instanceof Long) {
                                        details = new ConversationTtsFollowTarget(id.longValue(), (String) title, (Integer) first, (Integer) second, (String) label, (Long) stamp);
                                    }
                                }
                            }
                        }
                    }
                }
                // Unboxing index 1 throws NullPointerException if that element is null.
                boolean flag = (Boolean) list.get(1);
                Object position = ListUtils.elementOrNull(8, list);
                Integer index = position instanceof Integer ? (Integer) position : null;
                // The position is kept only when details were built. Example: id 5 with columns 3
                // to 7 of the right types and index 8 = 2 gives itemIndex 2; if index 4 is a Long
                // instead, both details and itemIndex are null.
                Integer itemIndex = details != null ? index : null;
                // Reverse is chosen only when details exist and index 2 equals Boolean.TRUE; a
                // null or false flag, or missing details, gives Forward.
                ScrollDirection direction = details != null && UiUtils.equalsNullSafe(ListUtils.elementOrNull(2, list), Boolean.TRUE) ? ScrollDirection.Reverse : ScrollDirection.Forward;
                return new SelectionTracker(id, flag, details, itemIndex, direction);
            }
            case 18:
                return unit;
            case 19: {
                Map.Entry entry = (Map.Entry) obj;
                String name = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                sb.append(name);
                sb.append(" : ");
                // Object arrays are expanded with Arrays.toString, so the key "tags" with
                // {"a","b"} gives "tags : [a, b]". Other values use their own toString, and null
                // prints as "null".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                sb.append(value);
                return sb.toString();
            }
            case 20:
                return unit;
            case 21:
                PropertyHelpers.mark((SemanticsPropertyReceiver) obj);
                return unit;
            case 22:
                // Variant 22 returns its argument cast to Integer, so a value of any other type
                // throws.
                return (Integer) obj;
            case 23: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // Variant 23 sets a LambdaPair of ValueLambda variants 23 and 24 on the receiver.
                ValueLambda first = new ValueLambda((byte) 23);
                ValueLambda second = new ValueLambda((byte) 24);
                PropertyHelpers.assign(receiver, new LambdaPair(first, second));
                return unit;
            }
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                PropertyHelpers.mark((SemanticsPropertyReceiver) obj);
                return unit;
            case 27:
                // Arrays are joined between "[" and "]" by ArrayText.joinWithDefaults, which is
                // given a new variant-27 instance, the same transform this branch applies. Other
                // values go through String.valueOf, which turns null into "null".
                return obj instanceof Object[] ? ArrayText.joinWithDefaults((Object[]) obj, "[", "]", new MultiTransformFunction((byte) 27), 25) : String.valueOf(obj);
            case 28: {
                List list = (List) obj;
                Object companion = ScaledEntry.Companion;
                // Index 0 must be an Integer and index 1 a Float. The whole list is also captured
                // in an EntryLambda and handed to the ScaledEntry.
                int intValue = (Integer) list.get(0);
                float floatValue = (Float) list.get(1);
                EntryLambda source = new EntryLambda((byte) 0, list);
                return new ScaledEntry(floatValue, intValue, source);
            }
            default: {
                // Any variant outside 0 to 28 treats the argument as a regex MatchResult and keeps
                // only group 1 followed by "[redacted]@"; for example, group 1 "user" gives
                // "user[redacted]@". A match without group 1 throws.
                MatchResult query = (MatchResult) obj;
                return ((List) query.getGroupValues()).get(1) + "[redacted]@";
            }
        }
    }
}
