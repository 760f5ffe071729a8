package unnamed;

import com.google.android.gms.common.Feature;
import android.speech.tts.Voice;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.ULong;
import kotlin.collections.IndexedValue;

public final class SortComparator2 implements Comparator {
    public static final SortComparator2 DEFAULT = new SortComparator2((byte) 24);
    public final byte variant;

    public SortComparator2(byte b) {
        this.variant = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.variant;
        switch (b) {
            case 0:
                return Integer.valueOf(((SpeechSourceSpan) obj).start).compareTo(Integer.valueOf(((SpeechSourceSpan) obj2).start));
            case 1:
                return Integer.valueOf(((OffsetItem) obj).offset).compareTo(Integer.valueOf(((OffsetItem) obj2).offset));
            case 2:
                return eo9.u((Comparable) ((Pair) obj2).getSecond(), (Comparable) ((Pair) obj).getSecond());
            case 3:
                // unsigned comparison of the activity times, most recent first
                ULong activitySortTime = ((ChatListItem) obj2).getActivitySortTime();
                long j = 0;
                long j2 = (activitySortTime != null ? ULongBoxes.valueOf(activitySortTime) : 0L) ^ Long.MIN_VALUE;
                ULong activitySortTime2 = ((ChatListItem) obj).getActivitySortTime();
                if (activitySortTime2 != null) {
                    j = ULongBoxes.valueOf(activitySortTime2);
                }
                return UiUtils.compareLong(j2, j ^ Long.MIN_VALUE);
            case 4:
                return Boolean.valueOf(((ItemValue) ((IndexedValue) obj2).getValue()).flagged).compareTo(Boolean.valueOf(((ItemValue) ((IndexedValue) obj).getValue()).flagged));
            case 5:
                return eo9.u((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 6:
                return eo9.u((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 7:
                return Integer.valueOf(((String) obj2).length()).compareTo(Integer.valueOf(((String) obj).length()));
            case 8:
                Iterator it = ((CountedList) obj).items.iterator();
                if (!it.hasNext()) {
                    AmberRelayReceiver.throwNoSuchElement();
                    return 0;
                }
                ScanEntry scanEntry = (ScanEntry) it.next();
                List list = SortTables.groupOrder;
                GroupEventHelper groupEventHelper = scanEntry.helper;
                list.getClass();
                Integer maxHelper = list.indexOf(groupEventHelper);
                while (it.hasNext()) {
                    ScanEntry scanEntry2 = (ScanEntry) it.next();
                    List list2 = SortTables.groupOrder;
                    GroupEventHelper groupEventHelper2 = scanEntry2.helper;
                    list2.getClass();
                    Integer thisGroupEventHelper = list2.indexOf(groupEventHelper2);
                    if (((Comparable) maxHelper).compareTo(thisGroupEventHelper) < 0) {
                        maxHelper = thisGroupEventHelper;
                    }
                }
                Iterator it2 = ((CountedList) obj2).items.iterator();
                if (!it2.hasNext()) {
                    AmberRelayReceiver.throwNoSuchElement();
                    return 0;
                }
                ScanEntry scanEntry3 = (ScanEntry) it2.next();
                List list3 = SortTables.groupOrder;
                GroupEventHelper groupEventHelper3 = scanEntry3.helper;
                list3.getClass();
                Integer thisGroupEventHelper2 = list3.indexOf(groupEventHelper3);
                while (it2.hasNext()) {
                    ScanEntry scanEntry4 = (ScanEntry) it2.next();
                    List list4 = SortTables.groupOrder;
                    GroupEventHelper groupEventHelper4 = scanEntry4.helper;
                    list4.getClass();
                    Integer thisGroupEventHelper3 = list4.indexOf(groupEventHelper4);
                    if (((Comparable) thisGroupEventHelper2).compareTo(thisGroupEventHelper3) < 0) {
                        thisGroupEventHelper2 = thisGroupEventHelper3;
                    }
                }
                return ((Comparable) maxHelper).compareTo(thisGroupEventHelper2);
            case 9:
                Iterator it3 = ((CountedList) obj).items.iterator();
                if (!it3.hasNext()) {
                    AmberRelayReceiver.throwNoSuchElement();
                    return 0;
                }
                ScanEntry scanEntry5 = (ScanEntry) it3.next();
                List list5 = SortTables.kindOrder;
                int i = scanEntry5.index;
                Integer maxIndex = list5.indexOf(new OrderKey(i));
                while (it3.hasNext()) {
                    ScanEntry scanEntry6 = (ScanEntry) it3.next();
                    List list6 = SortTables.kindOrder;
                    int i2 = scanEntry6.index;
                    Integer thisIndex = list6.indexOf(new OrderKey(i2));
                    if (((Comparable) maxIndex).compareTo(thisIndex) < 0) {
                        maxIndex = thisIndex;
                    }
                }
                Iterator it4 = ((CountedList) obj2).items.iterator();
                if (!it4.hasNext()) {
                    AmberRelayReceiver.throwNoSuchElement();
                    return 0;
                }
                ScanEntry scanEntry7 = (ScanEntry) it4.next();
                List list7 = SortTables.kindOrder;
                int i3 = scanEntry7.index;
                Integer thisIndex2 = list7.indexOf(new OrderKey(i3));
                while (it4.hasNext()) {
                    ScanEntry scanEntry8 = (ScanEntry) it4.next();
                    List list8 = SortTables.kindOrder;
                    int i4 = scanEntry8.index;
                    Integer thisIndex3 = list8.indexOf(new OrderKey(i4));
                    if (((Comparable) thisIndex2).compareTo(thisIndex3) < 0) {
                        thisIndex2 = thisIndex3;
                    }
                }
                return ((Comparable) maxIndex).compareTo(thisIndex2);
            case 10:
                return eo9.u(((PriorityItem) obj).priority, ((PriorityItem) obj2).priority);
            case 11:
                return eo9.u(((RankItem) obj).rank, ((RankItem) obj2).rank);
            case 12:
                File file = (File) obj;
                File file2 = (File) obj2;
                Long upperBound = Long.valueOf(file.lastModified());
                Long lowerBound = Long.valueOf(file2.lastModified());
                return upperBound.compareTo(lowerBound);
            case 13:
                return eo9.u(((TimelineMessage) obj).sequence, ((TimelineMessage) obj2).sequence);
            case 14:
                return Integer.valueOf(((Voice) obj2).getQuality()).compareTo(Integer.valueOf(((Voice) obj).getQuality()));
            case 15:
                return ((Comparable) ((KeyedValue) obj).key).compareTo(((KeyedValue) obj2).key);
            case 16:
                return Integer.valueOf(((Priority) obj).level).compareTo(Integer.valueOf(((Priority) obj2).level));
            case 17:
                return Integer.valueOf(((SortWeight) obj).weight).compareTo(Integer.valueOf(((SortWeight) obj2).weight));
            case 18:
                return Integer.valueOf(((Position) obj).position).compareTo(Integer.valueOf(((Position) obj2).position));
            case 19:
                return Integer.valueOf(((Priority) obj).level).compareTo(Integer.valueOf(((Priority) obj2).level));
            case 20:
                return Integer.valueOf(((Span) obj).bounds.value).compareTo(Integer.valueOf(((Span) obj2).bounds.value));
            case 21:
                return Integer.valueOf(((Span) obj).bounds.value).compareTo(Integer.valueOf(((Span) obj2).bounds.value));
            case 22:
                return ((Comparable) Float.valueOf(((FloatRange) obj).bounds.value)).compareTo(Float.valueOf(((FloatRange) obj2).bounds.value));
            case 23:
                // compares the smallest span value of each list
                Iterator it5 = ((List) obj).iterator();
                if (!it5.hasNext()) {
                    AmberRelayReceiver.throwNoSuchElement();
                    return 0;
                }
                Comparable minValue = ((Span) it5.next()).bounds.value;
                while (it5.hasNext()) {
                    Comparable thisValue = ((Span) it5.next()).bounds.value;
                    if (minValue.compareTo(thisValue) > 0) {
                        minValue = thisValue;
                    }
                }
                Iterator it6 = ((List) obj2).iterator();
                if (!it6.hasNext()) {
                    AmberRelayReceiver.throwNoSuchElement();
                    return 0;
                }
                Comparable minValue2 = ((Span) it6.next()).bounds.value;
                while (it6.hasNext()) {
                    Comparable thisValue2 = ((Span) it6.next()).bounds.value;
                    if (minValue2.compareTo(thisValue2) > 0) {
                        minValue2 = thisValue2;
                    }
                }
                return minValue.compareTo(minValue2);
            default:
                Feature feature = (Feature) obj2;
                Feature feature2 = (Feature) obj;
                int i6 = !feature2.getName().equals(feature.getName()) ? feature2.getName().compareTo(feature.getName()) : Long.compare(feature2.getVersion(), feature.getVersion());
                return i6;
        }
    }
}
