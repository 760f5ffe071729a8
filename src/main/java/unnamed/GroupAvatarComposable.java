/*
 * A Compose content lambda that draws a chat-list group avatar inside a box layout node. When
 * isMuted is set, a muted badge is laid over the avatar. The box is clickable only when
 * showPlaceholder is false and fallbackName is non-null. The click resolves fallbackName through
 * the repository and passes the result to avatarSource. The avatar's cache key and image source
 * come from the selected presentation's avatar, with fallbackKey and the group id hex as
 * fallbacks.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.ConversationPresentationFfi;
import dev.ipf.marmotkit.SelectedAvatarFfi;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.layout.BoxKt;

public final class GroupAvatarComposable implements Function2 {
    public final boolean showPlaceholder;
    public final String fallbackName;
    public final boolean useFadeIn;
    public final Function1 avatarSource;
    public final AccountRepository context;
    public final ChatListItem chatInfo;
    public final String fallbackKey;
    public final boolean isMuted;
    public final State titleState;

    public GroupAvatarComposable(boolean showPlaceholder, String fallbackName, boolean useFadeIn, Function1 avatarSource, AccountRepository context, ChatListItem chatInfo, String fallbackKey, boolean isMuted, State titleState) {
        this.showPlaceholder = showPlaceholder;
        this.fallbackName = fallbackName;
        this.useFadeIn = useFadeIn;
        this.avatarSource = avatarSource;
        this.context = context;
        this.chatInfo = chatInfo;
        this.fallbackKey = fallbackKey;
        this.isMuted = isMuted;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedObject;
        // When the low two bits equal 2 (no parameter reported changed) and the composer allows
        // skipping, the previous output is kept and the body is skipped.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion base = Modifier.Companion;
        String name;
        Modifier modifier2;
        if (!this.showPlaceholder && (name = this.fallbackName) != null) {
            // Each branch opens its own replaceable group with a distinct key, so switching
            // branches does not reuse the other branch's slots.
            composer.startReplaceableGroup(1079148964);
            Modifier modifier = UiUtils.withCorners(base, DpFactory.DEFAULT_CORNERS);
            Role role = fx7.box(0);
            Function1 function1 = this.avatarSource;
            // Non-short-circuit | makes every changed() call run, and each call records its
            // current value in the slot table.
            boolean changed = composer.changed(function1) | composer.changedInstance(this.context) | composer.changed(name);
            Object o = composer.rememberedValue();
            // The click lambda is rebuilt on the first composition (EMPTY slot) or when
            // avatarSource, the repository or the name changed; otherwise the remembered one is
            // reused.
            if (changed || o == EmptySlot.EMPTY) {
                o = (Function0) () -> { function1.invoke(this.context.resolveNpubCached(name)); return Unit.INSTANCE; };
                composer.updateRememberedValue(o);
            }
            Function0 function0 = (Function0) o;
            modifier2 = IntUtils.clickable(modifier, this.useFadeIn, null, role, function0, 10);
            composer.endReplaceableGroup();
        } else {
            // The empty group keeps the slot structure parallel with the clickable branch.
            composer.startReplaceableGroup(1079478835);
            composer.endReplaceableGroup();
            modifier2 = base;
        }
        MeasurePolicy measurePolicy = ElementDefaults.resolveDefault(ColorSchemes.DEFAULT, false);
        int n3 = Long.hashCode(composer.getCompositeKeyHashCode());
        Object localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier3 = UiUtils.withComposedModifierGroup(composer, modifier2);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = Constants.nodeFactory;
        // A fresh layout node is created while inserting; on recomposition the existing node is
        // reused and only changed properties are re-applied below.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        CoroutineTimeouts.updateIfChanged(Keys.SET_MEASURE_POLICY, composer, measurePolicy);
        CoroutineTimeouts.updateIfChanged(Keys.SET_LOCAL_MAP, composer, localMap);
        Integer keyHash = n3;
        CoroutineTimeouts.updateIfChanged(Keys.SET_KEY_HASH, composer, keyHash);
        CoroutineTimeouts.applyEmptyUpdate(composer);
        CoroutineTimeouts.updateIfChanged(Keys.SET_MODIFIER, composer, modifier3);
        ChatListItem chatInfo = this.chatInfo;
        AppGroupRecordFfi group = chatInfo.group;
        ConversationPresentationFfi presentation = chatInfo.selectedPresentation;
        String title = (String) this.titleState.getValue();
        String imageSource = null;
        // A RemoteImage or EncryptedGroupImage supplies its cache key and a Placeholder supplies
        // its stable seed. Any other non-null subtype goes to WhenBranches.unmatched() and the
        // lambda returns null.
        SelectedAvatarFfi avatar = presentation != null ? presentation.getAvatar() : null;
        String cacheKey;
        if (avatar instanceof SelectedAvatarFfi.RemoteImage) {
            cacheKey = ((SelectedAvatarFfi.RemoteImage) avatar).getCacheKey();
        } else if (avatar instanceof SelectedAvatarFfi.EncryptedGroupImage) {
            cacheKey = ((SelectedAvatarFfi.EncryptedGroupImage) avatar).getCacheKey();
        } else if (avatar instanceof SelectedAvatarFfi.Placeholder) {
            cacheKey = ((SelectedAvatarFfi.Placeholder) avatar).getStableSeed();
        } else {
            if (avatar != null) {
                WhenBranches.unmatched();
                return null;
            }
            cacheKey = null;
        }
        // A blank key is treated as absent.
        if (cacheKey == null || StringUtils.isBlank(cacheKey)) {
            cacheKey = null;
        }
        String fallbackKey = this.fallbackKey;
        // For example, an avatar with no key and a fallbackKey of "abc" gives "abc". With both
        // missing, the group id hex is the key.
        if (cacheKey == null) {
            cacheKey = fallbackKey == null ? chatInfo.group.getGroupIdHex() : fallbackKey;
        }
        SelectedAvatarFfi avatar1 = presentation != null ? presentation.getAvatar() : null;
        // Only a RemoteImage carries a URL, and a sanitized URL takes precedence as the image
        // source.
        SelectedAvatarFfi.RemoteImage image = avatar1 instanceof SelectedAvatarFfi.RemoteImage ? (SelectedAvatarFfi.RemoteImage) avatar1 : null;
        String url;
        String sanitized;
        if (image != null && (url = image.getUrl()) != null) {
            sanitized = UrlSanitizer.sanitize(url);
        } else {
            sanitized = null;
        }
        if (sanitized == null) {
            // 只有没有会话展示信息时才使用回退键查找图片
            if (fallbackKey != null) {
                if (presentation != null) {
                    fallbackKey = null;
                }
                if (fallbackKey != null) {
                    // Reached only when a fallbackKey exists and there is no presentation. The
                    // source is then whatever getContactName returns for that key.
                    imageSource = this.context.getContactName(fallbackKey);
                }
            }
        } else {
            imageSource = sanitized;
        }
        // The avatar is drawn at size 48 with the chosen key, image source and the chat's
        // firstFrameAvatar.
        ChatAppUtils.GroupAvatar(this.context, group, title, cacheKey, 48.0f, imageSource, chatInfo.firstFrameAvatar, composer, 2121736, 0);
        if (this.isMuted) {
            composer.startReplaceableGroup(-1013074870);
            ImageVector icon = MutedIcons.mutedIcon();
            String description = NotificationUiHelpers.getStringRes(R.string.chat_muted_badge, composer);
            BiasAlignment alignment = ColorSchemes.BADGE_ALIGNMENT;
            // The badge is aligned within the box by BADGE_ALIGNMENT and padded by 18. It is drawn
            // after the avatar, on the theme's container colour in a circle shape with a 2-wide
            // border, and tinted with the content colour.
            Modifier badgeModifier = UiUtils.withCorners(PaddingModifiers.padding(Wrappers.INSTANCE.align(base, alignment), 18.0f), DpFactory.DEFAULT_CORNERS);
            IconComposables.icon(icon, description, BorderModifiers.withBorderWidth(ComposeUtils4.withShadow(badgeModifier, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.containerColor, SqlExecutor.CIRCLE_SHAPE), 2.0f), ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.contentColor, composer, 0, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1012395443);
            composer.endReplaceableGroup();
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}
