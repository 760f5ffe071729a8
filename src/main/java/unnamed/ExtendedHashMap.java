/*
 * HashMap subclass that declares no members of its own, so it behaves as a plain HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class ExtendedHashMap extends HashMap {
}
