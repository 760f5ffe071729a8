/*
 * One Function1 that runs a different small routine depending on the kind byte fixed at
 * construction. invoke casts its argument to the type that kind expects, so passing the wrong type
 * fails with ClassCastException. The routines are no-op consumers, size measures for attachments,
 * byte arrays and bitmaps, a media-record filter, two WorkManager SQLite reads, checks and
 * extractors over tag value lists, and a cause lookup for throwables.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import android.graphics.Bitmap;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MediaRecordFfi;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Result.Failure;

// A single function class whose behaviour is selected by the kind passed at construction.
public final class WorkDbDispatcher implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     */
    public final byte kind;

    public WorkDbDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 unbox a Long and kind 2 null-checks a String, then each returns Unit;
            // they only validate the argument.
            case 0:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 2:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                // The base of 1000 doubles per step: 0 gives 1000 and 3 gives 8000. Java masks a
                // long shift count to its low six bits, so 64 gives 1000 again.
                return Long.valueOf(1000L << ((Integer) obj).intValue());
            case 4:
                // Total size of all attachment data arrays.
                AttachmentHolder holder = (AttachmentHolder) obj;
                holder.getClass();
                // An empty attachment list gives 0; the lengths are summed into an int in list
                // order.
                Iterator iterator = holder.getAttachments().iterator();
                int total = 0;
                while (iterator.hasNext()) {
                    total += ((AttachmentPart) iterator.next()).getData().length;
                }
                return Integer.valueOf(total);
            case 5:
                return Integer.valueOf(((byte[]) obj).length);
            case 6:
                // Counts the bytes of memory backing the bitmap, which can exceed what its current
                // pixels use.
                return Integer.valueOf(((Bitmap) obj).getAllocationByteCount());
            case 7:
                // True for records with a source epoch whose media type is not image, video or audio.
                MediaRecordFfi mediaRecordFfi = (MediaRecordFfi) obj;
                MediaAttachmentReferenceFfi reference = mediaRecordFfi.getReference();
                // A source epoch of 0 always gives false. The prefix checks ignore case, so
                // "IMAGE/PNG" counts as an image and gives false, while "application/pdf" with a
                // nonzero epoch gives true.
                return Boolean.valueOf((reference.getSourceEpoch_s_VKNKU() == 0 || StringsKt.startsWith(reference.getMediaType(), "image/", true) || StringsKt.startsWith(reference.getMediaType(), "video/", true) || StringsKt.startsWith(reference.getMediaType(), "audio/", true)) ? false : true);
            case 8:
                // Identity: returns the argument unchanged.
                return obj;
            case 9:
                // Reads every enqueued work spec that has a pending schedule request.
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                supportSQLiteDatabase.getClass();
                Cursor query = supportSQLiteDatabase.query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                try {
                    ArrayList arrayList = new ArrayList();
                    // Column positions are resolved once before the loop, so each row is read by
                    // index.
                    int columnIndex = CloseableKt.getColumnIndex(query, "id");
                    int columnIndex2 = CloseableKt.getColumnIndex(query, "state");
                    int columnIndex3 = CloseableKt.getColumnIndex(query, "worker_class_name");
                    int columnIndex4 = CloseableKt.getColumnIndex(query, "input_merger_class_name");
                    int columnIndex5 = CloseableKt.getColumnIndex(query, "input");
                    int columnIndex6 = CloseableKt.getColumnIndex(query, "output");
                    int columnIndex7 = CloseableKt.getColumnIndex(query, "initial_delay");
                    int columnIndex8 = CloseableKt.getColumnIndex(query, "interval_duration");
                    int columnIndex9 = CloseableKt.getColumnIndex(query, "flex_duration");
                    int columnIndex10 = CloseableKt.getColumnIndex(query, "run_attempt_count");
                    int columnIndex11 = CloseableKt.getColumnIndex(query, "backoff_policy");
                    int columnIndex12 = CloseableKt.getColumnIndex(query, "backoff_delay_duration");
                    int columnIndex13 = CloseableKt.getColumnIndex(query, "last_enqueue_time");
                    int columnIndex14 = CloseableKt.getColumnIndex(query, "minimum_retention_duration");
                    int columnIndex15 = CloseableKt.getColumnIndex(query, "schedule_requested_at");
                    int columnIndex16 = CloseableKt.getColumnIndex(query, "run_in_foreground");
                    int columnIndex17 = CloseableKt.getColumnIndex(query, "out_of_quota_policy");
                    int columnIndex18 = CloseableKt.getColumnIndex(query, "period_count");
                    int columnIndex19 = CloseableKt.getColumnIndex(query, "generation");
                    int columnIndex20 = CloseableKt.getColumnIndex(query, "next_schedule_time_override");
                    int columnIndex21 = CloseableKt.getColumnIndex(query, "next_schedule_time_override_generation");
                    int columnIndex22 = CloseableKt.getColumnIndex(query, "stop_reason");
                    int columnIndex23 = CloseableKt.getColumnIndex(query, "trace_tag");
                    int columnIndex24 = CloseableKt.getColumnIndex(query, "backoff_on_system_interruptions");
                    int columnIndex25 = CloseableKt.getColumnIndex(query, "required_network_type");
                    int columnIndex26 = CloseableKt.getColumnIndex(query, "required_network_request");
                    int columnIndex27 = CloseableKt.getColumnIndex(query, "requires_charging");
                    int columnIndex28 = CloseableKt.getColumnIndex(query, "requires_device_idle");
                    int columnIndex29 = CloseableKt.getColumnIndex(query, "requires_battery_not_low");
                    int columnIndex30 = CloseableKt.getColumnIndex(query, "requires_storage_not_low");
                    int columnIndex31 = CloseableKt.getColumnIndex(query, "trigger_content_update_delay");
                    int columnIndex32 = CloseableKt.getColumnIndex(query, "trigger_max_content_delay");
                    int columnIndex33 = CloseableKt.getColumnIndex(query, "content_uri_triggers");
                    // Each row becomes one WorkSpec. Integer-coded columns go through
                    // ConversionUtils to enums, and the input and output blobs go through
                    // ChatEditPolicy.parse.
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndex);
                        // These copies and the write-backs at the end of the loop put the same
                        // values back, so the column indices are identical on every row.
                        int i = columnIndex12;
                        int i2 = columnIndex;
                        WorkInfo.State state = ConversionUtils.toWorkState((int) query.getLong(columnIndex2));
                        String string2 = query.getString(columnIndex3);
                        String string3 = query.getString(columnIndex4);
                        byte[] blob = query.getBlob(columnIndex5);
                        Data payload = Data.EMPTY;
                        int i3 = columnIndex2;
                        Data parse = ChatEditPolicy.parse(blob);
                        Data parse2 = ChatEditPolicy.parse(query.getBlob(columnIndex6));
                        long j = query.getLong(columnIndex7);
                        long j2 = query.getLong(columnIndex8);
                        long j3 = query.getLong(columnIndex9);
                        int i4 = (int) query.getLong(columnIndex10);
                        BackoffPolicy backoffPolicy = ConversionUtils.toBackoffPolicy((int) query.getLong(columnIndex11));
                        long j4 = query.getLong(i);
                        long j5 = query.getLong(columnIndex13);
                        long j6 = query.getLong(columnIndex14);
                        long j7 = query.getLong(columnIndex15);
                        int i5 = columnIndex15;
                        int i6 = columnIndex3;
                        // Stored as an integer; any nonzero value means true.
                        boolean z = ((int) query.getLong(columnIndex16)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = ConversionUtils.toOutOfQuotaPolicy((int) query.getLong(columnIndex17));
                        int i7 = (int) query.getLong(columnIndex18);
                        int i8 = (int) query.getLong(columnIndex19);
                        long j8 = query.getLong(columnIndex20);
                        int i9 = (int) query.getLong(columnIndex21);
                        int i10 = (int) query.getLong(columnIndex22);
                        // trace_tag may be SQL NULL, which is kept as a Java null instead of being
                        // read as a string.
                        String string4 = query.isNull(columnIndex23) ? null : query.getString(columnIndex23);
                        Integer valueOf = query.isNull(columnIndex24) ? null : Integer.valueOf((int) query.getLong(columnIndex24));
                        // Constraints takes, in order: the network request blob, the network type,
                        // four boolean flags (charging, device idle, battery not low, storage not
                        // low), the two trigger delays and the content URI trigger blob.
                        arrayList.add(new WorkSpec(string, state, string2, string3, parse, parse2, j, j2, j3, new Constraints(ConversionUtils.deserializeRequest(query.getBlob(columnIndex26)), ConversionUtils.toNetworkType((int) query.getLong(columnIndex25)), ((int) query.getLong(columnIndex27)) != 0, ((int) query.getLong(columnIndex28)) != 0, ((int) query.getLong(columnIndex29)) != 0, ((int) query.getLong(columnIndex30)) != 0, query.getLong(columnIndex31), query.getLong(columnIndex32), ConversionUtils.deserializeUris(query.getBlob(columnIndex33))), i4, backoffPolicy, j4, j5, j6, j7, z, outOfQuotaPolicy, i7, i8, j8, i9, i10, string4));
                        columnIndex15 = i5;
                        columnIndex12 = i;
                        columnIndex = i2;
                        columnIndex2 = i3;
                        columnIndex3 = i6;
                    }
                    // No matching rows gives an empty list.
                    return arrayList;
                } finally {
                    // The cursor is closed both on normal return and when building a row throws.
                    query.close();
                }
            case 10:
                // Counts unfinished work specs that have content URI triggers.
                SupportSQLiteDatabase supportSQLiteDatabase2 = (SupportSQLiteDatabase) obj;
                supportSQLiteDatabase2.getClass();
                Cursor query2 = supportSQLiteDatabase2.query("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                try {
                    // If the query returns no row the count falls back to 0; the long count is
                    // narrowed to int.
                    Integer valueOf2 = Integer.valueOf(query2.moveToNext() ? (int) query2.getLong(0) : 0);
                    return valueOf2;
                } finally {
                    query2.close();
                }
            case 11:
                List list = (List) obj;
                list.getClass();
                // True only when the first element equals "e"; kinds 13 and 15 test for "f" and
                // "url" the same way.
                return Boolean.valueOf(UiUtils.equalsNullSafe(ListUtils.first(list), "e"));
            case 12:
                List list2 = (List) obj;
                list2.getClass();
                // Takes the second element and lowercases it with the US locale so the result does
                // not depend on the device locale. It is returned only if isSha256Hex accepts it,
                // so an uppercase digest "AB12…" comes back as "ab12…"; otherwise the result is
                // null.
                String str = (String) ListUtils.elementAt(1, list2);
                if (str != null) {
                    Locale locale = Locale.US;
                    String logTag = Formatter2.lowercase(locale, str, locale);
                    if (Sha256Utils.isSha256Hex(logTag)) {
                        return logTag;
                    }
                }
                return null;
            case 13:
                List list3 = (List) obj;
                list3.getClass();
                return Boolean.valueOf(UiUtils.equalsNullSafe(ListUtils.first(list3), "f"));
            case 14:
                List list4 = (List) obj;
                list4.getClass();
                String str2 = (String) ListUtils.elementAt(1, list4);
                // Whitespace-only values such as "  " are treated like a missing value and give
                // null.
                if (str2 == null || StringUtils.isBlank(str2)) {
                    return null;
                }
                return str2;
            case 15:
                List list5 = (List) obj;
                list5.getClass();
                return Boolean.valueOf(UiUtils.equalsNullSafe(ListUtils.first(list5), "url"));
            case 16:
                // Accepts the value only if it is an https URL with a non-blank host.
                List list6 = (List) obj;
                list6.getClass();
                String str3 = (String) ListUtils.elementAt(1, list6);
                if (str3 != null) {
                    kotlin.text.Regex hexPattern = Sha256Utils.LOWER_HEX_64_PATTERN;
                    boolean valid = false;
                    if (StringsKt.startsWith(str3, "https://", true)) {
                        Object host;
                        try {
                            // A parse error is caught and stored as a Failure, which the next step
                            // treats as having no host.
                            host = new URI(str3).getHost();
                        } catch (Throwable th5) {
                            host = new Failure(th5);
                        }
                        String hostName = (String) (host instanceof Failure ? null : host);
                        // When parsing fails or getHost returns null, valid stays false and null
                        // is returned; with a non-blank host the whole original string is
                        // returned.
                        if (hostName != null) {
                            valid = !StringUtils.isBlank(hostName);
                        }
                    }
                    if (valid) {
                        return str3;
                    }
                }
                return null;
            default:
                // Any kind not matched above, including values above 16, treats the argument as a
                // Throwable and returns its cause, which may be null.
                return ((Throwable) obj).getCause();
        }
    }
}
