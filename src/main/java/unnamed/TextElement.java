/*
 * Describes the inputs of a text node: create copies all seven values into a new TextNode, and
 * update copies changed values onto an existing one, rebuilding its paragraph layout cache and
 * asking for remeasure or redraw only for what changed. equals compares the same seven fields that
 * hashCode combines with multiplier 31.
 */
package unnamed;

public final class TextElement extends BinderBase {
   public final String text;
   public final TextStyle2 style;
   public final FontResolver fontFamilyResolver;
   public final int overflow;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;

   public TextElement(String text, TextStyle2 style, FontResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
      this.text = text;
      this.style = style;
      this.fontFamilyResolver = fontFamilyResolver;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
   }

   @Override
   public final Route create() {
      TextNode textNode = new TextNode();
      textNode.text = this.text;
      textNode.style = this.style;
      textNode.fontResolver = this.fontFamilyResolver;
      textNode.overflow = this.overflow;
      textNode.softWrap = this.softWrap;
      textNode.maxLines = this.maxLines;
      textNode.minLines = this.minLines;
      return textNode;
   }

   @Override
   public final void update(Route node) {
      TextNode textNode = (TextNode) node;
      boolean textChanged = false;
      boolean drawChanged;
      if (this.style != textNode.style) {
         if (!this.style.spanStyle.matchesDrawing(textNode.style.spanStyle)) {
            drawChanged = true;
         } else {
            drawChanged = false;
         }
      } else {
         this.style.getClass();
         drawChanged = false;
      }

      if (!UiUtils.equalsNullSafe(textNode.text, this.text)) {
         textNode.text = this.text;
         // A new string discards any substitution held for the old one.
         textNode.textSubstitution = null;
         textChanged = true;
      }

      boolean configChanged = !textNode.style.equalsForLayout(this.style);
      // The style reference is replaced even when only draw attributes differ.
      textNode.style = this.style;
      if (textNode.minLines != this.minLines) {
         textNode.minLines = this.minLines;
         configChanged = true;
      }

      if (textNode.maxLines != this.maxLines) {
         textNode.maxLines = this.maxLines;
         configChanged = true;
      }

      if (textNode.softWrap != this.softWrap) {
         textNode.softWrap = this.softWrap;
         configChanged = true;
      }

      if (!UiUtils.equalsNullSafe(textNode.fontResolver, this.fontFamilyResolver)) {
         textNode.fontResolver = this.fontFamilyResolver;
         configChanged = true;
      }

      boolean layoutChanged = configChanged;
      if (textNode.overflow != this.overflow) {
         textNode.overflow = this.overflow;
         layoutChanged = true;
      }

      if (textChanged || layoutChanged) {
         ParagraphLayoutCache cache = textNode.getLayoutCache();
         cache.text = textNode.text;
         cache.style = textNode.style;
         cache.fontResolver = textNode.fontResolver;
         cache.overflow = textNode.overflow;
         cache.softWrap = textNode.softWrap;
         cache.maxLines = textNode.maxLines;
         cache.minLines = textNode.minLines;
         // Shifts the previous state left by two bits and sets bit 1; 0 becomes 2 and 2 becomes
         // 10.
         cache.cacheState = cache.cacheState << 2 | 2L;
         cache.invalidate();
      }

      if (textNode.isAttached) {
         // Grouped as textChanged or (drawChanged and a draw cache exists).
         if (textChanged || drawChanged && textNode.drawCache != null) {
            ArithmeticGuard.invalidate(textNode);
         }

         if (textChanged || layoutChanged) {
            Logging.requestRemeasure(textNode);
            IntUtils.invalidateDraw(textNode);
         }

         // A draw-only change redraws without remeasuring.
         if (drawChanged) {
            IntUtils.invalidateDraw(textNode);
         }
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof TextElement) {
            TextElement element = (TextElement) other;
            if (UiUtils.equalsNullSafe(this.text, element.text)
                    && UiUtils.equalsNullSafe(this.style, element.style)
                    && UiUtils.equalsNullSafe(this.fontFamilyResolver, element.fontFamilyResolver)
                    && this.overflow == element.overflow
                    && this.softWrap == element.softWrap
                    && this.maxLines == element.maxLines
                    && this.minLines == element.minLines) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.text.hashCode() * 31;
      int withStyle = HashCombiner.hashWith(this.style, result, 31);
      int withResolver = (this.fontFamilyResolver.hashCode() + withStyle) * 31;
      return ((HashCombiner.hashBoolean(IntHasher.hashInt(this.overflow, withResolver, 31), 31, this.softWrap) + this.maxLines) * 31 + this.minLines) * 31;
   }
}
