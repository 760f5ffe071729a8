/*
 * Keeps a running maximum in maxValue, and its untyped fields are reused in three ways depending
 * on the caller. Built with no argument, segments is a map from an id to a SegmentRange;
 * addSegment fills it, and updateSegment raises maxValue by a computed fraction or by a fallback
 * value. Built from a vn3, computeTarget and computeVelocity each create a vector once from
 * value.c(), fill every slot through the vn3, and keep it in segments or endIndex. update ties
 * maxValue to one MessageRecord2 and its end index, and starts over when the record changes.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SpringState {
  public Object physics;
  public Object startIndex;
  public Object endIndex;
  public Object segments;
  public float maxValue;

  /**
   * Only this constructor creates the segment map that addSegment, updateSegment, clearSegments
   * and reset rely on.
   */
  public SpringState() {
    this.segments = new LinkedHashMap();
  }

  /**
   * maxValue starts from config.f(), and segments stays null, so computeTarget can create its
   * vector on first use.
   */
  public SpringState(vn3 config) {
    this.physics = config;
    this.maxValue = config.f();
  }

  public final void raiseMax(float f) {
    this.maxValue = Math.max(this.maxValue, f);
  }

  public final void updateSegment(
      int i, int i2, int i3, int i4, int i5, float f) {
    Float fraction;
    SegmentRange segment = (SegmentRange) ((LinkedHashMap) this.segments).get(i);
    // An id with no stored range leaves maxValue unchanged, and f is not used.
    if (segment != null) {
      int start = segment.start;
      // The fallback f is used when i2 is negative, when i3 is not greater than i2, or when i3
      // passes the segment's end.
      if (i2 < 0 || i3 <= i2 || i3 > segment.end) {
        fraction = null;
      } else {
        if (i5 > 0) {
          // For example, start 10, i2 14, i4 2 and i5 12 give position 6, so 6/12 = 0.5 goes to
          // zl7.B with bounds 0 and 1.
          int position = (i2 - start) + i4;
          fraction = (i2 - start < 0 || position < 0 || position > i5) ? null : Float.valueOf(zl7.B((float) position / i5, 0.0f, 1.0f));
        } else {
          fraction = null;
        }
      }
      // Whichever value is chosen, maxValue only ever rises here.
      float value = fraction != null ? fraction.floatValue() : f;
      this.maxValue = Math.max(this.maxValue, value);
    }
  }

  public final void clearSegments() {
    ((LinkedHashMap) this.segments).clear();
  }

  public final float getMaxValue() {
    return this.maxValue;
  }

  /**
   * The target vector is created once, so later calls overwrite it in place and return the same
   * instance. Its size, taken from value.c(), sets how many slots are filled, so velocity needs at
   * least that many slots.
   */
  public final zv computeTarget(zv value, zv velocity) {
    zv target = (zv) this.segments;
    if (target == null) {
      target = value.c();
      this.segments = target;
    }
    int size = target.b();
    for (int i = 0; i < size; i++) {
      zv current = (zv) this.segments;
      if (current != null) {
        current.e(
            i, ((vn3) this.physics).m(value.a(i), velocity.a(i)));
      } else {
        uo4.i0("targetVector");
        throw null;
      }
    }
    zv result = (zv) this.segments;
    if (result != null) {
      return result;
    }
    uo4.i0("targetVector");
    throw null;
  }

  /**
   * Each slot comes from the vn3's n with time j and that slot's velocity; value only sizes the
   * vector on the first call, which is then cached in endIndex.
   */
  public final zv computeVelocity(
      long j, zv value, zv velocity) {
    zv target = (zv) this.endIndex;
    if (target == null) {
      target = value.c();
      this.endIndex = target;
    }
    int size = target.b();
    for (int i = 0; i < size; i++) {
      zv current = (zv) this.endIndex;
      if (current != null) {
        current.e(
            i,
            ((vn3) this.physics).n(j, velocity.a(i)));
      } else {
        uo4.i0("velocityVector");
        throw null;
      }
    }
    zv result = (zv) this.endIndex;
    if (result != null) {
      return result;
    }
    uo4.i0("velocityVector");
    throw null;
  }

  /**
   * Stores SegmentRange(i1, i1 - i2) under id i; an existing id is replaced. For example, i1 20
   * and i2 5 store (20, 15).
   */
  public final void addSegment(int i, int i1, int i2) {
    ((LinkedHashMap) this.segments).put(i, new SegmentRange(i1, i1 - i2));
  }

  /**
   * Clears the per-record state and empties the segment map, keeping the same map instance.
   */
  public final void reset() {
    this.physics = null;
    this.startIndex = null;
    this.endIndex = null;
    this.maxValue = 0.0f;
    ((LinkedHashMap) this.segments).clear();
  }

  /**
   * With the same record, maxValue rises to f only when the end index changes, and then i4 is
   * stored. For example, end 3 with f 0.2 followed by end 3 with f 0.9 keeps 0.2, while end 4 with
   * f 0.9 gives 0.9. A different record starts over with maxValue set to f.
   */
  public final void update(MessageRecord2 messageRecord2, int i, int i4, float f) {
    // A null record throws NullPointerException before any field is read.
    messageRecord2.getClass();
    CharSequence text = messageRecord2.text;
    restart: {
      if (uo4.l((MessageRecord2) this.physics, messageRecord2)) {
        // With empty text the start index must match too, otherwise start over.
        if (text.length() == 0) {
          Integer start = (Integer) this.startIndex;
          if (start == null || start.intValue() != i) {
            break restart;
          }
        }
        Integer end = (Integer) this.endIndex;
        if (end == null || end.intValue() != i4) {
          this.maxValue = Math.max(this.maxValue, f);
        }
        this.endIndex = Integer.valueOf(i4);
        return;
      }
    }
    this.physics = messageRecord2;
    // The start index is kept only for empty text, because only then is it compared on the next
    // call.
    this.startIndex = text.length() != 0 ? null : Integer.valueOf(i);
    this.maxValue = f;
    this.endIndex = Integer.valueOf(i4);
  }
}
