/*
 * Holds one static, insertion-ordered LinkedHashMap that all of its users share.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class LinkedRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap();
}
