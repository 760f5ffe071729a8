package unnamed;

/**
 * Equality depends on source and renderedStart alone.
 */
public final class RenderedProjectionSpan {
   public final ProjectionSource source;
   public final int renderedStart;

   public RenderedProjectionSpan(ProjectionSource source, int renderedStart) {
      super();
      this.source = source;
      this.renderedStart = renderedStart;
      this.offset = renderedStart;
   }

   /** A projection unit read as a MatchSpan (MessageAttachmentUtils): a ProjectionSource, or a SegmentedText's segment as one. */
   public RenderedProjectionSpan(MatchSpan source, int renderedStart) {
      this(source instanceof ProjectionSource unit ? unit : new ProjectionSource(source.start, source.end, source.chatId, source.sourceStart, source.sourceEnd), renderedStart);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RenderedProjectionSpan)) {
         return false;
      } else {
         RenderedProjectionSpan span = (RenderedProjectionSpan)other;
         // Equals tolerates a null source, but hashCode calls source.hashCode() and throws on
         // null. Source must therefore be non-null where hashing occurs.
         if (!UiUtils.equalsNullSafe(this.source, span.source)) {
            return false;
         } else {
            return this.renderedStart == span.renderedStart;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The result is 31*source hash + start, which matches the two fields compared in equals.
      int hash = this.source.hashCode() * 31;
      return Integer.hashCode(this.renderedStart) + hash;
   }

   @Override
   public final String toString() {
      return "RenderedProjectionSpan(source=" + this.source + ", renderedStart=" + this.renderedStart + ")";
   }

   /** The rendered start under the name SettingsScreenLambda 23 reads it by: where the source range starts in the rendered text. */
   public final int offset;
}
