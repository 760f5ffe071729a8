package unnamed;

import java.util.LinkedHashMap;

/** A StageRegistry's observers by observer, in the order they were added (MultiStepFunction 28 checks one is still there). */
public final class EntryMap extends LinkedHashMap {
}
