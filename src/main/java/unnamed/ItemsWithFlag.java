/*
 * Pairs a list of items with a boolean enabled flag; both are fixed at construction.
 */
package unnamed;

import java.util.List;

public class ItemsWithFlag {
  public final List items;

  public final boolean enabled;

  public ItemsWithFlag(final List items, final boolean enabled) {
    this.items = items;
    this.enabled = enabled;
  }
}
