/*
 * Connects a text field to the Android input method. The start, stop, show and hide calls each
 * hand an ImeEvent to inputEventQueue through dispatchEvent, which posts a ShowKeyboardTask to the
 * executor only while scheduledShow is null. startInputWithState and stopInput first change the
 * active flag and the two action callbacks. startInputSession stores session data in requestState
 * under its lock, and updateState clears that data again. updateState then passes the new value
 * either to the weakly held clients or straight to the InputMethodManager, and notifyFocusedRect
 * keeps a rounded cursor rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AndroidTextInputService implements PlatformInputService {
    public final View view;
    public final ConnectionGate viewBridge;
    public final CommandExecutor executor;
    public Callback2 imeAction;
    public Callback2 imeType;
    public TextFieldValue textFieldValue;
    public ImeOptions imeOptions;
    /**
     * Holds WeakReference entries to InputListener objects. Both loops in updateState skip an
     * entry whose referent has been collected, but they do not remove it, so it still counts
     * toward isEmpty in notifyFocusedRect.
     */
    public final ArrayList clients;
    /**
     * Built on first use from an InputManagerLambda, with LazyThreadSafety.NONE.
     */
    public final Lazy inputMethodManager;
    /**
     * dispatchEvent posts a new task only while this is null, so it holds the task it posted most
     * recently.
     */
    public ShowKeyboardTask scheduledShow;
    /**
     * Holds the last notifyFocusedRect bounds in whole pixels; stopInput sets it back to null.
     */
    public Rect cursorRect;
    public boolean active;
    public final InputSession requestState;
    public final InputEventQueue inputEventQueue;

    public AndroidTextInputService(View view, InputHost inputHost, CommandExecutor executor) {
        ConnectionGate gate = new ConnectionGate(view);
        this.view = view;
        this.viewBridge = gate;
        this.executor = executor;
        // Both callbacks get default ImeActionLambda variants 1 and 2, so they are non-null before
        // any session starts.
        this.imeAction = new ImeActionLambda((byte) 1);
        this.imeType = new ImeActionLambda((byte) 2);
        this.textFieldValue = new TextFieldValue(FlagsKt.b, 4, "");
        this.imeOptions = ImeOptions.g;
        this.clients = new ArrayList();
        InputManagerLambda ac = new InputManagerLambda(this, (byte) 28);
        this.inputMethodManager = SharedFunctions.createPresenter(LazyThreadSafety.NONE, ac);
        this.requestState = new InputSession(inputHost, this.viewBridge);
        // The queue is backed by an ImeEvent array of 16 slots.
        this.inputEventQueue = new InputEventQueue(0, new ImeEvent[16]);
    }

    @Override
    public final void startInput() {
        dispatchEvent(ImeEvent.StartInput);
    }

    @Override
    public final void showSoftwareKeyboard() {
        dispatchEvent(ImeEvent.ShowKeyboard);
    }

    @Override
    public final void startInputSession(TextFieldValue value, ImeEditorConfig editorConfig, Layout2 layout, MultiCaseFunction3 callback, Bounds textFieldBounds, Bounds cursorBounds) {
        InputSession session = this.requestState;
        // All six fields are written inside one block on session.c, so code locking the same
        // object sees them only as a complete set. session.a() runs only when session.e or
        // session.d is already set.
        synchronized (session.c) {
            session.j = value;
            session.l = editorConfig;
            session.k = layout;
            session.m = callback;
            session.n = textFieldBounds;
            session.o = cursorBounds;
            if (session.e || session.d) {
                session.a();
            }
        }
    }

    @Override
    public final void stopInput() {
        this.active = false;
        // Drops the references to the caller's callbacks by putting ValueMapper variants 4 and 5
        // in their place.
        this.imeAction = new ValueMapper((byte) 4);
        this.imeType = new ValueMapper((byte) 5);
        this.cursorRect = null;
        dispatchEvent(ImeEvent.StopInput);
    }

    @Override
    public final void startInputWithState(TextFieldValue value, ImeOptions options, ImeActionCallback callback, StateActionHandler onImeActionPerformed) {
        this.active = true;
        this.textFieldValue = value;
        this.imeOptions = options;
        this.imeAction = callback;
        this.imeType = onImeActionPerformed;
        dispatchEvent(ImeEvent.StartInput);
    }

    @Override
    public final void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        boolean compositionsChanged = true;

        // Compares the stored value with newValue on range b (through FlagsKt.c) and on range c.
        // These are the ranges that the updateSelection branch later sends as the selection and
        // the composition.
        boolean textChanged = !FlagsKt.c(this.textFieldValue.b, newValue.b);
        boolean selectionChanged = !UiUtils.equalsNullSafe(this.textFieldValue.c, newValue.c);
        if (textChanged || selectionChanged) {
            compositionsChanged = true;
        } else {
            compositionsChanged = false;
        }

        // Must be stored before the loops below, because the restart-free branch and the
        // composition lookup read this.textFieldValue, not newValue.
        this.textFieldValue = newValue;
        int clientsCount = this.clients.size();
        for (int i = 0; i < clientsCount; i++) {
            InputListener inputListener = (InputListener) ((WeakReference) this.clients.get(i)).get();
            if (inputListener != null) {
                inputListener.d(newValue);
            }
        }

        // Each update discards the data left by startInputSession and resets the callback to
        // EmptyFunction.Z.
        InputSession session = this.requestState;
        synchronized (session.c) { 
            session.j = null;
            session.l = null;
            session.k = null;
            session.m = EmptyFunction.Z;
            session.n = null;
            session.o = null;
        }
        
        // A differing oldValue decides between two paths. It restarts input when oldValue is
        // non-null and either its a.Y differs, or its b matches while its c differs; otherwise it
        // calls e on each live client. For example, a null oldValue never restarts and only
        // notifies the clients.
        if (!UiUtils.equalsNullSafe(oldValue, newValue)) {
            boolean requiresRestart = false;
            if (oldValue != null) {
                if (!UiUtils.equalsNullSafe(oldValue.a.Y, newValue.a.Y)) {
                    requiresRestart = true;
                } else {
                    requiresRestart = FlagsKt.c(oldValue.b, newValue.b) && !UiUtils.equalsNullSafe(oldValue.c, newValue.c);
                }
            }

            if (requiresRestart) {
                ConnectionGate gate = this.viewBridge;
                InputMethodManager manager = (InputMethodManager) ((Lazy) gate.Z).getValue();
                View hostView = (View) gate.Y; 
                manager.restartInput(hostView);
            } else {
                int inputViewCount = this.clients.size();
                for (int j = 0; j < inputViewCount; j++) {
                    InputListener inputListener = (InputListener) ((WeakReference) this.clients.get(j)).get();
                    if (inputListener != null) {
                        inputListener.e(this.textFieldValue, this.viewBridge);
                    }
                }
            }
        } else if (compositionsChanged) {
            ConnectionGate gate2 = this.viewBridge;
            
            int selectionStart = FlagsKt.g(newValue.b);
            int selectionEnd = FlagsKt.f(newValue.b);
            
            FlagsKt compositionRange = this.textFieldValue.c;
            int compositionStart = compositionRange != null ? FlagsKt.g(compositionRange.a) : -1;
            FlagsKt compositionPixels = this.textFieldValue.c;
            int compositionEnd = compositionPixels != null ? FlagsKt.f(compositionPixels.a) : -1;
            
            InputMethodManager manager2 = (InputMethodManager) ((Lazy) gate2.Z).getValue();
            View hostView2 = (View) gate2.Y; 
            manager2.updateSelection(hostView2, selectionStart, selectionEnd, compositionStart, compositionEnd);
        }
    }

    @Override
    public final void hideSoftwareKeyboard() {
        dispatchEvent(ImeEvent.HideKeyboard);
    }

    @Override
    public final void notifyFocusedRect(Bounds bounds) {
        // Each float edge is rounded through roundFloatSafe, in the left, top, right, bottom order
        // that the Rect constructor expects.
        this.cursorRect = new Rect(NotificationUiHelpers.roundFloatSafe(bounds.a), NotificationUiHelpers.roundFloatSafe(bounds.b), NotificationUiHelpers.roundFloatSafe(bounds.c), NotificationUiHelpers.roundFloatSafe(bounds.d));
        // The view is scrolled only when no client is registered. A copy is passed, so cursorRect
        // itself is not shared with the view.
        if (this.clients.isEmpty()) {
            Rect rect = this.cursorRect;
            if (rect != null) {
                rect = new Rect(rect);
                View view = this.view;
                view.requestRectangleOnScreen(rect);
            }
        }
    }
    
    /**
     * Every event goes to the queue first. A task is posted only when scheduledShow is null, so
     * any later event reuses the task that is already recorded.
     */
    public final void dispatchEvent(ImeEvent event) {
        this.inputEventQueue.c(event);
        if (this.scheduledShow == null) {
            ShowKeyboardTask showKeyboardTask = new ShowKeyboardTask(this, (byte) 17);
            this.executor.execute(showKeyboardTask);
            this.scheduledShow = showKeyboardTask;
        }
    }
}
