/*
 * Static helpers for three jobs: building spec bundles, turning raw image bytes into an upload
 * target, and remembering a lifecycle-observing EventHolder in composition. decodeImageBytes reads
 * orientation and bounds, plans a sample size against 1920, decodes, resizes and orients, then
 * re-encodes as JPEG. Any failure along that path ends in EmptyContactError, and an encoded result
 * over 2097152 bytes raises OversizedImageError. rememberLifecycleEventState keeps three
 * remembered slots in a fixed order: the holder, the observer bound through
 * ChatSupport.bindLifecycleObserver, and the effect launched through
 * ChatSupport.launchKeyedEffect.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public abstract class ImageDecodeUtils {
    public static final SpecBundle newSpecBundle(SpecNode first, SpecNode second, GroupSuspendAdapter primaryAdapter, SpecOption option, GroupSuspendAdapter secondaryAdapter) {
        // SpecBundle receives secondaryAdapter in third position and primaryAdapter last.
        return new SpecBundle(first, second, secondaryAdapter, option, primaryAdapter);
    }

    public static AdminTarget decodeImageBytes(byte[] data, String fromId) throws OversizedImageError, EmptyContactError {
        Set heifBrands = ImageDecoder2.heifBrands;
        ImageResult result = null;
        // Empty data skips decoding and leaves result null, so EmptyContactError is thrown.
        if (data.length != 0) {
            try {
                int orientationDegrees = ImageDecoder2.readOrientation(data);
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // The first pass fills only outWidth and outHeight; no pixels are decoded.
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, bounds);

                // The plan uses 1920 as its limit together with the orientation; a null plan
                // leaves result null.
                SampledSize plan = ImageDecoder2.computeSampleSize(bounds.outWidth, bounds.outHeight, 1920, orientationDegrees);
                if (plan != null) {
                    BitmapFactory.Options loadOpts = new BitmapFactory.Options();
                    loadOpts.inSampleSize = plan.sampleSize;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, loadOpts);
                    if (bitmap != null) {
                        bitmap = ImageDecoder2.resizeAndOrient(bitmap, plan.width, plan.height, orientationDegrees);
                        if (bitmap != null) {
                            result = ImageDecoder2.encodeJpeg(bitmap, 85);
                        }
                    }
                }
            } catch (OutOfMemoryError | RuntimeException ignored) {
                result = null;
            }
        }

        if (result == null) {
            throw EmptyContactError.INSTANCE;
        } else {
            byte[] bytes = result.bytes;
            // 2097152 is 2×1024×1024 bytes; anything longer is rejected after encoding.
            if (bytes.length > 2097152) {
                throw OversizedImageError.INSTANCE;
            } else {
                // The size text is width + "x" + height, e.g. "1920x1080".
                return new AdminTarget(fromId, result.width + "x" + result.height, result.mimeType, bytes);
            }
        }
    }

    public static final EventHolder rememberLifecycleEventState(Lifecycle.State state, Composer composer) {
        // The composer matches remembered values by position, so the three rememberedValue reads
        // below must keep their order.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(u75.a);
        boolean ownerChanged = composer.changed(lifecycleOwner);
        Object holder = composer.rememberedValue();
        Object empty = iq1.a;
        // A new lifecycle owner, or an empty slot (iq1.a), produces a fresh EventHolder.
        if (ownerChanged || holder == empty) {
            holder = new EventHolder();
            composer.updateRememberedValue(holder);
        }

        EventHolder eventHolder = (EventHolder) holder;
        boolean observerChanged = composer.changedInstance(eventHolder) | composer.changedInstance(lifecycleOwner);
        Object observer = composer.rememberedValue();
        if (observerChanged || observer == empty) {
            observer = new MultiCaseFunction2(lifecycleOwner, eventHolder, (byte) 25);
            composer.updateRememberedValue(observer);
        }

        ChatSupport.bindLifecycleObserver(eventHolder, lifecycleOwner, (Function1) observer, composer);
        // The effect is rebuilt when the holder changes or when the state's ordinal changes.
        boolean effectChanged = composer.changedInstance(eventHolder) | composer.changed(state.ordinal());
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = new FallbackAction(eventHolder, state, null, (byte) 22);
            composer.updateRememberedValue(effect);
        }

        ChatSupport.launchKeyedEffect(eventHolder, state, (Function2) effect, composer);
        return eventHolder;
    }
}
