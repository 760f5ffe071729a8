/*
 * Holds one channel's identity and configuration as an immutable value: an id, a local source
 * configuration, two policy objects, media metadata and settings. The constructor stores the same
 * source reference in three fields, and equals and hashCode give value semantics over the stored
 * fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ChannelConfig {

    public final String id;
    public final gn5 source;
    /** The local configuration again, under the name RequestFactory reads (Media3 checks it is set before it builds a source). */
    public final gn5 policy;
    /** The local configuration under the name TimelineWindow.setWindow reads it by. */
    public final gn5 localConfig;
    public final FnPolicy fnPolicy;
    public final MediaMetadata metadata;
    public final DnPolicy dnPolicy;
    public final HnSettings hnSettings;

    static {
        // Runs once at class initialization, before the first instance exists.
        final ErrorPolicy errorPolicy = new ErrorPolicy((byte) 3);
        new ChannelHelper();
        final List EMPTY_LIST = Collections.EMPTY_LIST;
        final FixedList emptyFixedList = FixedLists.EMPTY;
        final FixedMap emptyFixedMap = FixedMap.EMPTY;
        final ChannelEntry entry = new ChannelEntry();
        final HnSettings DEFAULT = HnSettings.DEFAULT;
        new DnPolicy(errorPolicy);
        new FnPolicy(entry);
        final MediaMetadata EMPTY = MediaMetadata.EMPTY;
        ObjectHelper.requireAll(0, 1, 2, 3, 4);
        DefaultStringValue.configure(5);
    }

    public ChannelConfig(String id, DnPolicy dnPolicy, gn5 source, FnPolicy fnPolicy, MediaMetadata metadata, HnSettings hnSettings) {
        this.id = id;
        this.source = source;
        // source, policy and localConfig always hold the same reference, so they cannot disagree.
        this.policy = source;
        this.localConfig = source;
        this.fnPolicy = fnPolicy;
        this.metadata = metadata;
        this.dnPolicy = dnPolicy;
        this.hnSettings = hnSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelConfig)) {
            return false;
        }
        // id and source are compared null-tolerantly, but dnPolicy and fnPolicy call their own
        // equals, so this instance's policies must be non-null.
        if (!Objects.equals(this.id, ((ChannelConfig)other).id)) {
            return false;
        }
        if (!this.dnPolicy.equals(((ChannelConfig)other).dnPolicy)) {
            return false;
        }
        if (!Objects.equals(this.source, ((ChannelConfig)other).source)) {
            return false;
        }
        if (!this.fnPolicy.equals(((ChannelConfig)other).fnPolicy)) {
            return false;
        }
        if (!Objects.equals(this.metadata, ((ChannelConfig)other).metadata)) {
            return false;
        }
        return Objects.equals(this.hnSettings, ((ChannelConfig)other).hnSettings);
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode();
        int result = hash;
        gn5 source = this.source;
        int sourceHash = (source == null ? 0 : source.hashCode());
        // Folds id, source (0 when null), fnPolicy, dnPolicy and metadata with multiplier 31, then
        // multiplies once more; if each hash were 1, the fold gives 954305 and the result is
        // 29583455. Equal objects get equal hashes because only compared fields are used.
        int combined = (((result * 0x1F + sourceHash) * 0x1F + this.fnPolicy.hashCode()) * 0x1F + this.dnPolicy.hashCode()) * 0x1F + this.metadata.hashCode();
        // The settings do not contribute to the hash
        this.hnSettings.getClass();
        return combined * 0x1F;
    }
}
