package unnamed;

import java.util.Objects;

/**
 * One unit of a speakable projection: the projected range [start, end) of a source leaf (chatId)
 * and the range [sourceStart, sourceEnd) of that leaf's own text it stands for. RenderedProjectionSpan
 * keeps it as its source; MessageAttachmentUtils reads these fields under the name MatchSpan, the
 * fields' holder.
 */
public final class ProjectionSource extends MatchSpan {
   public ProjectionSource(int start, int end, String chatId, int sourceStart, int sourceEnd) {
      super(start, end, chatId, sourceStart, sourceEnd);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ProjectionSource)) {
         return false;
      }
      ProjectionSource unit = (ProjectionSource) other;
      return this.start == unit.start && this.end == unit.end && Objects.equals(this.chatId, unit.chatId)
            && this.sourceStart == unit.sourceStart && this.sourceEnd == unit.sourceEnd;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.start, this.end, this.chatId, this.sourceStart, this.sourceEnd);
   }

   @Override
   public String toString() {
      return "ProjectionSource(start=" + this.start + ", end=" + this.end + ", chatId=" + this.chatId
            + ", sourceStart=" + this.sourceStart + ", sourceEnd=" + this.sourceEnd + ")";
   }
}
