package unnamed;

import android.util.Size;

import androidx.recyclerview.widget.RecyclerView;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;

import java.io.File;
import java.util.Comparator;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.UInt;
import kotlin.collections.IndexedValue;
import kotlin.Pair;

public final class SortOrderComparator implements Comparator {
    public static final SortOrderComparator FOCUS_ORDER = new SortOrderComparator((byte) 0);
    public static final SortOrderComparator LEFT_TO_RIGHT = new SortOrderComparator((byte) 1);
    public static final SortOrderComparator RIGHT_TO_LEFT = new SortOrderComparator((byte) 2);
    public static final SortOrderComparator TOP_TO_BOTTOM = new SortOrderComparator((byte) 3);
    /** ReadingOrderSorter's name for TOP_TO_BOTTOM: its rows (bounds, nodes) from the top. */
    public static final SortOrderComparator RUN_ORDER = TOP_TO_BOTTOM;
    public final byte $kind;

    public SortOrderComparator(byte b) {
        this.$kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        long i;
        switch (this.$kind) {
            case 0:
                int i2;
                FocusTargetNode binaryDecoder = (FocusTargetNode) obj;
                FocusTargetNode binaryDecoder2 = (FocusTargetNode) obj2;
                if (!FocusUtils.isUnset(binaryDecoder) || !FocusUtils.isUnset(binaryDecoder2)) {
                    if (FocusUtils.isUnset(binaryDecoder)) {
                        return -1;
                    }
                    if (FocusUtils.isUnset(binaryDecoder2)) {
                        return 1;
                    }
                } else {
                    HierarchyNode node = NodeLookup.layoutNodeOf(binaryDecoder);
                    HierarchyNode node2 = NodeLookup.layoutNodeOf(binaryDecoder2);
                    if (!ValueChecks.areEqual(node, node2)) {
                        // Collect the ancestors of each node, root first
                        Object[] path = new HierarchyNode[16];
                        int depth = 0;
                        for (; node != null; node = node.parent()) {
                            int needed = depth + 1;
                            if (path.length < needed) {
                                int length = path.length;
                                Object[] grown = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(path, 0, grown, 0, length);
                                path = grown;
                            }
                            if (depth != 0) {
                                System.arraycopy(path, 0, path, 1, depth);
                            }
                            path[0] = node;
                            depth++;
                        }
                        Object[] path2 = new HierarchyNode[16];
                        int depth2 = 0;
                        for (; node2 != null; node2 = node2.parent()) {
                            int needed = depth2 + 1;
                            if (path2.length < needed) {
                                int length = path2.length;
                                Object[] grown = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(path2, 0, grown, 0, length);
                                path2 = grown;
                            }
                            if (depth2 != 0) {
                                System.arraycopy(path2, 0, path2, 1, depth2);
                            }
                            path2[0] = node2;
                            depth2++;
                        }
                        int last = Math.min(depth - 1, depth2 - 1);
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                if (!ValueChecks.areEqual(path[index], path2[index])) {
                                    return ValueChecks.compareInts(((HierarchyNode) path[index]).placeOrder(), ((HierarchyNode) path2[index]).placeOrder());
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                        Logger2.fatal("Could not find a common ancestor between the two FocusModifiers.");
                    }
                }
                return 0;
            case 1:
                SemanticsElement semanticsNode = (SemanticsElement) obj;
                SemanticsElement semanticsNode2 = (SemanticsElement) obj2;
                Rect boundsInWindow = semanticsNode.getBoundsInWindow();
                Rect boundsInWindow2 = semanticsNode2.getBoundsInWindow();
                i2 = Float.compare(boundsInWindow.getLeft(), boundsInWindow2.getLeft());
                if (i2 == 0) {
                    i2 = Float.compare(boundsInWindow.getTop(), boundsInWindow2.getTop());
                    if (i2 == 0) {
                        i2 = Float.compare(boundsInWindow.getBottom(), boundsInWindow2.getBottom());
                        if (i2 == 0) {
                            return Float.compare(boundsInWindow.getRight(), boundsInWindow2.getRight());
                        }
                    }
                }
                return i2;
            case 2:
                SemanticsElement semanticsNode3 = (SemanticsElement) obj;
                SemanticsElement semanticsNode4 = (SemanticsElement) obj2;
                Rect boundsInWindow3 = semanticsNode3.getBoundsInWindow();
                Rect boundsInWindow4 = semanticsNode4.getBoundsInWindow();
                i2 = Float.compare(boundsInWindow4.getRight(), boundsInWindow3.getRight());
                if (i2 == 0) {
                    i2 = Float.compare(boundsInWindow3.getTop(), boundsInWindow4.getTop());
                    if (i2 == 0) {
                        i2 = Float.compare(boundsInWindow3.getBottom(), boundsInWindow4.getBottom());
                        if (i2 == 0) {
                            return Float.compare(boundsInWindow4.getLeft(), boundsInWindow3.getLeft());
                        }
                    }
                }
                return i2;
            case 3:
                Pair keyedEntry = (Pair) obj;
                Pair keyedEntry2 = (Pair) obj2;
                i2 = Float.compare(((Rect) keyedEntry.getFirst()).getTop(), ((Rect) keyedEntry2.getFirst()).getTop());
                return i2 == 0 ? Float.compare(((Rect) keyedEntry.getFirst()).getBottom(), ((Rect) keyedEntry2.getFirst()).getBottom()) : i2;
            case 4:
                return Integer.valueOf(((OrderedItem) obj).order).compareTo(Integer.valueOf(((OrderedItem) obj2).order));
            case 5:
                return Integer.valueOf(((OrderedItem) obj).order).compareTo(Integer.valueOf(((OrderedItem) obj2).order));
            case 6:
                return Long.valueOf(((File) obj).lastModified()).compareTo(Long.valueOf(((File) obj2).lastModified()));
            case 7:
                return Integer.valueOf(((IndexedValue) obj).getIndex()).compareTo(((IndexedValue) obj2).getIndex());
            case 8:
                return Integer.valueOf(((SenderConfig) obj).position).compareTo(((SenderConfig) obj2).position);
            case 9:
                return Integer.valueOf(((SenderConfig) obj).position).compareTo(((SenderConfig) obj2).position);
            case 10:
                ChatListRowFfi chatListRowFfi = ((ChatListItem) obj).projection;
                UInt pinnedPosition_0hXNFcg = chatListRowFfi != null ? chatListRowFfi.getPinnedPosition_0hXNFcg() : null;
                Comparable valueOf = Long.valueOf(pinnedPosition_0hXNFcg != null ? UnsignedBoxes.uintValue(pinnedPosition_0hXNFcg) & 4294967295L : Long.MAX_VALUE);
                ChatListRowFfi chatListRowFfi2 = ((ChatListItem) obj2).projection;
                pinnedPosition_0hXNFcg = chatListRowFfi2 != null ? chatListRowFfi2.getPinnedPosition_0hXNFcg() : null;
                return valueOf.compareTo(Long.valueOf(pinnedPosition_0hXNFcg != null ? UnsignedBoxes.uintValue(pinnedPosition_0hXNFcg) & 4294967295L : Long.MAX_VALUE));
            case 11:
                return Integer.valueOf(((String) obj2).length()).compareTo(Integer.valueOf(((String) obj).length()));
            case 12:
                return Integer.valueOf(((SortableEntry) obj2).rank).compareTo(Integer.valueOf(((SortableEntry) obj).rank));
            case 13:
                return new ActivityTime(((TimelineMessageRecordFfi) obj2).getTimelineAt_s_VKNKU()).compareTo(new ActivityTime(((TimelineMessageRecordFfi) obj).getTimelineAt_s_VKNKU()));
            case 14:
                return new ActivityTime(((TimelineMessageRecordFfi) obj).getTimelineAt_s_VKNKU()).compareTo(new ActivityTime(((TimelineMessageRecordFfi) obj2).getTimelineAt_s_VKNKU()));
            case 15:
                return new ActivityTime(((TimelineMessageRecordFfi) obj).getTimelineAt_s_VKNKU()).compareTo(new ActivityTime(((TimelineMessageRecordFfi) obj2).getTimelineAt_s_VKNKU()));
            case 16:
                return Comparisons.compareValues((String) ((Pair) obj).getSecond(), (String) ((Pair) obj2).getSecond());
            case 17:
                ScrollPosition scrollPosition = (ScrollPosition) obj;
                ScrollPosition scrollPosition2 = (ScrollPosition) obj2;
                RecyclerView recyclerView = scrollPosition.recycler;
                if ((recyclerView == null) != (scrollPosition2.recycler == null)) {
                    if (recyclerView != null) {
                        return -1;
                    }
                } else {
                    boolean flag = scrollPosition.flag;
                    if (flag == scrollPosition2.flag) {
                        int diff = scrollPosition2.rowIndex - scrollPosition.rowIndex;
                        if (diff != 0) {
                            return diff;
                        }
                        diff = scrollPosition.columnIndex - scrollPosition2.columnIndex;
                        if (diff != 0) {
                            return diff;
                        }
                        return 0;
                    }
                    if (flag) {
                        return -1;
                    }
                }
                return 1;
            case 18:
                return ((Comparable) ((GlobalSearchActiveChip) obj).chipId).compareTo((((GlobalSearchActiveChip) obj2).chipId));
            case 19:
                return Comparisons.compareValues((Comparable) ((Pair) obj).getSecond(), (Comparable) ((Pair) obj2).getSecond());
            case 20:
                i = ((MessageRecord) obj).detail.getRecordedAt_s_VKNKU() ^ Long.MIN_VALUE;
                return ValueChecks.compareLongs(i, ((MessageRecord) obj2).detail.getRecordedAt_s_VKNKU() ^ Long.MIN_VALUE);
            case 21:
                i = ((TimestampHolder) obj).timestamp ^ Long.MIN_VALUE;
                return ValueChecks.compareLongs(i, ((TimestampHolder) obj2).timestamp ^ Long.MIN_VALUE);
            case 22:
                return ((Comparable) Long.valueOf((long) ((Size) obj).getWidth() * ((long) ((Size) obj).getHeight()))).compareTo(Long.valueOf((((long) ((Size) obj2).getWidth()) * ((long) ((Size) obj2).getHeight()))));
            case 23:
                return Boolean.valueOf(((ChatListItem) obj).group.getArchived()).compareTo(Boolean.valueOf(((ChatListItem) obj2).group.getArchived()));
            case 24:
                return Long.valueOf(((RelayEvent) obj2).createdAt).compareTo(((RelayEvent) obj).createdAt);
            case 25:
                return Long.valueOf(((RelayEvent) obj2).createdAt).compareTo(((RelayEvent) obj).createdAt);
            case 26:
                return Long.valueOf(((Number) ((Pair) obj).getSecond()).longValue()).compareTo(((Number) ((Pair) obj2).getSecond()).longValue());
            case 27:
                return Boolean.valueOf(((AccountSummaryFfi) obj).getSignedOut() ^ true).compareTo(Boolean.valueOf(((AccountSummaryFfi) obj2).getSignedOut() ^ true));
            case 28:
                TableElement speechNode = ((SpeechSourceRun) obj).structure;
                speechNode.getClass();
                Comparable comparable = ((SpeechLeafNode) speechNode).text;
                speechNode = ((SpeechSourceRun) obj2).structure;
                speechNode.getClass();
                return comparable.compareTo(((SpeechLeafNode) speechNode).text);
            default:
                return Integer.valueOf(((SpeechSourceSpan) obj).start).compareTo(Integer.valueOf(((SpeechSourceSpan) obj2).start));
        }
    }
}
