package unnamed;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;
import androidx.compose.runtime.SnapshotIntStateKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * A merged no-argument lambda whose kind picks the body. Kind 21 is the default of
 * BackPressedDispatcherLocator's composition local: no back-pressed dispatcher owner (null), as
 * activity-compose's LocalOnBackPressedDispatcherOwner. Kind 3 is the
 * donation page's selected method (DonateTokens), kind 5 the emoji picker's query, kind 15 the group edit screen's emoji
 * picker. Kinds 16 and 17 are SignatureFormats' lazy lists of the stream combinations a camera can be queried about
 * (camera-camera2's QUERYABLE_VIC_FCQ_COMBINATIONS and QUERYABLE_BAKLAVA_FCQ_COMBINATIONS). Kind 1, the click with a target, is
 * the conversation's dismiss area (MultiStepFunction kind 3, the area's click semantics): it closes what
 * the area is shown for, as its click does.
 */
public final class ClickAction implements Function0 {
    public final byte kind;
    public final Object target;

    public ClickAction(byte kind) {
        this.kind = kind;
        this.target = null;
    }

    public ClickAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                // The area is shown while the holder is enabled; its click turns it off and is
                // handled.
                ((BooleanStateHolder) target).setEnabled(false);
                return Boolean.TRUE;
            case 5:
                // The emoji picker's search query (EmojiPickerKt.EmojiGridSections' rememberSaveable): empty at first.
                return StateFactory.mutableStateOf("");
            case 3:
                // The donation page's selected method (DonateTokens.DonateContent saves it): the
                // first one, Lightning.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 15:
                // The group edit screen's emoji picker (ImageSearchScreen.ImageSearchBody's rememberSaveable): closed at first.
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 16: {
                // Android 15's queryable combinations: one PRIV stream at 1080p or 720p, then a PRIV stream with a
                // JPEG or JPEG_R still at each size pair.
                ArrayList<Object> combinations = new ArrayList<>();
                combinations.add(new SurfaceCombination(SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S1080P_16_9)));
                combinations.add(new SurfaceCombination(SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S720P_16_9)));
                combinations.addAll(SignatureFormats.buildVariants(ConfigSize.S1080P_16_9, ConfigSize.MAXIMUM_16_9));
                combinations.addAll(SignatureFormats.buildVariants(ConfigSize.S1080P_16_9, ConfigSize.UHD));
                combinations.addAll(SignatureFormats.buildVariants(ConfigSize.S1080P_16_9, ConfigSize.S1440P_16_9));
                combinations.addAll(SignatureFormats.buildVariants(ConfigSize.S1080P_16_9, ConfigSize.S1080P_16_9));
                combinations.addAll(SignatureFormats.buildVariants(ConfigSize.S720P_16_9, ConfigSize.MAXIMUM_16_9));
                combinations.addAll(SignatureFormats.buildVariants(ConfigSize.S720P_16_9, ConfigSize.UHD));
                combinations.addAll(SignatureFormats.buildVariants(ConfigSize.S720P_16_9, ConfigSize.S1080P_16_9));
                combinations.addAll(SignatureFormats.buildVariants(ConfigSize.X_VGA, ConfigSize.MAXIMUM_4_3));
                combinations.addAll(SignatureFormats.buildVariants(ConfigSize.S1080P_4_3, ConfigSize.MAXIMUM_4_3));
                return combinations;
            }
            case 17: {
                // Android 16's queryable combinations: two PRIV streams (a 1080p one with a 1080p, 1440p or UHD one),
                // and PRIV, YUV and PRIV at 1080p.
                ArrayList<Object> combinations = new ArrayList<>();
                SurfaceConfig priv1080 = SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S1080P_16_9);
                combinations.add(new SurfaceCombination(priv1080, priv1080));
                combinations.add(new SurfaceCombination(priv1080, SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S1440P_16_9)));
                combinations.add(new SurfaceCombination(priv1080, SurfaceConfig.create(ConfigType.PRIV, ConfigSize.UHD)));
                combinations.add(new SurfaceCombination(
                        priv1080, SurfaceConfig.create(ConfigType.YUV, ConfigSize.S1080P_16_9), priv1080));
                return combinations;
            }
            default:
                return null;
        }
    }
}
