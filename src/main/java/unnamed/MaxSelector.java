/*
 * Finds the largest float among a list of entries and returns it boxed; kind 0 ranks each entry by
 * its current value, and any other kind ranks by its target. The nested PrefsStore holds the list
 * and each Entry wraps a State. b walks the list once from index 0, so an empty list gives 0.0.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxSelector implements yx3 {
    /**
     * Selects the ranking field in b: 0 reads State.value(), and every other value reads
     * State.target.
     */
    public final byte kind;
    public final PrefsStore source;

    public MaxSelector(PrefsStore source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b() {
        byte b = this.kind;
        PrefsStore favorite = this.source;
        switch (b) {
            case 0:
                ArrayList entries = (ArrayList) favorite.entries;
                float f = 0.0f;
                // An empty list returns 0.0 before entries.get(0) could throw.
                if (entries.isEmpty()) {
                    return Float.valueOf(f);
                }
                Object obj = entries.get(0);
                float f2 = ((Entry) obj).state.value();
                int lastIndex = entries.size() - 1;
                // The scan starts at index 1 because index 0 seeds the running maximum; a
                // one-element list skips the loop and returns that element's value.
                if (1 <= lastIndex) {
                    int i = 1;
                    while (true) {
                        Object obj2 = entries.get(i);
                        float f3 = ((Entry) obj2).state.value();
                        // Float.compare replaces the leader only on a strictly larger value, so
                        // ties keep the earliest entry: values 2, 5, 5 return the 5 at index 1. A
                        // NaN counts as larger than any number and wins.
                        if (Float.compare(f2, f3) < 0) {
                            obj = obj2;
                            f2 = f3;
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                Entry entry = (Entry) obj;
                if (entry != null) {
                    f = entry.state.value();
                }
                return Float.valueOf(f);
            default:
                ArrayList entries2 = (ArrayList) favorite.entries;
                float f4 = 0.0f;
                if (entries2.isEmpty()) {
                    return Float.valueOf(f4);
                }
                Object obj3 = entries2.get(0);
                // In this branch every entry's target must be non-null, since floatValue unboxes
                // it and a null throws.
                float f5 = ((Entry) obj3).state.target.floatValue();
                int lastIndex2 = entries2.size() - 1;
                if (1 <= lastIndex2) {
                    int i2 = 1;
                    while (true) {
                        Object obj4 = entries2.get(i2);
                        float f6 = ((Entry) obj4).state.target.floatValue();
                        if (Float.compare(f5, f6) < 0) {
                            obj3 = obj4;
                            f5 = f6;
                        }
                        if (i2 == lastIndex2) {
                            break;
                        }
                        i2++;
                    }
                }
                Entry entry2 = (Entry) obj3;
                if (entry2 != null) {
                    f4 = entry2.state.target.floatValue();
                }
                return Float.valueOf(f4);
        }
    }

    /**
     * The list that a MaxSelector ranks: its entries, each an {@link Entry}. (The first commit names it
     * PrefsStore; the app's encrypted store of that name is another class.)
     */
    public static final class PrefsStore {
        /**
         * b reads entries in list order and casts every element to Entry.
         */
        public final ArrayList<Entry> entries = new ArrayList<>();
    }

    /** One ranked entry: its animated state. (Not the work database's preference row unnamed.Entry.) */
    public static final class Entry {
        public final State state;

        public Entry(State state) {
            this.state = state;
        }
    }

    /** An entry's animated float: its current value and the target it moves to. */
    public static final class State {
        public float current;
        public Float target;

        public State(float current, Float target) {
            this.current = current;
            this.target = target;
        }

        public float value() {
            return current;
        }
    }
}
