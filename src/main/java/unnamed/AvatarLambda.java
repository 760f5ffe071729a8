package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AvatarKt.Avatar's restart: composes it again with the same arguments. The first commit's other
 * constructors of this merged class (a kind byte after two values: ForwardScreenUtils 1,
 * ComposableLambdaImpl 11 and 12, ListLayoutAction 16) are other kinds, in left-out files.
 */
public final class AvatarLambda implements Function2<Composer, Integer, Unit> {
    public final String name;
    public final String key;
    public final float size;
    public final String pictureUrl;
    public final ImageBitmap image;
    public final int changed;
    public final int defaults;

    public AvatarLambda(String name, String key, float size, String pictureUrl, ImageBitmap image, int changed, int defaults) {
        this.name = name;
        this.key = key;
        this.size = size;
        this.pictureUrl = pictureUrl;
        this.image = image;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        AvatarKt.Avatar(this.name, this.key, this.size, this.pictureUrl, this.image, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
