package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Preview composables for status rows. The spacing constants are copied from FilterSections when
 * the class loads.
 */
public final class StatusPreviews {
    public static final StatusPreviews instance = new StatusPreviews();
    public static final float iconSpacing = FilterSections.smallSpacing;
    public static final float fadeSpacing = FilterSections.iconSize;
    public static final PaddingInsets contentPadding;

    static {
        PaddingInsets paddingValues = Spacing.defaults;
        float top = paddingValues.top;
        float bottom = paddingValues.bottom;
        contentPadding = new PaddingInsets(12.0F, top, 12.0F, bottom);
    }

    public final void CheckIcon(int i, Composer composer) {
        composer.startRestartGroup(-1273041460);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ImageVector check = FilledIcons.check;
            // build the check icon once and cache it
            if (check == null) {
                // Builds a 24 by 24 viewport with one black-filled path. The result goes into
                // FilledIcons.check, so later calls skip this block.
                ImageVector.Builder builder = VectorBuilder.create("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                int fillType = FillTypes.DEFAULT;
                SolidColor fill = xl8.create(ColorValues.black);
                ArrayList list = new ArrayList<>(32);
                list.add(new PathNode.MoveTo(9.0F, 16.17F));
                list.add(new PathNode.LineTo(4.83F, 12.0F));
                list.add(new PathNode.RelativeLineTo(-1.42F, 1.41F));
                list.add(new PathNode.LineTo(9.0F, 19.0F));
                list.add(new PathNode.LineTo(21.0F, 7.0F));
                list.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
                list.add(PathClose.INSTANCE);
                IconBuilder.addPath(builder, list, 0, fill);
                check = builder.build();
                FilledIcons.check = check;
            }
            IconView.Icon(check, null, SizeModifiers.size(Modifier.Companion, StatusPreviews.fadeSpacing), 0L, composer, 48, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReceiverRestartLambda(this, i, (byte) 26));
        }
    }

    /**
     * Fades in and scales from TransformOrigin (0, 1), the bottom-left corner, using motion specs
     * from the theme. There is no exit animation.
     */
    public final void FadeContent(int i, Function2 content, Composer composer, boolean visible) {
        composer.startRestartGroup(-657462570);
        // 0x1b0 fills the content and receiver slots, so only visible is compared.
        int dirty = i | (composer.changed(visible) ? 4 : 2) | 0x1b0;
        Function2 result;
        // Bits 4 and 7 are always set, so 146 is reached only when visible reads unchanged (2) and
        // bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startReplaceGroup(-1416240287);
            ExitTransition exit = ExitTransition.Companion.getNone();
            EnterTransition fade = EnterExitTransitions.fadeIn(ComposeSupport.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composer), 2);
            long origin = TransformOrigins.of(0.0F, 1.0F);
            FiniteAnimationSpec spatial = ComposeSupport.motionSpec(MotionSchemeKeyTokens.FastSpatial, composer);
            VisibilityAnimations.AnimatedVisibility(visible, null,
                    fade.plus(EnterExitTransitions.scaleIn(spatial, 0.0F, origin)),
                    exit, null, ComposeSupport.rememberLambda(2059591811, new PreviewLambda((byte) 17), composer), composer,
                    dirty & 0xe | 0x30000, 18);
            composer.endReplaceGroup();
            result = PreviewContent.DEFAULT;
        } else {
            composer.skipToGroupEnd();
            result = content;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReceiverFlagRestartLambda(this, visible, result, i, (byte) 14));
        }
    }
}
