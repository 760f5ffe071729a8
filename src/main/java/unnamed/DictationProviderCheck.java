package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.MutableLongState;

public final class DictationProviderCheck implements Function1 {

    public final Object target;
    public final Object extra;
    public final long requestId;
    public final byte kind;

    public DictationProviderCheck(SpeechController session, long requestId, ConversationDictationTarget target) {
        this.kind = 0;
        this.target = session;
        this.requestId = requestId;
        this.extra = target;
    }

    public DictationProviderCheck(State state, Long valueOrNull, long animationDuration) {
        this.kind = 1;
        this.target = state;
        this.extra = valueOrNull;
        this.requestId = animationDuration;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                boolean isAvailable = ((Boolean) param).booleanValue();
                SpeechController session = (SpeechController) this.target;
                ConversationDictationTarget target = (ConversationDictationTarget) this.extra;
                Log.i("WNDictation", "event=provider_activity_check_result available=" + isAvailable);
                ProviderState currentState = session.getState();
                CheckingProvider checkingState = currentState instanceof CheckingProvider ? (CheckingProvider) currentState : null;
                if (checkingState == null || checkingState.sessionId != this.requestId) {
                    return Unit.INSTANCE;
                }
                DictationHandle handle = session.cancelIfMatches;
                if (handle != null) {
                    handle.cancel();
                }
                session.cancelIfMatches = null;
                session.isForegroundFor = null;
                if (isAvailable) {
                    session.emitEvent(ProviderEvent.ServiceReady);
                    session.dispatchReady(new ReadyAction(this.requestId, target));
                    MutableLongState parcelableLongState = session.stoppedAt;
                    parcelableLongState.setLongValue(parcelableLongState.getLongValue() + 1L);
                } else {
                    session.emitEvent(ProviderEvent.ProviderUnavailable);
                    session.delayScheduler(this.requestId, target, UnavailableReason.ProviderUnavailable, false);
                }
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) param;
                drawScope.getClass();
                DrawScope drawContext = drawScope;
                ((ContentDrawScope) drawScope).drawContent();
                float floatValue = ((Number) ((State) this.target).getValue()).floatValue();
                float strokeWidth = ComposeUtils4.clampFloat(floatValue, 0.0f, 1.0f);
                if (!(strokeWidth <= 0.0f)) {
                    float cornerRadius = ax2.toPx(drawScope, this.extra != null ? 4.0f : 1.0f);
                    long alphaColor = ColorUtils.withAlpha(this.requestId, strokeWidth);
                    long radius = ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L);
                    float width = Float.intBitsToFloat((int) (g63.size(drawContext) >> 32)) - (cornerRadius * 2.0f);
                    float coerceAtLeast = width < 0.0f ? 0.0f : width;
                    float height = Float.intBitsToFloat((int) (g63.size(drawContext) & 4294967295L)) - (cornerRadius * 2.0f);
                    float floatValue2 = !(height < 0.0f) ? height : 0.0f;
                    long packedSize = ((long) Float.floatToRawIntBits(coerceAtLeast) << 32) | (Float.floatToRawIntBits(floatValue2) & 4294967295L);
                    long cornerSize = this.extra != null
                        ? (((long) Float.floatToRawIntBits(ax2.toPx(drawScope, 14.0f)) << 32) | (Float.floatToRawIntBits(ax2.toPx(drawScope, 14.0f)) & 4294967295L))
                        : (((long) Float.floatToRawIntBits(ax2.toPx(drawScope, 17.0f)) << 32) | (Float.floatToRawIntBits(ax2.toPx(drawScope, 17.0f)) & 4294967295L));
                    DrawContext.drawRoundedRect(drawScope, alphaColor, radius, packedSize, cornerSize, StrokeStyle.create(ax2.toPx(drawScope, 2.0f), 0.0f, 0, 0, 30), 224);
                }
                return Unit.INSTANCE;
        }
    }
}
