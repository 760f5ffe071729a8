package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import dev.ipf.marmotkit.OnboardingSubscription;
import dev.ipf.marmotkit.RustBuffer;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Pair;
import kotlin.ULong;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SelectorMapper implements ay3 {
    public final byte kind;

    public SelectorMapper(byte kind) {
        this.kind = kind;
    }

    public SelectorMapper(dx2 ignored) {
        this.kind = 29;
    }

    @Override
    public final Object c(Object obj) {
        Object result;
        switch (this.kind) {
            case 0: {
                String key0 = (String) obj;
                if (StringUtil.a0(key0, "failure_count_", false)) {
                    result = StringUtils.C0(key0, "failure_count_");
                } else {
                    result = StringUtil.a0(key0, "lock_started_at_", false)
                            ? StringUtils.C0(key0, "lock_started_at_") : StringUtil.a0(key0, "touched_at_", false) ? StringUtils.C0(key0, "touched_at_") : null;
                }
                return result;
            }
            case 1: {
                String key0 = (String) obj;
                return StringUtil.a0(key0, "recovery_sequence_", false);
            }
            case 2: {
                String key0 = (String) obj;
                return StringUtil.a0(key0, "started_", false);
            }
            case 3: {
                String key0 = (String) obj;
                return StringUtils.C0(key0, "started_");
            }
            case 4: {
                String key0 = (String) obj;
                return StringUtils.C0(key0, "recovery_sequence_");
            }
            case 5: {
                NotificationReplyRecoveryBoundary item = (NotificationReplyRecoveryBoundary) obj;
                return ULongBoxes.box(item.timelineAt);
            }
            case 6: {
                NotificationReplyRecoveryBoundary item = (NotificationReplyRecoveryBoundary) obj;
                return item.messageIdHex;
            }
            case 7: {
                String key0 = (String) obj;
                return StringUtil.a0(key0, "recovery_sequence_", false);
            }
            case 8: {
                String key0 = (String) obj;
                return StringUtils.C0(key0, "recovery_sequence_");
            }
            case 9: {
                String key0 = (String) obj;
                return StringUtil.a0(key0, "recovery_sequence_", false);
            }
            case 10: {
                String key0 = (String) obj;
                return StringUtils.C0(key0, "recovery_sequence_");
            }
            case 11: {
                wn6 item = (wn6) obj;
                return ULongBoxes.box(item.a);
            }
            case 12: {
                wn6 item = (wn6) obj;
                return item.b;
            }
            case 13: {
                Throwable e = (Throwable) obj;
                Throwable it = e.getCause();
                if (it == null || it == e) {
                    it = null;
                }
                return it;
            }
            case 14: {
                byte it = ((Byte) obj).byteValue();
                String str = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it)}, 1));
                return str;
            }
            case 15: {
                SemanticsPropertyReceiver item = (SemanticsPropertyReceiver) obj;
                j88.n(item, 0);
                return tp9.a;
            }
            case 16: {
                return AnimatedContentKt.togetherWith(ne3.f(ComposeUtils4.v0(500, 6, null), 2), ne3.g(ComposeUtils4.v0(500, 6, null), 2));
            }
            case 17:
                return OnboardingSubscription.freeRustFuture((Long) obj);
            case 18:
                return OnboardingSubscription.liftOnboardingSnapshot((RustBuffer.ByValue) obj);
            case 19: {
                SemanticsPropertyReceiver item = (SemanticsPropertyReceiver) obj;
                return tp9.a;
            }
            case 20: {
                SemanticsPropertyReceiver item = (SemanticsPropertyReceiver) obj;
                return tp9.a;
            }
            case 21: {
                Placeable.PlacementScope item = (Placeable.PlacementScope) obj;
                return tp9.a;
            }
            case 22: {
                String str2 = (String) obj;
                Iterable parsed;
                if (!StringUtil.a0(str2, "media-slots-v1:", false) && str2.length() != 0) {
                    // legacy format: one URI per entry, slot ids derived from index and URI
                    int index = 0;
                    Iterable legacyUris = ContentUtils.a(str2);
                    ArrayList legacyEntries = new ArrayList(CollectionUtils2.h0(legacyUris, 10));
                    for (Object legacyItem : legacyUris) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ArithmeticGuard.Z();
                            throw null;
                        }
                        String puri = (String) legacyItem;
                        String msg = index + "\u0000" + puri;
                        Charset charset = StandardCharsets.UTF_8;
                        byte[] bytes = msg.getBytes(charset);
                        String slot = "legacy-media-slot:" + UUID.nameUUIDFromBytes(bytes);
                        index = nextIndex;
                        legacyEntries.add(new Pair(slot, puri));
                    }
                    parsed = legacyEntries;
                } else {
                    Iterable collectedResult = null;
                    if (str2.length() == 0) {
                        collectedResult = oc3.X;
                    } else if (StringUtil.a0(str2, "media-slots-v1:", false)) {
                        // length-prefixed (slot id, uri) pairs after the prefix; malformed input yields no entries
                        ArrayList collected = new ArrayList();
                        int cursor = 15;
                        while (true) {
                            if (cursor >= str2.length()) {
                                collectedResult = collected;
                                break;
                            }
                            bd3 nameLen = m17.i(cursor, str2);
                            if (nameLen == null) break;
                            int nameLenValue = nameLen.a;
                            int nameStart = nameLen.b;
                            if (nameLenValue == 0) break;
                            int nameEnd = nameLenValue + nameStart;
                            if (nameEnd > str2.length()) break;
                            String name = str2.substring(nameStart, nameEnd);

                            bd3 uriLen = m17.i(nameEnd, str2);
                            if (uriLen == null) break;
                            int uriLenValue = uriLen.a;
                            int uriStart = uriLen.b;
                            if (uriLenValue == 0) break;
                            int uriEnd = uriLenValue + uriStart;
                            if (uriEnd > str2.length()) break;
                            String uri = str2.substring(uriStart, uriEnd);

                            collected.add(new Pair(name, uri));
                            cursor = uriEnd;
                        }
                    }
                    parsed = collectedResult == null ? oc3.X : collectedResult;
                }
                ArrayList attachments = new ArrayList(CollectionUtils2.h0(parsed, 10));
                for (Object entryItem : parsed) {
                    Pair entry = (Pair) entryItem;
                    String slotId = (String) entry.getFirst();
                    Uri uri = Uri.parse((String) entry.getSecond());
                    attachments.add(new AttachmentRef(uri, slotId));
                }
                return attachments;
            }
            case 23: {
                Context context = (Context) obj;
                int i = rd3.b;
                Context applicationContext = context.getApplicationContext();
                File noBackupFilesDir = applicationContext.getNoBackupFilesDir();
                return new rd3(new FileStore(new File(noBackupFilesDir, "pending-share-requests"), 4259840L, new CipherKey("whitenoise.pending_share_requests.aes_gcm.v1"), 4194304L, null, 524272));
            }
            case 24: {
                String it3 = (String) obj;
                Log.i("WNPerf", it3);
                return tp9.a;
            }
            case 25: {
                byte it4 = ((Byte) obj).byteValue();
                String str3 = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it4)}, 1));
                return str3;
            }
            case 26: {
                SemanticsPropertyReceiver item = (SemanticsPropertyReceiver) obj;
                j88.n(item, 1);
                return tp9.a;
            }
            case 27: {
                SemanticsPropertyReceiver item = (SemanticsPropertyReceiver) obj;
                j88.n(item, 0);
                return tp9.a;
            }
            case 28: {
                SemanticsPropertyReceiver item = (SemanticsPropertyReceiver) obj;
                return tp9.a;
            }
            default: {
                vs3 avatarInitialsForLabel = (vs3) obj;
                return "'" + avatarInitialsForLabel.a() + "' " + avatarInitialsForLabel.b();
            }
        }
    }
}
