package unnamed;

import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Navigation entry pairing a key with its content lambda. content is compared by reference, so two
 * distinct lambdas make unequal entries even when every other field matches.
 */
public class NavEntry {
    public final Object key;
    public final Object contentKey;
    public final Map metadata;
    public final ComposableLambdaImpl content;

    /**
     * Keeps key, contentKey and metadata and swaps only the content.
     */
    public NavEntry(NavEntry entry, ComposableLambdaImpl replacementContent) {
        this(entry.key, entry.contentKey, entry.metadata, replacementContent);
    }

    public NavEntry(Object key, Object contentKey, Map metadata, ComposableLambdaImpl content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }

    public void RenderContent(int changedFlags, Composer composer) {
        composer.startRestartGroup(295512821);
        int updatedFlags = changedFlags;
        // When the caller supplied no change bits for this, ask the composer. 4 means changed and
        // 2 means unchanged.
        if ((changedFlags & 6) == 0) {
            updatedFlags |= composer.changed(this) ? 4 : 2;
        }
        // Content is skipped only when the low bits read exactly 2 (unchanged) and the composer
        // permits skipping.
        if (composer.shouldExecute((updatedFlags & 3) != 2, updatedFlags & 1)) {
            this.content.invoke(this.key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback keeps the caller's original flags, so recomposition re-enters
            // with the same inputs.
            scope.updateScope(new RenderLambda(this, changedFlags, (byte) 4));
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || other != null
                && NavEntry.class == other.getClass()
                && UiUtils.equalsNullSafe(this.key, ((NavEntry) other).key)
                && UiUtils.equalsNullSafe(this.contentKey, ((NavEntry) other).contentKey)
                && UiUtils.equalsNullSafe(this.metadata, ((NavEntry) other).metadata)
                && this.content == ((NavEntry) other).content;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode() * 31;
        result = this.contentKey.hashCode() * 31 + result;
        result = this.metadata.hashCode() * 31 + result;
        return this.content.hashCode() * 31 + result;
    }

    @Override
    public String toString() {
        return "NavEntry(key=" + this.key
                + ", contentKey=" + this.contentKey
                + ", metadata=" + this.metadata
                + ", content=" + this.content + ")";
    }
}
