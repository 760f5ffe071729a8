package unnamed;

import android.content.DialogInterface;

/** What a list dialog does on an item's click (DialogItemClickListener). */
public final class DialogParams {
    /** Told the clicked item's position. */
    public DialogInterface.OnClickListener onClickListener;
    /** True keeps the dialog open after a click. */
    public boolean keepsDialogOpen;
}
