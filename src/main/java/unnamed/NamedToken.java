/*
 * Base for media metadata entries that carry a name and print as just that name.
 */
package unnamed;

import androidx.media3.common.Metadata;

public abstract class NamedToken implements Metadata.Entry {
    public final String name;

    public NamedToken(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
