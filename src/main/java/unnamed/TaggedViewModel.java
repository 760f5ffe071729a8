package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A view model whose closeables are read by key (MessageRecordViews.attachViewModelSavedState: the
 * saved-state handle controller kept under "androidx.lifecycle.savedstate.vm.tag").
 */
public abstract class TaggedViewModel extends ViewModel {
    /** The closeable added under key, or null: ViewModel.getCloseable. */
    public final <T extends AutoCloseable> T getTag(String key) {
        return getCloseable(key);
    }
}
