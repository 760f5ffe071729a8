/*
 * Untyped fields are cast differently by each method. CompositionContents$default reads them as
 * layout direction, density, font key, text style and a MutableState. removeId reads them as two
 * maps keyed by Long, two sets and a Long. An instance used by one method would throw
 * ClassCastException in the other.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;

public final class ValueCache {
  public Object lastValue;
  public long revision;
  public Serializable byIdMap;
  public Object byTagMap;
  public Object pinnedIds;
  public Object removedIds;
  public Object current;

  public static void CompositionContents$default(ValueCache cache, LayoutDirection value, Density updater, TextStyle update, int mask) {
    // Mask bits 1, 2 and 8 replace an argument with its cached value. For example, a mask of 1
    // makes value equal the cached direction, so that comparison passes. No bit is checked for the
    // font, which is always taken from the cache.
    if ((mask & 1) != 0) {
      value = (LayoutDirection)cache.byIdMap;
    }
    if ((mask & 2) != 0) {
      updater = (Density)cache.byTagMap;
    }
    FontKey font = (FontKey)cache.pinnedIds;
    if ((mask & 8) != 0) {
      update = (TextStyle)cache.removedIds;
    }
    Object previousValue = cache.lastValue;
    LayoutDirection oldLayout = (LayoutDirection) cache.byIdMap;
    MutableState currentState = (MutableState) cache.current;
    // Layout direction is compared by identity, while the other inputs use null-safe equality.
    if (value == oldLayout) {
      Density oldDensity = (Density) cache.byTagMap;
      if (UiUtils.equalsNullSafe(updater, oldDensity)) {
        FontKey oldFontKey = (FontKey) cache.pinnedIds;
        if (UiUtils.equalsNullSafe(font, oldFontKey)) {
          TextStyle oldTextStyle = (TextStyle) cache.removedIds;
          if (UiUtils.equalsNullSafe(update, oldTextStyle)) {
            if (!UiUtils.equalsNullSafe(previousValue, cache.lastValue)) {
              cache.lastValue = previousValue;
              currentState.setValue(Boolean.TRUE);
              return;
            }
            return;
          }
        }
      }
    }
    // If any input differs, all four inputs are recorded and the state is set to TRUE.
    cache.byIdMap = value;
    cache.byTagMap = updater;
    cache.pinnedIds = font;
    cache.removedIds = update;
    currentState.setValue(Boolean.TRUE);
  }

  /**
   * The parameter shadows the revision field, which this method leaves unchanged.
   */
  public void removeId(long revision) {
    LinkedHashMap byId = (LinkedHashMap)this.byIdMap;
    Long key = Long.valueOf(revision);
    byId.remove(key);
    ((LinkedHashMap)this.byTagMap).remove(key);
    ((LinkedHashSet)this.pinnedIds).remove(revision);
    ((LinkedHashSet)this.removedIds).remove(revision);
    // The null check comes before unboxing, so an unset current is simply left as null.
    if (((Long)this.current) != null && ((Long)this.current).longValue() == revision) {
      this.current = null;
    }
  }
}
