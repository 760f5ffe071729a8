package unnamed;

import java.util.ArrayList;

public abstract class SignatureFormats {
    /**
     * Both values are built lazily on first access. The class only wraps each ClickAction.
     */
    public static final LazyValue primaryCodec;
    public static final LazyValue secondaryCodec;

    static {
        ClickAction clickaction = new ClickAction((byte) 16);
        primaryCodec = new LazyValue(clickaction);
        clickaction = new ClickAction((byte) 17);
        secondaryCodec = new LazyValue(clickaction);
    }

    /**
     * Returns a fresh list of two variants. Each pairs a PRIV config at the primary size with one
     * at the secondary size, JPEG first and then JPEG_R.
     */
    public static ArrayList buildVariants(ResolutionSize primary, ResolutionSize secondary) {
        ArrayList variants = new ArrayList<>();
        VariantBuilder builder = new VariantBuilder();
        builder.add(GroupEventHelper.createConfig(ConfigTier.PRIV, primary, CameraConfig.DEFAULT));
        builder.add(GroupEventHelper.createConfig(ConfigTier.JPEG, secondary, CameraConfig.DEFAULT));
        variants.add(builder);
        builder = new VariantBuilder();
        builder.add(GroupEventHelper.createConfig(ConfigTier.PRIV, primary, CameraConfig.DEFAULT));
        builder.add(GroupEventHelper.createConfig(ConfigTier.JPEG_R, secondary, CameraConfig.DEFAULT));
        variants.add(builder);
        return variants;
    }
}
