/*
 * Holds camera settings options, a tag map, a listener set and a mutable template, with value
 * equality, hashing and a readable toString over all four fields. A second constructor fills in
 * defaults according to bits in a mask.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {
    public final CameraSettingsBuilder options;
    public final Map tags;
    public final Set listeners;
    /**
     * Mutable, and part of equals and hashCode, so changing it after the bundle is placed in a
     * hash set or map changes its hash.
     */
    public BundleTemplate template;

    public InfoBundle(CameraSettingsBuilder options, Map tags, Set listeners, BundleTemplate template) {
        // Options and tags are null-checked here; listeners and template are not checked.
        options.getClass();
        tags.getClass();
        this.options = options;
        this.tags = tags;
        this.listeners = listeners;
        this.template = template;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoBundle)) {
            return false;
        }
        InfoBundle target = (InfoBundle) other;
        if (!UiUtils.equalsNullSafe(this.options, target.options)) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.tags, target.tags)) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.listeners, target.listeners)) {
            return false;
        }
        return UiUtils.equalsNullSafe(this.template, target.template);
    }

    public final int hashCode() {
        int hash = (((((this.options.hashCode() * 31) + this.tags.hashCode()) * 31)) + this.listeners.hashCode()) * 31;
        BundleTemplate template = this.template;
        // A null template adds 0; otherwise the template's value field is hashed, not the template
        // object.
        return hash + (template == null ? 0 : Integer.hashCode(template.value));
    }

    public final String toString() {
        CameraSettingsBuilder cameraSettingsBuilder = this.options;
        Map map = this.tags;
        Set set = this.listeners;
        BundleTemplate bundleTemplate = this.template;
        StringBuilder sb = new StringBuilder("InfoBundle(options=");
        sb.append(cameraSettingsBuilder);
        sb.append(", tags=");
        sb.append(map);
        sb.append(", listeners=");
        sb.append(set);
        sb.append(", template=");
        sb.append(bundleTemplate);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 replaces options with a new CameraSettingsBuilder, bit 2 replaces tags with an empty
     * LinkedHashMap, and bit 8 makes the template null. Bit 4 is not tested; the listener set is
     * always a new empty LinkedHashSet. For example, mask 9 gives fresh options, the given tags
     * and no template.
     */
    public InfoBundle(CameraSettingsBuilder options, Map tags, BundleTemplate defaultTemplate, int mask) {
        this((mask & 1) != 0 ? new CameraSettingsBuilder((byte) 0) : options
                , (mask & 2) != 0 ? new LinkedHashMap() : tags, new LinkedHashSet()
                , (mask & 8) != 0 ? null : defaultTemplate);
    }
}
