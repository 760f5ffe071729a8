/*
 * Forwards a list item click to the dialog's click listener with the item's position, then
 * dismisses the dialog unless the params ask to keep it open.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController controller;

    public DialogItemClickListener(DialogParams dialogParams, DialogController dialogController) {
        params = dialogParams;
        controller = dialogController;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        DialogParams dialogParams = params;
        DialogInterface.OnClickListener onClickListener = dialogParams.onClickListener;
        DialogController dialogController = controller;
        // A null onClickListener throws here, before any dismiss.
        onClickListener.onClick(dialogController.dialog, position);
        if (!dialogParams.keepsDialogOpen) {
            dialogController.dialog.dismiss();
        }
    }
}
