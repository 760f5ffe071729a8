package unnamed;

import java.util.Arrays;
import java.util.List;

/** A list of entries with an optional presentation time. */
public final class TimedEntries {

  /** The entries. */
  public final TimedEntry[] entries;

  /**
   * Presentation time in microseconds. The value -9223372036854775807L (Long.MIN_VALUE + 1) means
   * no time is set, and toString then leaves it out.
   */
  public final long presentationTimeUs;

  public TimedEntries(long presentationTimeUs, TimedEntry... entries) {
    this.presentationTimeUs = presentationTimeUs;
    // The array is stored as given, not copied, so later writes to the caller's array show through
    // here.
    this.entries = entries;
  }

  /**
   * Creates an instance with the specified entries and no presentation time.
   *
   * @param entries The entries.
   */
  public TimedEntries(TimedEntry... entries) {
    this(-9223372036854775807L, entries);
  }

  /**
   * @param entries See {@link #entries}.
   */
  public TimedEntries(List<TimedEntry> entries) {
    this(entries.toArray(new TimedEntry[0]));
  }

  /** Returns a new instance with the provided entries appended. */
  public final TimedEntries appendEntries(TimedEntry... entries) {
    // With nothing to append the same instance is returned. Otherwise a new array of combined
    // length is built, so this instance's array is never changed.
    if (entries.length == 0) {
      return this;
    }
    String unusedText = RuntimeConstants.TEXT;
    TimedEntry[] entries2 = Arrays.copyOf(this.entries, this.entries.length + entries.length);
    System.arraycopy(entries, 0, entries2, this.entries.length, entries.length);
    return new TimedEntries(presentationTimeUs, entries2);
  }

  /** Returns a new instance with the entries from {@code timedEntries} added. */
  public final TimedEntries concat(TimedEntries timedEntries) {
    if (timedEntries == null) {
      return this;
    }
    return appendEntries(timedEntries.entries);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    // Requires the exact class rather than instanceof, so equality stays symmetric.
    if (other == null || TimedEntries.class != other.getClass()) {
      return false;
    }

    TimedEntries that = (TimedEntries) other;
    return Arrays.equals(entries, that.entries)
        && (presentationTimeUs == that.presentationTimeUs);
  }

  @Override
  public final int hashCode() {
    int result = Arrays.hashCode(entries);
    result = 31 * result + LongHasher.hash(presentationTimeUs);
    return result;
  }

  @Override
  public final String toString() {
    return "entries=" + Arrays.toString(entries)
        + (presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + presentationTimeUs);
  }
}
