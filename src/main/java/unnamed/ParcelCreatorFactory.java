/*
 * Turns the header-framed SafeParcel form back into objects. The kind byte given at construction
 * picks which reader createFromParcel runs and which array type newArray makes. createFromParcel
 * reads the object header to learn where the object ends, lets the chosen reader loop over field
 * headers up to that end, and then checks that the parcel sits exactly at the end. Each reader
 * starts from default locals or a fresh object and overwrites only the fields whose ids it finds,
 * so a field the writer left out keeps 0, false or null. Nested objects are handed to another
 * class's CREATOR.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzao;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;

import java.util.ArrayList;

/**
 * The Parcelable.Creator of the header-framed (SafeParcel) classes, one reader per kind. Each
 * reader reads back the field ids that the class's writeToParcel writes, with Play services'
 * SafeParcelReader; a field that it does not know is skipped.
 */
public final class ParcelCreatorFactory extends ParcelCreator {
    /**
     * One value picks both createFromParcel's reader and newArray's array type, so a kind works
     * only if both switches list it.
     */
    private final int kind;

    /**
     * The byte is widened to int. The handled kinds are 1–5, 7–10, 15, 18, 19, 22 and 24–27. Any
     * other value still constructs, but each later call throws IllegalStateException.
     */
    public ParcelCreatorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the absolute position just past
        // this object's data, and it throws if the header is not an object header. A following or
        // enclosing object's bytes therefore lie beyond end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every reader loops only while dataPosition is below end, so it never reads into whatever
        // follows this object in the parcel.
        Object result = switch (kind) {
            case 1 -> readOptions(parcel, end);
            case 2 -> readStringList(parcel, end);
            case 3 -> readResponse(parcel, end);
            case 4 -> readFloatArray(parcel, end);
            case 5 -> readIntString(parcel, end);
            case 7 -> readComplianceOptions(parcel, end);
            case 8 -> readTag(parcel, end);
            case 9 -> readCoordinatePair(parcel, end);
            case 10 -> readLatLng(parcel, end);
            case 15 -> readFlags(parcel, end);
            case 18 -> readRecord(parcel, end);
            case 19 -> readBarcodeResult(parcel, end);
            case 22 -> readIntBool(parcel, end);
            case 24 -> readRecoveryPayload(parcel, end);
            case 25 -> readVersionInfo(parcel, end);
            case 26 -> readStringRecord(parcel, end);
            case 27 -> readChallengeResult(parcel, end);
            // An unlisted kind throws right after the object header has been read, before any
            // field is consumed.
            default -> throw new IllegalStateException("no reader of kind " + kind);
        };
        // Throws if a reader stopped short of end or ran past it. A result is returned only after
        // this check passes.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        // Lists the same kinds as createFromParcel, so an array of a given kind holds the type
        // that kind's reader builds.
        return switch (kind) {
            case 1 -> new ParcelableOptions[size];
            case 2 -> new StringListParcel[size];
            case 3 -> new ParcelableResponse[size];
            case 4 -> new FloatArrayParcelable[size];
            case 5 -> new IntStringParcelable[size];
            case 7 -> new ComplianceOptions[size];
            case 8 -> new TagParcelable[size];
            case 9 -> new CoordinatePair[size];
            case 10 -> new LatLngPoint[size];
            case 15 -> new ParcelableFlags[size];
            case 18 -> new ParcelableRecord[size];
            case 19 -> new BarcodeResult[size];
            case 22 -> new IntBoolParcelable[size];
            case 24 -> new RecoveryPayloadParcel[size];
            case 25 -> new VersionInfo[size];
            case 26 -> new ParcelableStringRecord[size];
            case 27 -> new ChallengeResult[size];
            default -> throw new IllegalStateException("no reader of kind " + kind);
        };
    }

    /**
     * Fields 1, 3 and 5 are booleans, field 2 is a byte array and field 4 is a float. They reach
     * the constructor in id order. If an id appears twice, the last value wins. Unknown ids are
     * skipped by their encoded size, so a writer that adds fields stays readable.
     */
    private static ParcelableOptions readOptions(Parcel parcel, int end) {
        boolean enabled = false, active = false, visible = false;
        byte[] data = null;
        float weight = 0f;
        // This is the loop every reader here shares. It reads a header, dispatches on its field
        // id, and lets the typed read consume exactly that field's size.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> enabled = SafeParcelReader.readBoolean(parcel, header);
                // data stays null when field 2 is absent, and SafeParcelReader also returns null
                // for a zero-size field.
                case 2 -> data = SafeParcelReader.createByteArray(parcel, header);
                case 3 -> active = SafeParcelReader.readBoolean(parcel, header);
                case 4 -> weight = SafeParcelReader.readFloat(parcel, header);
                case 5 -> visible = SafeParcelReader.readBoolean(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new ParcelableOptions(enabled, data, active, weight, visible);
    }

    /**
     * Field 1 is the list and field 2 is the tag.
     */
    private static StringListParcel readStringList(Parcel parcel, int end) {
        ArrayList<String> items = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> items = SafeParcelReader.createStringList(parcel, header);
                case 2 -> tag = SafeParcelReader.createString(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // The constructor takes the tag first, so its argument order is the reverse of the field
        // ids.
        return new StringListParcel(tag, items);
    }

    /**
     * Only field 1 is read and every other id is skipped. With no field 1, the result holds a null
     * array.
     */
    private static FloatArrayParcelable readFloatArray(Parcel parcel, int end) {
        float[] values = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                values = SafeParcelReader.createFloatArray(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new FloatArrayParcelable(values);
    }

    /**
     * Field 1 is an int and field 2 a string. For example, a parcel carrying only field 2 gives
     * number 0.
     */
    private static IntStringParcelable readIntString(Parcel parcel, int end) {
        int number = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> number = SafeParcelReader.readInt(parcel, header);
                case 2 -> text = SafeParcelReader.createString(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new IntStringParcelable(number, text);
    }

    /**
     * The four fields map one to one onto the constructor in id order. A missing int stays 0 and a
     * missing boolean stays false.
     */
    private static ComplianceOptions readComplianceOptions(Parcel parcel, int end) {
        int callerProductId = 0, dataOwnerProductId = 0, processingReason = 0;
        boolean isUserData = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> callerProductId = SafeParcelReader.readInt(parcel, header);
                case 2 -> dataOwnerProductId = SafeParcelReader.readInt(parcel, header);
                case 3 -> processingReason = SafeParcelReader.readInt(parcel, header);
                case 4 -> isUserData = SafeParcelReader.readBoolean(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new ComplianceOptions(callerProductId, dataOwnerProductId, processingReason, isUserData);
    }

    /**
     * The local kind is the tag's field 3 and has nothing to do with this creator's kind field. It
     * is passed to the constructor first, ahead of label and detail, even though it has the
     * highest id.
     */
    private static TagParcelable readTag(Parcel parcel, int end) {
        String label = null, detail = null;
        int kind = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> label = SafeParcelReader.createString(parcel, header);
                case 2 -> detail = SafeParcelReader.createString(parcel, header);
                case 3 -> kind = SafeParcelReader.readInt(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new TagParcelable(kind, label, detail);
    }

    /**
     * The object is built first and its fields are assigned in place. The ids start at 2, so an id
     * 1 field is skipped like any unknown one. If only field 3 is written, coordinateX keeps what
     * the no-argument constructor left.
     */
    private static CoordinatePair readCoordinatePair(Parcel parcel, int end) {
        CoordinatePair pair = new CoordinatePair();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2 -> pair.coordinateX = SafeParcelReader.readDouble(parcel, header);
                case 3 -> pair.coordinateY = SafeParcelReader.readDouble(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return pair;
    }

    /**
     * Field 1 is latitude and field 2 longitude. For example, a parcel carrying only field 2 as
     * 13.4 gives (0.0, 13.4).
     */
    private static LatLngPoint readLatLng(Parcel parcel, int end) {
        double latitude = 0, longitude = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> latitude = SafeParcelReader.readDouble(parcel, header);
                case 2 -> longitude = SafeParcelReader.readDouble(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new LatLngPoint(latitude, longitude);
    }

    /**
     * Same in-place pattern as readCoordinatePair, with field 2 as count and field 3 as enabled.
     * Any id 1 field is skipped.
     */
    private static ParcelableFlags readFlags(Parcel parcel, int end) {
        ParcelableFlags flags = new ParcelableFlags();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2 -> flags.count = SafeParcelReader.readInt(parcel, header);
                case 3 -> flags.enabled = SafeParcelReader.readBoolean(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return flags;
    }

    /**
     * Ids 2 to 6 carry sequence, flags, type, timestamp (a long at id 5) and size. The constructor
     * takes timestamp last, after size, so the last two arguments do not follow id order.
     */
    private static ParcelableRecord readRecord(Parcel parcel, int end) {
        int sequence = 0, flags = 0, type = 0, size = 0;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2 -> sequence = SafeParcelReader.readInt(parcel, header);
                case 3 -> flags = SafeParcelReader.readInt(parcel, header);
                case 4 -> type = SafeParcelReader.readInt(parcel, header);
                case 5 -> timestamp = SafeParcelReader.readLong(parcel, header);
                case 6 -> size = SafeParcelReader.readInt(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new ParcelableRecord(sequence, flags, type, size, timestamp);
    }

    /**
     * Field 1 is an int and field 2 a boolean. Either one may be missing, and the missing one
     * keeps 0 or false.
     */
    private static IntBoolParcelable readIntBool(Parcel parcel, int end) {
        int number = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> number = SafeParcelReader.readInt(parcel, header);
                case 2 -> flag = SafeParcelReader.readBoolean(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new IntBoolParcelable(number, flag);
    }

    /**
     * Field 2 is a nested object read through RecoveryPayloadParcel.CREATOR and held as its
     * ParcelPayload supertype. createParcelable gives the CREATOR only that field's bytes and then
     * moves past them, so field 1 reads the same whether it comes before or after.
     */
    private static ParcelableResponse readResponse(Parcel parcel, int end) {
        int code = 0;
        ParcelPayload payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> code = SafeParcelReader.readInt(parcel, header);
                case 2 -> payload = SafeParcelReader.createParcelable(parcel, header, RecoveryPayloadParcel.CREATOR);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new ParcelableResponse(code, payload);
    }

    /**
     * Field 1 holds one nested ParcelableOptions. That object's own framing is handled by its
     * CREATOR, so this loop sees it as a single field.
     */
    private static RecoveryPayloadParcel readRecoveryPayload(Parcel parcel, int end) {
        ParcelableOptions payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                payload = SafeParcelReader.createParcelable(parcel, header, ParcelableOptions.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new RecoveryPayloadParcel(payload);
    }

    /**
     * The eight fields are ints at ids 1 to 6, a boolean at 7 and a string at 8, passed to the
     * constructor in id order. For example, a parcel with only 1 = 2 and 8 = "x" gives major 2,
     * label "x", every other int 0 and stable false.
     */
    private static VersionInfo readVersionInfo(Parcel parcel, int end) {
        int major = 0, minor = 0, patch = 0, build = 0, revision = 0, channel = 0;
        boolean stable = false;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> major = SafeParcelReader.readInt(parcel, header);
                case 2 -> minor = SafeParcelReader.readInt(parcel, header);
                case 3 -> patch = SafeParcelReader.readInt(parcel, header);
                case 4 -> build = SafeParcelReader.readInt(parcel, header);
                case 5 -> revision = SafeParcelReader.readInt(parcel, header);
                case 6 -> channel = SafeParcelReader.readInt(parcel, header);
                case 7 -> stable = SafeParcelReader.readBoolean(parcel, header);
                case 8 -> label = SafeParcelReader.createString(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new VersionInfo(major, minor, patch, build, revision, channel, stable, label);
    }

    /**
     * All fourteen fields are strings at ids 2 to 15, assigned straight into a fresh record. Any
     * id that was not written leaves that field as the record's constructor set it, and an id 1
     * field is skipped.
     */
    private static ParcelableStringRecord readStringRecord(Parcel parcel, int end) {
        ParcelableStringRecord record = new ParcelableStringRecord();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2 -> record.keyId = SafeParcelReader.createString(parcel, header);
                case 3 -> record.title = SafeParcelReader.createString(parcel, header);
                case 4 -> record.subtitle = SafeParcelReader.createString(parcel, header);
                case 5 -> record.description = SafeParcelReader.createString(parcel, header);
                case 6 -> record.url = SafeParcelReader.createString(parcel, header);
                case 7 -> record.imageUrl = SafeParcelReader.createString(parcel, header);
                case 8 -> record.iconUrl = SafeParcelReader.createString(parcel, header);
                case 9 -> record.thumbnailUrl = SafeParcelReader.createString(parcel, header);
                case 10 -> record.ownerName = SafeParcelReader.createString(parcel, header);
                case 11 -> record.ownerUrl = SafeParcelReader.createString(parcel, header);
                case 12 -> record.createdAt = SafeParcelReader.createString(parcel, header);
                case 13 -> record.updatedAt = SafeParcelReader.createString(parcel, header);
                case 14 -> record.status = SafeParcelReader.createString(parcel, header);
                case 15 -> record.source = SafeParcelReader.createString(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return record;
    }

    /**
     * The plain values come first: ints at 1 and 6, strings at 2 and 3, bytes at 4 and a Point
     * array at 5. Ids 7 to 15 each hold one nested parcel read by its own CREATOR. Only field 8
     * uses this program's IntStringParcelable; the others use classes imported from ML Kit's
     * bundled barcode package.
     */
    private static BarcodeResult readBarcodeResult(Parcel parcel, int end) {
        int version = 0, format = 0;
        String label = null, description = null;
        byte[] data = null;
        Point[] points = null;
        zzar contactInfo = null;
        IntStringParcelable emailInfo = null;
        zzav phoneInfo = null;
        zzax smsInfo = null;
        zzaw urlInfo = null;
        zzas wifiInfo = null;
        zzao geoInfo = null;
        zzap calendarInfo = null;
        zzaq driverLicense = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> version = SafeParcelReader.readInt(parcel, header);
                case 2 -> label = SafeParcelReader.createString(parcel, header);
                case 3 -> description = SafeParcelReader.createString(parcel, header);
                case 4 -> data = SafeParcelReader.createByteArray(parcel, header);
                // createTypedArray reads an element count and then each Point through
                // Point.CREATOR. points stays null when field 5 is absent.
                case 5 -> points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                case 6 -> format = SafeParcelReader.readInt(parcel, header);
                case 7 -> contactInfo = SafeParcelReader.createParcelable(parcel, header, zzar.CREATOR);
                case 8 -> emailInfo = SafeParcelReader.createParcelable(parcel, header, IntStringParcelable.CREATOR);
                case 9 -> phoneInfo = SafeParcelReader.createParcelable(parcel, header, zzav.CREATOR);
                case 10 -> smsInfo = SafeParcelReader.createParcelable(parcel, header, zzax.CREATOR);
                case 11 -> urlInfo = SafeParcelReader.createParcelable(parcel, header, zzaw.CREATOR);
                case 12 -> wifiInfo = SafeParcelReader.createParcelable(parcel, header, zzas.CREATOR);
                case 13 -> geoInfo = SafeParcelReader.createParcelable(parcel, header, zzao.CREATOR);
                case 14 -> calendarInfo = SafeParcelReader.createParcelable(parcel, header, zzap.CREATOR);
                case 15 -> driverLicense = SafeParcelReader.createParcelable(parcel, header, zzaq.CREATOR);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Every local is passed in id order whether or not it was found, so any nested part that
        // is absent arrives as null.
        return new BarcodeResult(version, label, description, data, points, format, contactInfo, emailInfo,
                phoneInfo, smsInfo, urlInfo, wifiInfo, geoInfo, calendarInfo, driverLicense);
    }

    /**
     * Same in-place pattern as readStringRecord, but with mixed types. Ids 2 to 18 cover ints,
     * strings, a Point array, nine nested parcels from ML Kit's barcode package, a byte array, a
     * boolean and a double. An id 1 field is skipped.
     */
    private static ChallengeResult readChallengeResult(Parcel parcel, int end) {
        ChallengeResult result = new ChallengeResult();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2 -> result.type = SafeParcelReader.readInt(parcel, header);
                case 3 -> result.name = SafeParcelReader.createString(parcel, header);
                case 4 -> result.description = SafeParcelReader.createString(parcel, header);
                case 5 -> result.level = SafeParcelReader.readInt(parcel, header);
                case 6 -> result.points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                case 7 -> result.ownerInfo = SafeParcelReader.createParcelable(parcel, header, zzn.CREATOR);
                case 8 -> result.extraInfo = SafeParcelReader.createParcelable(parcel, header, zzq.CREATOR);
                case 9 -> result.signature = SafeParcelReader.createParcelable(parcel, header, zzr.CREATOR);
                case 10 -> result.metadata = SafeParcelReader.createParcelable(parcel, header, zzt.CREATOR);
                case 11 -> result.timing = SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                case 12 -> result.location = SafeParcelReader.createParcelable(parcel, header, zzo.CREATOR);
                case 13 -> result.device = SafeParcelReader.createParcelable(parcel, header, zzk.CREATOR);
                case 14 -> result.session = SafeParcelReader.createParcelable(parcel, header, zzl.CREATOR);
                case 15 -> result.attestation = SafeParcelReader.createParcelable(parcel, header, zzm.CREATOR);
                // This is the only byte array here. It stays as the object's constructor left it
                // unless field 16 is present.
                case 16 -> result.payload = SafeParcelReader.createByteArray(parcel, header);
                case 17 -> result.verified = SafeParcelReader.readBoolean(parcel, header);
                case 18 -> result.score = SafeParcelReader.readDouble(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return result;
    }
}
