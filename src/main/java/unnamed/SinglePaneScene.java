/*
 * A navigation scene for one entry. entries is built from that entry, and content is a composable
 * lambda created once over this scene. equals, hashCode and toString use key, entry,
 * previousEntries and entries but not content, so two scenes with matching fields are equal even
 * though each has its own lambda.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SinglePaneScene implements NavScene {
    public final ComposableLambdaImpl content;
    public final SceneEntry entry;
    public final List entries;
    public final Object key;
    public final List previousEntries;

    public SinglePaneScene(Object key, SceneEntry entry, List previousEntries) {
        this.key = key;
        this.entry = entry;
        this.previousEntries = previousEntries;
        this.entries = ArithmeticGuard.listOf(entry);
        // The lambda captures this scene through SceneLambdas kind 3, and getContent returns the
        // same instance every time.
        this.content = new ComposableLambdaImpl(-322904035, true, new SceneLambdas(this, (byte) 3));
    }

    @Override
    public final List getPreviousEntries() {
        return this.previousEntries;
    }

    @Override
    public final ComposableLambdaImpl getContent() {
        return this.content;
    }

    @Override
    public final List getEntries() {
        return this.entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly this class, then compares the four data fields.
        if (other == null || SinglePaneScene.class != other.getClass()) {
            return false;
        }
        SinglePaneScene singlePaneScene = (SinglePaneScene) other;
        return BoxModifierFactory.equalsNullSafe(this.key, singlePaneScene.key) && BoxModifierFactory.equalsNullSafe(this.entry, singlePaneScene.entry) && this.previousEntries.equals(singlePaneScene.previousEntries) && BoxModifierFactory.equalsNullSafe(this.entries, singlePaneScene.entries);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Every field's hash is multiplied by 31 and added, so the field order does not change the
        // result. Hashes 1, 2, 3, 4 give 31 + 62 + 93 + 124 = 310.
        int hash = this.key.hashCode() * 31;
        hash = this.entry.hashCode() * 31 + hash;
        hash = this.previousEntries.hashCode() * 31 + hash;
        return this.entries.hashCode() * 31 + hash;
    }

    @Override
    public final String toString() {
        return "SinglePaneScene(key=" + this.key + ", entry=" + this.entry + ", previousEntries=" + this.previousEntries + ", entries=" + this.entries + ")";
    }
}
