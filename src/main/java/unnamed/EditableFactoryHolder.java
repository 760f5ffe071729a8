package unnamed;

import android.text.Editable;
import androidx.emoji2.text.SpannableBuilder;

/**
 * The one Editable.Factory that MultiModeHelper (mode 15, an emoji-aware EditText) installs on its fields:
 * with DynamicLayout's ChangeWatcher class found, new editables are emoji2's SpannableBuilder over that class
 * (so the layout's watcher sees the emoji spans change); without it, the platform's plain editable.
 */
public final class EditableFactoryHolder extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactoryHolder instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        Class<?> watcher = watcherClass;
        return watcher != null ? SpannableBuilder.create(watcher, source) : super.newEditable(source);
    }
}
