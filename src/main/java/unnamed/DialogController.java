package unnamed;

import android.content.DialogInterface;

/** The dialog that a list dialog's item click is reported to and that it dismisses. */
public final class DialogController {
    public final DialogInterface dialog;

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
