/*
 * Dialog fragment that returns a preset dialog when one is assigned, or else an empty AlertDialog
 * built on first use, and passes cancellation to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public CancelableDialogFragment() {
    }

    @Override // android.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    /**
     * A preset dialog is returned unchanged. setShowsDialog(false) runs only when there is none,
     * and the fallback AlertDialog is built once from the host activity and cached in alertDialog
     * for later calls.
     */
    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            dialog = this.alertDialog;
            if (dialog == null) {
                Activity activity = getActivity();
                IntUtils.checkNotNull(activity);
                AlertDialog create = new AlertDialog.Builder(activity).create();
                this.alertDialog = create;
                dialog = create;
            }
        }
        return dialog;
    }

    /**
     * The int argument is not stored; the instance starts with the same null fields as the
     * no-argument constructor.
     */
    public CancelableDialogFragment(int i) {
    }
}
