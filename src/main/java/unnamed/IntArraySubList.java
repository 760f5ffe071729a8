/*
 * Presents the range [start, end) of an int array as a fixed-size List of Integer, keeping the
 * array reference it was given. get and set go straight to that array, so a write through one view
 * shows in every view and in the array itself. Caller indexes are relative to start and are
 * checked against size. subList returns either an empty list or another view on the same array,
 * and equals, hashCode and toString walk the range directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySubList extends AbstractList<Integer>
    implements RandomAccess, Serializable {
  public final int[] array;
  public final int start;
  public final int end;

  public IntArraySubList(int start, int end, int[] array) {
    this.array = array;
    this.start = start;
    this.end = end;
  }

  @Override
  public boolean contains(Object o) {
    if (o instanceof Integer) {
      Integer boxed = (Integer) o;
      int index = -1;
      for (int i = start; i < end; i++) {
        // Only an Integer can match; null and other Number types give false, and the comparison
        // unboxes to int.
        if (array[i] == boxed) {
          index = i;
          break;
        }
      }
      return index != -1;
    } else {
      return false;
    }
  }

  @Override
  public int indexOf(Object o) {
    if (o instanceof Integer) {
      Integer boxed = (Integer) o;
      int index = -1;
      for (int i = start; i < end; i++) {
        if (array[i] == boxed) {
          index = i;
          break;
        }
      }
      // The array position is converted to a list position: with start 2 and a match at array
      // index 4, the result is 2.
      return (index >= 0) ? (index - start) : -1;
    } else {
      return -1;
    }
  }

  @Override
  public int lastIndexOf(Object o) {
    if (o instanceof Integer) {
      Integer boxed = (Integer) o;
      int index = -1;
      for (int i = end - 1; i >= start; i--) {
        if (array[i] == boxed) {
          index = i;
          break;
        }
      }
      return (index >= 0) ? (index - start) : -1;
    } else {
      return -1;
    }
  }

  @Override
  public boolean isEmpty() {
    // Always false. Instances from subList never have equal bounds, because that case returns an
    // empty list instead.
    return false;
  }

  @Override
  public Integer get(int index) {
    Preconditions1.checkIndex(index, size());
    return array[start + index];
  }

  @Override
  public int size() {
    return end - start;
  }

  @Override
  public Integer set(int index, Integer element) {
    Preconditions1.checkIndex(index, size());
    int oldValue = array[start + index];

    // A null element throws NullPointerException on unboxing before the array changes.
    array[start + index] = element;

    return oldValue;
  }

  @Override
  public List<Integer> subList(int fromIndex, int toIndex) {
    Preconditions1.checkRange(fromIndex, toIndex, size());
    return (fromIndex == toIndex)
        ? Collections.<Integer>emptyList()
        : new IntArraySubList(fromIndex + start, toIndex + start, array);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof IntArraySubList) {
      IntArraySubList other = (IntArraySubList) obj;
      int len = size();
      if (other.size() != len) {
        return false;
      }
      for (int i = 0; i < len; i++) {
        // Two views compare element by element; any other list goes to AbstractList.equals.
        if (array[start + i] != other.array[other.start + i]) {
          return false;
        }
      }
      return true;
    }
    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = start; i < end; i++) {
      // Uses the List.hashCode formula, so this view hashes the same as an equal list of another
      // type: [1, 2] gives 31*32+2 = 994.
      result = 31 * result + array[i];
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(size() * 5);
    builder.append('[').append(array[start]);
    for (int i = start + 1; i < end; i++) {
      builder.append(", ").append(array[i]);
    }
    return builder.append(']').toString();
  }
}
