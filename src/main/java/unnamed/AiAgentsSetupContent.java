/*
 * Draws the manual setup section for AI agents in Compose. The variant 0 call draws a settings
 * card titled from a string resource. As the card's content it passes a composable lambda holding
 * a copy of this object with variant 1. That inner call shows the body text formatted with the
 * agent name, then either a copy row for the npub or a notice when there is none, and last a
 * full-width docs list item whose click goes to onDocsClick.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.ListItemColors;

public final class AiAgentsSetupContent implements Function3 {
    // 0 renders the titled section card, 1 renders the card body
    public final byte variant;
    public final String $agentName;
    public final String $npub;
    public final ClipboardAccess $theme;
    public final String $docsUrl;
    public final Function0 $onDocsClick;

    public AiAgentsSetupContent(String str, String str2, ClipboardAccess colorScheme, String str3, Function0 function0, byte variant) {
        this.variant = variant;
        this.$agentName = str;
        this.$npub = str2;
        this.$theme = colorScheme;
        this.$docsUrl = str3;
        this.$onDocsClick = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                // The body runs unless the changed flags show no change and the composer allows
                // skipping; in the skip case skipToGroupEnd keeps what was drawn before.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    SettingsSection.Card(
                            StringResources.string(R.string.ai_agents_manual_setup_title, composer),
                            ComposableLambdaFactory.create(74627760, new AiAgentsSetupContent(
                                    this.$agentName, this.$npub, this.$theme, this.$docsUrl, this.$onDocsClick, (byte) 1
                            ), composer), composer, 384
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    String string = StringResources.formatted(R.string.ai_agents_manual_setup_body, new Object[]{this.$agentName}, composer);
                    // Text style and color are read from the theme composition local through
                    // consume, which ties this text to theme changes.
                    CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                    TextStyle textStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.body;
                    TextComposables.Text(
                            string,
                            null,
                            ((ThemeHolder) composer.consume(themeLocal)).colors.secondaryText,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composer,
                            0,
                            0,
                            131066
                    );
                    Modifier.Companion companion = Modifier.Companion;
                    String str = this.$npub;
                    // The npub and notice branches use replace groups with different keys, so
                    // their slots stay apart when npub switches between null and a value.
                    if (str != null) {
                        composer.startReplaceGroup(-1557120228);
                        Modifier A = ChatSupport.withTag(companion, "ai-agents-copy-npub");
                        MediaPreviewContent.ActionLabel("npub", str, this.$theme, null, A, composer, 24582, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1556814041);
                        AiAgentsConnectorKt.NoActiveAccountNotice(0, composer);
                        composer.endReplaceGroup();
                    }
                    // The docs row fills the width and carries its own tag; the docs URL and
                    // onDocsClick are both handed to the clickable modifier.
                    Modifier b = ChatSupport.withTag(SizeModifiers.fillMaxWidth(companion, 1.0f), "ai-agents-connector-docs");
                    Role clickAction = fx7.box(0);
                    Modifier E = IntUtils.clickable(b, false, this.$docsUrl, clickAction, this.$onDocsClick, 9);
                    int stability = ColorFactory.stability;
                    ListItemColors a2 = ColorFactory.resolve(ColorUtils.linkIcon, composer);
                    ListItemComposable.Item(ConnectorDocs.text, E, ConnectorDocs.color, null, ConnectorDocs.icon, a2, composer, 199686, 404);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
