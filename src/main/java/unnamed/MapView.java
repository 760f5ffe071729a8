package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Entry-set view whose behaviour depends on the kind of backing map
public class MapView extends AbstractSet {
  public final byte kind;
  public final Map backing;

  public MapView(Map backing, byte kind) {
    super();
    this.kind = kind;
    this.backing = backing;
  }

  @Override
  public boolean add(Object element) {
    switch (kind) {
      case 1: {
        Map.Entry entry = (Map.Entry) element;
        if (!contains(entry)) {
          ((SortedArrayMap) backing).put((Comparable) entry.getKey(), entry.getValue());
          return true;
        }
        return false;
      }

      case 2: {
        Map.Entry entry = (Map.Entry) element;
        if (!contains(entry)) {
          ((FieldSetMap) backing).put((Comparable) entry.getKey(), entry.getValue());
          return true;
        }
        return false;
      }

      default: {
        return super.add(element);
      }
    }
  }

  @Override
  public void clear() {
    switch (kind) {
      case 1: {
        ((SortedArrayMap) backing).clear();
        return;
      }

      case 2: {
        ((FieldSetMap) backing).clear();
        return;
      }

      default: {
        super.clear();
        return;
      }
    }
  }

  @Override
  public boolean contains(Object element) {
    switch (kind) {
      case 1: {
        Map.Entry entry = (Map.Entry) element;
        Object stored = ((SortedArrayMap) backing).get(entry.getKey());
        Object value = entry.getValue();
        return stored == value || stored != null && stored.equals(value);
      }

      case 2: {
        Map.Entry entry = (Map.Entry) element;
        Object key = entry.getKey();
        Object stored = ((FieldSetMap) backing).get(key);
        Object value = entry.getValue();
        return stored == value || (stored != null && stored.equals(value));
      }

      default: {
        return super.contains(element);
      }
    }
  }

  @Override
  public Iterator iterator() {
    switch (kind) {
      case 0: {
        return new IndexedHashMapIterator((IndexedHashMap) backing);
      }

      case 1: {
        return new MapEntryIterator((SortedArrayMap) backing, (byte) 0);
      }

      default: {
        return new MapEntryIterator((FieldSetMap) backing, (byte) 1);
      }
    }
  }

  @Override
  public boolean remove(Object element) {
    switch (kind) {
      case 1: {
        Map.Entry entry = (Map.Entry) element;
        if (contains(entry)) {
          ((SortedArrayMap) backing).remove(entry.getKey());
          return true;
        }
        return false;
      }

      case 2: {
        Map.Entry entry = (Map.Entry) element;
        if (contains(entry)) {
          ((FieldSetMap) backing).remove(entry.getKey());
          return true;
        }
        return false;
      }

      default: {
        return super.remove(element);
      }
    }
  }

  @Override
  public final int size() {
    switch (kind) {
      case 0: {
        return ((IndexedHashMap) backing).count;
      }

      case 1: {
        return ((SortedArrayMap) backing).size();
      }

      default: {
        return ((FieldSetMap) backing).size();
      }
    }
  }
}
