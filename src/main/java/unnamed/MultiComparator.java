/*
 * A single Comparator whose kind byte picks one of many orderings. They cover integer bit counts,
 * weights, ranks, chat rows, format candidate groups, keys, text measurements, ranked records,
 * codec entries, timeline messages and timestamps. Kinds 7 and 11 create nested MultiComparators
 * of kinds 10 and 11 to find a group's maximum. Kind 14, and any byte outside 0–23, falls through
 * to the default timestamp ordering.
 */
package unnamed;

import com.google.common.collect.Ordering;
import android.media.MediaCodec;
import androidx.camera.core.Preview;
import androidx.camera.core.streamsharing.StreamSharing;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.IndexedValue;

public final class MultiComparator implements Comparator {
    // Selects which of the orderings below compare applies.
    public final byte kind;

    public MultiComparator(byte b) {
        this.kind = b;
    }

    public MultiComparator(CodecPreferenceSource source) {
        // The source argument is not stored; this constructor only fixes the kind at 19.
        this.kind = (byte) 19;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare;
        int compare2;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // More set bits sort first. Example: 7 (3 bits) against 8 (1 bit) gives 1 - 3 =
                // -2, so 7 comes before 8.
                return Integer.bitCount(num2.intValue()) - Integer.bitCount(num.intValue());
            case 1:
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj;
                CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) obj2;
                // The arguments are swapped, so a higher weight sorts first.
                return Integer.compare(coroutineScopeHolder2.weight, coroutineScopeHolder.weight);
            case 2:
                RankedEntry rankedEntry = (RankedEntry) obj;
                RankedEntry rankedEntry2 = (RankedEntry) obj2;
                // The arguments are swapped, so a higher rank sorts first.
                return Integer.compare(rankedEntry2.rank, rankedEntry.rank);
            case 3:
                ChatRowEntry item = (ChatRowEntry) obj;
                ChatRowEntry item2 = (ChatRowEntry) obj2;
                // Rows with primaryFlag true come first, then rows with secondaryFlag true. Next
                // comes orderKey through compareLong, then firstStamp and secondStamp descending
                // as unsigned values, so a stamp with the high bit set counts as largest. The last
                // tiebreak is the avatar seed string in ascending order.
                int flagCompare = Boolean.compare(item2.primaryFlag, item.primaryFlag);
                if (flagCompare != 0) {
                    return flagCompare;
                }
                int flagCompare2 = Boolean.compare(item2.secondaryFlag, item.secondaryFlag);
                if (flagCompare2 != 0) {
                    return flagCompare2;
                }
                compare = BoxModifierFactory.compareLong(item.orderKey, item2.orderKey);
                if (compare != 0) {
                    return compare;
                }
                compare = Long.compareUnsigned(item2.firstStamp, item.firstStamp);
                if (compare != 0) {
                    return compare;
                }
                compare = Long.compareUnsigned(item2.secondStamp, item.secondStamp);
                return compare != 0 ? compare : ((String) item.item.lazyAvatarSeed.getValue()).compareTo((String) item2.item.lazyAvatarSeed.getValue());
            case 4:
                return ((Number) SortOrderFunction.INSTANCE.invoke(obj, obj2)).intValue();
            case 5:
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                // -1 sorts before every other value, two -1s are equal, and the rest sort
                // ascending by subtraction. Examples: (-1, 5) gives -1; (3, 5) gives -2.
                if (num3.intValue() == -1) {
                    return num4.intValue() == -1 ? 0 : -1;
                }
                return num4.intValue() != -1 ? num3.intValue() - num4.intValue() : 1;
            case 6:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Orders lists by the index of their first IndexedValue. Each list must be
                // non-empty, or get(0) throws IndexOutOfBoundsException.
                return Integer.compare(((IndexedValue) list.get(0)).getIndex(), ((IndexedValue) list2.get(0)).getIndex());
            case 7:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Feeds the chain three comparisons in turn: compareSupport of each group's
                // kind-10 maximum, then the two list sizes, then each group's kind-11 maximum
                // under kind-11 ordering. Collections.max throws NoSuchElementException on an
                // empty list.
                return dn1.f(FormatCandidate.compareSupport((FormatCandidate) Collections.max(list3, new MultiComparator((byte) 10)), (FormatCandidate) Collections.max(list4, new MultiComparator((byte) 10)))).compare(list3.size(), list4.size()).compare((FormatCandidate) Collections.max(list3, new MultiComparator((byte) 11)), (FormatCandidate) Collections.max(list4, new MultiComparator((byte) 11)), new MultiComparator((byte) 11)).result();
            case 8:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                // Compares each list's natural-order maximum; both lists must be non-empty.
                return ((ComparableCandidate) Collections.max(list5)).compareAgainst((ComparableCandidate) Collections.max(list6));
            case 9:
                List list7 = (List) obj;
                List list8 = (List) obj2;
                return ((OrderedCandidate) list7.get(0)).compareAgainst((OrderedCandidate) list8.get(0));
            case 10:
                return FormatCandidate.compareSupport((FormatCandidate) obj, (FormatCandidate) obj2);
            case 11:
                FormatCandidate candidate = (FormatCandidate) obj;
                FormatCandidate candidate2 = (FormatCandidate) obj2;
                boolean withinLimits = candidate.withinLimits;
                // Only the first candidate's flags pick the ordering. BASE_ORDER applies when it
                // is within limits and fully supported; otherwise the reversed order applies. The
                // chosen ordering is used for both rank comparisons below.
                Ordering ordering = (withinLimits && candidate.fullySupported) ? FormatOrderings.BASE_ORDER : FormatOrderings.BASE_ORDER.reverse();
                // Throws NullPointerException when the first candidate has no settings.
                candidate.settings.getClass();
                boolean preferred = candidate.isPreferred;
                boolean preferred2 = candidate2.isPreferred;
                ComparisonChain chain = ComparisonChain.ACTIVE.compareFalseFirst(preferred, preferred2).compare(candidate.secondaryRank, candidate2.secondaryRank, ordering);
                // Scores are compared only when the first candidate has scoring both enabled and
                // available.
                if (candidate.scoreEnabled && candidate.scoreAvailable) {
                    chain = chain.compareInts(candidate.score, candidate2.score);
                }
                // After the optional score come the isMatching flags and then primaryRank under
                // the same ordering chosen above.
                return chain.compareBooleans(candidate.isMatching, candidate2.isMatching).compareWith(candidate.primaryRank, candidate2.primaryRank, ordering).getResult();
            case 12:
                SortKeyEntry sortKeyEntry = (SortKeyEntry) obj;
                SortKeyEntry sortKeyEntry2 = (SortKeyEntry) obj2;
                // Ascending by the natural order of the keys.
                return sortKeyEntry.key.compareTo(sortKeyEntry2.key);
            case 13:
                KeyedItem keyedItem = (KeyedItem) obj;
                KeyedItem keyedItem2 = (KeyedItem) obj2;
                return ((Comparable) keyedItem.key).compareTo(keyedItem2.key);
            case 15:
                // Ascending by start offset, computed by subtraction.
                return ((TextMeasurement) obj).startOffset - ((TextMeasurement) obj2).startOffset;
            case 16:
                // Float.compare gives NaN and -0.0 a fixed place: -0.0 sorts before 0.0, and NaN
                // sorts after every other value.
                return Float.compare(((TextMeasurement) obj).ratio, ((TextMeasurement) obj2).ratio);
            case 17:
                RankedRecord record = (RankedRecord) obj;
                RankedRecord record2 = (RankedRecord) obj2;
                // Sorts by secondaryScore descending, then by label and detail ascending.
                compare2 = Integer.compare(record2.secondaryScore, record.secondaryScore);
                if (compare2 != 0) {
                    return compare2;
                }
                compare2 = record.label.compareTo(record2.label);
                return compare2 != 0 ? compare2 : record.detail.compareTo(record2.detail);
            case 18:
                RankedRecord record3 = (RankedRecord) obj;
                RankedRecord record4 = (RankedRecord) obj2;
                // Unlike kind 17, this sorts by primaryScore and then by label and detail, all in
                // descending order.
                compare2 = Integer.compare(record4.primaryScore, record3.primaryScore);
                if (compare2 != 0) {
                    return compare2;
                }
                compare2 = record4.label.compareTo(record3.label);
                return compare2 != 0 ? compare2 : record4.detail.compareTo(record3.detail);
            case 19:
                CodecEntry codecEntry = (CodecEntry) obj;
                CodecEntry codecEntry2 = (CodecEntry) obj2;
                Class cls = codecEntry.info.implClass;
                // Ranks are Preview or StreamSharing 0, any other class 1,
                // MediaCodec 2, sorted ascending. For example, priority against MediaCodec gives 0
                // - 2 = -2.
                int i = cls == MediaCodec.class ? 2 : (cls == Preview.class || cls == StreamSharing.class) ? 0 : 1;
                Class cls2 = codecEntry2.info.implClass;
                return i - (cls2 == MediaCodec.class ? 2 : (cls2 == Preview.class || cls2 == StreamSharing.class) ? 0 : 1);
            case 20:
                // Kinds 20–22 delegate to their timeline comparator functions and unbox the
                // returned Number.
                return ((Number) TimelineMessageComparator3.instance.invoke(obj, obj2)).intValue();
            case 21:
                return ((Number) TimelineMessageComparator.INSTANCE.invoke(obj, obj2)).intValue();
            case 22:
                return ((Number) TimelineMessageComparator2.INSTANCE.invoke(obj, obj2)).intValue();
            case 23:
                WrappedEntry wrappedEntry = (WrappedEntry) obj;
                // Ascending by the wrapped entry's order.
                return Integer.compare(wrappedEntry.entry.order, ((WrappedEntry) obj2).entry.order);
            default:
                // Ascending by timestamp.
                return Long.compare(((TimedEntry) obj).timestamp, ((TimedEntry) obj2).timestamp);
        }
    }
}
