/*
 * Renders an avatar dialog, a zoomable image frame and a box with action buttons, a menu and a
 * snackbar, and puts timeline messages in a threaded order. ProfileAvatar turns a URL and an
 * optional bitmap into a DownloadState through a remembered loader and hands it, with shared
 * state, to the dialog content. MediaContent maps a DownloadState to a progress view, a
 * placeholder or ImageFrame, and ImageFrame reports pointer changes through its scale and offset
 * callbacks. Each composable builds a per-parameter change mask, skips its body when every
 * compared slot reads equal, and registers a restart object with the same arguments. orderMessages
 * drives insertSorted, addWithReplies, compareTimelineMessages and isDisplayable; the remaining
 * helpers read Intent extras by SDK level, check an image cache and assemble forward-target state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import kotlin.ULong;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class TimelineUtils {

    public static ImageVector sharedState;

    /**
     * Composable that shows the avatar picture from a bitmap or from a URL.
     */
    public static final void ProfileAvatar(String name,
                                           String pubkey,
                                           String initials,
                                           ImageBitmap picture,
                                           Function0 onClick,
                                           String pictureUrl,
                                           Function0 onLongClick,
                                           SecureFlagPolicy placement,
                                           Composer innerComposer,
                                           int changed,
                                           int defaults) {
        // Kept in a local so the default handling below can replace it with null and the restart
        // objects receive the effective value.
        ImageBitmap pictureRef = picture;
        // Calling getClass on each required parameter throws NullPointerException at once when
        // name, pubkey or onClick is null.
        name.getClass();
        pubkey.getClass();
        onClick.getClass();
        innerComposer.startRestartGroup(1003739313);

        // Builds the change mask i4: each parameter owns a 3-bit slot above the force bit, where 2
        // shifted into the slot means equal and 4 shifted means changed, and bits the caller
        // already set are kept. For name in slot 0 a change gives 4 and no change gives 2; for
        // pubkey in slot 1 it is 32 or 16.
        int i4;
        if ((changed & 6) == 0) {
            i4 = (innerComposer.changed(name) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        if ((changed & 0x30) == 0) {
            i4 |= innerComposer.changed(pubkey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i4 |= innerComposer.changed(initials) ? 256 : 128;
        }
        // Bit 8 of defaults marks the picture as defaulted; its slot then gets 0xc00, both low
        // bits set, and no comparison is made.
        int pictureDefault = defaults & 8;
        if (pictureDefault != 0) {
            i4 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // When the caller sets 0x1000, the picture is compared by identity with
            // changedInstance instead of by equality with changed.
            i4 |= ((changed & 0x1000) == 0 ? innerComposer.changed(picture) : innerComposer.changedInstance(picture)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i4 |= innerComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        String url = pictureUrl;
        int urlDefault = defaults & 0x20;
        if (urlDefault != 0) {
            i4 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            i4 |= innerComposer.changed(pictureUrl) ? 131072 : 65536;
        }
        int longClickDefault = defaults & 0x40;
        if (longClickDefault != 0) {
            i4 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            i4 |= innerComposer.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        int placementDefault = defaults & 0x80;
        if (placementDefault != 0) {
            i4 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            // The placement is compared by ordinal, with -1 for null, so two null placements read
            // as equal.
            i4 |= innerComposer.changed(placement == null ? -1 : placement.ordinal()) ? 8388608 : 4194304;
        }

        Function0 longClick;
        SecureFlagPolicy avatarPlacement;
        // 0x492493 keeps the force bit and the low bit of each of the eight slots; the body is
        // skipped only when the result is exactly 0x492492, meaning every slot reads equal and the
        // force bit is clear. A changed name writes 4 instead of 2, clears bit 1, and the body
        // runs.
        if (innerComposer.shouldExecute((i4 & 0x492493) != 4793490, i4 & 1)) {
            // Defaults are applied only in the executing branch; the skipped branch passes the raw
            // arguments to the restart object.
            if (pictureDefault != 0) {
                pictureRef = null;
            }
            if (urlDefault != 0) {
                url = null;
            }
            if (longClickDefault != 0) {
                longClick = null;
            } else {
                longClick = onLongClick;
            }
            if (placementDefault != 0) {
                avatarPlacement = g48.Inherit;
            } else {
                avatarPlacement = placement;
            }

            // The third argument goes through ImageUrls.normalize and the result serves as the
            // image URL from here on; it is recomputed only when that slot reads changed (256) or
            // the remembered value equals iq1.a.
            boolean currentNamed = (i4 & 0x380) == 256;
            Object currentNameValue = innerComposer.rememberedValue();
            Object empty = iq1.a;
            if (currentNamed || currentNameValue == empty) {
                currentNameValue = ImageUrls.normalize(initials);
                innerComposer.updateRememberedValue(currentNameValue);
            }
            String currentName = (String) currentNameValue;

            // With neither a URL nor a bitmap, a SettingsActionContinuation around onClick is
            // rebuilt when onClick changed and handed to kz1.k keyed on Unit. The function then
            // closes its own replace and restart groups and returns, because the closing code at
            // the end is not reached on this path.
            if (currentName == null && pictureRef == null) {
                innerComposer.startReplaceGroup(836007310);
                boolean namedInput = (i4 & 0xe000) == 16384;
                Object inputValue = innerComposer.rememberedValue();
                if (namedInput || inputValue == empty) {
                    inputValue = new SettingsActionContinuation(onClick, null, (byte) 0);
                    innerComposer.updateRememberedValue(inputValue);
                }
                kz1.k((Function2) inputValue, innerComposer, Unit.INSTANCE);
                innerComposer.endReplaceGroup();
                ScopeUpdateScope endResults = innerComposer.endRestartGroup();
                if (endResults != null) {
                    endResults.updateScope(new MessageInputBinding(name, pubkey, initials, pictureRef, onClick, url, longClick,
                            avatarPlacement, changed, defaults, (byte) 0));
                }
                return;
            }

            // An empty replace group with its own key keeps this branch distinct from the
            // early-return branch's group.
            innerComposer.startReplaceGroup(836071697);
            innerComposer.endReplaceGroup();

            Context context = (Context) innerComposer.consume(bn.b);

            // The coroutine scope from kz1.I and the SnackbarHostState below are created on first
            // composition only, since neither check depends on an input.
            Object flowModel = innerComposer.rememberedValue();
            if (flowModel == empty) {
                flowModel = kz1.I(innerComposer);
                innerComposer.updateRememberedValue(flowModel);
            }
            CoroutineScope scope = (CoroutineScope) flowModel;

            Object snackbarValue = innerComposer.rememberedValue();
            if (snackbarValue == empty) {
                snackbarValue = new SnackbarHostState();
                innerComposer.updateRememberedValue(snackbarValue);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) snackbarValue;

            boolean pictureNamed = innerComposer.changed(currentName);
            Object pictureFile = innerComposer.rememberedValue();
            // Recomputed when the URL changes. The name starts as avatar.jpg and is kept,
            // unsanitized, for a null URL; otherwise the parsed last segment replaces it unless
            // ws8.t0 returns true for it, FileNames.sanitize runs, and .jpg is appended when
            // ws8.f0(sanitized, '.') is false, so a sanitized segment photo would then become
            // photo.jpg.
            if (pictureNamed || pictureFile == empty) {
                // File name used when the picture is saved; derived from the URL's last path segment
                String fileName = "avatar.jpg";
                pictureFile = fileName;
                if (currentName != null) {
                    Object parsed;
                    try {
                        // Errors from Uri.parse are caught as a Result.Failure and mapped to a
                        // null Uri, so a bad URL keeps the default name instead of failing
                        // composition.
                        parsed = Uri.parse(currentName);
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
                    if (uri != null) {
                        String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment != null) {
                            if (ws8.t0(lastPathSegment)) {
                                lastPathSegment = null;
                            }
                            if (lastPathSegment != null) {
                                fileName = lastPathSegment;
                                pictureFile = fileName;
                            }
                        }
                    }
                    String sanitized = FileNames.sanitize(fileName);
                    pictureFile = !ws8.f0(sanitized, '.') ? sanitized.concat(".jpg") : sanitized;
                }
                innerComposer.updateRememberedValue(pictureFile);
            }
            String uploadedFileName = (String) pictureFile;

            // A boolean MutableState starting at false, created once and never reset when inputs
            // change.
            Object uploadedFlag = innerComposer.rememberedValue();
            if (uploadedFlag == empty) {
                uploadedFlag = mca.a0(Boolean.FALSE);
                innerComposer.updateRememberedValue(uploadedFlag);
            }
            MutableState uploadedFlagRef = (MutableState) uploadedFlag;

            // v is the picture slot; 2048 means it reads changed, and with 0x1000 set the bitmap
            // is checked again with changed. The float state restarts at 1.0 whenever the URL or
            // the picture changes.
            pictureNamed = innerComposer.changed(currentName);
            int v = i4 & 0x1c00;
            pictureNamed |= v == 2048 || (i4 & 0x1000) != 0 && innerComposer.changed(pictureRef);
            Object thumbnailScale = innerComposer.rememberedValue();
            if (pictureNamed || thumbnailScale == empty) {
                thumbnailScale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                innerComposer.updateRememberedValue(thumbnailScale);
            }
            MutableFloatState thumbnailWidth = (MutableFloatState) thumbnailScale;

            // Uses the same keys as the float state, so a fresh MutableState holding jq6.box(0L)
            // replaces the old one whenever the URL or picture changes, and both reset together.
            pictureNamed = innerComposer.changed(currentName) | (v == 2048 || (i4 & 0x1000) != 0 && innerComposer.changed(pictureRef));
            Object thumbnailHeight = innerComposer.rememberedValue();
            if (pictureNamed || thumbnailHeight == empty) {
                thumbnailHeight = mca.a0(jq6.box(0L));
                innerComposer.updateRememberedValue(thumbnailHeight);
            }
            MutableState thumbnailHeightRef = (MutableState) thumbnailHeight;

            // 96 is converted with ax2.toPx using the Density read from zt1.h and is passed to the
            // content as avatarSize.
            float avatarSize = ax2.toPx((Density) innerComposer.consume(zt1.h), 96.0F);
            // Shifting right by 6 moves the picture slot (0x1c00) to 0x70. The loader is rebuilt
            // when that slot reads changed (32). When the slot is unset or has its high bit, it is
            // also rebuilt if changedInstance sees a new bitmap. A URL change always rebuilds it.
            int shifted = i4 >> 6;
            int pictureKeyBits = shifted & 0x70;
            // The starting value is a BitmapState when a bitmap was passed and AvatarLoading
            // otherwise; w79.h0 combines it with the remembered MultiTaskCoroutine and yields the
            // current DownloadState.
            Object imageState = pictureRef != null ? new BitmapState(pictureRef) : AvatarLoading.INSTANCE;
            boolean loaderChanged = ((pictureKeyBits ^ 0x30) > 32 && innerComposer.changedInstance(pictureRef) || (shifted & 0x30) == 32)
                    | innerComposer.changed(currentName);
            Object bitmap = innerComposer.rememberedValue();
            if (loaderChanged || bitmap == empty) {
                bitmap = new MultiTaskCoroutine(pictureRef, currentName, null);
                innerComposer.updateRememberedValue(bitmap);
            }
            DownloadState imageResult = (DownloadState) w79.h0(imageState, currentName, pictureRef, (Function2) bitmap,
                    innerComposer, pictureKeyBits << 3 & 0x3f0).getValue();
            RemoteImage remoteImage;
            // Only a RemoteImage carries an android Bitmap; every other state leaves localBitmap
            // null.
            if (imageResult instanceof RemoteImage) {
                remoteImage = (RemoteImage) imageResult;
            } else {
                remoteImage = null;
            }
            Bitmap localBitmap;
            if (remoteImage != null) {
                localBitmap = remoteImage.bitmap;
            } else {
                localBitmap = null;
            }

            // A SupportCache for the current Bitmap instance, null included, is rebuilt when the
            // instance changes and handed to kz1.g with it.
            boolean bitmapChanged = innerComposer.changedInstance(localBitmap);
            Object bitmapState = innerComposer.rememberedValue();
            if (bitmapChanged || bitmapState == empty) {
                bitmapState = new SupportCache(localBitmap, (byte) 15);
                innerComposer.updateRememberedValue(bitmapState);
            }
            kz1.g(localBitmap, (Function1) bitmapState, innerComposer);

            // (i4 & 0xe000) == 16384 means the onClick slot reads changed, so the
            // SwitchableSuspendLambda is rebuilt when either the result or onClick changes, and
            // kz1.k is keyed on the result.
            boolean resultChanged = innerComposer.changedInstance(imageResult) | (i4 & 0xe000) == 16384;
            Object sideEffectState = innerComposer.rememberedValue();
            if (resultChanged || sideEffectState == empty) {
                sideEffectState = new SwitchableSuspendLambda(imageResult, onClick, null, (byte) 3);
                innerComposer.updateRememberedValue(sideEffectState);
            }
            kz1.k((Function2) sideEffectState, innerComposer, imageResult);

            // avatarPlacement fills the SecureFlagPolicy position of DialogProperties; the other
            // arguments are fixed.
            DialogProperties modifierButtonCustomized = new DialogProperties(true, true, avatarPlacement, false, true, "");

            // Every piece of state gathered above goes into one content object, which tp0.E wraps
            // under a fixed key for llb.a.
            ChatsScreenContent avatarContent = new ChatsScreenContent(
                avatarSize,
                onClick,
                remoteImage,
                url,
                longClick,
                scope,
                context,
                uploadedFileName,
                snackbarState,
                thumbnailWidth,
                uploadedFlagRef,
                imageResult,
                name,
                pubkey,
                thumbnailHeightRef
                );
            // i4 >> 12 & 0xe moves the onClick slot (0xe000) into slot 0 of the callee's mask, and
            // 0x180 sets both low bits of slot 2.
            llb.a(
                onClick,
                modifierButtonCustomized,
                tp0.E(-1719828728, avatarContent, innerComposer),
                innerComposer, i4 >> 12 & 0xe | 0x180, 0
                );
        } else {
            // A skipped call keeps the raw onLongClick and placement so the restart object
            // receives the same arguments as this call.
            innerComposer.skipToGroupEnd();
            longClick = onLongClick;
            avatarPlacement = placement;
        }

        // The restart object calls again with the effective arguments and the original changed and
        // defaults; its byte tag differs from the one on the early-return path.
        ScopeUpdateScope avatar = innerComposer.endRestartGroup();
        if (avatar != null) {
            avatar.updateScope(new MessageInputBinding(
                name,
                pubkey,
                initials,
                pictureRef,
                onClick,
                url,
                longClick,
                avatarPlacement,
                changed,
                defaults,
                (byte) 1));
        }
    }

    /**
     * Lays out a box with pointer input keyed on f and f2, draws content4 in it, then a row with a
     * button for function0 and a menu button whose dropdown shows MessageActionsMenu, and a
     * snackbar host for snackbarController.
     */
    public static final void MessageActions(float f,
                                            float f2,
                                            Function0 function0,
                                            boolean ionReaction,
                                            Function1 lifecycle,
                                            boolean canGoBack,
                                            String title,
                                            Function0 onAction,
                                            Function0 onMore,
                                            SnackbarHostState snackbarController,
                                            Modifier m,
                                            ComposableLambdaImpl content4,
                                            Composer c,
                                            int i) {
        // Throws NullPointerException at once if function0, lifecycle, onMore or
        // snackbarController is null.
        function0.getClass();
        lifecycle.getClass();
        onMore.getClass();
        snackbarController.getClass();

        c.startRestartGroup(-1681094295);

        // Every compared parameter is checked on each call and ORed over the caller's bits. Slots:
        // f is 0, f2 1, function0 2, ionReaction 3, canGoBack 5, title 6, onAction 7 and onMore 8.
        int i2 = i | (c.changed(f) ? 4 : 2) | (c.changed(f2) ? 32 : 16) | (c.changedInstance(function0) ? 256 : 128)
                | (c.changed(ionReaction) ? 2048 : 1024) | (c.changed(canGoBack) ? 131072 : 65536) | (c.changed(title) ? 1048576 : 524288)
                | (c.changedInstance(onAction) ? 8388608 : 4194304) | (c.changedInstance(onMore) ? 67108864 : 33554432);

        Modifier m2;
        // 0x12492493 extends the skip test to nine slots; the body is skipped only when each slot
        // reads equal and the force bit is clear.
        if (c.shouldExecute((i2 & 0x12492493) != 306783378, i2 & 1)) {
            Modifier modifier = zl7.y(fi8.c, dl1.b, uf8.e0);
            Float boxedX = f;
            Float boxedY = f2;
            // The DragHandler is rebuilt only when f, f2 or function0 reads changed (4, 32 or 256
            // in its slot).
            int handlerChanged = ((i2 & 0xe) == 4 ? 1 : 0) | ((i2 & 0x70) == 32 ? 1 : 0) | ((i2 & 0x380) == 256 ? 1 : 0);
            Object handlerValue = c.rememberedValue();
            Object empty = iq1.a;
            if (handlerChanged != 0 || handlerValue == empty) {
                handlerValue = new DragHandler(f, f2, function0);
                c.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            // Boxed f and f2 are the keys of SuspendPointerInputElement, so the pointer-input
            // coroutine restarts when either value changes.
            Modifier modifier2 = modifier.then(new SuspendPointerInputElement(boxedX, boxedY, null, handler));

            // Outer box
            Alignment alignment = nj1.Y;
            // Emits the outer node. Each startReusableNode must be matched by an endNode: three
            // nodes are opened here (this box, the row, the menu box) and closed in reverse order
            // further down.
            MeasurePolicy measurePolicy = fq0.c(alignment, false);
            int hash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap parentMap = c.getCurrentCompositionLocalMap();
            Modifier combined = uo4.Y(c, modifier2);
            cq1.i.getClass();
            // createNode runs only while inserting new content; on recomposition the existing node
            // is reused and the values below are reapplied through lc9.e.
            c.startReusableNode();
            Function0 constructor = jw4.R0;
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            Function2 setMeasurePolicy = o56.e0;
            lc9.e(setMeasurePolicy, c, measurePolicy);
            Function2 setLocalMap = o56.d0;
            lc9.e(setLocalMap, c, parentMap);
            Integer hashValue = hash;
            Function2 setHash = o56.f0;
            lc9.e(setHash, c, hashValue);
            lc9.d(c);
            Function2 setModifier = o56.c0;
            lc9.e(setModifier, c, combined);
            Integer contentFlags = 54;
            BoxScope boxScope = sq0.a;
            // content4 is emitted first in the box, so the row and snackbar host come after it
            // among the box's children.
            content4.invoke(boxScope, c, contentFlags);

            // Top bar row
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row modifier goes through boxScope.align with nj1.Z, so the row depends on being
            // inside the box opened above.
            Modifier rowModifier = xp2.c0(eo9.h0(boxScope.align(fi8.f(modifierCompanion, 1.0F), nj1.Z), eo9.k), 8.0F);
            MeasurePolicy rowPolicy = ny7.a(n56.f, nj1.k0, c, 54);
            int rowHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap rowMap = c.getCurrentCompositionLocalMap();
            Modifier rowCombined = uo4.Y(c, rowModifier);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            lc9.e(setMeasurePolicy, c, rowPolicy);
            lc9.e(setLocalMap, c, rowMap);
            vj2.w(rowHash, c, setHash, c);
            lc9.e(setModifier, c, rowCombined);
            // i2 >> 6 & 0xe moves the function0 slot (0x380) into slot 0 of eo9.h's mask, so its
            // change state carries over.
            eo9.h(function0, null, false, null, null, ViewerComposables.closeButtonContent, c, i2 >> 6 & 0xe | 0x180000, 62);

            // Menu button with its dropdown
            MeasurePolicy menuPolicy = fq0.c(alignment, false);
            int menuHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap menuMap = c.getCurrentCompositionLocalMap();
            Modifier menuCombined = uo4.Y(c, modifierCompanion);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            lc9.e(setMeasurePolicy, c, menuPolicy);
            lc9.e(setLocalMap, c, menuMap);
            vj2.w(menuHash, c, setHash, c);
            lc9.e(setModifier, c, menuCombined);
            // Both ValueEmitter wrappers around lifecycle are remembered with no key and built on
            // first composition only; tag 2 goes to the menu button and tag 1 to vp.a.
            Object openMenu = c.rememberedValue();
            if (openMenu == empty) {
                openMenu = new ValueEmitter(lifecycle, (byte) 2);
                c.updateRememberedValue(openMenu);
            }
            eo9.h((Function0) openMenu, null, false, null, null, ViewerComposables.menuButtonContent, c, 1572864, 62);
            Object closeMenu = c.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new ValueEmitter(lifecycle, (byte) 1);
                c.updateRememberedValue(closeMenu);
            }
            // ionReaction is vp.a's first argument, and i2 >> 9 & 0xe moves its slot (0x1c00) into
            // slot 0; the dropdown body is a MessageActionsMenu built from lifecycle, onMore,
            // canGoBack, title and onAction.
            vp.a(ionReaction, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F, null,
                    tp0.E(-549007234, new MessageActionsMenu(lifecycle, onMore, canGoBack, title, onAction), c),
                    c, i2 >> 9 & 0xe, 48, 2044);
            // Closes the menu box and then the row, so the snackbar host below is a direct child
            // of the outer box.
            c.endNode();
            c.endNode();
            uo4.f(snackbarController, eo9.h0(boxScope.align(modifierCompanion, nj1.h0), eo9.m),
                    ViewerComposables.snackbarContent, c, 390);
            // Closes the outer box, the first node opened.
            c.endNode();
            // After the body runs, m2 is Modifier.Companion; a skipped call keeps m, and the
            // restart object gets whichever was set.
            m2 = modifierCompanion;
        } else {
            c.skipToGroupEnd();
            m2 = m;
        }

        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageActionsRestart(f, f2, function0, ionReaction, lifecycle, canGoBack, title, onAction,
                    onMore, snackbarController, m2, content4, i));
        }
    }

    /**
     * Picks what to draw from a DownloadState: AvatarLoading, AvatarFailed, BitmapState or
     * RemoteImage.
     */
    public static final void MediaContent(BoxScope boxScope,
                                          DownloadState state,
                                          String name,
                                          String pubkey,
                                          float scale,
                                          long offset,
                                          Function1 onScaleChange,
                                          Function1 onOffsetChange,
                                          Composer c,
                                          int i) {
        c.startRestartGroup(-1095165526);

        int i4;
        if ((i & 6) == 0) {
            i4 = (c.changed(boxScope) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 of i switches the state comparison from equality to identity.
            i4 |= ((i & 0x40) == 0 ? c.changed(state) : c.changedInstance(state)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i4 |= c.changed(name) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i4 |= c.changed(pubkey) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i4 |= c.changed(scale) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i4 |= c.changed(offset) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i4 |= c.changedInstance(onScaleChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i4 |= c.changedInstance(onOffsetChange) ? 8388608 : 4194304;
        }

        // Same eight-slot skip test as in ProfileAvatar.
        if (c.shouldExecute((i4 & 0x492493) != 4793490, i4 & 1)) {
            // Neither AvatarLoading nor AvatarFailed shows an image, and AvatarFailed gets
            // the placeholder at 112. Any type other than the four handled here throws.
            if (uo4.l(state, AvatarLoading.INSTANCE)) {
                c.startReplaceGroup(-187073228);
                ph7.a(boxScope.align(Modifier.Companion, nj1.e0), dl1.c, 0.0F, 0L, 0, 0.0F, c, 48, 60);
                c.endReplaceGroup();
            } else if (uo4.l(state, AvatarFailed.INSTANCE)) {
                c.startReplaceGroup(-187067075);
                // i4 >> 6 moves name (0x380) to slot 0 and pubkey (0x1c00) to slot 1 of the
                // placeholder's mask; 0xd80 sets both low bits in slots 2 and 3 for the fixed size
                // and the null argument.
                int shifted = i4 >> 6;
                AvatarPlaceholderKt.AvatarPlaceholder(name, pubkey, 112.0F, null, null, c,
                        shifted & 0xe | 0xd80 | shifted & 0x70, 16);
                c.endReplaceGroup();
            } else if (state instanceof BitmapState) {
                c.startReplaceGroup(-187060300);
                BitmapState bitmapState = (BitmapState) state;
                ImageBitmap image = bitmapState.image;
                // i4 << 3 & 0x1c00 moves name from slot 2 to slot 3, ImageFrame's description.
                // Scale, offset and both callbacks sit in slots 4 to 7 in both functions and are
                // copied unchanged. 0x6000000 marks the fixed modifier fi8.c in slot 8. The image,
                // width and height slots stay unset.
                ImageFrame(image, image.getWidth(), bitmapState.image.getHeight(), name, scale, offset,
                        onScaleChange, onOffsetChange, fi8.c, c,
                        0x380000 & i4 | (0x70000 & i4 | (0xe000 & i4 | (0x6000000 | i4 << 3 & 0x1c00))) | 0x1c00000 & i4);
                c.endReplaceGroup();
            } else {
                if (!(state instanceof RemoteImage)) {
                    throw ComposerOutlines.unexpectedBranch(-187074107, c, false);
                }
                c.startReplaceGroup(-1503431670);
                Bitmap localBitmap = ((RemoteImage) state).bitmap;
                // The ImageBitmap wrapper is remembered per Bitmap and rebuilt only when changed
                // reports a different bitmap, so recompositions with the same Bitmap reuse one
                // wrapper.
                boolean bitmapChanged = c.changed(localBitmap);
                Object imageValue = c.rememberedValue();
                if (bitmapChanged || imageValue == iq1.a) {
                    imageValue = AndroidImageBitmap_androidKt.asImageBitmap(localBitmap);
                    c.updateRememberedValue(imageValue);
                }
                ImageFrame((ImageBitmap) imageValue, localBitmap.getWidth(), localBitmap.getHeight(), name, scale, offset,
                        onScaleChange, onOffsetChange, fi8.c, c,
                        0x380000 & i4 | (0x70000 & i4 | (0xe000 & i4 | (0x6000000 | i4 << 3 & 0x1c00))) | 0x1c00000 & i4);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }

        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaContentRestart(boxScope, state, name, pubkey, scale, offset, onScaleChange,
                    onOffsetChange, i));
        }
    }

    /**
     * Draws the image with scale and offset applied, with two pointer handlers that report new
     * values through onScaleChange and onOffsetChange.
     */
    public static final void ImageFrame(ImageBitmap image,
                                        int width,
                                        int height,
                                        String contentDescription,
                                        float scale,
                                        long offset,
                                        Function1 onScaleChange,
                                        Function1 onOffsetChange,
                                        Modifier modifier,
                                        Composer composer,
                                        int i) {
        composer.startRestartGroup(-799909198);

        int i4;
        if ((i & 6) == 0) {
            // Bit 8 of i switches the image comparison to identity.
            i4 = (((i & 8) == 0 ? composer.changed(image) : composer.changedInstance(image)) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 0x30) == 0) {
            i4 |= composer.changed(width) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i4 |= composer.changed(height) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i4 |= composer.changed(contentDescription) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i4 |= composer.changed(scale) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i4 |= composer.changed(offset) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i4 |= composer.changedInstance(onScaleChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i4 |= composer.changedInstance(onOffsetChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i4 |= composer.changed(modifier) ? 67108864 : 33554432;
        }

        // 0x2492493 covers nine slots, the ninth being the modifier.
        if (composer.shouldExecute((i4 & 0x2492493) != 38347922, i4 & 1)) {
            // mca.f0 wraps scale, offset and both callbacks in MutableState objects; the handlers
            // below hold these objects, not the raw values.
            MutableState scaleState = mca.f0(scale, composer);
            MutableState offsetState = mca.f0(jq6.box(offset), composer);
            MutableState scaleCallback = mca.f0(onScaleChange, composer);
            MutableState offsetCallback = mca.f0(onOffsetChange, composer);

            // The transform handler is rebuilt when the scale state or either callback state
            // object differs, or when width (32) or height (256) reads changed; the offset state
            // is not one of its inputs.
            boolean statesChanged = composer.changed(scaleState) | composer.changed(scaleCallback) | composer.changed(offsetCallback);
            int widthBits = i4 & 0x70;
            int heightBits = i4 & 0x380;
            boolean transformChanged = statesChanged | widthBits == 32 | heightBits == 256;
            Object prevValue = composer.rememberedValue();
            Object empty = iq1.a;
            Object transformHandler;
            if (!transformChanged && prevValue != empty) {
                transformHandler = prevValue;
            } else {
                transformHandler = new PointerHandler(width, height, scaleState, scaleCallback, offsetCallback);
                composer.updateRememberedValue(transformHandler);
            }
            // PointerInputModifier.b receives image alongside the handler.
            Modifier withTransform = PointerInputModifier.b(modifier, image, (PointerInputEventHandler) transformHandler);

            // image, width and height are passed as keys to qx8.c together with the tap handler.
            Object[] keys = {image, width, height};
            // The tap handler is rebuilt on the transform handler's inputs plus the offset state,
            // since OnLongClickListener also receives offsetState.
            boolean tapChanged = widthBits == 32 | (composer.changed(scaleState) | composer.changed(offsetState)) | heightBits == 256
                    | composer.changed(scaleCallback) | composer.changed(offsetCallback);
            Object tapHandler = composer.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                OnLongClickListener listener = new OnLongClickListener(width, height, scaleState, offsetState,
                        scaleCallback, offsetCallback, (byte) 0);
                composer.updateRememberedValue(listener);
                tapHandler = listener;
            }

            // Translation is unpacked from the packed offset: x in the high 32 bits, y in the low 32 bits
            nu1.b(image, contentDescription,
                    w79.W(qx8.c(withTransform, keys, (PointerInputEventHandler) tapHandler), scale, scale, 0.0F,
                    Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)),
                    0.0F, 0.0F, null, false, 1048548),
                    ky1.b, composer, i4 & 0xe | 0x6000 | i4 >> 6 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentBlockRenderer(image, width, height, contentDescription, scale, offset,
                    onScaleChange, onOffsetChange, modifier, i));
        }
    }

    /**
     * Orders by recorded time, then sequence, then id. Both numbers compare unsigned, so -1L sorts
     * after every smaller value. With equal times, sequence 3 against 5 gives a negative result.
     */
    public static final int compareTimelineMessages(TimelineMessage a, TimelineMessage b) {
        a.getClass();
        b.getClass();

        int recordedAt = Long.compareUnsigned(a.appRecord.getRecordedAt_s_VKNKU(), b.appRecord.getRecordedAt_s_VKNKU());
        if (recordedAt != 0) {
            return recordedAt;
        }

        int seq = Long.compareUnsigned(a.sequence, b.sequence);
        if (seq != 0) {
            return seq;
        }

        return a.id.compareTo(b.id);
    }

    /**
     * On API 34 and up IntentCompat34 reads the stream URIs; below that the untyped
     * getParcelableArrayListExtra is read under the android.intent.extra.STREAM key, which gives
     * null when the extra is absent.
     */
    public static ArrayList getShareStreamUris(Intent intent) {
        if (Build.VERSION.SDK_INT >= 34) {
            return IntentCompat34.getStreamUris(intent);
        } else {
            return intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
        }
    }

    /**
     * Below API 34 the untyped getParcelableExtra result is returned only if it is an instance of
     * clazz; a missing extra or one of another type gives null.
     */
    public static Object getParcelableExtraCompat(Intent intent, String name, Class clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return IntentCompat34.getExtra(intent, name, clazz);
        }

        Parcelable extra = intent.getParcelableExtra(name);
        return clazz.isInstance(extra) ? extra : null;
    }

    /**
     * Displayable entries go by recorded time; the others go before the first anchored entry
     * whose running latest recorded time reaches theirs.
     */
    public static final void insertSorted(ArrayList<TimelineMessage> list, TimelineMessage entry) {
        // Entries with no timeline record, or a displayable one, are placed by
        // compareTimelineMessages, scanning backward from the end so an in-order append costs one
        // comparison.
        if (entry.timelineRecord == null || isDisplayable(entry.timelineRecord)) {
            ListIterator<TimelineMessage> iterator = list.listIterator(list.size());
            while (iterator.hasPrevious()) {
                TimelineMessage existing = iterator.previous();
                // After previous(), nextIndex() is the index of existing, so the entry lands right
                // after the last element not greater than it, and equal keys keep arrival order.
                // For times [10, 20, 30] and an entry at 25, the scan passes 30, stops at 20
                // (index 1) and inserts at index 2.
                if (compareTimelineMessages(existing, entry) <= 0) {
                    int insertIndex = iterator.nextIndex() + 1;
                    list.add(insertIndex, entry);
                    return;
                }
            }
            // Every element compared greater, so the entry becomes first; an empty list also lands
            // here.
            list.add(0, entry);
            return;
        }

        // insertIndex counts every element passed, anchored or not, while anchorTimestamp holds
        // the largest recorded time among elements with activityAt.
        int insertIndex = 0;
        ULong anchorTimestamp = null;
        for (TimelineMessage existing : list) {
            insertIndex++;
            AppMessageRecordFfi record = existing.appRecord;
            // Unanchored elements do not touch the running maximum but are still counted, so the
            // entry may land after them.
            if (existing.activityAt == null) {
                continue;
            }
            // The first anchored element seeds the maximum with its own time.
            long candidate = anchorTimestamp != null ? ULongBoxes.valueOf(anchorTimestamp) : record.getRecordedAt_s_VKNKU();
            long recorded = record.getRecordedAt_s_VKNKU();
            if (Long.compareUnsigned(candidate, recorded) < 0) {
                candidate = recorded;
            }
            anchorTimestamp = ULongBoxes.box(candidate);

            // Once the maximum reaches the entry's time, the index steps back so the entry sits
            // before that anchored element. For [A anchored 10, R unanchored 50, B anchored 30]
            // and an entry at 20: A sets 10, R is only counted, B raises it to 30, and the entry
            // goes to index 2, between R and B.
            if (Long.compareUnsigned(ULongBoxes.valueOf(anchorTimestamp), entry.appRecord.getRecordedAt_s_VKNKU()) >= 0) {
                insertIndex--;
                break;
            }
        }

        // If no maximum reaches the entry's time, insertIndex equals the list size and the entry
        // is appended.
        list.add(insertIndex, entry);
    }

    /**
     * Deduplicates by id, sorts the anchored entries, places the others, then threads replies under their parents.
     */
    public static final ArrayList orderMessages(ArrayList<TimelineMessage> messages) {
        // The first occurrence of each id is kept and later duplicates are dropped, with input
        // order preserved.
        HashSet seen = new HashSet();
        ArrayList<TimelineMessage> dedup = new ArrayList<>();
        for (TimelineMessage entry : messages) {
            if (seen.add(entry.id)) {
                dedup.add(entry);
            }
        }
        // Only entries with activityAt form the main timeline before it is sorted with the
        // ComparatorWrapper.
        ArrayList<TimelineMessage> activityMessages = new ArrayList<>();
        for (TimelineMessage entry : dedup) {
            if (entry.activityAt != null) {
                activityMessages.add(entry);
            }
        }
        List sorted = wk1.Z0(activityMessages, new ComparatorWrapper(new SortComparator2((byte) 13), (byte) 5));
        ArrayList<TimelineMessage> mainTimeline = new ArrayList<>(sorted);
        // This list holds every entry without activityAt; only some of them become threaded
        // replies.
        ArrayList<TimelineMessage> replies = new ArrayList<>();
        for (TimelineMessage entry : dedup) {
            if (entry.activityAt == null) {
                replies.add(entry);
            }
        }
        // Collects the id each deduplicated entry can be replied to by: the timeline record's hex
        // id when present, else the app record's.
        LinkedHashSet replyTargetIds = new LinkedHashSet();
        for (TimelineMessage message : dedup) {
            TimelineMessageRecordFfi timelineRecord = message.timelineRecord;
            String targetId;
            if (timelineRecord == null || (targetId = timelineRecord.getMessageIdHex()) == null) {
                targetId = message.appRecord.getMessageIdHex();
            }
            replyTargetIds.add(targetId);
        }
        ArrayList<TimelineMessage> replyMessages = new ArrayList<>();
        // An unanchored entry is threaded only if its parent id matches one of those ids; the rest
        // go into the main timeline through insertSorted.
        for (TimelineMessage entry : replies) {
            if (entry.parentMessageIdHex != null && replyTargetIds.contains(entry.parentMessageIdHex)) {
                replyMessages.add(entry);
            }
        }
        LinkedHashSet replyChildIds = new LinkedHashSet();
        for (MessageEntry2 entry : replyMessages) {
            replyChildIds.add(entry.id);
        }
        ArrayList<MessageEntry2> replyOnly = new ArrayList<>();
        for (MessageEntry2 entry : replies) {
            if (!replyChildIds.contains(entry.id)) {
                replyOnly.add(entry);
            }
        }
        TimelineMessageComparator2 replyOrder = TimelineMessageComparator2.INSTANCE;
        // These entries are sorted first and inserted one at a time, so each insert sees the ones
        // placed before it.
        List extraEntries = wk1.Z0(replyOnly, new MultiComparator((byte) 20));
        for (Object entry : extraEntries) {
            insertSorted(mainTimeline, (TimelineMessage) entry);
        }
        // Groups threaded replies by parent id, keeping the order in which parents were first
        // seen.
        LinkedHashMap repliesByParent = new LinkedHashMap();
        for (TimelineMessage entry : replyMessages) {
            String parentId = entry.parentMessageIdHex;
            Object target = repliesByParent.get(parentId);
            Object bucket = target;
            if (target == null) {
                bucket = new ArrayList();
                repliesByParent.put(parentId, bucket);
            }
            ((List) bucket).add(entry);
        }
        // Each parent's replies are sorted with MultiComparator tag 21, and siblings are emitted
        // in that order.
        LinkedHashMap repliesByParentSorted = new LinkedHashMap(mf5.P(repliesByParent.size()));
        for (Map.Entry parentEntry : (Set<Map.Entry>) repliesByParent.entrySet()) {
            Object key = parentEntry.getKey();
            List childList = (List) parentEntry.getValue();
            TimelineMessageComparator childOrder = TimelineMessageComparator.INSTANCE;
            repliesByParentSorted.put(key, wk1.Z0(childList, new MultiComparator((byte) 21)));
        }
        ArrayList<TimelineMessage> ordered = new ArrayList<>(dedup.size());
        LinkedHashSet addedIds = new LinkedHashSet();
        // Emits each main-timeline entry followed depth-first by its reply subtree.
        for (TimelineMessage entry : mainTimeline) {
            addWithReplies(addedIds, ordered, repliesByParentSorted, entry);
        }
        // Threaded replies whose chain never reaches a main-timeline entry are still missing, for
        // example two unanchored entries naming each other as parent; they are sorted and placed
        // with insertSorted so none is lost.
        ArrayList<TimelineMessage> deferredReplies = new ArrayList<>();
        for (TimelineMessage entry : replyMessages) {
            if (!addedIds.contains(entry.id)) {
                deferredReplies.add(entry);
            }
        }
        TimelineMessageComparator deferredOrder = TimelineMessageComparator.INSTANCE;
        List deferredSorted = wk1.Z0(deferredReplies, new MultiComparator((byte) 22));
        for (Object entry : deferredSorted) {
            insertSorted(ordered, (TimelineMessage) entry);
        }
        // Each deduplicated entry appears once: main entries and reachable replies through
        // addWithReplies, the rest through the deferred inserts.
        return ordered;
    }

    /**
     * addedIds.add returns false for an id already emitted, which ends the recursion, so an entry
     * appears at most once and a reply cycle cannot loop. Replies are looked up under the timeline
     * record's hex id, falling back to the app record's, the same way orderMessages computed reply
     * targets; without a bucket it iterates oc3.X. Recursion depth grows with reply-chain length.
     */
    public static final void addWithReplies(LinkedHashSet addedIds, ArrayList ordered, LinkedHashMap repliesByParent, TimelineMessage entry) {
        if (addedIds.add(entry.id)) {
            ordered.add(entry);

            TimelineMessageRecordFfi timelineRecord = entry.timelineRecord;
            String messageId;
            if (timelineRecord == null || (messageId = timelineRecord.getMessageIdHex()) == null) {
                messageId = entry.appRecord.getMessageIdHex();
            }
            List replies = (List) repliesByParent.get(messageId);
            Iterable repliesIterable = replies != null ? replies : oc3.X;
            for (Object nextMessage : repliesIterable) {
                addWithReplies(addedIds, ordered, repliesByParent, (TimelineMessage) nextMessage);
            }
        }
    }

    /**
     * Starts from whether the image cache already has the URL; the producer updates the value afterwards.
     */
    public static final boolean isImageUrlValid(String url, Composer composer) {
        // True only for a non-null URL already held by ImageCache; a null URL always starts false.
        Boolean cached = url != null && ImageCache.getCached(url) != null ? true : false;
        boolean changed = composer.changed(url);
        Object value = composer.rememberedValue();

        // The UrlValidationContinuation is rebuilt for each new URL, and w79.g0 receives the
        // cached answer as its starting value.
        if (changed || value == iq1.a) {
            value = new UrlValidationContinuation(url, null, (byte) 0);
            composer.updateRememberedValue(value);
        }

        return (Boolean) w79.g0(cached, url, (Function2) value, composer, 0).getValue();
    }

    /**
     * Returns a GroupSummary of chats, loading flag, error, clock reading and retry action: from a
     * separate ChatRepository when s names an account other than the active one, empty when s is
     * null, otherwise from the current account.
     */
    public static final GroupSummary rememberForwardTargets(AccountRepository accountRepository,
                                                            String s,
                                                            Function1 ay,
                                                            Function3 qy,
                                                            Composer sz,
                                                            int i) {
        ay.getClass();
        qy.getClass();
        Object empty = iq1.a;
        ChatRepository localsChat;
        // A separate repository is made only when s is set and differs from the active pubkey; an
        // equal s falls through to the current-account branch.
        if (s != null && !s.equals(accountRepository.getActivePubkeyHex())) {
            sz.startReplaceGroup(1920288369);
            // ((i & 0b1110) ^ 0b0110) > 4 holds when the accountRepository slot is unset or has
            // its high bit, and only then is changed called; 0b0100 means the caller already
            // reported a change. A slot of 0b0010 therefore counts as unchanged without comparing.
            boolean changed = ((i & 0b1110) ^ 0b0110) > 4 && sz.changed(accountRepository) || (i & 0b0110) == 0b0100;
            changed |= ((i & 0b1110000) ^ 0b0110000) > 32 && sz.changed(s) || (i & 0b0110000) == 0b0100000;
            Object value = sz.rememberedValue();

            if (changed || value == empty) {
                // The repository built by ay is cached and rebuilt only when accountRepository or
                // s changes.
                value = (ChatRepository) ay.invoke(accountRepository);
                sz.updateRememberedValue(value);
            }
            localsChat = (ChatRepository) value;
            sz.endReplaceGroup();
        } else {
            sz.startReplaceGroup(1920385523);
            sz.endReplaceGroup();
            localsChat = null;
        }

        // A ChatLifecycleCallback for the current repository instance, null included, goes to
        // kz1.g keyed on that instance.
        boolean changed = sz.changedInstance(localsChat);
        Object value = sz.rememberedValue();

        if (changed || value == empty) {
            value = new ChatLifecycleCallback(localsChat, (byte) 4);
            sz.updateRememberedValue(value);
        }
        kz1.g(localsChat, (Function1) value, sz);

        // The ForwardTargetsContinuation is rebuilt when the repository instance, s or qy changes,
        // and kz1.l runs it keyed on the repository and s.
        changed = sz.changedInstance(localsChat);
        changed = (((i & 0b1110000) ^ 0b0110000) > 32 && sz.changed(s) || (i & 0b0110000) == 0b0100000) | changed;
        changed |= ((i & 0b0001110000000000) ^ 0b0000110000000000) > 2048 && sz.changedInstance(qy)
                || (i & 0b0000110000000000) == 0b0000100000000000;
        value = sz.rememberedValue();
        if (changed || value == empty) {
            value = new ForwardTargetsContinuation(localsChat, s, qy, null, (byte) 3);
            sz.updateRememberedValue(value);
        }
        kz1.l(localsChat, s, (Function2) value, sz);

        EmptyList emptyList = EmptyList.INSTANCE;
        // With no target id the summary has no repository, an empty list, no error, 0L and a
        // DefaultValueProvider created once.
        if (s == null) {
            sz.startReplaceGroup(-1046417260);
            value = sz.rememberedValue();
            if (value == empty) {
                value = new DefaultValueProvider((byte) 10);
                sz.updateRememberedValue(value);
            }
            GroupSummary result = new GroupSummary(null, emptyList, false, null, 0L, (Function0) value);
            sz.endReplaceGroup();
            return result;
        }

        // The separate repository supplies every field, and retry is a reference to its retryLoad,
        // rebuilt only for a new repository instance.
        if (localsChat != null) {
            sz.startReplaceGroup(-1046407294);
            List members = localsChat.chats();
            boolean loading = localsChat.isLoading();
            ErrorPresentation error = localsChat.getError();
            long now = localsChat.clock.now();

            changed = sz.changedInstance(localsChat);
            value = sz.rememberedValue();
            if (changed || value == empty) {
                value = new ActionRefAdapter(0, localsChat, ChatRepository.class, "retryLoad", "retryLoad()V", 0, (byte) 22);
                sz.updateRememberedValue(value);
            }
            GroupSummary result = new GroupSummary(localsChat, members, loading, error, now, (Function0) (FunctionReferenceImpl) value);
            sz.endReplaceGroup();
            return result;
        }

        // currentAccount is read again for each field, and whenever it is null that field takes
        // its default: an empty list, false, null or 0L.
        sz.startReplaceGroup(-1046393615);
        ChatRepository currentAccount = accountRepository.currentAccount;
        List members = currentAccount != null ? currentAccount.chats() : null;

        boolean loading2;
        if (members == null) {
            members = emptyList;
        }
        currentAccount = accountRepository.currentAccount;
        loading2 = currentAccount != null && currentAccount.isLoading();

        currentAccount = accountRepository.currentAccount;
        ErrorPresentation error = currentAccount != null ? currentAccount.getError() : null;
        currentAccount = accountRepository.currentAccount;
        long now = currentAccount != null ? currentAccount.clock.now() : 0L;
        // Retry is a reference to retryForwardTargets on accountRepository, rebuilt only when that
        // slot reads changed.
        boolean accountChanged = ((i & 0b1110) ^ 0b0110) > 4 && sz.changedInstance(accountRepository) || (i & 0b0110) == 0b0100;
        value = sz.rememberedValue();
        if (accountChanged || value == empty) {
            value = new ActionRefAdapter(0, accountRepository, AccountRepository.class, "retryForwardTargets",
                "retryForwardTargets$app()V", 0, (byte) 23);
            sz.updateRememberedValue(value);
        }
        GroupSummary result = new GroupSummary(null, members, loading2, error, now, (Function0) (FunctionReferenceImpl) value);
        sz.endReplaceGroup();
        return result;
    }

    /**
     * An entry is displayable when it has no invalidation status or still names a source epoch or
     * source message id; insertSorted uses this to choose between placing by time and placing by
     * anchors.
     */
    public static final boolean isDisplayable(TimelineMessageRecordFfi record) {
        record.getClass();

        return record.getInvalidationStatus() == null || record.getSourceEpoch_6VbMDqA() != null
                || record.getSourceMessageIdHex() != null;
    }
}
