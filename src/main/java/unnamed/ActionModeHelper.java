/*
 * Plays two roles on one instance: a view-animation listener whose enabled flag is set by onStart
 * and cleared by onStop, and a decorator that, while enabled, rewrites subtitle formats the
 * factory in view can parse into cue formats. The listener methods need view to be an
 * ActionBarContextView and decorate needs it to be a CueParserFactory. addIfSupported is a
 * standalone static helper over supportedTypes.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

import java.util.ArrayList;

public final class ActionModeHelper implements ViewAnimatorListener {
    public byte style;
    public Object view;
    public boolean enabled;
    public static final int[] supportedTypes = {8, 13, 11, 2, 0, 1, 7};

    /**
     * Scans supportedTypes in order and adds the boxed value only if it is listed and not yet
     * present. For example, 13 with the list [8] gives [8, 13], while 13 again or 3 leaves the
     * list unchanged.
     */
    public static void addIfSupported(int fontSize, ArrayList textSelectionController) {
        int index = 0;
        int length = supportedTypes.length;
        int found = -1;
        while (index < length) {
            if (supportedTypes[index] == fontSize) {
                found = index;
                break;
            }
            index += 1;
        }
        if (found != -1 && !textSelectionController.contains(Integer.valueOf(fontSize))) {
            textSelectionController.add(Integer.valueOf(fontSize));
        }
    }

    @Override
    public void onStart() {
        this.enabled = true;
    }

    @Override
    public void onStop() {
        ActionBarContextView.a((ActionBarContextView) this.view);
        this.enabled = false;
    }

    @Override
    public void onHide() {
        // Between onStart and onStop this does nothing.
        if (this.enabled) {
            return;
        }
        ActionBarContextView bar = (ActionBarContextView) this.view;
        bar.h0 = null;
        ActionBarContextView.b(bar, this.style);
    }

    public TrackFormat decorate(TrackFormat subtitle) {
        boolean supported = this.enabled && ((CueParserFactory) this.view).supports(subtitle);
        if (supported) {
            TrackFormatBuilder builder2 = subtitle.buildUpon();
            builder2.mimeType = MimeTypeUtils.normalize("application/x-media3-cues");
            builder2.cueBehavior = ((CueParserFactory) this.view).behaviorFor(subtitle);
            String detail = subtitle.detail;
            // With mimeType "text/vtt" and detail "foo" the description becomes "text/vtt foo"; a
            // null detail gives just "text/vtt".
            String extraSuffix = detail != null ? " ".concat(detail) : "";
            builder2.description = subtitle.mimeType + extraSuffix;
            builder2.maxOffset = Long.MAX_VALUE;
            return new TrackFormat(builder2);
        }

        return subtitle;
    }
}
