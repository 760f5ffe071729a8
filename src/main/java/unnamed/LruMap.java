/*
 * A LinkedHashMap whose kind byte fixes two things: the types its lookups accept and how many
 * entries it keeps. Kind 0 maps String to Unit, kind 3 maps CacheKey to MatcherValue, and kind 4
 * maps CacheKey to List. For those kinds, a key or value of the wrong type gets false, null or the
 * default without reaching the map. Kind 1 keeps at most 4 entries, kind 2 at most 32, and all
 * other kinds at most 512. getMatcher reuses one Matcher per Pattern. Nothing is synchronized, and
 * in access order even get changes the entry order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;

public final class LruMap extends LinkedHashMap {
  public final byte kind;

  /**
   * Access order true makes each get move its entry to the newest end, so eviction drops the least
   * recently used entry.
   */
  public LruMap(final ExtractorHolder extractor) {
    super(16, 0.75F, true);
    this.kind = (byte) (0);
  }

  /**
   * If accessOrder is false, eviction drops the entry that was inserted earliest rather than the
   * one used least recently.
   */
  public LruMap(final int capacity, final float loadFactor, final boolean accessOrder, final byte kind) {
    super(capacity, loadFactor, accessOrder);
    this.kind = (byte) (kind);
  }

  public static final int DEFAULT_KIND = 0;

  /*
   * Returns the cached matcher for the pattern reset to the given input, or
   * creates a new matcher and caches it.
   */
  public Matcher getMatcher(final Pattern pattern, final String item) {
    Matcher matcher = (Matcher) this.get(pattern);
    if (matcher == null) {
      matcher = pattern.matcher(item);
      put(pattern, matcher);
    } else {
      // reset rebinds the cached matcher to the new input and clears its earlier match state.
      // Callers share that one object, so a second call for the same pattern overwrites the first
      // caller's match state.
      matcher.reset(item);
    }
    return matcher;
  }

  /**
   * Kinds 1 and 2, and any kind other than 0, 3 and 4, skip the type check and ask the map
   * directly.
   */
  @Override
  public boolean containsKey(final Object key) {
    switch (kind) {
      case 0: {
        if (key instanceof String) {
          return super.containsKey((String) key);
        } else {
          return false;
        }
      }
      case 3: {
        if (key instanceof CacheKey) {
          return super.containsKey((CacheKey) key);
        } else {
          return false;
        }
      }
      case 4: {
        if (key instanceof CacheKey) {
          return super.containsKey((CacheKey) key);
        } else {
          return false;
        }
      }
      default: {
        return super.containsKey(key);
      }
    }
  }

  @Override
  public boolean containsValue(final Object value) {
    switch (kind) {
      case 0: {
        if (value instanceof Unit) {
          return super.containsValue((Unit) value);
        } else {
          return false;
        }
      }
      case 3: {
        if (value instanceof MatcherValue) {
          return super.containsValue((MatcherValue) value);
        } else {
          return false;
        }
      }
      case 4: {
        if (value instanceof List) {
          return super.containsValue((List) value);
        } else {
          return false;
        }
      }
      default: {
        return super.containsValue(value);
      }
    }
  }

  /**
   * A key of the wrong type returns null, just as an absent key does, so callers cannot tell the
   * two cases apart.
   */
  @Override
  public Object get(final Object key) {
    switch (kind) {
      case 0: {
        if (key instanceof String) {
          return (Unit) super.get((String) key);
        } else {
          return null;
        }
      }
      case 3: {
        if (key instanceof CacheKey) {
          return (MatcherValue) super.get((CacheKey) key);
        } else {
          return null;
        }
      }
      case 4: {
        if (key instanceof CacheKey) {
          return (List) super.get((CacheKey) key);
        } else {
          return null;
        }
      }
      default: {
        return super.get(key);
      }
    }
  }

  /**
   * For kind 0 the lookup still runs, which refreshes recency in access order. A String key then
   * always yields tp9.a, present or not, so the default is returned only for keys that are not
   * Strings.
   */
  @Override
  public Object getOrDefault(final Object key, final Object defaultValue) {
    switch (kind) {
      case 0: {
        if (key instanceof String) {
          super.getOrDefault((String) key, (Unit) defaultValue);
          return tp9.a;
        } else {
          return defaultValue;
        }
      }
      case 3: {
        if (key instanceof CacheKey) {
          return (MatcherValue) super.getOrDefault((CacheKey) key, (MatcherValue) defaultValue);
        } else {
          return defaultValue;
        }
      }
      case 4: {
        if (key instanceof CacheKey) {
          return (List) super.getOrDefault((CacheKey) key, (List) defaultValue);
        } else {
          return defaultValue;
        }
      }
      default: {
        return super.getOrDefault(key, defaultValue);
      }
    }
  }

  /**
   * Both the key and the value must have the kind's types, otherwise this returns false and the
   * map is untouched.
   */
  @Override
  public boolean remove(final Object key, final Object value) {
    switch (kind) {
      case 0: {
        if (key instanceof String && value instanceof Unit) {
          return super.remove((String) key, (Unit) value);
        } else {
          return false;
        }
      }
      case 3: {
        if (key instanceof CacheKey && value instanceof MatcherValue) {
          return super.remove((CacheKey) key, (MatcherValue) value);
        } else {
          return false;
        }
      }
      case 4: {
        if (key instanceof CacheKey && value instanceof List) {
          return super.remove((CacheKey) key, (List) value);
        } else {
          return false;
        }
      }
      default: {
        return super.remove(key, value);
      }
    }
  }

  @Override
  public Object remove(final Object key) {
    switch (kind) {
      case 0: {
        if (key instanceof String) {
          return (Unit) super.remove((String) key);
        } else {
          return null;
        }
      }
      case 3: {
        if (key instanceof CacheKey) {
          return (MatcherValue) super.remove((CacheKey) key);
        } else {
          return null;
        }
      }
      case 4: {
        if (key instanceof CacheKey) {
          return (List) super.remove((CacheKey) key);
        } else {
          return null;
        }
      }
      default: {
        return super.remove(key);
      }
    }
  }

  /**
   * LinkedHashMap calls this after each insert, and returning true removes the eldest entry.
   * Example: a kind 1 map holding 4 entries takes a fifth, size becomes 5, and 5 > 4, so the
   * eldest is removed and 4 entries remain.
   */
  @Override
  public final boolean removeEldestEntry(final Map.Entry eldest) {
    switch (kind) {
      case 0: {
        return super.size() > 512;
      }
      case 1: {
        return size() > 4;
      }
      case 2: {
        return size() > 32;
      }
      case 3: {
        return super.size() > 512;
      }
      default: {
        // Kind 4 and every unlisted kind share the 512 cap.
        return super.size() > 512;
      }
    }
  }
}
