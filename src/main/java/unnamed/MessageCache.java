package unnamed;

import dev.ipf.marmotkit.MarkdownBlockFfi;
import dev.ipf.marmotkit.MarkdownInlineFfi;
import dev.ipf.marmotkit.MarkdownListItemFfi;
import dev.ipf.marmotkit.MarkdownTableCellFfi;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.Regex;

public class MessageCache implements Map {
  public static final LruMap primaryCache = new LruMap(513, 0.75F, true, (byte) 3);
  public static final LruMap secondaryCache = new LruMap(513, 0.75F, true, (byte) 4);
  /**
   * Matches the listed image extensions only at the end of the string.
   */
  public static final Regex imageExtensionPattern =
      new Regex("\\.(jpe?g|png|gif|webp|bmp|heic|heif|avif)$");

  /** The caches, the link walk and the media path test under the names TimelinePartitioner calls. */
  public static final CacheMap recentKeys = new CacheMap(primaryCache);
  public static final CacheMap linkCache = new CacheMap(secondaryCache);
  public static final MediaPathChecker pathChecker = new MediaPathChecker(imageExtensionPattern);

  /** The bounds, in root coordinates, that MultiCaseFunction2 7 tests a tap against. */
  public androidx.compose.ui.geometry.Rect c0;

  /** A message's laid-out links: each URL with its bounds in the window, where a press finds them (MessageSearchAction). */
  public final Map links = new java.util.LinkedHashMap();
  /** The same links, under the name a message's tap handler asks whether a press fell on one (MessageRecordHandler). */
  public final Map renderedText = links;

  /**
   * An instance is a conversation's keyed state (the selection, the pending requests, the pane
   * offsets by orientation, ...): a map whose reads and writes go through a snapshot state map, so
   * the screens that read it recompose when it changes.
   */
  private final SnapshotStateMap map = new SnapshotStateMap();

  /**
   * The values and the keys, live views of the map (MapView2 over the snapshot map: removals write
   * through), under the names their readers take: a conversation's loader and its read-aloud
   * follower walk the values as entries, a tracker's group removal walks the keys.
   */
  public final MapView2 entries = new MapView2(map, (byte) 2);
  public final MapView2 keys = new MapView2(map, (byte) 1);

  /**
   * The commit of a rebuilt map to a snapshot map's writable record, as MapView2's retain and
   * remove loops make it (the runtime's own attemptUpdate, private to SnapshotStateMap): the record
   * takes the new map only if no write has landed since its modification count was read, and the
   * count then moves on. Every write of a map record runs under the global snapshot lock, which the
   * callers hold, so the check and the write are one step.
   */
  public static boolean compareAndSet(
      SnapshotStateMap.StateMapStateRecord record, int modification, PersistentMap newMap) {
    if (record.getModification$runtime() != modification) return false;
    record.setMap$runtime(newMap);
    record.setModification$runtime(modification + 1);
    return true;
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public boolean containsKey(Object key) {
    return map.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return map.containsValue(value);
  }

  @Override
  public Object get(Object key) {
    return map.get(key);
  }

  @Override
  public Object put(Object key, Object value) {
    return map.put(key, value);
  }

  @Override
  public Object remove(Object key) {
    return map.remove(key);
  }

  @Override
  public void putAll(Map other) {
    map.putAll(other);
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public Set keySet() {
    return map.keySet();
  }

  @Override
  public Collection values() {
    return map.values();
  }

  @Override
  public Set entrySet() {
    return map.entrySet();
  }

  @Override
  public String toString() {
    return map.toString();
  }

  public static void collectUrls(MarkdownBlockFfi block, ArrayList urls, int depth) {
    collectBlockLinks(block, urls, depth);
  }

  /**
   * Clears both caches.
   */
  public static void clearCaches() {
    // Each map is cleared under its own monitor, one after the other, so the two are never cleared
    // together atomically.
    LruMap lruInstance = MessageCache.primaryCache;
    synchronized (lruInstance) {
      lruInstance.clear();
    }
    LruMap lruInstance2 = secondaryCache;
    synchronized (lruInstance2) {
      lruInstance2.clear();
    }
  }

  /**
   * Walks a block tree and appends link targets in document order. Block nesting stops at depth
   * 24, and each child list passes through limitItems first. Inline runs restart their own depth
   * count at 0.
   */
  public static void collectBlockLinks(
      MarkdownBlockFfi tableCellFfi, ArrayList links, int i2) {
    // The depth cap bounds recursion on deeply nested quotes and lists; deeper blocks are skipped
    // without notice.
    if (i2 >= 24) return;
    if (tableCellFfi instanceof MarkdownBlockFfi.Paragraph) {
      Iterator it =
          ChatMessageUtils.limitItems(
                  ((MarkdownBlockFfi.Paragraph) tableCellFfi).getInlines())
              .iterator();
      while (it.hasNext()) collectInlineLinks((MarkdownInlineFfi) it.next(), links, 0);
    } else if (tableCellFfi instanceof MarkdownBlockFfi.Heading) {
      Iterator it2 =
          ChatMessageUtils.limitItems(
                  ((MarkdownBlockFfi.Heading) tableCellFfi).getInlines())
              .iterator();
      while (it2.hasNext()) collectInlineLinks((MarkdownInlineFfi) it2.next(), links, 0);
    } else if (tableCellFfi instanceof MarkdownBlockFfi.BlockQuote) {
      Iterator it3 =
          ChatMessageUtils.limitItems(
                  ((MarkdownBlockFfi.BlockQuote) tableCellFfi).getBlocks())
              .iterator();
      while (it3.hasNext()) collectBlockLinks((MarkdownBlockFfi) it3.next(), links, i2 + 1);
    } else if (tableCellFfi instanceof MarkdownBlockFfi.ListBlock) {
      Iterator it4 =
          ChatMessageUtils.limitItems(
                  ((MarkdownBlockFfi.ListBlock) tableCellFfi).getItems())
              .iterator();
      while (it4.hasNext()) {
        Iterator it5 =
            ChatMessageUtils.limitItems(((MarkdownListItemFfi) it4.next()).getBlocks())
                .iterator();
        while (it5.hasNext()) collectBlockLinks((MarkdownBlockFfi) it5.next(), links, i2 + 1);
      }
    } else if (tableCellFfi instanceof MarkdownBlockFfi.Table) {
      // Header cells are scanned before body rows, so header links come first.
      Iterator it6 =
          ChatMessageUtils.limitItems(
                  ((MarkdownBlockFfi.Table) tableCellFfi).getHeader())
              .iterator();
      while (it6.hasNext()) {
        Iterator it7 =
            ChatMessageUtils.limitItems(
                    ((MarkdownTableCellFfi) it6.next()).getInlines())
                .iterator();
        while (it7.hasNext()) collectInlineLinks((MarkdownInlineFfi) it7.next(), links, 0);
      }
      Iterator it8 =
          ChatMessageUtils.limitItems(
                  ((MarkdownBlockFfi.Table) tableCellFfi).getRows())
              .iterator();
      while (it8.hasNext()) {
        Iterator it9 =
            ChatMessageUtils.limitItems((List) it8.next()).iterator();
        while (it9.hasNext()) {
          Iterator it10 =
              ChatMessageUtils.limitItems(((MarkdownTableCellFfi) it9.next()).getInlines())
                  .iterator();
          while (it10.hasNext()) collectInlineLinks((MarkdownInlineFfi) it10.next(), links, 0);
        }
      }
    }
  }

  /**
   * Collects link targets from one inline node and its children, stopping at depth 64.
   */
  public static void collectInlineLinks(
      MarkdownInlineFfi linkFfi, ArrayList links, int i2) {
    if (i2 >= 64) return;
    if (linkFfi instanceof MarkdownInlineFfi.Link) {
      String string =
          ws8.T0(((MarkdownInlineFfi.Link) linkFfi).getDest())
              .toString();
      if (dt8.a0(string, "http://", true)
          || dt8.a0(string, "https://", true)) {
        links.add(string);
      }
      Iterator it =
          ChatMessageUtils.limitItems(
                  ((MarkdownInlineFfi.Link) linkFfi).getChildren())
              .iterator();
      while (it.hasNext()) collectInlineLinks((MarkdownInlineFfi) it.next(), links, i2 + 1);
      return;
    }
    // Autolinks are treated as leaves: only their URL is checked.
    if (linkFfi instanceof MarkdownInlineFfi.Autolink) {
      String string2 =
          ws8.T0(((MarkdownInlineFfi.Autolink) linkFfi).getUrl())
              .toString();
      if (dt8.a0(string2, "http://", true)
          || dt8.a0(string2, "https://", true)) {
        links.add(string2);
        return;
      }
      return;
    }
    // Any inline kind not handled below adds nothing.
    if (linkFfi instanceof MarkdownInlineFfi.Emph) {
      Iterator it2 =
          ChatMessageUtils.limitItems(
                  ((MarkdownInlineFfi.Emph) linkFfi).getChildren())
              .iterator();
      while (it2.hasNext()) collectInlineLinks((MarkdownInlineFfi) it2.next(), links, i2 + 1);
    } else if (linkFfi instanceof MarkdownInlineFfi.Strong) {
      Iterator it3 =
          ChatMessageUtils.limitItems(
                  ((MarkdownInlineFfi.Strong) linkFfi).getChildren())
              .iterator();
      while (it3.hasNext()) collectInlineLinks((MarkdownInlineFfi) it3.next(), links, i2 + 1);
    } else if (linkFfi instanceof MarkdownInlineFfi.Strikethrough) {
      Iterator it4 =
          ChatMessageUtils.limitItems(
                  ((MarkdownInlineFfi.Strikethrough) linkFfi).getChildren())
              .iterator();
      while (it4.hasNext()) collectInlineLinks((MarkdownInlineFfi) it4.next(), links, i2 + 1);
    }
  }
}
