package unnamed;

import android.view.View;

/**
 * One item of a list as its holder keeps it: the view it shows (AnimatorItemAnimator animates it) and the provider
 * that loads the item's content (ValueConverter2 0 loads it through the holder).
 */
public class ItemHolder {
    public final View itemView;
    public final Provider provider;

    public ItemHolder(View itemView, Provider provider) {
        this.itemView = itemView;
        this.provider = provider;
    }

    /** Loads an item's content for its holder. */
    public interface Provider {
        Object load();
    }
}
