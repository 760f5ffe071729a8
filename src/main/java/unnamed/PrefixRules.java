package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;

/**
 * States kept by key, each made by its default the first time its key is asked for (Wrapper2.rules, the collapse
 * settings' flags: GroupActionFunction 1 sets one, made from the value it sets).
 */
public final class PrefixRules {
    private final ConcurrentHashMap states = new ConcurrentHashMap();

    public Object getOrCompute(Object key, Function0 compute) {
        return states.computeIfAbsent(key, k -> compute.invoke());
    }
}
