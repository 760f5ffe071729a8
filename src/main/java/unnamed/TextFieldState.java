package unnamed;

import android.view.View;

public final class TextFieldState {

   public final RetryingFetcher session;
   public final ObjectList inputConnections;
   public final ChatState2 isEditing;
   public TextFieldValue textFieldValue;
   public final ChatState2 currentValue;
   public final ChatState2 imeNeedsSync;
   public final ChatState2 isInputSessionActive;
   public final ObjectHolder inputHandler;


   public TextFieldState(String text, long selection, RetryingFetcher session) {
      this.session = session;
      this.textFieldValue = new TextFieldValue(new TextFieldCharSequence(text, IntUtils.clampSelection(text.length(), selection), null, null, null, null, null, 124), null, null, 14);
      Boolean bool = Boolean.FALSE;
      this.isEditing = ChatAppUtils.wrapInMutableState(bool);
      this.currentValue = ChatAppUtils.wrapInMutableState(new TextFieldCharSequence(text, selection, null, null, null, null, null, 124));
      this.imeNeedsSync = ChatAppUtils.wrapInMutableState(bool);
      this.isInputSessionActive = ChatAppUtils.wrapInMutableState(bool);
      this.inputHandler = new ObjectHolder(this, (byte) 16);
      this.inputConnections = new ObjectList(0, new ConnectionEntry[16]);
   }

   public final void applyNewValue(TextFieldValue textFieldValue) {
      boolean hasOperations;
      if(((ObjectList) textFieldValue.getEditorOperation().operations).size > 0) {
         hasOperations = true;
      } else {
         hasOperations = false;
      }

      boolean isSame = FlagsKt.isSame(textFieldValue.selection, this.textFieldValue.selection);
      boolean equalsNullSafe = UiUtils.equalsNullSafe(textFieldValue.annotations, this.textFieldValue.annotations);
      if(hasOperations) {
         this.dispatchEditCommand(this.getCurrentValue(), TextFieldValue.toCharSequence(textFieldValue, 0L, null, 15), textFieldValue.getEditorOperation(), MergeMode.NeverMerge);
      }

      TextFieldCharSequence toCharSequence = TextFieldValue.toCharSequence(this.textFieldValue, 0L, null, 15);
      if(!hasOperations && equalsNullSafe) {
         if(!isSame) {
            TextFieldValue current = this.textFieldValue;
            long newSelection = textFieldValue.selection;
            int none = FlagsKt.NONE;
            current.setSelection(IntUtils.pack((int)(newSelection >> 32), (int)(newSelection & 4294967295L)));
         }
      } else {
         this.textFieldValue = new TextFieldValue(new TextFieldCharSequence(textFieldValue.annotatedText.toString(), textFieldValue.selection, null, null, null, null, TextFieldHelpers.extractExtra(textFieldValue), 60), null, null, 14);
      }

      if(hasOperations || !isSame || !UiUtils.equalsNullSafe(toCharSequence.composition, textFieldValue.composition)) {
         this.textFieldValue.clearComposition(null);
      }

      this.updateImeSelection(toCharSequence, TextFieldValue.toCharSequence(this.textFieldValue, 0L, null, 15), true);
   }

   public final void updateInputState(boolean notifyIme, MergeMode mergeMode) {
      TextFieldCharSequence current = this.getCurrentValue();
      if(((ObjectList) this.textFieldValue.getEditorOperation().operations).size == 0 && FlagsKt.isSame(current.selection, this.textFieldValue.selection)) {
         if(UiUtils.equalsNullSafe(current.composition, this.textFieldValue.composition) && UiUtils.equalsNullSafe(current.highlight, this.textFieldValue.highlight) && UiUtils.equalsNullSafe(current.preedit, this.textFieldValue.preedit)) {
            return;
         }

         String text = this.textFieldValue.annotatedText.toString();
         TextFieldValue value = this.textFieldValue;
         FlagsKt composition = value.composition;
         this.updateImeSelection(this.getCurrentValue(), new TextFieldCharSequence(text, value.selection, composition, value.highlight, TextFieldHelpers.mergePreedit(composition, value.preedit), null, current.extra, 32), notifyIme);
         return;
      }

      boolean hasOperations;
      if(((ObjectList) this.textFieldValue.getEditorOperation().operations).size != 0) {
         hasOperations = true;
      } else {
         hasOperations = false;
      }

      TextFieldCharSequence updated = new TextFieldCharSequence(this.textFieldValue.annotatedText.toString(), this.textFieldValue.selection, this.textFieldValue.composition, this.textFieldValue.highlight, TextFieldHelpers.mergePreedit(this.textFieldValue.composition, this.textFieldValue.preedit), null, TextFieldHelpers.extractExtra(this.textFieldValue), 32);
      this.updateImeSelection(current, updated, hasOperations && notifyIme);
      this.dispatchEditCommand(current, updated, this.textFieldValue.getEditorOperation(), mergeMode);
   }

   public final TextFieldCharSequence getCurrentValue() {
      return (TextFieldCharSequence)this.currentValue.getValue();
   }

   public final void dispatchEditCommand(TextFieldCharSequence previous, TextFieldCharSequence updated, EditorOperation operation, MergeMode mergeMode) {
      int ordinal = mergeMode.ordinal();
      RetryingFetcher session = this.session;
      switch(ordinal) {
      case 0:
         ForwardUiKt.addLineSegment(session, previous, updated, operation, true);
         break;
      case 1:
         ((ChatState2)session.selectionState).setValue(null);
         SelectionTracker tracker = (SelectionTracker)session.tracker;
         tracker.highlights.clear();
         tracker.pending.clear();
         break;
      case 2:
         ForwardUiKt.addLineSegment(session, previous, updated, operation, false);
         break;
      default:
         ErrorReporter2.reportUnreachable();
      }

   }

   public final void setInputSessionActive(boolean active) {
      this.isInputSessionActive.setValue(Boolean.valueOf(active));
   }

   public final void setImeNeedsSync(boolean needsSync) {
      this.imeNeedsSync.setValue(Boolean.valueOf(needsSync));
   }

   public final TextFieldValue beginEdit() {
      ChatState2 editing = this.isEditing;
      SnapshotHandle snapshot = Keys.enterSnapshot();
      Function1 observer;
      if(snapshot != null) {
         observer = snapshot.getObserver();
      } else {
         observer = null;
      }

      SnapshotHandle previous = Keys.enterSnapshotWith(snapshot);
      boolean alreadyEditing;
      try {
         alreadyEditing = (Boolean) editing.getValue();
      } finally {
         Keys.restoreSnapshot(snapshot, previous, observer);
      }

      if(alreadyEditing) {
         Preconditions.fail("TextFieldState does not support concurrent or nested editing.");
      }

      editing.setValue(Boolean.valueOf(true));
      return new TextFieldValue(this.getCurrentValue(), null, null, 14);
   }

   public final void updateImeSelection(TextFieldCharSequence previous, TextFieldCharSequence updated, boolean allowRestart) {
      this.currentValue.setValue(updated);
      ObjectList connections = this.inputConnections;
      Object[] items = connections.items;
      int size = connections.size;

      for(int index = 0; index < size; ++index) {
         ConnectionEntry entry = (ConnectionEntry)items[index];
         boolean restart;
         if(allowRestart && !StringUtil.isTextUnchanged(previous.text, updated) && previous.composition != null) {
            restart = true;
         } else {
            restart = false;
         }

         AttachmentResolver resolver = entry.resolver;
         long oldSelection = previous.selection;
         FlagsKt oldComposition = previous.composition;
         long newSelection = updated.selection;
         FlagsKt newComposition = updated.composition;
         if(restart) {
            resolver.getInputMethodManager().restartInput((View)resolver.primary);
         } else if(!FlagsKt.isSame(oldSelection, newSelection) || !UiUtils.equalsNullSafe(oldComposition, newComposition)) {
            int start = FlagsKt.startOf(newSelection);
            int end = FlagsKt.endOf(newSelection);
            int compositionEnd = -1;
            int compositionStart;
            if(newComposition != null) {
               compositionStart = FlagsKt.startOf(newComposition.packed);
            } else {
               compositionStart = -1;
            }

            if(newComposition != null) {
               compositionEnd = FlagsKt.endOf(newComposition.packed);
            }

            resolver.getInputMethodManager().updateSelection((View)resolver.primary, start, end, compositionStart, compositionEnd);
         }
      }

      this.setImeNeedsSync(false);
   }

   @Override
   public final String toString() {
      SnapshotHandle snapshot = Keys.enterSnapshot();
      Function1 observer;
      if(snapshot != null) {
         observer = snapshot.getObserver();
      } else {
         observer = null;
      }

      SnapshotHandle previous = Keys.enterSnapshotWith(snapshot);
      try {
         return "TextFieldState(selection=" + FlagsKt.describe(this.getCurrentValue().selection) + ", text=\"" + this.getCurrentValue().text + "\")";
      } finally {
         Keys.restoreSnapshot(snapshot, previous, observer);
      }
   }
}
