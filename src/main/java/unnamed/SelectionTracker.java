/*
 * Tracks which sentence the read-aloud follow has reached and whether the list should scroll to
 * it. updateSelection is the entry point. From each playback state it derives a target, works out
 * the scroll direction, and sets pendingRange and shouldScroll. isSelected and canSelect then
 * answer for each row, and clearHover drops a hover mark. enabled and pending are Compose
 * MutableState, so composables that read them recompose when they change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

public final class SelectionTracker {
   /**
    * A Compose Saver built from two lambda objects, for saving and restoring tracker state.
    */
   public static final Saver stateSaver = SaverKt.Saver(new ComposableLambdaDispatcher((byte)22), new MultiTransformFunction((byte)17));
   public Long startValue;
   public ConversationTtsFollowTarget selectedRange;
   public Integer selectedIndex;
   public ScrollDirection direction;
   public ConversationTtsFollowTarget anchorRange;
   public ConversationTtsFollowTarget pendingRange;
   public boolean shouldScroll;
   public final MutableState enabled;
   public final MutableState pending;
   public boolean firstSelection;
   public ScrollDirection lastDirection;
   public ConversationTtsFollowTarget lastRange;
   public ConversationTtsFollowTarget hoverRange;
   public ConversationTtsFollowTarget previewStart;
   public ConversationTtsFollowTarget previewEnd;
   public boolean isLoadedState;
   /** The sentence the read-aloud follow brought the list to and marked (StateSetter 0), and the one it focused (StateSetter's other kind). */
   public ConversationTtsFollowTarget selectedItem;
   public ConversationTtsFollowTarget focusedItem;

   /** A fresh tracker: no start value, disabled, no range or index, scrolling forward. */
   public SelectionTracker() {
      this(null, false, null, null, ScrollDirection.Forward);
   }

   public SelectionTracker(Long startValue, boolean enabled, ConversationTtsFollowTarget lastSelectedRange, Integer lastSelectedIndex, ScrollDirection scrollDirection) {
      this.startValue = startValue;
      this.selectedRange = lastSelectedRange;
      this.selectedIndex = lastSelectedIndex;
      this.direction = scrollDirection;
      this.enabled = ChatAppUtils.wrapInMutableState(enabled);
      // At construction, pending needs both a known session and the follow being off. After any
      // updateSelection, pending is simply the inverse of enabled.
      boolean initiallyPending = this.startValue != null && !enabled;
      this.pending = ChatAppUtils.wrapInMutableState(initiallyPending);
      this.lastDirection = ScrollDirection.Forward;
      // A restored range counts as a first selection, so the next scroll target scrolls even when
      // it stays within the same message.
      this.firstSelection = this.selectedRange != null;
   }

   public final boolean isSelected(ConversationTtsFollowTarget range) {
      boolean sameRange = UiUtils.equalsNullSafe(this.selectedRange, range);
      boolean active;
      // A row is active when the state is loaded or when it is the hovered row; it must also be
      // the current range while the follow is on.
      if (this.isLoadedState || UiUtils.equalsNullSafe(this.hoverRange, range)) {
         active = true;
      } else {
         active = false;
      }

      return this.isEnabled() && active && sameRange;
   }

   /** The follow may mark only the sentence it is following, and only while it is on (StateSetter). */
   public final boolean canSelect(ConversationTtsFollowTarget target) {
      return this.isEnabled() && UiUtils.equalsNullSafe(this.selectedRange, target);
   }

   public final boolean isEnabled() {
      return (Boolean)this.enabled.getValue();
   }

   /**
    * When there is no target or autoScroll is off, every field is reset, the follow is turned off
    * and pending is false. Otherwise the new state is compared with the remembered session, range
    * and message index before those are overwritten.
    */
   public final void updateSelection(GroupState state, boolean autoScroll) {
      final ConversationTtsFollowTarget target = ThemeUtils2.toPlaybackInfo(state);
      if (!autoScroll || target == null) {
         this.startValue = null;
         this.selectedRange = null;
         this.selectedIndex = null;
         this.direction = ScrollDirection.Forward;
         this.anchorRange = null;
         this.pendingRange = null;
         this.shouldScroll = false;
         this.firstSelection = false;
         this.lastRange = null;
         this.hoverRange = null;
         this.previewStart = null;
         this.previewEnd = null;
         this.selectedItem = null;
         this.focusedItem = null;
         this.isLoadedState = false;
         this.setEnabled(false);
         this.setPending(false);
      } else {
         boolean sameRange;
         boolean changed;
         // A missing or different session id counts as changed. That forces the forward direction
         // and turns the follow back on.
         changed = this.startValue == null || state.getSessionId() != this.startValue;
         sameRange = UiUtils.equalsNullSafe(this.selectedRange, target);
         boolean sameMessage = UiUtils.equalsNullSafe(this.selectedRange != null ? this.selectedRange.messageIdHex : null, target.messageIdHex);
         if (changed) {
            this.direction = ScrollDirection.Forward;
         } else if (!sameRange && this.selectedRange != null) {
            ScrollDirection newDirection = ScrollDirection.Forward;
            // Worked example: from message 5, sentence 3, a move to message 5, sentence 1 gives
            // Reverse, while a move to message 6, sentence 0 gives Forward, as does any move to a
            // later message. With no index known, only the sentence index decides. Staying on the
            // same range keeps the old direction.
            if (this.selectedIndex != null && state.getMessageIndex() < this.selectedIndex || (this.selectedIndex == null || state.getMessageIndex() <= this.selectedIndex) && target.sentenceIndex < this.selectedRange.sentenceIndex) {
               newDirection = ScrollDirection.Reverse;
            }

            this.direction = newDirection;
         }

         boolean loaded = true;
         if (!(state instanceof UiStateLoaded)) {
            loaded = false;
         }

         this.isLoadedState = loaded;
         this.startValue = state.getSessionId();
         this.selectedRange = target;
         this.selectedIndex = state.getMessageIndex();
         // Preview marks belong to the old range, so any move clears them.
         if (changed || !sameRange) {
            this.previewStart = null;
            this.previewEnd = null;
         }

         if (changed) {
            this.setEnabled(true);
            this.anchorRange = null;
            this.lastRange = null;
            this.hoverRange = null;
         } else if (!sameRange && this.isEnabled()) {
            this.anchorRange = null;
            this.lastRange = null;
            this.hoverRange = null;
         }

         ConversationTtsFollowTarget scrollTarget;
         // A scroll target is set only when the follow is on, the state is loaded, and the target
         // differs from the anchor.
         if (this.isEnabled() && this.isLoadedState && !UiUtils.equalsNullSafe(this.anchorRange, target)) {
            scrollTarget = target;
         } else {
            scrollTarget = null;
         }

         if (scrollTarget != null) {
            this.pendingRange = target;
            this.lastDirection = this.direction;
            // A scroll is wanted on a new session, a different message, or the first selection.
            // Moving between sentences of one message records the target without scrolling. After
            // this, firstSelection is used up.
            this.shouldScroll = changed || !sameMessage || this.firstSelection;
            this.firstSelection = false;
         } else if (!UiUtils.equalsNullSafe(this.hoverRange, target)) {
            this.pendingRange = null;
            this.shouldScroll = false;
         }

         // After an update, pending is always the inverse of enabled.
         this.setPending(this.isEnabled() ^ true);
      }

   }

   /** updateSelection under the name the message rows' read-aloud follow calls it (TypedLambda 1). */
   public final void update(GroupState state, boolean autoScroll) {
      this.updateSelection(state, autoScroll);
   }

   /**
    * Clears the hover only if it still marks this range, so a clear for an old range cannot drop a
    * newer hover.
    */
   public final void clearHover(ConversationTtsFollowTarget range) {
      if (UiUtils.equalsNullSafe(this.hoverRange, range)) {
         this.hoverRange = null;
      }

   }

   public final void setEnabled(boolean enabled) {
      this.enabled.setValue(enabled);
   }

   public final void setPending(boolean isPending) {
      this.pending.setValue(isPending);
   }
}
