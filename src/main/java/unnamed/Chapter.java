/*
 * Immutable chapter value holding a start and end time in milliseconds, a hidden flag and an
 * optional title. The constructor rejects an end before the start unless either bound is
 * -9223372036854775807L, the value toString shows as unset. equals, hashCode and toString all
 * cover the four fields.
 */
package unnamed;

import java.util.Objects;

public final class Chapter implements Handle {
   public final long startTimeMs;
   public final long endTimeMs;
   public final boolean hidden;
   public final ChapterTitle title;

   public Chapter(long startTimeMs, long endTimeMs, boolean hidden, ChapterTitle title) {
      // Either bound may be the unset value. Otherwise start must not exceed end, so start 5000
      // with end 1000 fails the check, while start 1000 with an unset end passes.
      Preconditions2.checkArgument(startTimeMs == -9223372036854775807L || endTimeMs == -9223372036854775807L || startTimeMs <= endTimeMs);
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.hidden = hidden;
      this.title = title;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (other == null || this.getClass() != other.getClass()) return false;
      Chapter that = (Chapter) other;
      return this.startTimeMs == that.startTimeMs
              && this.endTimeMs == that.endTimeMs
              && this.hidden == that.hidden
              && Objects.equals(this.title, that.title);
   }

   @Override
   public int hashCode() {
      int result = 17;
      result = 31 * result + Hashes.ofLong(this.startTimeMs);
      result = 31 * result + Hashes.ofLong(this.endTimeMs);
      result = 31 * result + (this.hidden ? 1 : 0);
      ChapterTitle title = this.title;
      result = 31 * result + (title != null ? title.hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Chapter: startTimeMs=");
      long startTimeMs = this.startTimeMs;
      // An unset start prints as UNSET and an unset end is left out, so start 0 with an unset end
      // and hidden set gives "Chapter: startTimeMs=0, hidden".
      sb.append(startTimeMs == -9223372036854775807L ? "UNSET" : (Object) Long.valueOf(startTimeMs));
      long endTimeMs = this.endTimeMs;
      sb.append(endTimeMs == -9223372036854775807L ? "" : ", endTimeMs=" + endTimeMs);
      sb.append(this.hidden ? ", hidden" : "");
      ChapterTitle title = this.title;
      sb.append(title != null ? ", title=" + title : "");
      return sb.toString();
   }
}
