package unnamed;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.protobuf.ExtensionRegistryLite;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;

public abstract class ProtoPreferences {
    public static final ComposableLambdaImpl intSerializer = new ComposableLambdaImpl(-627395981, false, new ProtoSerializer((byte) 0));
    public static final ComposableLambdaImpl boolSerializer = new ComposableLambdaImpl(399507727, false, new ProtoSerializer((byte) 1));
    public static final ComposableLambdaImpl longSerializer = new ComposableLambdaImpl(101431672, false, new ProtoSerializer((byte) 2));
    public static final ComposableLambdaImpl stringSerializer = new ComposableLambdaImpl(1137636744, false, new ActionLabelContent((byte) 22));

    /**
     * Each parameter has its own bit group in dirty: 4/32/256 mean changed and 2/16/128 mean
     * unchanged.
     */
    public static final void ShowText(final ImageVector icon, final String description, final Function0 onClick, Modifier modifier, Composer composer, final int changed) {
        onClick.getClass();
        composer.startRestartGroup(-1190220115);
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= (composer.changed(icon) ? 4 : 2);
        }
        if ((dirty & 48) == 0) {
            dirty |= (composer.changed(description) ? 32 : 16);
        }
        if ((dirty & 384) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 256 : 128);
        }
        // The modifier's group is filled without comparing its value.
        dirty |= 3072;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Shape shape = DpFactory.shape;
            long bubble = ColorValue.withAlpha(ColorValue.backdrop, 0.55f);
            long contentColor = ColorValue.onBackdrop;
            Modifier.Companion companion = Modifier.Companion;
            // Shifting right by 6 moves onClick's bits into the callee's first-parameter slot.
            SurfaceBox2.clickableSurface(onClick, PaddingModifiers.size(companion, 52.0f), false, shape, bubble, contentColor, 0.0f, 0.0f, null, null, ComposableLambdaFactory.rememberLambda(-1358670664, new MessageIconContent(icon, description, (byte) 2), composer), composer, ((dirty >> 6) & 14) | 0x36000, 964);
            // The restart callback captures this, so later re-runs get the companion modifier.
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope rs = composer.endRestartGroup();
        if (rs != null) {
            rs.updateScope(new ComposeLambda3(icon, description, onClick, modifier, changed));
        }
    }

    public static final AnnotatedString getSelectedText(TextFieldValue textFieldValue) {
        AnnotatedString content = textFieldValue.getAnnotatedString();
        long selection = u69.selection(textFieldValue);
        content.getClass();
        return content.subSequence(TextRange.start(selection), TextRange.end(selection));
    }

    public static final AnnotatedString getTextAfterSelection(TextFieldValue textFieldValue, int maxChars) {
        AnnotatedString text = textFieldValue.getAnnotatedString();
        AnnotatedString content = textFieldValue.getAnnotatedString();
        long selection = u69.selection(textFieldValue);
        int end = TextRange.end(selection);
        int end2 = TextRange.end(selection);
        int limit = end2 + maxChars;
        // on int overflow fall back to the full length
        if (((maxChars ^ limit) & (end2 ^ limit)) < 0) {
            limit = content.getText().length();
        }
        // The end is clamped to the text length, so end 5, maxChars 10 and length 8 give chars 5
        // to 8.
        return text.subSequence(end, Math.min(limit, content.getText().length()));
    }

    public static final AnnotatedString getTextBeforeSelection(TextFieldValue textFieldValue, int maxChars) {
        AnnotatedString content = textFieldValue.getAnnotatedString();
        long selection = u69.selection(textFieldValue);
        int start = TextRange.start(selection);
        int normalizedStart = start - maxChars;
        // on int overflow fall back to the beginning
        if (((start ^ normalizedStart) & (maxChars ^ start)) < 0) {
            normalizedStart = 0;
        }
        // A start before 0 is clamped, so start 3 with maxChars 10 gives chars 0 to 3.
        int lower = Math.max(0, normalizedStart);
        return content.subSequence(lower, TextRange.start(selection));
    }

    /**
     * holder.value must be a ByteArrayInputStream. It is closed even when parsing fails.
     */
    public static KeysetHandle readProto(StorageHolder holder) throws ProtoException {
        try {
            ByteArrayInputStream is = (ByteArrayInputStream) holder.value;
            ProtoMessage out;
            try {
                out = ProtoMessage.parseFrom(is, ExtensionRegistry.getInstance());
            } finally {
                is.close();
            }
            return CleartextKeysetHandle.parseFrom(out.toByteArray());
        } catch (Throwable t) {
            // Any failure, checked or not, reaches the caller unwrapped.
            throw ProtoPreferences.rethrow(t);
        }
    }

    public static void writeToPreferences(KeysetHandle keysetHandle, Wrapper2 editor) {
        ProtoMessage proto = ProtoMessage.fromKeyset(CleartextKeysetHandle.getKeyset(keysetHandle));
        String encoded = CoroutineBuilders.encode(proto.toByteArray());
        // commit writes synchronously and reports failure as false. That failure is logged and
        // thrown to the caller as an IOException.
        if (!((SharedPreferences.Editor) editor.editor).putString((String) editor.key, encoded).commit()) {
            Logger2.error("Failed to write to SharedPreferences");
            throw ProtoPreferences.rethrow(new java.io.IOException("Failed to write to SharedPreferences"));
        }
    }

    /**
     * The cast is erased, so the original throwable is thrown as is. The return type lets callers
     * write throw.
     */
    private static <T_THROW extends Throwable> RuntimeException rethrow(Throwable throwable) throws T_THROW {
        throw (T_THROW) throwable;
    }

    /** What a keyset is read from (readProto): the stream of its stored bytes. */
    public static final class StorageHolder {
        public final Object value;

        public StorageHolder(ByteArrayInputStream value) {
            this.value = value;
        }
    }

    /** Where a keyset is written to (writeToPreferences): a preferences editor and the key it is stored under. */
    public static final class Wrapper2 {
        public final Object editor;
        public final Object key;

        public Wrapper2(SharedPreferences.Editor editor, String key) {
            this.editor = editor;
            this.key = key;
        }
    }

    /** The extensions a keyset is parsed with: none (protobuf's empty registry). */
    public static final class ExtensionRegistry {
        private ExtensionRegistry() {
        }

        public static ExtensionRegistryLite getInstance() {
            return ExtensionRegistryLite.getEmptyRegistry();
        }
    }

    /** A keyset that could not be read (readProto): the stored bytes are no keyset, or the stream failed. */
    public static final class ProtoException extends java.io.IOException {
        public ProtoException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * The block of the three static composable lambdas above (intSerializer, boolSerializer, longSerializer; kinds 0 to
     * 2): which content it stands for, as CacheKeyFactory is for other files' static lambdas. ComposableLambdaImpl keeps
     * it and casts it only when the lambda is composed; no file reads these three lambdas, so no kind has a body here.
     */
    public static final class ProtoSerializer {
        public final byte kind;

        public ProtoSerializer(byte kind) {
            this.kind = kind;
        }
    }
}
