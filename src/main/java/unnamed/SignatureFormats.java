/*
 * Holds two LazyValue codecs and builds camera surface combinations. buildVariants returns two
 * combinations. Each pairs a PRIV stream at the primary size with a still stream at the secondary
 * size, JPEG in the first and JPEG_R in the second, all using the default stream use case.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import java.util.ArrayList;

public abstract class SignatureFormats {
    public static final LazyValue primaryCodec;
    public static final LazyValue secondaryCodec;

    static {
        ClickAction clickaction = new ClickAction((byte) 16);
        primaryCodec = new LazyValue(clickaction);
        clickaction = new ClickAction((byte) 17);
        secondaryCodec = new LazyValue(clickaction);
    }

    public static ArrayList buildVariants(SurfaceConfig.ConfigSize primary, SurfaceConfig.ConfigSize secondary) {
        ArrayList variants = new ArrayList<>();
        SurfaceCombination builder = new SurfaceCombination();
        builder.addSurfaceConfig(GroupEventHelper.createConfig(SurfaceConfig.ConfigType.PRIV, primary, StreamUseCase.DEFAULT));
        builder.addSurfaceConfig(GroupEventHelper.createConfig(SurfaceConfig.ConfigType.JPEG, secondary, StreamUseCase.DEFAULT));
        variants.add(builder);
        // A fresh SurfaceCombination is needed because the first one is already in the list.
        // Reusing it would add the JPEG_R config to that entry as well.
        builder = new SurfaceCombination();
        builder.addSurfaceConfig(GroupEventHelper.createConfig(SurfaceConfig.ConfigType.PRIV, primary, StreamUseCase.DEFAULT));
        builder.addSurfaceConfig(GroupEventHelper.createConfig(SurfaceConfig.ConfigType.JPEG_R, secondary, StreamUseCase.DEFAULT));
        variants.add(builder);
        return variants;
    }
}
