package unnamed;

import android.speech.tts.Voice;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.Grouping;

/**
 * A grouping of a list by a key, chosen by kind. Kind 10 (ConversionUtils' voice list): the voices
 * of one engine by their voice key (createVoiceKey), so that voices sharing a key can be counted.
 */
public final class KeyGrouping implements Grouping {
    public final List source;
    public final String engine;
    public final boolean flag;
    public final byte kind;

    public KeyGrouping(List source, String engine, boolean flag, byte kind) {
        this.source = source;
        this.engine = engine;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Iterator sourceIterator() {
        return this.source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        switch (this.kind) {
            case 10:
                return ConversionUtils.createVoiceKey((Voice) element, this.engine);
            default:
                throw new IllegalStateException("KeyGrouping kind " + this.kind);
        }
    }
}
