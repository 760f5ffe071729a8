package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * A two-argument lambda shared by call sites; [kind] picks the body. Kind 7 (RetryCollector) is
 * foundation's animateScrollBy step: each animated value scrolls by its distance from the last one,
 * the distance consumed added to the captured total. The seven-value constructor is AvatarKt.Avatar's
 * restart, composing it again with the same arguments (its kind number is not shown: 0 here, which no
 * file builds otherwise). The first commit's other kinds (ForwardScreenUtils 1, MediaAutoDownloadSectionsKt
 * 8, ComposableLambdaImpl 11 and 12, ListLayoutAction 16) are built in left-out files and not written.
 */
public final class AvatarLambda implements Function2<Object, Object, Unit> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final float size;
    public final String pictureUrl;
    public final ImageBitmap image;
    public final int changed;
    public final int defaults;

    public AvatarLambda(String name, String key, float size, String pictureUrl, ImageBitmap image, int changed, int defaults) {
        this.kind = 0;
        this.first = name;
        this.second = key;
        this.size = size;
        this.pictureUrl = pictureUrl;
        this.image = image;
        this.changed = changed;
        this.defaults = defaults;
    }

    public AvatarLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.size = 0f;
        this.pictureUrl = null;
        this.image = null;
        this.changed = 0;
        this.defaults = 0;
    }

    @Override
    public final Unit invoke(Object a, Object b) {
        switch (this.kind) {
            case 7: {
                Ref.FloatRef consumed = (Ref.FloatRef) this.first;
                ScrollScope scope = (ScrollScope) this.second;
                float value = ((Float) a).floatValue();
                consumed.element += scope.scrollBy(value - consumed.element);
                return Unit.INSTANCE;
            }
            default:
                AvatarKt.Avatar((String) this.first, (String) this.second, this.size, this.pictureUrl, this.image, (Composer) a,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
