/*
 * Holds an alert dialog's state: its texts, button click messages, views and the layout resource
 * ids that the constructor reads from the alertDialogStyle theme attributes. setButton stores a
 * button's text and, when a listener is given, a Message obtained from the shared handler, so the
 * click can later be delivered through it. The handler refers to the dialog only through a
 * WeakReference. The static helpers test a view tree for a text editor and pick which of two
 * candidate views becomes the container.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import dev.ipf.whitenoise.android.R;

import java.lang.ref.WeakReference;

public final class AlertController {
    public final Context context;
    public final kh dialog;
    public final Window window;

    public final gh handler;

    public CharSequence title;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public CharSequence neutralText;

    public View customView;
    public boolean forceInverse = false;

    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public AlertController$RecycleListView listView;

    public final boolean showTitle;
    public ListAdapter listAdapter;
    public int checkedItem = -1;
    public final int listLayout;
    public final int listItemLayout;
    public final int alertDialogLayout;
    public final int buttonPanelLayout;

    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;

    public Drawable icon;
    public ImageView iconView;

    public TextView titleView;

    public View customPanel;

    public TextView messageView;
    public NestedScrollView scrollView;

    public final z9 buttonHandler = new z9(this, (byte) 1);

    /**
     * Depth-first search that returns true as soon as v or any descendant reports
     * onCheckIsTextEditor. A plain View that is not an editor gives false.
     */
    public static boolean containsTextEditor(View v) {
        if (v.onCheckIsTextEditor()) return true;

        if (!(v instanceof ViewGroup)) return false;
        ViewGroup vg = (ViewGroup) v;
        // The pre-decrement visits children from index count-1 down to 0, and an empty group makes
        // no recursive calls.
        for (int i = vg.getChildCount(); i > 0;) {
            if (containsTextEditor(vg.getChildAt(--i))) return true;
        }
        return false;
    }

    /**
     * With no specific view, the generic one is used and is inflated first if it is a ViewStub.
     * Otherwise the generic view is detached from its parent, so only the specific one stays in
     * the layout, and the specific one is inflated if it is a stub. The result is cast to
     * ViewGroup, so a non-group view throws ClassCastException, and two nulls give null.
     */
    public static ViewGroup resolveContainer(View specific, View generic) {
        if (specific == null) {
            return (ViewGroup) (generic instanceof ViewStub ? ((ViewStub) generic).inflate() : generic);
        }
        if (generic != null) {
            ViewParent parent = generic.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(generic);
            }
        }
        if (specific instanceof ViewStub) {
            specific = ((ViewStub) specific).inflate();
        }
        return (ViewGroup) specific;
    }

    public AlertController(Context context, kh dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        gh newHandler = new gh();
        newHandler.b = new WeakReference(dialog);
        this.handler = newHandler;
        // Missing resource ids become 0 and showTitle defaults to true. recycle must stay after
        // the last read from the array.
        TypedArray a = context.obtainStyledAttributes(null, ml7.e, R.attr.alertDialogStyle, 0);
        this.alertDialogLayout = a.getResourceId(0, 0);
        a.getResourceId(2, 0);
        this.listLayout = a.getResourceId(4, 0);
        a.getResourceId(5, 0);
        this.listItemLayout = a.getResourceId(7, 0);
        this.buttonPanelLayout = a.getResourceId(3, 0);
        this.showTitle = a.getBoolean(6, true);
        a.getDimensionPixelSize(1, 0);
        a.recycle();
        dialog.f().i(1);
    }

    /**
     * Sets the text and click message of the button with the given id
     * (-3 neutral, -2 negative, -1 positive).
     */
    public final void setButton(int id, CharSequence text, DialogInterface.OnClickListener listener) {
        // Without a listener msg stays null, so the button gets text but no click message.
        // obtainMessage puts id in what and the listener in obj.
        Message msg = null;
        if (listener != null) {
            msg = this.handler.obtainMessage(id, listener);
        }
        if (id == -3) {

            neutralText  = text;
            neutralMessage = msg;

        } else if (id == -2) {
            negativeText  = text;
            negativeMessage = msg;
        } else if (id == -1) {
            positiveText  = text;
            positiveMessage = msg;

        } else {
            // Any id other than -3, -2 or -1 only logs, and no field changes.
            Logger2.l("Button does not exist");
        }
    }
}
