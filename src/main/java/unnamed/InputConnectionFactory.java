/*
 * Creates the input connection for an editor each time the platform asks. onCreateInputConnection
 * builds a fresh session bound to the editor state and wires it, together with every stored
 * callback, into a ShapePathBuilder. It then fills EditorInfo from the current text snapshot and
 * wraps the builder and EditorInfo in a StatefulInputConnection. The constructor only stores its
 * arguments, and those stored objects are what successive connections share.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class InputConnectionFactory implements InputConnectionProvider {
    public final EditorTextState scope;
    public final KeyboardOptionsSpec state;
    public final ContentReceiver editorState;
    public final AttachmentResolver onSend;
    public final Function1 onMention;
    public final Producer onAttach;
    public final ViewportState imeOptionsHandler;
    public final Function0 onCommit;
    public final KeyEventHandler onKey;
    public final Function1 onAction;

    public InputConnectionFactory(EditorTextState scope, KeyboardOptionsSpec state, ContentReceiver editorState, AttachmentResolver onSend, Function1 onMention, Producer onAttach, ViewportState imeOptionsHandler, Function0 onCommit, KeyEventHandler onKey, Function1 onAction) {
        this.scope = scope;
        this.state = state;
        this.editorState = editorState;
        this.onSend = onSend;
        this.onMention = onMention;
        this.onAttach = onAttach;
        this.imeOptionsHandler = imeOptionsHandler;
        this.onCommit = onCommit;
        this.onKey = onKey;
        this.onAction = onAction;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        EditorTextState editorState = this.scope;
        // A new session is made on each call, so each connection starts with its own empty handler
        // vector with room for 16 entries.
        MessengerIpcClient session = new MessengerIpcClient();
        session.target = editorState;
        session.handler = new ObjectVector(0, new Function1[16]);

        ShapePathBuilder builder = new ShapePathBuilder(0);
        builder.session = session;
        builder.cornerMatrices = editorState;
        builder.tempPoint = this.onSend;
        builder.edgePath = this.onMention;
        builder.tempCorner = this.editorState;
        builder.edgePoint = this.onAttach;
        builder.cornerPoint = this.imeOptionsHandler;
        builder.tempPath = this.onCommit;
        builder.scratchPath = this.onKey;
        builder.boundsPath = this.onAction;
        // The same session is set on the builder twice, as session and as cornerPaths.
        builder.cornerPaths = session;

        TextSnapshot state = editorState.snapshot();
        // The selection comes from a second snapshot taken right after the first, not from state.
        long estimatedChars = editorState.snapshot().selection;

        // Rich content types are only offered when a content receiver is set.
        String[] clipboardTypes = this.editorState != null ? MediaUtils2.ACCEPTED_MIME_TYPES : null;

        // Runs before the connection is built, so the StatefulInputConnection receives an
        // EditorInfo that already holds the text, selection, options and MIME types.
        EditorInfoUpdater.update(editorInfo, state, estimatedChars, this.state, clipboardTypes);

        return new StatefulInputConnection(builder, editorInfo);
    }
}
