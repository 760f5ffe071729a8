package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Parcelable;
import android.view.Display;
import android.view.RoundedCorner;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.Modifier;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Result.Failure;

public abstract class ShareUtils {
    /**
     * Each parameter gets a bit field in dirty. Two values mark it changed or unchanged, and the
     * modifier field (48) is always set. The body is skipped only when every tracked parameter
     * reports unchanged ((dirty & 9363) == 9362) and the composer allows skipping.
     */
    public static final void drawColoredSurface(final String contentDescription, Modifier modifier, final Function0 onClick, final Function0 content, final long color, Composer composer, final int changed) {
        Modifier modifier2;
        composer.startRestartGroup(-2078815310);
        int dirty = changed | (composer.changed(contentDescription) ? 4 : 2) | 48
                | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(content) ? 2048 : 1024)
                | (composer.changed(color) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composer.startDefaults();
            Modifier clickModifier = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = clickModifier;
            }
            composer.endDefaults();
            // 16L marks an unspecified colour: nothing is drawn
            if (color == 16) {
                composer.startReplaceGroup(-852426512);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-853219337);
                Object emptySlot = EmptySlot.INSTANCE;
                // With no onClick, the surface gets no pointer input or semantics. An empty
                // replace group keeps the slot layout stable.
                if (onClick != null) {
                    composer.startReplaceGroup(-853120974);
                    // (dirty & 896) == 256 means onClick was reported changed. The remembered
                    // handler is rebuilt then, or when the slot is still empty on first
                    // composition.
                    boolean onClickChanged = (dirty & 896) == 256;
                    Object pointerHandler = composer.rememberedValue();
                    if (onClickChanged || pointerHandler == emptySlot) {
                        pointerHandler = new PointerInputLambdas(onClick, (byte) 1);
                        composer.updateRememberedValue(pointerHandler);
                    }
                    Modifier pointerModifier = PointerInputModifier.pointerInput(clickModifier, onClick, (PointerInputEventHandler) pointerHandler);
                    // Semantics depend on both contentDescription and onClick, so a change to
                    // either rebuilds them.
                    boolean semanticsChanged = ((dirty & 14) == 4) | onClickChanged;
                    Object semantics = composer.rememberedValue();
                    if (semanticsChanged || semantics == emptySlot) {
                        semantics = new SemanticsLambdas(contentDescription, onClick, (byte) 2);
                        composer.updateRememberedValue(semantics);
                    }
                    clickModifier = ModifierExtensions.applyContentModifierWithFlag(pointerModifier, true, (Function1) semantics);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-852623672);
                    composer.endReplaceGroup();
                }
                Modifier surfaceModifier = modifier2.then(PaddingModifiers.BASE).then(clickModifier);
                // The draw block is rebuilt when color or content changed, so the canvas never
                // paints with a stale pair.
                boolean drawChanged = ((((dirty & 57344) ^ 24576) > 16384 && composer.changed(color)) || (dirty & 24576) == 16384)
                        | (dirty & 7168) == 2048;
                Object drawBlock = composer.rememberedValue();
                if (drawChanged || drawBlock == emptySlot) {
                    drawBlock = new PaintTask(color, content, (byte) 5);
                    composer.updateRememberedValue(drawBlock);
                }
                IntUtils.drawCanvas(0, (Function1) drawBlock, composer, surfaceModifier);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // The restart callback receives the resolved modifier, so a recomposition reruns with the
        // same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColoredSurfaceRecompose(contentDescription, modifier2, onClick, content, color, changed));
        }
    }

    /**
     * Returns null below API 31, when the display reports no corner at that index, and after
     * Errors.fail for a position outside 0..3.
     */
    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int corner) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(corner);
            if (roundedCorner != null) {
                int position = roundedCorner.getPosition();
                if (position != 0 && position != 1 && position != 2 && position != 3) {
                    Errors.fail("Invalid position: " + position);
                    return null;
                }
                return new RoundedCornerInfo(position, roundedCorner.getRadius(), roundedCorner.getCenter());
            }
        }
        return null;
    }

    /**
     * Returns Unit on success or a Failure wrapping the error. CancellationException is rethrown
     * so cancellation is not turned into a share failure.
     */
    public static final Object startShareActivity(Context context, Intent intent, String str) {
        try {
            context.startActivity(createShareChooser(context, intent, str));
            return Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            return new Failure(th);
        }
    }

    /**
     * 65536 is MATCH_DEFAULT_ONLY. A chooser is built only if at least one resolved activity
     * belongs to another package. If none match, or all belong to this app,
     * ActivityNotFoundException is thrown.
     */
    public static final Intent createShareChooser(Context context, Intent intent, String str) {
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 65536);
        if (activities.isEmpty()) {
            throw new ActivityNotFoundException("No external share target");
        }
        Iterator<ResolveInfo> it = activities.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResolveInfo next = it.next();
            if (!UiUtils.equalsNullSafe(next.activityInfo.packageName, context.getPackageName())) {
                // exclude this app's own activities from the chooser
                kotlin.collections.builders.SetBuilder set = new kotlin.collections.builders.SetBuilder();
                set.add(new ComponentName(context, (Class<?>) MainActivity.class));
                ArrayList<ResolveInfo> ownActivities = new ArrayList<>();
                for (ResolveInfo info : activities) {
                    if (UiUtils.equalsNullSafe(info.activityInfo.packageName, context.getPackageName())) {
                        ownActivities.add(info);
                    }
                }
                Iterator<ResolveInfo> it2 = ownActivities.iterator();
                while (it2.hasNext()) {
                    ActivityInfo activityInfo = it2.next().activityInfo;
                    set.add(new ComponentName(activityInfo.packageName, activityInfo.name));
                }
                AbstractCollection excluded = ChatAppUtils.orEmptyIfNoChildren(set);
                Intent chooser = Intent.createChooser(intent, str);
                chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) excluded.toArray(new ComponentName[0]));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when starting an activity
                // from a context that is not an Activity.
                if (!(context instanceof Activity)) {
                    chooser.addFlags(268435456);
                }
                return chooser;
            }
        }
        throw new ActivityNotFoundException("No external share target");
    }

    /**
     * A blank body counts as no text. Having no text and no attachments fails. SEND_MULTIPLE is
     * used only for more than one attachment.
     */
    public static final Intent createShareIntent(String body, List<ShareAttachment> attachments) {
        String type;
        String text = (body == null || StringUtils.isBlank(body)) ? null : body;
        if (text == null && attachments.isEmpty()) {
            Errors.fail("Outbound share requires visible content");
            return null;
        }
        Intent actionIntent = new Intent(attachments.size() > 1 ? "android.intent.action.SEND_MULTIPLE" : "android.intent.action.SEND");
        Iterable<ShareAttachment> iterable = attachments;
        ArrayList<String> mimeTypeList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator<ShareAttachment> it = iterable.iterator();
        while (it.hasNext()) {
            String mimeType = it.next().mimeType;
            // The type is trimmed and lowercased first. Then "image/png" is kept, while "image/",
            // "a/b/c" or "text/ plain" become application/octet-stream.
            String normalized = TextNormalizer.normalize(mimeType, mimeType).toLowerCase(Locale.ROOT);
            // accept only "type/subtype" with a single slash, no whitespace and printable ASCII
            int slash = StringUtils.indexOf(normalized, '/', 0, 6);
            boolean valid = slash > 0 && slash < normalized.length() - 1
                    && slash == StringUtils.lastIndexOf(normalized, '/', 0, 6);
            if (valid) {
                for (int index = 0; index < normalized.length(); index++) {
                    char ch = normalized.charAt(index);
                    // '!' > ch rejects space and control characters, and ch >= 0x7f rejects DEL
                    // and non-ASCII characters.
                    if (CharUtils.isWhitespace(ch) || '!' > ch || ch >= '\u007f') {
                        valid = false;
                        break;
                    }
                }
            }
            mimeTypeList.add(valid ? normalized : "application/octet-stream");
        }
        // Duplicates are dropped before choosing the intent type, so two PNGs count as one type.
        List mimeTypes = ListUtils.toList(ListUtils.toSet(mimeTypeList));
        ArrayList majorTypeList = new ArrayList();
        for (Object obj : mimeTypes) {
            String majorType = StringUtils.substringBefore((String) obj, '/');
            if (StringUtils.isBlank(majorType)) {
                majorType = null;
            }
            if (majorType != null) {
                majorTypeList.add(majorType);
            }
        }
        List majorTypes = ListUtils.toList(ListUtils.toSet(majorTypeList));
        if (attachments.isEmpty()) {
            type = "text/plain";
        } else if (mimeTypes.size() == 1) {
            type = (String) ListUtils.single(mimeTypes);
        } else if (majorTypes.size() == 1) {
            type = ((Object) ListUtils.single(majorTypes)) + "/*";
            Iterator it2 = mimeTypes.iterator();
            while (it2.hasNext()) {
                if (!StringUtils.contains((String) it2.next(), '/')) {
                    type = "*/*";
                    break;
                }
            }
        } else {
            type = "*/*";
        }
        actionIntent.setType(type);
        if (text != null) {
            actionIntent.putExtra("android.intent.extra.TEXT", text);
        }
        int size = attachments.size();
        // STREAM holds an ArrayList of URIs for several attachments and a single URI for one.
        if (size > 1) {
            ArrayList uris = new ArrayList(CollectionUtils2.collectionSizeOrDefault(attachments, 10));
            Iterator<ShareAttachment> it3 = attachments.iterator();
            while (it3.hasNext()) {
                uris.add(it3.next().uri);
            }
            actionIntent = actionIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(uris));
        } else if (size == 1) {
            actionIntent = actionIntent.putExtra("android.intent.extra.STREAM", ((ShareAttachment) ListUtils.single(attachments)).uri);
        }
        // ClipData lists every attachment URI. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which
        // lets the receiving app read them.
        if (!attachments.isEmpty()) {
            ClipData clipData = ClipData.newRawUri("shared attachment", ((ShareAttachment) ListUtils.first(attachments)).uri);
            Iterator it4 = ListUtils.drop(attachments, 1).iterator();
            while (it4.hasNext()) {
                clipData.addItem(new ClipData.Item(((ShareAttachment) it4.next()).uri));
            }
            actionIntent.setClipData(clipData);
            actionIntent.addFlags(1);
        }
        return actionIntent;
    }

    /**
     * A missing share target shows a dedicated message. Any other error is reported with str and
     * the throwable.
     */
    public static final void showShareError(AccountRepository accountRepository, String str, Throwable th) {
        if (th instanceof ActivityNotFoundException) {
            accountRepository.dispatchStateFlag(R.string.no_share_target_available, false);
        } else {
            ErrorReporter.report(accountRepository, R.string.outbound_share_failed, str, th);
        }
    }

    /**
     * Buckets in keysTable hold 1-based entry indices, where 0 means empty. Each valuesTable entry
     * packs hash bits outside mask with the next index inside mask. Returns the removed entry's
     * index, or -1 if nothing matched.
     */
    public static int removeHashEntry(Object key, Object value, int mask, Object keysTable, int[] valuesTable, Object[] nextTable, Object[] previousTable) {
        int hash = Hashing.smearedHash(key);
        int bucket = hash & mask;
        int hashEntry = readHashEntry(bucket, keysTable);
        if (hashEntry == 0) {
            return -1;
        }
        int hashPrefix = hash & (~mask);
        int previous = -1;
        do {
            int entryIndex = hashEntry - 1;
            int entry = valuesTable[entryIndex];
            int next = entry & mask;
            // The value is compared only when previousTable is non-null. Otherwise matching the
            // hash prefix and key is enough.
            if ((entry & (~mask)) == hashPrefix && NicknameNotes.equalsNullSafe(key, nextTable[entryIndex]) && (previousTable == null || NicknameNotes.equalsNullSafe(value, previousTable[entryIndex]))) {
                // The head of a chain is unlinked by rewriting the bucket. A later entry is
                // unlinked by splicing its next into the predecessor while keeping the
                // predecessor's hash bits.
                if (previous == -1) {
                    writeHashEntry(bucket, next, keysTable);
                    return entryIndex;
                }
                valuesTable[previous] = (valuesTable[previous] & (~mask)) | (next & mask);
                return entryIndex;
            }
            previous = entryIndex;
            hashEntry = next;
        } while (hashEntry != 0);
        return -1;
    }

    /**
     * Values are masked as unsigned, so a byte table reads 0..255 and a short table reads
     * 0..65535.
     */
    public static int readHashEntry(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    /**
     * Size must be a power of two from 2 to 2^30. The narrowest array is chosen: 256 gives byte[],
     * 1024 gives short[], 131072 gives int[].
     */
    public static Object createHashTable(int size) {
        Object table;
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            Errors.fail("must be power of 2 between 2^1 and 2^30: " + size);
            return null;
        }
        if (size <= 256) {
            table = new byte[size];
        } else if (size <= 65536) {
            table = new short[size];
        } else {
            table = new int[size];
        }
        return table;
    }

    /**
     * Narrowing casts keep only the low bits. readHashEntry restores them as unsigned.
     */
    public static void writeHashEntry(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }
}
