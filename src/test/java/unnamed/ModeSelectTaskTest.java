/*
 * Drives EditorActions through ModeSelectTask, each task carrying a byte that picks an editor
 * mode. The test checks that invoking a task switches the mode and marks the tool as changed. It
 * also checks that the edit history and viewport are left as they were.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The photo editor's tool buttons (ModeSelectTask) on a new editor (EditorActions). */
public class ModeSelectTaskTest {
    @Test
    public void eachButtonPicksItsToolAndAnnouncesItKeepingTheEdits() {
        // A fresh editor opens in Crop mode, which is the baseline for the switches below.
        EditorActions editor = new EditorActions(PhotoEditRecipe.DEFAULT, ChatContext.High, ChatContext.Original);
        DragState first = editor.getState();
        assertEquals(EditorMode.Crop, first.mode);

        // Byte 1 selects Draw; later 7 selects Erase and 0 returns to Crop.
        new ModeSelectTask(editor, (byte) 1).invoke();
        assertEquals(EditorMode.Draw, editor.getState().mode);
        assertEquals(ToolKind.ToolChanged, editor.getState().toolKind);
        // The same history instance must survive the switch, so changing tools never rebuilds or
        // drops edits.
        assertSame(first.history, editor.getState().history);
        assertEquals(ChatContext.High, editor.getState().viewport);

        new ModeSelectTask(editor, (byte) 7).invoke();
        assertEquals(EditorMode.Erase, editor.getState().mode);
        new ModeSelectTask(editor, (byte) 0).invoke();
        assertEquals(EditorMode.Crop, editor.getState().mode);
    }
}
