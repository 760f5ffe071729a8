package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda shared by several call sites; kind picks the body and target is what it
 * captured. 5: FocusKeyHandler's moveFocus callback, the found node takes focus in the key's
 * direction (target). 15: the avatar viewer's effect keyed on its downloaded bitmap (target,
 * TimelineUtils): the viewer decodes its own copy (MultiTaskCoroutine kind 1), so the bitmap is
 * recycled once it is replaced or the viewer leaves; a null bitmap is skipped. 20: CompositeLambda's
 * draw block over its highlight rects (target the ResultHolder), drawn behind the text (TextHighlights). 8: what the caller-audio probes found per calling app and version (DictationServiceController's
 * cache, target the controller: "caller_audio_support:PACKAGE:VERSION" to "supported" or
 * "unsupported"; DictationSessionBuilder.report puts the probe's answer), kept in the app's
 * preferences so that a later dictation from the same app version needs no probe (get, put).
 */
public final class SupportCache implements Function1 {
    public static final String PREFERENCES = "dictation_caller_audio_support";
    public final Object target;
    public final byte kind;

    public SupportCache(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 5:
                return FocusOwnerCallsKt.requestFocus((FocusTargetNode) arg, this.target);
            case 20:
                TextHighlights.draw((androidx.compose.ui.graphics.drawscope.DrawScope) arg, (ResultHolder) this.target);
                return kotlin.Unit.INSTANCE;
            default: {
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                final Bitmap bitmap = (Bitmap) this.target;
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                };
            }
        }
    }

    public Object get(String key) {
        return preferences().getString(key, null);
    }

    public void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    private SharedPreferences preferences() {
        return ((DictationServiceController) this.target).context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
