/*
 * An immutable value that holds a quality mode, an orientation mapping, an output plan and a
 * label. equals, hashCode and toString all cover these four fields.
 */
package unnamed;

public final class PhotoEditorOutputPlan {
    public final OutputPlan pipelinePlan;
    public final String effectiveLabel;
    public final ChatContext quality;
    public final OrientationMapper geometry;
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
        byte alignment = OrientationMapper.ALIGNMENT;
    }

    public PhotoEditorOutputPlan(ChatContext qualityMode, OrientationMapper photoOrientation, OutputPlan outputPlan, String str) {
        // getClass throws NullPointerException for a null quality mode, so quality is never null.
        qualityMode.getClass();

        this.quality = qualityMode;
        this.geometry = photoOrientation;
        this.pipelinePlan = outputPlan;
        this.effectiveLabel = str;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoEditorOutputPlan)) {
            return false;
        }
        PhotoEditorOutputPlan photoEditorOutputPlan = (PhotoEditorOutputPlan) other;
        // quality and geometry are compared by identity; the plan and the label are compared with
        // equals.
        if (this.quality != photoEditorOutputPlan.quality) {
            return false;
        }

        if (this.geometry == photoEditorOutputPlan.geometry) {
            return (this.pipelinePlan.equals(photoEditorOutputPlan.pipelinePlan) && this.effectiveLabel.equals(photoEditorOutputPlan.effectiveLabel));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fields are combined with the multiplier 31 in the same order as equals; for equal plans,
        // identical quality and geometry objects and equal plan and label give the same hash.
        return ((this.quality.hashCode() * 31 + this.geometry.hashCode()) * 31 + this.pipelinePlan.hashCode()) * 31 + this.effectiveLabel.hashCode();
    }

    @Override
    public String toString() {

        return "PhotoEditorOutputPlan(quality=" + this.quality + ", geometry=" + this.geometry + ", pipelinePlan=" + this.pipelinePlan + ", effectiveLabel=" + this.effectiveLabel + ")";
    }

    /** NO_FLAGS under the name SendDraftSuccess reads it by (set after the static block above). */
    public static final int e = NO_FLAGS;
}
