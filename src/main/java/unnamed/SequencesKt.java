/*
 * Static helpers for lazy element sequences. Most of them only wrap the source in a new sequence
 * object and iterate nothing. The terminal ones walk the iterator immediately and build a value, a
 * string, a list or a set. The count helpers return early for a zero count and for sources that
 * are PrefixLimitSequence, and they pass a negative count to ArgumentErrors.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptySet;

public abstract class SequencesKt extends SequenceBase {
    public static PermaD constrainOnce(ElementSequence sequence) {
        SequenceLambda selector = new SequenceLambda((byte) 24);
        return new PermaD(sequence, selector, (byte) 0);
    }

    /**
     * Count 0 returns the same sequence, a PrefixLimitSequence trims itself, and any other source
     * is wrapped together with the count.
     */
    public static ElementSequence drop(SourceSequence sequence, int count) {
        if (count >= 0) {
            if (count == 0) {
                return sequence;
            }
            if ((Object) sequence instanceof PrefixLimitSequence) {
                return ((PrefixLimitSequence) (Object) sequence).trim(count);
            }
            return new BytesOutputStream(sequence, count);
        }
        ArgumentErrors.throwIllegalArgumentObject(StringFormatter.wrapInt(count, "Requested element count ", " is less than zero."));
        return null;
    }

    public static LEDecoder2 filter(ElementSequence sequence, Function1 function1) {
        function1.getClass();
        // mapNotNull builds the same wrapper type, passing false and its own predicate over a
        // ChunkedFlow.
        return new LEDecoder2(sequence, true, function1);
    }

    public static Object firstOrNull(ElementSequence sequence) {
        Iterator iterator = sequence.iterator();
        // Reads at most one element; an empty sequence gives null, which cannot be told apart from
        // a null first element.
        if (!iterator.hasNext()) {
            return null;
        }
        return iterator.next();
    }

    public static ElementSequence generateSequence(Function1 function1, Object obj) {
        // A null seed yields the shared empty sequence without ever calling function1.
        if (obj == null) {
            return EmptyElementSequence.INSTANCE;
        }
        return new PermaD(new ConstantSupplier(obj, (byte) 0), function1, (byte) 1);
    }

    public static String joinToString$default(ElementSequence sequence, String separator, Function1 transform, int flags) {
        // bit 0x20 means no transform was passed
        if ((flags & 0x20) != 0) {
            transform = null;
        }
        sequence.getClass();
        StringBuilder buffer = new StringBuilder();
        buffer.append((CharSequence) "");
        int index = 0;
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            index++;
            // The separator goes before every element except the first, and the prefix and postfix
            // are empty: three elements give e1, sep, e2, sep, e3, and an empty sequence gives an
            // empty string.
            if (index > 1) {
                buffer.append((CharSequence) separator);
            }
            StringAppends.appendElement(buffer, element, transform);
        }
        buffer.append((CharSequence) "");
        return buffer.toString();
    }

    public static ChunkedFlow map(ElementSequence sequence, Function1 function1) {
        sequence.getClass();
        return new ChunkedFlow(sequence, function1);
    }

    public static LEDecoder2 mapNotNull(ElementSequence sequence, Function1 function1) {
        ChunkedFlow chunked = new ChunkedFlow(sequence, function1);
        SequenceLambda predicate = new SequenceLambda((byte) 23);
        return new LEDecoder2(chunked, false, predicate);
    }

    public static ElementSequence take(ElementSequence sequence, int count) {
        if (count >= 0) {
            // Count 0 returns the shared empty sequence without touching the source, a
            // PrefixLimitSequence limits itself, and any other source is wrapped in a
            // TakeLimitFlow with the count.
            if (count == 0) {
                return EmptyElementSequence.INSTANCE;
            }
            if (sequence instanceof PrefixLimitSequence) {
                return ((PrefixLimitSequence) sequence).limit(count);
            }
            return new TakeLimitFlow(sequence, count);
        }
        ArgumentErrors.throwIllegalArgumentObject(StringFormatter.wrapInt(count, "Requested element count ", " is less than zero."));
        return null;
    }

    public static List toList(ElementSequence sequence) {
        sequence.getClass();
        Iterator iterator = sequence.iterator();
        // The concrete list type depends on the size: a shared empty list, a single-element list,
        // or an ArrayList only for two or more elements.
        if (!iterator.hasNext()) {
            return EmptyItemList.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return ArithmeticGuard.listOfOne(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }

    public static Set toSet(ElementSequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptySets.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return ChatAppUtils.singletonSet(next);
        }
        // LinkedHashSet keeps the first-seen order and drops later duplicates: a, b, a gives a, b.
        Set<Object> set = new LinkedHashSet();
        set.add(next);
        while (iterator.hasNext()) {
            set.add(iterator.next());
        }
        return set;
    }

    public static ZippedFlow zip(ElementSequence sequence, ElementSequence other) {
        ElementSequence combined = SpanWrapper.listbuilder(new ElementSequence[]{sequence, other});
        FlattenLambda iteratorOf = new FlattenLambda((byte) 10);
        // If the combined sequence is a ChunkedFlow, its source and transformer are reused
        // directly instead of wrapping it again.
        if (combined instanceof ChunkedFlow) {
            ChunkedFlow chunked = (ChunkedFlow) combined;
            return new ZippedFlow(chunked.sequence, chunked.transformer, iteratorOf);
        }
        return new ZippedFlow(combined, new FlattenLambda((byte) 11), iteratorOf);
    }
}
