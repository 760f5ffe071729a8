package unnamed;

import android.content.Context;

/** A text to show as a string resource id (the startup failure's message, BootstrapCoroutine 11). */
public final class StringResource {
    public final int id;

    public StringResource(int id) {
        this.id = id;
    }

    public String resolve(Context context) {
        return context.getString(id);
    }
}
