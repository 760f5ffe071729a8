package unnamed;

import kotlin.jvm.functions.Function0;

/** The read-aloud bar's progress for its linear indicator (TtsBar.renderTtsProgress): the animated fraction it was made with. */
public final class ProgressSupplier implements Function0<Float> {
    public final float progress;

    public ProgressSupplier(float progress) {
        this.progress = progress;
    }

    @Override
    public final Float invoke() {
        return this.progress;
    }
}
