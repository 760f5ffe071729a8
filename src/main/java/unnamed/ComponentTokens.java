/*
 * Holds fixed style tokens alongside unrelated static helpers: a recursive writer that packs
 * ordered byte keys into a trie of int entries, a group of deadline routines over DeadlineState
 * objects, and index checks that throw IndexOutOfBoundsException with formatted messages. In the
 * deadline group, resolveDeadline supplies each state's due time in seconds, and isDueAt,
 * hasActiveWindow, nextCheckDelay and isReady reach it directly or through isDueAt before
 * comparing against a millisecond clock. The range checks share badPositionIndex for their
 * messages.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ComponentTokens {
    public static final ColorRole primaryColor;
    public static final TypeScaleToken labelStyle;
    public static final ColorRole surfaceContainerColor;
    public static final float outlineWidth;
    public static final kc8 cornerShape;
    public static final ColorRole onSurfaceVariantColor;
    public static final TypeScaleToken titleStyle;
    public static final ColorRole contentColor;
    public static final TypeScaleToken bodyStyle;

    static {
        primaryColor = ColorRole.Primary;
        labelStyle = TypeScaleToken.LabelLarge;
        surfaceContainerColor = ColorRole.SurfaceContainer;
        outlineWidth = 3.0f;
        cornerShape = kc8.CornerMedium;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        titleStyle = TypeScaleToken.TitleSmall;
        // contentColor is the same role as onSurfaceVariantColor, not a separate value.
        contentColor = onSurfaceVariantColor;
        bodyStyle = TypeScaleToken.BodyMedium;
    }

    /**
     * Encodes keys[start, end) as one node at the given depth, with values holding the matching
     * Integer for each key. A node starts with a count word, positive for a branch and negative
     * for a shared-prefix run, then the value of a key ending exactly here or -1. Child references
     * are negated offsets counted in 4-byte units from startOffset, while leaf values are stored
     * as is. For "ab"=7 and "ac"=9 the output is -1, -1, 97, -(child offset), then the child 2,
     * -1, 98, 99, 7, 9.
     */
    public static void writeKeyTree(long startOffset, Buffer2 buffer, int depth, ArrayList keys, int start, int end, ArrayList values) {
        // An empty range skips everything and reaches the failRequirement call at the end of the
        // method.
        if (start < end) {
            for (int index = start; index < end; index++) {
                // Every key in the range must be at least depth bytes long; a shorter one fails
                // the requirement.
                if (((KeyBytes) keys.get(index)).keyLength() < depth) {
                    Logger2.failRequirement("Failed requirement.");
                    return;
                }
            }

            KeyBytes first = (KeyBytes) keys.get(start);
            KeyBytes last = (KeyBytes) keys.get(end - 1);
            int prefixValue;
            // Only the first key is tested for ending at this depth, which relies on a key
            // preceding its longer extensions; its value becomes the node's own value and it
            // leaves the range.
            if (depth == first.keyLength()) {
                prefixValue = ((Number) values.get(start)).intValue();
                start++;
                first = (KeyBytes) keys.get(start);
            } else {
                prefixValue = -1;
            }

            // In an ordered range, differing first and last bytes at depth mean two or more groups
            // and a branch node; equal bytes mean every key shares that byte, giving a prefix
            // node.
            if (first.byteAt(depth) != last.byteAt(depth)) {
                // Branch node: one entry per distinct byte at this depth.
                int branchCount = 1;
                for (int index = start + 1; index < end; index++) {
                    if (((KeyBytes) keys.get(index - 1)).byteAt(depth) != ((KeyBytes) keys.get(index)).byteAt(depth)) {
                        branchCount++;
                    }
                }

                // Children go after this node's two header words, its branchCount byte words and
                // its branchCount entry slots; dividing buffer.size by 4 turns bytes already
                // written into that unit. With three branches, an empty buffer and startOffset 10,
                // children begin at 10 + 2 + 6 = 18.
                long childOffset = buffer.size / 4L + startOffset + 2L + branchCount * 2;
                buffer.writeVarInt(branchCount);
                buffer.writeVarInt(prefixValue);

                for (int index = start; index < end; index++) {
                    byte current = ((KeyBytes) keys.get(index)).byteAt(depth);
                    if (index == start || current != ((KeyBytes) keys.get(index - 1)).byteAt(depth)) {
                        // Bytes are written unsigned, so 0xFF becomes 255 rather than -1.
                        buffer.writeVarInt(current & 255);
                    }
                }

                Buffer2 children = new Buffer2(0);
                int rangeEnd;
                // Each pass finds rangeEnd, the end of the run of keys sharing the current byte,
                // and emits one entry slot for that run.
                for (; start < end; start = rangeEnd) {
                    byte current = ((KeyBytes) keys.get(start)).byteAt(depth);
                    int next = rangeEnd = start + 1;
                    while (true) {
                        if (rangeEnd >= end) {
                            rangeEnd = end;
                            break;
                        }
                        if (current != ((KeyBytes) keys.get(rangeEnd)).byteAt(depth)) {
                            break;
                        }
                        rangeEnd++;
                    }

                    // A run of one key that ends right after this byte needs no child node, so its
                    // value fills the entry slot directly.
                    if (next == rangeEnd && depth + 1 == ((KeyBytes) keys.get(start)).keyLength()) {
                        buffer.writeVarInt(((Number) values.get(start)).intValue());
                    } else {
                        // The child's position is its start inside children plus childOffset,
                        // negated to mark it as a reference; it is read before the recursive call
                        // grows children.
                        buffer.writeVarInt((int) (children.size / 4L + childOffset) * -1);
                        writeKeyTree(childOffset, children, depth + 1, keys, start, rangeEnd, values);
                    }
                }

                // Children are appended only after every entry slot of this node, which is the
                // layout childOffset assumed.
                buffer.writeBuffer(children);
                return;
            }

            // Prefix node: bytes shared by the first and last key of the range.
            int minLength = Math.min(first.keyLength(), last.keyLength());
            int prefixLength = 0;
            // Comparing only the first and last keys finds the prefix shared by the whole ordered
            // range, since the keys between them share whatever those two share.
            for (int index = depth; index < minLength && first.byteAt(index) == last.byteAt(index); index++) {
                prefixLength++;
            }

            // A prefix node takes two header words, prefixLength byte words and one slot, so its
            // child starts right after them.
            long childOffset = buffer.size / 4L + startOffset + 2L + prefixLength + 1L;
            buffer.writeVarInt(-prefixLength);
            buffer.writeVarInt(prefixValue);

            int prefixEnd = depth + prefixLength;
            for (; depth < prefixEnd; depth++) {
                buffer.writeVarInt(first.byteAt(depth) & 255);
            }

            // With a single key left, the prefix must consume it exactly; otherwise the check
            // fails and nothing more is written for this node.
            if (start + 1 == end) {
                if (prefixEnd == ((KeyBytes) keys.get(start)).keyLength()) {
                    buffer.writeVarInt(((Number) values.get(start)).intValue());
                    return;
                }
                Logger2.failCheck("Check failed.");
                return;
            }

            Buffer2 child = new Buffer2(0);
            // child is still empty here, so the written reference equals -childOffset.
            buffer.writeVarInt((int) (child.size / 4L + childOffset) * -1);
            writeKeyTree(childOffset, child, prefixEnd, keys, start, end, values);
            buffer.writeBuffer(child);
            return;
        }
        Logger2.failRequirement("Failed requirement.");
    }

    /**
     * True whenever resolveDeadline yields a due time, whether or not it has passed.
     */
    public static boolean hasActiveWindow(DeadlineState state) {
        return resolveDeadline(state) != null;
    }

    /**
     * Deadlines are in seconds and the clock in milliseconds, so the clock is truncated to whole
     * seconds before an unsigned comparison; at 5999 ms a deadline of 5 is due and 6 is not.
     */
    public static boolean isDueAt(long currentTimeMs, DeadlineState state) {
        ColorComparison deadline = resolveDeadline(state);
        if (deadline == null) {
            return false;
        }
        long deadlineSeconds = deadline.millis;
        // Values above Long.MAX_VALUE / 1000, including the saturated -1 from resolveDeadline, are
        // treated as never due; nextCheckDelay applies the same bound before multiplying by 1000.
        if (Long.compareUnsigned(deadlineSeconds, 9223372036854775L) > 0) {
            return false;
        }
        // A negative clock counts as 0 seconds.
        long rounded = currentTimeMs >= 0L ? currentTimeMs / 1000L : 0L;
        return Long.compareUnsigned(deadlineSeconds, rounded) <= 0;
    }

    /**
     * Returns the wait before the next check: the smallest per-state delay, capped at 60000 ms,
     * and 60000 for an empty list or when no state has a usable deadline.
     */
    public static long nextCheckDelay(long currentTimeMs, ArrayList states) {
        if (currentTimeMs < 0L) {
            currentTimeMs = 0L;
        }

        int size = states.size();
        int index = 0;
        long shortestDelay = 60000L;
        while (index < size) {
            Object item = states.get(index);
            index++;
            ColorComparison deadline = resolveDeadline((DeadlineState) item);
            if (deadline != null) {
                long deadlineSeconds = deadline.millis;
                if (Long.compareUnsigned(deadlineSeconds, 9223372036854775L) <= 0) {
                    long delay = 1000L;
                    long deadlineMs = deadlineSeconds * 1000L;
                    long remaining = deadlineMs - currentTimeMs;
                    // A future deadline waits until it arrives, at most a minute; one passed under
                    // 1000 ms ago is rechecked after 1000 ms; an older one waits the full minute.
                    // At 10500 ms, deadline 12 gives 1500, 10 gives 1000 and 9 gives 60000.
                    if (remaining > 0L) {
                        if (remaining <= 60000L) {
                            delay = remaining;
                        } else {
                            delay = 60000L;
                        }
                    } else if (currentTimeMs - deadlineMs >= 1000L) {
                        delay = 60000L;
                    }
                    if (delay < shortestDelay) {
                        shortestDelay = delay;
                    }
                }
            }
        }
        return shortestDelay;
    }

    /**
     * A primary interval of null or 0 is ignored. A secondary value with a valid primary interval
     * returns their sum; otherwise, unless suppressed, a fixed deadline is returned as is, or else
     * offset plus primary. Sums are unsigned and saturate at -1, so 100 + 30 is 130 while an
     * overflowing sum becomes -1. A suppressed state yields null unless the secondary sum applies.
     */
    public static ColorComparison resolveDeadline(DeadlineState state) {
        ColorComparison interval = state.primaryInterval;
        if (interval == null || Long.compareUnsigned(interval.millis, 0L) <= 0) {
            interval = null;
        }

        ColorComparison secondary = state.secondaryInterval;
        long overflow = -1L;
        if (secondary != null) {
            long secondaryValue = secondary.millis;
            if (interval != null) {
                long intervalValue = interval.millis;
                // Unsigned addition that saturates at -1 on overflow.
                long sum = Long.compareUnsigned(-1L - secondaryValue, intervalValue) >= 0 ? secondaryValue + intervalValue : overflow;
                return new ColorComparison(sum);
            }
        }

        if (!state.suppressed) {
            ColorComparison fixedDeadline = state.fixedDeadline;
            if (fixedDeadline != null) {
                return fixedDeadline;
            }
            if (interval != null) {
                long intervalValue = interval.millis;
                long offset = state.offset;
                long sum = Long.compareUnsigned(-1L - offset, intervalValue) >= 0 ? offset + intervalValue : overflow;
                return new ColorComparison(sum);
            }
        }
        return null;
    }

    /**
     * When disabled it always reports ready; when enabled it needs at least 1000 ms since
     * lastCheckMs, a non-empty list and one state that isDueAt reports due, stopping at the first.
     */
    public static boolean isReady(boolean enabled, long currentTimeMs, long lastCheckMs, ArrayList states) {
        if (enabled) {
            if (currentTimeMs - lastCheckMs >= 1000L && !states.isEmpty()) {
                int size = states.size();
                int index = 0;
                Object item;
                do {
                    if (index >= size) {
                        return false;
                    }
                    item = states.get(index);
                    index++;
                } while (!isDueAt(currentTimeMs, (DeadlineState) item));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Accepts 0 <= index < size. A negative index is reported first; otherwise a negative size
     * goes to failRequirement and the method returns without throwing if that call returns, and
     * any other case throws with both numbers.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = FormatUtils.lenientFormat(new Object[]{"index", index}, "%s (%s) must not be negative");
                throw new IndexOutOfBoundsException(message);
            }

            if (size < 0) {
                int capacity = String.valueOf(size).length() + 15;
                Logger2.failRequirement(StringBuilderUtils.appendInt(size, "negative size: ", new StringBuilder(capacity)));
                return;
            }

            message = FormatUtils.lenientFormat(new Object[]{"index", index, size}, "%s (%s) must be less than size (%s)");
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Unlike checkElementIndex, an index equal to size passes here.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            AmberRelayReceiver.throwIndexOutOfBounds(badPositionIndex(index, size, "index"));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size and reports the first problem found: a bad start, then a
     * bad end, then end before start; start 2, end 1, size 5 gets the order message.
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = FormatUtils.lenientFormat(new Object[]{Integer.valueOf(end), Integer.valueOf(start)},
                            "end index (%s) must not be less than start index (%s)");
                    throw new IndexOutOfBoundsException(message);
                }

                message = badPositionIndex(end, size, "end index");
                throw new IndexOutOfBoundsException(message);
            }

            message = badPositionIndex(start, size, "start index");
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Returns null only for a negative size, after failRequirement, if that call returns.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return FormatUtils.lenientFormat(new Object[]{desc, index}, "%s (%s) must not be negative");
        }

        if (size >= 0) {
            return FormatUtils.lenientFormat(new Object[]{desc, index, size}, "%s (%s) must not be greater than size (%s)");
        }

        int length = String.valueOf(size).length();
        Logger2.failRequirement(StringBuilderUtils.appendInt(size, "negative size: ", new StringBuilder(length + 15)));
        return null;
    }
}
