package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/** What a text input session asks for when the keyboard connects: a connection, with the editor info filled. */
public interface InputConnectionProvider {
    InputConnection onCreateInputConnection(EditorInfo editorInfo);
}
