package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The photo editor's steps: the original one, the current one, and the steps that undo and redo
 * go back and forth through (the newest last, at most 50 each).
 */
public final class EditHistory {
    public final PhotoEditRecipe original;
    public final PhotoEditRecipe current;
    public final List undoStack;
    public final List redoStack;
    /** the current step under the name RenderTask's editor stage reads (`editor.recipe`). */
    public final PhotoEditRecipe recipe;
    /** the current step under the name a save takes it by (DispatchAction 22: `source.value`). */
    public final PhotoEditRecipe value;

    public EditHistory(PhotoEditRecipe original, PhotoEditRecipe current, List undoStack, List redoStack) {
        this.original = original;
        this.current = current;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.recipe = current;
        this.value = current;
    }

    /** A new edit (a rotation, a reset to the original): the current step goes onto the undo stack and redo starts empty. */
    public final EditHistory apply(PhotoEditRecipe step) {
        return new EditHistory(original, step, limitUndo(wk1.Q0(undoStack, current)), EmptyList.INSTANCE);
    }

    /** The newest 50 steps of an undo stack. */
    public final List limitUndo(List steps) {
        return steps.size() > 50 ? wk1.c1(50, steps) : steps;
    }

    public static EditHistory copy(EditHistory history, PhotoEditRecipe current, List undoStack, List redoStack) {
        return new EditHistory(history.original, current, undoStack, redoStack);
    }
}
