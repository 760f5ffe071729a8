/*
 * Builds a serializable MapViewBase over a newly made an1 map and raises an error if that map is
 * not empty.
 */
package unnamed;

import java.io.Serializable;

public final class EmptySerializableSet extends MapViewBase
    implements Serializable {
  public final transient an1 map;

  public EmptySerializableSet() {
    super(0);
    an1 map = new an1((byte) 1);
    // The backing map must start out empty.
    if (!map.isEmpty()) {
      StateErrors.raise();
      throw null;
    }
    this.map = map;
  }
}
