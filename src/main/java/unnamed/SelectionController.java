/*
 * Answers selection queries for one text block, identified by anchorOffset, and reads the current
 * text, layout and coordinates lazily through providers. getOffset gives a handle position only
 * when that handle's anchor is this block and the coordinates are attached. It clamps the offset
 * to the end of the last visible line from findLineIndex. That line end is cached per layout
 * object under a lock on the instance.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;
import javax.inject.Provider;

public final class SelectionController {
   public final long anchorOffset;
   public final Provider textProvider;
   public final Provider layoutProvider;
   public final Provider selectionProvider;
   public final HandlerDispatcher editorState;
   /**
    * The monitor object that guards cachedLine and cachedLayout in findLineIndex.
    */
   public final SelectionController self;
   /** The selectable's id (its anchorOffset) as the value it is keyed by (ValueConverter2 7 maps a selectable to it). */
   public final long value;
   /**
    * Starts at -1 and, paired with cachedLayout, holds the last computed line end. A different
    * layout object, compared by identity, forces a recompute.
    */
   public int cachedLine;
   public Layout2 cachedLayout;

   public SelectionController(long anchorOffset, Provider textProvider, Provider layoutProvider, Provider selectionProvider, HandlerDispatcher editorState) {
      this.anchorOffset = anchorOffset;
      this.textProvider = textProvider;
      this.layoutProvider = layoutProvider;
      this.selectionProvider = selectionProvider;
      this.editorState = editorState;
      this.self = this;
      this.value = anchorOffset;
      this.cachedLine = -1;
   }

   public final long getOffset(Selection2 selection, boolean isStart) {
      AnchorInfo end = selection.end;
      AnchorInfo start = selection.start;
      long anchorOffset = this.anchorOffset;
      // Each handle is checked against its own anchor. For example, with isStart false and an end
      // anchor on another selectable, the method falls through to the unspecified value.
      if ((!isStart || start.selectableId == anchorOffset) && (isStart || end.selectableId == anchorOffset) && this.currentTextLayout() != null) {
         Layout2 layout = (Layout2)this.layoutProvider.get();
         if (layout != null) {
            return SelectionOffsets.handlePosition(layout, ChatSupport.coerceIn(isStart ? start.offset : end.offset, 0, this.findLineIndex(layout)), isStart, selection.handlesCrossed);
         }
      }

      // unspecified offset
      return 9205357640488583168L;
   }

   // End offset of the last visible line, cached per layout.
   public final int findLineIndex(Layout2 layout) {
      int line;
      synchronized (this.self) {
         if (this.cachedLayout != layout) {
            TextLayoutInfo info = layout.multiParagraph;
            boolean exceeded = info.didExceedMaxLines;
            int lastLine = 0;
            // The condition reduces to: max lines not exceeded and the box height smaller than the
            // text height. In other words, the text is clipped by its box. When the lines were
            // exceeded or the text fits, the last line is lineCount - 1.
            if ((!exceeded && !((int)(layout.size & 0xffffffffL) < info.height) ? 0 : 1) != 0 && !exceeded) {
               int candidate = info.lineForVerticalPosition((int)(layout.size & 0xffffffffL));
               int maxLine = layout.multiParagraph.lineCount - 1;
               if (candidate > maxLine) {
                  candidate = maxLine;
               }

               // Steps back while a line's top is at or below the box's bottom edge, so only lines
               // that start inside the box count. For example, with tops 0, 40 and 80 and height
               // 80, candidate 2 drops to 1. If none qualify, lastLine stays 0.
               for (; candidate >= 0 && layout.multiParagraph.lineTop(candidate) >= (int)(layout.size & 0xffffffffL); candidate--) {
               }

               if (candidate >= 0) {
                  lastLine = candidate;
               }
            } else {
               lastLine = info.lineCount - 1;
            }

            // The layout is recorded only after the line end is computed, so a later call with the
            // same layout object returns the cached value without searching.
            this.cachedLine = layout.multiParagraph.lineEnd(lastLine, true);
            this.cachedLayout = layout;
         }

         line = this.cachedLine;
      }

      return line;
   }

   public final LayoutCoordinates currentTextLayout() {
      LayoutCoordinates identity = (LayoutCoordinates)this.textProvider.get();
      // Coordinates that are detached count as absent, so getOffset then also returns the
      // unspecified value.
      if (identity != null && identity.isAttached()) {
         return identity;
      }

      return null;
   }

   public final Selection2 getSelectionRange() {
      Layout2 layout = (Layout2)this.layoutProvider.get();
      if (layout == null) {
         return null;
      } else {
         int length = layout.layoutInput.text.getText().length();
         long anchorOffset = this.anchorOffset;
         // Covers the whole text from offset 0 to length, each end with its own direction. For
         // empty text both ends use directionAt(0), because max(length - 1, 0) is 0.
         return new Selection2(new AnchorInfo(layout.directionAt(0), 0, anchorOffset), new AnchorInfo(layout.directionAt(Math.max(length - 1, 0)), length, anchorOffset), false);
      }
   }

   public final AnnotatedString getText() {
      Layout2 layout = (Layout2)this.layoutProvider.get();
      if (layout == null) {
         return Decoration.create("");
      } else {
         DecorationSpan input = layout.layoutInput;
         return input.text;
      }
   }
}
