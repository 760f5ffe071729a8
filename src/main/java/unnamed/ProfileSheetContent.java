/*
 * Draws a profile sheet as a single composable callback. Every value it shows or acts on is passed
 * into the constructor. renderProfileSheet lays out an outer column holding the profile picture,
 * an identity column (npub, handle, nip05 and, in compact mode, a copy row), follow and message
 * buttons, an optional chat list item, a details block outside compact mode, and a list of contact
 * and group actions. Which sections appear depends mainly on the current value of nicknameState,
 * together with isBlocked, isCompact and group. Click handlers are small action objects kept in
 * the composer's remembered slots, rebuilt only when one of their captured inputs reports a
 * change.
 */
package unnamed;

import android.content.Context;

import dev.ipf.whitenoise.android.R;

/**
 * Every input sits in a final field set once in the constructor. The class keeps no mutable state
 * of its own, so changing data arrives only through the MutableState2 fields, whose values are
 * read during each pass.
 */
public final class ProfileSheetContent implements Function2 {
    public final Dispatcher palette;
    public final String displayName;
    public final String npub;
    public final String fallbackName;
    public final String avatarUrl;
    public final boolean showBadge;
    /**
     * Its identity keys the remembered StateProvider handed to the profile picture viewer, so a
     * different state object rebuilds that callback.
     */
    public final MutableState2 followersState;
    public final boolean isBlocked;
    public final boolean isCompact;
    public final ChatController group;
    public final AccountManager navigator;
    /**
     * Its value gates most of the sheet. When it is null, the quick actions, the action list and
     * the remove-member sheet are left out and an error text is drawn. When it is non-null, it
     * also replaces fallbackName as the name given to the picture viewer.
     */
    public final MutableState2 nicknameState;
    public final String nickname;
    public final String handle;
    public final String nip05;
    public final String pubkeyHex;
    public final ColorScheme2 clipboard;
    public final boolean isNip05Verified;
    public final String aboutText;
    public final ProfileUiState profileUiState;
    public final MutableState2 followAction;
    public final MutableState2 unfollowAction;
    /**
     * Read as a Boolean on each pass. Its negation goes to the message button and to every action
     * list row, and the raw value is the message button's last argument.
     */
    public final MutableState2 followingState;
    /**
     * Holds a nullable ParamHolder. A non-null value adds a chat list item below the quick actions
     * and is captured by that item's first callback.
     */
    public final MutableState2 messageState;
    public final Function2 onOpenChat;
    public final Context context;
    public final String lightningAddress;
    public final String lud16;
    public final String lightning;
    public final String aboutMarkdown;
    public final String contactNotes;
    public final MutableState2 notesState;
    public final Function1 onAddToGroup;
    /**
     * Shared by the add-to-another-group row and the make-admin row, each of which wraps it in its
     * own StateProvider.
     */
    public final MutableState2 adminState;
    /**
     * Consulted only when group is null, to decide whether the make-admin row is drawn.
     */
    public final AddableGroupsState groupMembership;

    public ProfileSheetContent(Dispatcher palette, String displayName, String npub, String fallbackName, String avatarUrl, boolean showBadge, MutableState2 followersState, boolean isBlocked, boolean isCompact, ChatController group, AccountManager navigator, MutableState2 nicknameState, String nickname, String handle, String nip05, String pubkeyHex, ColorScheme2 clipboard, boolean isNip05Verified, String aboutText, ProfileUiState profileUiState, MutableState2 followAction, MutableState2 unfollowAction, MutableState2 followingState, MutableState2 messageState, Function2 onOpenChat, Context context, String lightningAddress, String lud16, String lightning, String aboutMarkdown, String contactNotes, MutableState2 notesState, Function1 onAddToGroup, MutableState2 adminState, AddableGroupsState groupMembership) {
        this.palette = palette;
        this.displayName = displayName;
        this.npub = npub;
        this.fallbackName = fallbackName;
        this.avatarUrl = avatarUrl;
        this.showBadge = showBadge;
        this.followersState = followersState;
        this.isBlocked = isBlocked;
        this.isCompact = isCompact;
        this.group = group;
        this.navigator = navigator;
        this.nicknameState = nicknameState;
        this.nickname = nickname;
        this.handle = handle;
        this.nip05 = nip05;
        this.pubkeyHex = pubkeyHex;
        this.clipboard = clipboard;
        this.isNip05Verified = isNip05Verified;
        this.aboutText = aboutText;
        this.profileUiState = profileUiState;
        this.followAction = followAction;
        this.unfollowAction = unfollowAction;
        this.followingState = followingState;
        this.messageState = messageState;
        this.onOpenChat = onOpenChat;
        this.context = context;
        this.lightningAddress = lightningAddress;
        this.lud16 = lud16;
        this.lightning = lightning;
        this.aboutMarkdown = aboutMarkdown;
        this.contactNotes = contactNotes;
        this.notesState = notesState;
        this.onAddToGroup = onAddToGroup;
        this.adminState = adminState;
        this.groupMembership = groupMembership;
    }

    @Override
    public final Object renderProfileSheet(Object obj, Object obj2) {
        Modifier modifierPadding;
        Composer composer;
        ProfileUiState profileUiState = this.profileUiState;
        // following is read once here and then picks both the follow button's icon and its label.
        boolean z = profileUiState.following;
        Composer composer2 = (Composer) obj;
        int iIntValue = (Integer) obj2;
        BiasHorizontal startBias = ColorSchemes.startBias;
        BiasVertical biasVertical = ColorSchemes.verticalBias;
        // The low bits of the flags decide skipping. With flags 2, (2 & 3) is 2, so the second
        // argument is false; flags of 0, 1 or 3 give true. When shouldCompose returns false, the
        // whole body is passed over through skipCurrentGroup.
        if (composer2.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
            Arrangement arrangement = Arrangement.instance;
            // The outer column fills the width, takes its shape from palette through applyShape,
            // gets 24 of padding and carries the tag profile-sheet-content. Its policy spaces
            // children by 16 and centres them horizontally.
            Modifier modifierWithTag = ChatSupport.withTag(BuildersKt.padding(ChatEditPolicy.applyShape(PaddingModifiers.fillMaxWidth(arrangement, 1.0f), this.palette, false, 14), 0.0f, 24.0f, 1), "profile-sheet-content");
            BiasHorizontal biasHorizontal = ColorSchemes.centerBias;
            ColumnMeasurePolicy columnMeasurePolicyColumn = ColorProvider.column(Arrangement2.spacedBy(16.0f), biasHorizontal, composer2, 54);
            int iHashCode = Long.hashCode(composer2.compositionKey);
            clearProductCache compositionLocalMap = composer2.getCompositionLocalMap();
            Modifier modifierWithComposedModifierGroup = UiUtils.withComposedModifierGroup(composer2, modifierWithTag);
            // Node setup, repeated for every column and row below. The composer creates a new node
            // while inserting and reuses the current one otherwise. Then the measure policy, the
            // local map, the key hash and the modifier are pushed into that node through the
            // update helpers.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(ComposeKeys.nodeFactory);
            } else {
                composer2.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.measurePolicy, composer2, columnMeasurePolicyColumn);
            CoroutineTimeouts.updateIfChanged(Keys.density, composer2, compositionLocalMap);
            CoroutineTimeouts.updateIfChanged(Keys.version, composer2, Integer.valueOf(iHashCode));
            CoroutineTimeouts.applyEmptyUpdate(composer2);
            CoroutineTimeouts.updateIfChanged(Keys.modifier, composer2, modifierWithComposedModifierGroup);
            // The viewer's name is the nicknameState value, or fallbackName when that value is
            // null.
            MutableState2 mutableState2 = this.nicknameState;
            String str = (String) mutableState2.getValue();
            if (str == null) {
                str = this.fallbackName;
            }
            MutableState2 mutableState22 = this.followersState;
            // Remember pattern used for every callback in this method. The stored object is
            // rebuilt only when an input reports a change or the slot still holds EmptySlot.empty;
            // otherwise the instance from the previous pass is reused.
            boolean zChanged = composer2.changed(mutableState22);
            Object objRememberedValue2 = composer2.rememberedValue();
            EmptyMarker emptyMarker = EmptySlot.empty;
            if (zChanged || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new StateProvider(mutableState22, (byte) 27);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            String str2 = this.displayName;
            ProfileComposables2.ProfilePictureViewer(str2, this.npub, str, this.avatarUrl, this.showBadge, function0, composer2, 0);
            // The identity column is spaced by 4 and centred. It holds the npub text, the optional
            // handle and nip05 lines, and in compact mode the copy row. The endReplaceGroup(true)
            // after the copy-row branch closes it.
            ColumnMeasurePolicy columnMeasurePolicyColumn2 = ColorProvider.column(Arrangement2.spacedBy(4.0f), biasHorizontal, composer2, 54);
            int iHashCode2 = Long.hashCode(composer2.compositionKey);
            clearProductCache compositionLocalMap2 = composer2.getCompositionLocalMap();
            Modifier modifierWithComposedModifierGroup2 = UiUtils.withComposedModifierGroup(composer2, arrangement);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(ComposeKeys.nodeFactory);
            } else {
                composer2.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.measurePolicy, composer2, columnMeasurePolicyColumn2);
            CoroutineTimeouts.updateIfChanged(Keys.density, composer2, compositionLocalMap2);
            NodeUpdates.setCompositeKeyHash(iHashCode2, composer2, Keys.version, composer2);
            CoroutineTimeouts.updateIfChanged(Keys.modifier, composer2, modifierWithComposedModifierGroup2);
            ProfileType profileType = ColorSchemes.typographyOf(composer2).bodyStyle;
            TextComposables.text(this.npub, null, 0L, 0L, TextDefaults.defaultColor, null, 0L, null, 0L, 0, false, 0, 0, null, profileType, composer2, 1572864, 0, 131006);
            String str3 = this.nickname;
            // The handle is drawn only when nickname is non-null and the handle differs from npub.
            // For example, any nickname together with a handle equal to the npub draws nothing
            // here.
            if (str3 == null || this.handle.equals(this.npub)) {
                composer2.startReplaceGroup(-349819956);
                composer2.endReplaceGroup(false);
            } else {
                composer2.startReplaceGroup(-349918939);
                TextComposables.text(this.handle, null, ColorSchemes.colors(composer2).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                composer2.endReplaceGroup(false);
            }
            String str5 = this.nip05;
            // A non-null nip05 adds a row spaced by 6. A verified icon, in the accent colour and
            // described by profile_nip05_verified, comes before the text only when isNip05Verified
            // is true.
            if (str5 != null) {
                composer2.startReplaceGroup(-349742456);
                RowMeasurePolicy rowMeasurePolicy = LayoutKt.row(Arrangement2.spacedBy(6.0f), biasVertical, composer2, 54);
                int iHashCode3 = Long.hashCode(composer2.compositionKey);
                clearProductCache compositionLocalMap3 = composer2.getCompositionLocalMap();
                Modifier modifierWithComposedModifierGroup3 = UiUtils.withComposedModifierGroup(composer2, arrangement);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(ComposeKeys.nodeFactory);
                } else {
                    composer2.useNode();
                }
                CoroutineTimeouts.updateIfChanged(Keys.measurePolicy, composer2, rowMeasurePolicy);
                CoroutineTimeouts.updateIfChanged(Keys.density, composer2, compositionLocalMap3);
                NodeUpdates.setCompositeKeyHash(iHashCode3, composer2, Keys.version, composer2);
                CoroutineTimeouts.updateIfChanged(Keys.modifier, composer2, modifierWithComposedModifierGroup3);
                if (this.isNip05Verified) {
                    composer2.startReplaceGroup(-791453491);
                    CodecHolder result = ChatEditPolicy.defaultIcon();
                    String stringRes = NotificationUiHelpers.getStringRes(R.string.profile_nip05_verified, composer2);
                    long j = ColorSchemes.colors(composer2).accent;
                    modifierPadding = PaddingModifiers.padding(arrangement, 16.0f);
                    IconComposables.icon(result, stringRes, modifierPadding, j, composer2, 384, 0);
                    composer2.endReplaceGroup(false);
                } else {
                    composer2.startReplaceGroup(-791111530);
                    composer2.endReplaceGroup(false);
                }
                TextComposables.text(str5, null, ColorSchemes.colors(composer2).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                composer = composer2;
                // The true call closes the row node opened above; the false call closes the nip05
                // replace group.
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                composer = composer2;
                composer.startReplaceGroup(-349105716);
                composer.endReplaceGroup(false);
            }
            boolean z2 = this.isCompact;
            String str6 = this.pubkeyHex;
            ColorScheme2 colorScheme2 = this.clipboard;
            String str7 = this.aboutText;
            // In compact mode, a non-blank pubkeyHex adds a clickable copy row. Outside compact
            // mode the same pubkeyHex is shown by the pubkeyLabel in the details column instead,
            // so at most one of the two forms is drawn in a pass.
            if (z2 && !StringUtils.isBlank(str6)) {
                composer.startReplaceGroup(-348982894);
                String stringRes2 = NotificationUiHelpers.getStringRes(R.string.copy, composer);
                ButtonColorsHolder buttonColorsHolder = ButtonDefaults.defaults;
                boolean zChanged2 = composer.changed(str6);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue3 == emptyMarker) {
                    // SearchQuery over pubkeyHex feeds the content modifier. CopyTextAction, keyed
                    // on both clipboard and pubkeyHex, becomes the click handler labelled with the
                    // copy string, and the row gets 24 of padding.
                    objRememberedValue3 = new SearchQuery(str6, (byte) 15);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function1 function1 = (Function1) objRememberedValue3;
                Modifier modifierContent = ModifierExtensions.applyContentModifierWithFlag(TrackedObject.instance, false, function1);
                ClickAction clickAction = new ClickAction(0);
                boolean zChangedCopy = composer.changedInstance(colorScheme2) | composer.changed(str6);
                Object objRememberedValueCopy = composer.rememberedValue();
                if (zChangedCopy || objRememberedValueCopy == emptyMarker) {
                    objRememberedValueCopy = new CopyTextAction(colorScheme2, str6, (byte) 5);
                    composer.updateRememberedValue(objRememberedValueCopy);
                }
                Modifier modifierClickable = BuildersKt.padding(IntUtils.clickable(modifierContent, false, stringRes2, clickAction, (Function0) objRememberedValueCopy, 9), 24.0f, 0.0f, 2);
                RowMeasurePolicy rowMeasurePolicy2 = LayoutKt.row(Arrangement2.spacedBy(6.0f), biasVertical, composer, 54);
                int iHashCode4 = Long.hashCode(composer.compositionKey);
                clearProductCache compositionLocalMap4 = composer.getCompositionLocalMap();
                Modifier modifierWithComposedModifierGroup4 = UiUtils.withComposedModifierGroup(composer, modifierClickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeKeys.nodeFactory);
                } else {
                    composer.useNode();
                }
                CoroutineTimeouts.updateIfChanged(Keys.measurePolicy, composer, rowMeasurePolicy2);
                CoroutineTimeouts.updateIfChanged(Keys.density, composer, compositionLocalMap4);
                NodeUpdates.setCompositeKeyHash(iHashCode4, composer, Keys.version, composer);
                CoroutineTimeouts.updateIfChanged(Keys.modifier, composer, modifierWithComposedModifierGroup4);
                // The row's text is aboutText in monospace, or an empty string when aboutText is
                // null. A copy icon tinted with the text colour follows it.
                String str8 = str7 == null ? "" : str7;
                long j2 = ColorSchemes.colors(composer).text;
                TextComposables.text(str8, null, j2, 0L, null, FontFamilies.monospace, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 28032, 233338);
                CodecHolder contentCopyIcon = TimelineFormats.getContentCopyIcon();
                long j3 = ColorSchemes.colors(composer).text;
                modifierPadding = PaddingModifiers.padding(arrangement, 16.0f);
                IconComposables.icon(contentCopyIcon, null, modifierPadding, j3, composer, 432, 0);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-347451060);
                composer.endReplaceGroup(false);
            }
            // Closes the identity column opened after the picture viewer.
            composer.endReplaceGroup(true);
            String str9 = (String) mutableState2.getValue();
            boolean z3 = this.isBlocked;
            AccountManager accountManager = this.navigator;
            MutableState2 mutableState23 = this.followingState;
            MutableState2 mutableState24 = this.messageState;
            Function2 function2 = this.onOpenChat;
            // The quick follow and message buttons are left out when nicknameState has no value or
            // isBlocked is true. The same condition later guards the contact and group action
            // list.
            if (str9 == null || z3) {
                composer.startReplaceGroup(1166595138);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1164004282);
                Modifier modifierWithTag2 = ChatSupport.withTag(arrangement, "profile-quick-actions");
                RowMeasurePolicy measurePolicyBuilderRow = LayoutKt.row(Arrangement2.spacedBy(24.0f), ColorSchemes.centerVerticalBias, composer, 0);
                int iHashCode5 = Long.hashCode(composer.compositionKey);
                clearProductCache compositionLocalMap5 = composer.getCompositionLocalMap();
                Modifier modifierWithComposedModifierGroup5 = UiUtils.withComposedModifierGroup(composer, modifierWithTag2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeKeys.nodeFactory);
                } else {
                    composer.useNode();
                }
                CoroutineTimeouts.updateIfChanged(Keys.measurePolicy, composer, measurePolicyBuilderRow);
                CoroutineTimeouts.updateIfChanged(Keys.density, composer, compositionLocalMap5);
                NodeUpdates.setCompositeKeyHash(iHashCode5, composer, Keys.version, composer);
                CoroutineTimeouts.updateIfChanged(Keys.modifier, composer, modifierWithComposedModifierGroup5);
                CodecHolder followIcon;
                // A true following gives the cached person-remove icon with the profile_unfollow
                // label. A false following gives the person-add icon with the profile_follow
                // label.
                if (z) {
                    followIcon = CachedIcons.cachedPersonRemove;
                    // The icon is built once and cached for later compositions
                    if (followIcon == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.PersonRemove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.defaultFillType;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(TuplesKt.black);
                        PathBuilder pathBuilderCreatePath = PathArcHelper.createPath(14.0f, 8.0f);
                        pathBuilderCreatePath.curveTo(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilderCreatePath.reflectiveCurveTo(6.0f, 5.79f, 6.0f, 8.0f);
                        pathBuilderCreatePath.relativeCurveTo(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilderCreatePath.reflectiveCurveTo(14.0f, 10.21f, 14.0f, 8.0f);
                        pathBuilderCreatePath.close();
                        pathBuilderCreatePath.moveTo(17.0f, 10.0f);
                        pathBuilderCreatePath.horizontalLineToRelative(2.0f);
                        pathBuilderCreatePath.verticalLineToRelative(6.0f);
                        pathBuilderCreatePath.horizontalLineToRelative(-2.0f);
                        pathBuilderCreatePath.horizontalLineTo(17.0f);
                        pathBuilderCreatePath.close();
                        pathBuilderCreatePath.moveTo(2.0f, 18.0f);
                        pathBuilderCreatePath.horizontalLineToRelative(2.0f);
                        pathBuilderCreatePath.verticalLineToRelative(16.0f);
                        pathBuilderCreatePath.horizontalLineToRelative(-2.0f);
                        pathBuilderCreatePath.curveTo(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        pathBuilderCreatePath.reflectiveCurveTo(2.0f, 15.34f, 2.0f, 18.0f);
                        pathBuilderCreatePath.close();
                        VectorBuilder.addPath(vectorBuilder, pathBuilderCreatePath.nodes, 0, solidColorBrush);
                        followIcon = vectorBuilder.build();
                        CachedIcons.cachedPersonRemove = followIcon;
                    }
                } else {
                    followIcon = PersonAddIcons.personAdd();
                }
                String stringRes3 = NotificationUiHelpers.getStringRes(z ? R.string.profile_unfollow : R.string.profile_follow, composer);
                Modifier modifierWithTag3 = ChatSupport.withTag(arrangement, "profile-follow-action");
                boolean z4 = profileUiState.enabled;
                boolean z5 = profileUiState.checked;
                // The follow button's TaskRunner, built with trailing byte 0, captures navigator,
                // both follow and unfollow actions, and nicknameState. The button takes
                // profileUiState's enabled and checked flags as its last two arguments.
                boolean zChanged3 = composer.changed(this.followAction) | composer.changed(this.unfollowAction) | composer.changedInstance(accountManager) | composer.changed(mutableState2);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue4 == emptyMarker) {
                    objRememberedValue4 = new TaskRunner(accountManager, this.followAction, this.unfollowAction, mutableState2, (byte) 0);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                ItemsKt.QuickActionButton(3072, 0, (Function0) objRememberedValue4, composer, followIcon, modifierWithTag3, stringRes3, z4, z5);
                CodecHolder chatIcon = ChatMessageUtils.createChatIcon();
                String stringRes4 = NotificationUiHelpers.getStringRes(R.string.message, composer);
                Modifier modifierWithTag4 = ChatSupport.withTag(arrangement, "profile-message-action");
                // The message button receives the negation of followingState's value and then the
                // value itself. With followingState true, those two arguments are false then true.
                boolean z6 = !((Boolean) mutableState23.getValue()).booleanValue();
                boolean zBooleanValue = ((Boolean) mutableState23.getValue()).booleanValue();
                // PendingStateAction captures followingState, nicknameState, messageState,
                // navigator, fallbackName, npub and onOpenChat, so a change in any of them
                // rebuilds the handler.
                boolean zChanged4 = composer.changed(mutableState23) | composer.changed(mutableState2) | composer.changed(mutableState24) | composer.changedInstance(accountManager) | composer.changed(this.fallbackName) | composer.changed(this.npub) | composer.changed(function2);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue5 == emptyMarker) {
                    objRememberedValue5 = new PendingStateAction(accountManager, mutableState23, mutableState2, mutableState24, this.fallbackName, this.npub, function2);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                ItemsKt.QuickActionButton(3072, 0, (Function0) objRememberedValue5, composer, chatIcon, modifierWithTag4, stringRes4, z6, zBooleanValue);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            }
            // A non-null messageState value adds a chat list item with three callbacks. Each is
            // remembered separately, so a change in one input set rebuilds only that callback.
            ParamHolder paramHolder = (ParamHolder) mutableState24.getValue();
            if (paramHolder == null) {
                composer.startReplaceGroup(1166640304);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1166640305);
                boolean zChanged5 = composer.changed(mutableState23) | composer.changed(mutableState2) | composer.changed(mutableState24) | composer.changedInstance(accountManager) | composer.changed(this.fallbackName) | composer.changed(this.npub) | composer.changed(function2) | composer.changedInstance(paramHolder);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChanged5 || objRememberedValue6 == emptyMarker) {
                    // DeferredAction2 takes the same inputs as the message button's handler plus
                    // the ParamHolder itself, so a new ParamHolder instance rebuilds it.
                    objRememberedValue6 = new DeferredAction2(paramHolder, accountManager, mutableState23, mutableState2, mutableState24, this.fallbackName, this.npub, function2);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function0 function02 = (Function0) objRememberedValue6;
                boolean zChanged6 = composer.changedInstance(this.context) | composer.changed(this.lightningAddress) | composer.changed(this.lud16) | composer.changedInstance(accountManager);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged6 || objRememberedValue7 == emptyMarker) {
                    // This TaskRunner is built with trailing byte 1 and captures context,
                    // lightningAddress, lud16 and navigator, unlike the follow button's instance
                    // built with byte 0.
                    objRememberedValue7 = new TaskRunner(this.context, this.lightningAddress, this.lud16, accountManager, (byte) 1);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Function0 function03 = (Function0) objRememberedValue7;
                boolean zChanged7 = composer.changedInstance(colorScheme2);
                Object objRememberedValue8 = composer.rememberedValue();
                if (zChanged7 || objRememberedValue8 == emptyMarker) {
                    objRememberedValue8 = new ClipboardAction(colorScheme2, (byte) 3);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                Function1 function14 = (Function1) objRememberedValue8;
                // ChatListItem receives the ParamHolder and then the callbacks in this order:
                // DeferredAction2, the TaskRunner, and the ClipboardAction over clipboard.
                ProfileSheetHelpers.ChatListItem(paramHolder, function02, function03, function14, composer, 0);
                composer.endReplaceGroup(false);
            }
            // Outside compact mode, a details column padded by 24, spaced by 16 and aligned to the
            // start holds the pubkey label, the About section and the lightning row.
            if (!z2) {
                composer.startReplaceGroup(1167232994);
                Modifier modifierPadding2 = BuildersKt.padding(PaddingModifiers.fillMaxWidth(arrangement, 1.0f), 24.0f, 0.0f, 2);
                ColumnMeasurePolicy columnMeasurePolicyColumn3 = ColorProvider.column(Arrangement2.spacedBy(16.0f), startBias, composer, 6);
                int iHashCode6 = Long.hashCode(composer.compositionKey);
                clearProductCache compositionLocalMap6 = composer.getCompositionLocalMap();
                Modifier modifierWithComposedModifierGroup6 = UiUtils.withComposedModifierGroup(composer, modifierPadding2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeKeys.nodeFactory);
                } else {
                    composer.useNode();
                }
                CoroutineTimeouts.updateIfChanged(Keys.measurePolicy, composer, columnMeasurePolicyColumn3);
                CoroutineTimeouts.updateIfChanged(Keys.density, composer, compositionLocalMap6);
                NodeUpdates.setCompositeKeyHash(iHashCode6, composer, Keys.version, composer);
                CoroutineTimeouts.updateIfChanged(Keys.modifier, composer, modifierWithComposedModifierGroup6);
                if (!StringUtils.isBlank(str6)) {
                    composer.startReplaceGroup(-1857754018);
                    if (str7 == null) {
                        str7 = "";
                    }
                    // The pubkey label gets aboutText as its fourth argument, with null replaced
                    // by an empty string. str7 is not read again after this point.
                    ProfileFieldRows.pubkeyLabel("npub", str6, colorScheme2, str7, null, composer, 6, 16);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-1857450342);
                    composer.endReplaceGroup(false);
                }
                // The About section is added in this column whatever aboutMarkdown holds. Its body
                // is a remembered composable lambda that wraps aboutMarkdown.
                SectionComposables.Section(NotificationUiHelpers.getStringRes(R.string.about, composer), StringRes2.rememberComposableLambda(-1928281888, new ContentLambda(this.aboutMarkdown, (byte) 16), composer), composer, 384);
                String str11 = this.lightning;
                // This row uses only the lightning field. lightningAddress and lud16 go to the
                // chat list item's second callback instead.
                if (str11 != null) {
                    composer.startReplaceGroup(-1856804178);
                    ProfileFieldRows.pubkeyLabel(NotificationUiHelpers.getStringRes(R.string.lightning, composer), str11, colorScheme2, null, null, composer, 0, 24);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-1856546630);
                    composer.endReplaceGroup(false);
                }
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1168678338);
                composer.endReplaceGroup(false);
            }
            // The couldnt_read_profile_code text, in the text colour, is drawn only when
            // nicknameState has no value.
            if (((String) mutableState2.getValue()) == null) {
                composer.startReplaceGroup(1168712438);
                String stringRes5 = NotificationUiHelpers.getStringRes(R.string.couldnt_read_profile_code, composer);
                long j4 = ColorSchemes.colors(composer).text;
                TextComposables.text(stringRes5, null, j4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1168846978);
                composer.endReplaceGroup(false);
            }
            String str12 = (String) mutableState2.getValue();
            ChatController chatController = this.group;
            // The contact and group action list is full width and aligned to the start, and
            // follows the same null-or-blocked rule as the quick actions.
            if (str12 == null || z3) {
                composer.startReplaceGroup(1171838850);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1168985641);
                Modifier modifierFillMaxWidth = PaddingModifiers.fillMaxWidth(arrangement, 1.0f);
                ColumnMeasurePolicy columnMeasurePolicyColumn4 = ColorProvider.column(Arrangement2.top, startBias, composer, 0);
                int iHashCode7 = Long.hashCode(composer.compositionKey);
                clearProductCache compositionLocalMap7 = composer.getCompositionLocalMap();
                Modifier modifierWithComposedModifierGroup7 = UiUtils.withComposedModifierGroup(composer, modifierFillMaxWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeKeys.nodeFactory);
                } else {
                    composer.useNode();
                }
                CoroutineTimeouts.updateIfChanged(Keys.measurePolicy, composer, columnMeasurePolicyColumn4);
                CoroutineTimeouts.updateIfChanged(Keys.density, composer, compositionLocalMap7);
                NodeUpdates.setCompositeKeyHash(iHashCode7, composer, Keys.version, composer);
                CoroutineTimeouts.updateIfChanged(Keys.modifier, composer, modifierWithComposedModifierGroup7);
                CodecHolder editIcon = EditIcons.editIcon();
                // The title uses a plain null check on nickname, while the subtitle below also
                // treats a blank nickname as absent. With a nickname of two spaces, the title
                // reads profile_nickname_and_notes and the subtitle falls through to the notes
                // check.
                String notesTitle = NotificationUiHelpers.getStringRes(this.nickname == null ? R.string.profile_add_nickname_and_notes : R.string.profile_nickname_and_notes, composer);
                String addNotesLabel = NotificationUiHelpers.getStringRes(R.string.profile_add_nickname_and_notes, composer);
                String notesHint = NotificationUiHelpers.getStringRes(R.string.profile_contact_notes_hint, composer);
                // Subtitle: the nickname if set, otherwise a hint depending on whether notes exist
                String notesSubtitle = this.nickname;
                if (notesSubtitle != null && StringUtils.isBlank(notesSubtitle)) {
                    notesSubtitle = null;
                }
                // For example, with no usable nickname and contactNotes of "met at work", the
                // subtitle is the notes hint. With contactNotes null or blank, the subtitle is the
                // add label.
                if (notesSubtitle == null) {
                    String notes = this.contactNotes;
                    notesSubtitle = notes != null && !StringUtils.isBlank(notes) ? notesHint : addNotesLabel;
                }
                // Each row below gets the negation of followingState's value, the same flag the
                // message button receives first.
                boolean z7 = !((Boolean) mutableState23.getValue()).booleanValue();
                MutableState2 notesState = this.notesState;
                boolean zChanged8 = composer.changed(notesState);
                Object objRememberedValue9 = composer.rememberedValue();
                if (zChanged8 || objRememberedValue9 == emptyMarker) {
                    // The notes row's handler is a StateSetterAction over notesState, rebuilt only
                    // when notesState changes.
                    objRememberedValue9 = new StateSetterAction(notesState, (byte) 0);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                ItemsKt.LabeledListItem(editIcon, notesTitle, null, notesSubtitle, null, z7, false, 0L, 0L, null, (Function0) objRememberedValue9, composer, 0, 0, 2004);
                CodecHolder groupIcon = GroupAddIcons.groupIcon();
                // The start-group label is formatted with npub. Its StartGroupAction captures
                // nicknameState, onAddToGroup, fallbackName and npub.
                String startGroupLabel = NotificationUiHelpers.formatStringRes(R.string.profile_start_new_group_with, new Object[]{this.npub}, composer);
                boolean z8 = !((Boolean) mutableState23.getValue()).booleanValue();
                Function1 onAddToGroup = this.onAddToGroup;
                boolean zChanged9 = composer.changed(mutableState2) | composer.changed(onAddToGroup) | composer.changed(this.npub) | composer.changed(this.fallbackName);
                Object objRememberedValue10 = composer.rememberedValue();
                if (zChanged9 || objRememberedValue10 == emptyMarker) {
                    objRememberedValue10 = new StartGroupAction(mutableState2, onAddToGroup, this.fallbackName, this.npub, (byte) 29);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                ItemsKt.LabeledListItem(groupIcon, startGroupLabel, null, null, null, z8, false, 0L, 0L, null, (Function0) objRememberedValue10, composer, 0, 0, 2012);
                CodecHolder addToGroupIcon = GroupIcons.addToGroupIcon();
                String addToGroupLabel = NotificationUiHelpers.getStringRes(R.string.profile_add_to_another_group, composer);
                boolean z9 = !((Boolean) mutableState23.getValue()).booleanValue();
                MutableState2 adminState = this.adminState;
                boolean zChanged10 = composer.changed(adminState);
                Object objRememberedValue11 = composer.rememberedValue();
                if (zChanged10 || objRememberedValue11 == emptyMarker) {
                    // The add-to-another-group row and the make-admin row both wrap adminState in
                    // a StateProvider, with trailing bytes 28 and 29 respectively. Each is keyed
                    // only on adminState.
                    objRememberedValue11 = new StateProvider(adminState, (byte) 28);
                    composer.updateRememberedValue(objRememberedValue11);
                }
                ItemsKt.LabeledListItem(addToGroupIcon, addToGroupLabel, null, null, null, z9, false, 0L, 0L, null, (Function0) objRememberedValue11, composer, 0, 0, 2012);
                // The make-admin row needs a null group and either a non-empty groups list or a
                // load state other than READY. A READY state with an empty list hides it. Both
                // hidden branches share one group key.
                if (chatController == null) {
                    AddableGroupsState groupMembership = this.groupMembership;
                    if (!groupMembership.groups.isEmpty() || groupMembership.loadState != LoadState.READY) {
                        composer.startReplaceGroup(340927607);
                        CodecHolder adminIcon = AdminIcons.adminIcon();
                        String makeAdminLabel = NotificationUiHelpers.getStringRes(R.string.make_admin, composer);
                        boolean z10 = !((Boolean) mutableState23.getValue()).booleanValue();
                        boolean zChanged11 = composer.changed(adminState);
                        Object objRememberedValue12 = composer.rememberedValue();
                        if (zChanged11 || objRememberedValue12 == emptyMarker) {
                            objRememberedValue12 = new StateProvider(adminState, (byte) 29);
                            composer.updateRememberedValue(objRememberedValue12);
                        }
                        ItemsKt.LabeledListItem(adminIcon, makeAdminLabel, null, null, null, z10, false, 0L, 0L, null, (Function0) objRememberedValue12, composer, 0, 0, 2012);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(341266840);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(341266840);
                    composer.endReplaceGroup(false);
                }
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            }
            // The remove-member sheet appears only with a non-null group and a non-null
            // nicknameState value, and it receives that value. Unlike the action list, it does not
            // check isBlocked.
            if (chatController == null || ((String) mutableState2.getValue()) == null) {
                composer.startReplaceGroup(1172673122);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1172476117);
                String value4 = (String) mutableState2.getValue();
                ChatControllerDefaults defaults = ChatController.defaults;
                ProfileComposables2.RemoveMemberSheet(chatController, accountManager, value4, composer, 72);
                composer.endReplaceGroup(false);
            }
            // Closes the outer column opened at the start of the body.
            composer.endReplaceGroup(true);
        } else {
            composer2.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
