/*
 * Static helpers that collect entry values all-or-nothing, compare two tick values, read the
 * current thread's id, and check a key against three flags and an exclusion set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.time.TimeSource;

public abstract class ValueHelpers {
    /** The onboarding's loading indicator's content (OnboardingViews.showLoadingIndicator): OnboardingLoadingBar. */
    public static final Function2 DEFAULT = OnboardingLoadingBarKt.OnboardingLoadingBar;

    /**
     * Returns an empty list if any entry has an error or no value. Otherwise it returns a new list
     * of every value in order, and an empty input gives a new empty list.
     */
    public static final List toValueList(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ValueEntry valueEntry = (ValueEntry) arrayList.get(i);
                if (valueEntry.error != null || valueEntry.value == null) {
                    return EmptyList.INSTANCE;
                }
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.capacityFor(arrayList, 10));
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ValueItem valueItem = ((ValueEntry) arrayList.get(i2)).value;
            if (valueItem == null) {
                Logger2.log("Required value was null.");
                return null;
            }
            arrayList2.add(valueItem);
        }
        return arrayList2;
    }

    /**
     * Only tickValue2 is null-checked up front. A non-negative difference with its low bit set,
     * such as 7, returns 1 directly. Any other difference, such as 8 or -3, is compared with 0 by
     * compareLong.
     */
    public static int compareTicks(TickValue tickValue, TickValue tickValue2) {
        tickValue2.getClass();
        int i = TickDefaults.DEFAULT;
        long jDifference = TickMath.difference(tickValue.value, tickValue2.value);
        TimeSource.Monotonic groupEventHelper = TimeSource.Monotonic.INSTANCE;
        if (jDifference >= 0) {
            int i2 = (int) jDifference;
            if ((i2 & 1) != 0) {
                return jDifference < 0 ? -(i2 & 1) : i2 & 1;
            }
        }
        return BoxModifierFactory.compareLong(jDifference, 0L);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final boolean isValidKey(String str, boolean z, boolean z2, boolean z3, Set set) {
        str.getClass();
        set.getClass();
        // True only for a non-blank key with z and z2 true, z3 false, and the key absent from set.
        // A null key or set throws at getClass.
        return (StringUtils.isBlank(str) || !z || !z2 || z3 || set.contains(str)) ? false : true;
    }
}
