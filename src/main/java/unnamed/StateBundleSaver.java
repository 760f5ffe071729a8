/*
 * Turns a StateHolder into a Bundle. First it puts each counter state's current value, and each
 * nested saver's bundle from its own toBundle, into the holder under their keys. Then it converts
 * the holder's values map into EnumPair entries for bundleOf.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateBundleSaver implements BundleSource {
    public final StateHolder state;

    public StateBundleSaver(StateHolder stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final Bundle toBundle() {
        StateHolder stateHolder = this.state;
        Iterator it = CapacityUtils.snapshot((LinkedHashMap) stateHolder.counterStates).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            stateHolder.put(key, ((CounterState) entry.getValue()).getValue());
        }
        Iterator it2 = CapacityUtils.snapshot((LinkedHashMap) stateHolder.nestedSavers).entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            String key2 = (String) entry2.getKey();
            stateHolder.put(key2, ((BundleSource) entry2.getValue()).toBundle());
        }
        LinkedHashMap linkedHashMap = (LinkedHashMap) stateHolder.values;
        // An empty values map gives an empty bundle without building the list.
        if (linkedHashMap.isEmpty()) {
            return Arrangement2.bundleOf(new EnumPair[0]);
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        Iterator it3 = linkedHashMap.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry entry3 = (Map.Entry) it3.next();
            arrayList.add(new EnumPair(entry3.getKey(), entry3.getValue()));
        }
        // The entries go to bundleOf as an array in the map's iteration order, which for a
        // LinkedHashMap is insertion order.
        Object[] array = arrayList.toArray(new EnumPair[0]);
        return Arrangement2.bundleOf((EnumPair[]) Arrays.copyOf(array, array.length));
    }
}
