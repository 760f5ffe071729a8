/*
 * Value holder for two non-null surface edges and a list of output configurations, with equality,
 * hash and text over all three. The list is compared and hashed by its elements in order, so the
 * same configurations in another order make a different value.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;
import java.util.ArrayList;

public final class SurfaceEdgeConfig {
    public final SurfaceEdge primarySurfaceEdge;
    public final SurfaceEdge secondarySurfaceEdge;
    public final ArrayList outConfigs;

    public SurfaceEdgeConfig(SurfaceEdge primarySurfaceEdge, SurfaceEdge secondarySurfaceEdge, ArrayList outConfigs) {
        // Only the edges are checked. outConfigs is stored unchecked, and equals and hashCode
        // dereference it, so they need it non-null.
        if (primarySurfaceEdge == null) {
            Errors.nullPointer("Null primarySurfaceEdge");
            throw null;
        }
        this.primarySurfaceEdge = primarySurfaceEdge;
        if (secondarySurfaceEdge == null) {
            Errors.nullPointer("Null secondarySurfaceEdge");
            throw null;
        }
        this.secondarySurfaceEdge = secondarySurfaceEdge;
        this.outConfigs = outConfigs;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof SurfaceEdgeConfig) {
                SurfaceEdgeConfig other = (SurfaceEdgeConfig) o;
                return this.primarySurfaceEdge.equals(other.primarySurfaceEdge)
                        && this.secondarySurfaceEdge.equals(other.secondarySurfaceEdge)
                        && this.outConfigs.equals(other.outConfigs);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each edge hash is folded in as ((h1 ^ 0xf4243) * 1000003 ^ h2) * 1000003, and the result
        // is then XORed with the list's hash.
        int hash = ((this.primarySurfaceEdge.hashCode() ^ 0xf4243) * 1000003
                ^ this.secondarySurfaceEdge.hashCode()) * 1000003;
        return this.outConfigs.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        // The text starts with In{ rather than the class name.
        return "In{primarySurfaceEdge=" + this.primarySurfaceEdge +
                ", secondarySurfaceEdge=" + this.secondarySurfaceEdge +
                ", outConfigs=" + this.outConfigs + "}";
    }
}
