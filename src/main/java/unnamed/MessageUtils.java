/*
 * Static helpers for three separate jobs: a lazily built and cached QR-code vector icon, parsing a
 * font-family XML resource into font entries or font queries, and turning an app message record
 * into an operation presentation. The JSON helpers optValue and optTrimmedString, the tag lookup
 * findTagValue, and the XML helpers skipSubtree and loadStringArrays support the last two jobs.
 * Most missing, JSON-null or blank inputs become a null field or a null result instead of an
 * exception. Structurally bad font XML still throws.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.Xml;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MessageTagFfi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.Result;
import kotlin.Result.Failure;

public abstract class MessageUtils {
    /**
     * Holds the icon after its first full build and stays null until then.
     */
    public static ImageVector cachedQrCode;

    /**
     * Returns the cached icon when one exists. Otherwise it builds the icon named Filled.QrCode
     * from black-filled paths and caches it, so later calls return the same instance.
     */
    public static final ImageVector createQrCodeIcon() {
        ImageVector codecHolder = cachedQrCode;
        if (codecHolder != null) {
            return codecHolder;
        }
        ImageVector.Builder builder = VectorBuilder.create("Filled.QrCode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        long jBLACK = ColorDefaults.BLACK;
        SolidColor solidColorBrush = xl8.create(jBLACK);
        // Each of the first three paths has two subpaths, an outer shape and an inner one, drawn
        // with the path builder's absolute and relative line commands.
        VectorPathBuilder nodes2 = new VectorPathBuilder();
        nodes2.moveTo(3.0f, 11.0f);
        nodes2.horizontalLineTo(8.0f);
        nodes2.verticalLineTo(3.0f);
        nodes2.verticalLineToRelative(3.0f);
        nodes2.verticalLineTo(11.0f);
        nodes2.close();
        nodes2.moveTo(5.0f, 5.0f);
        nodes2.horizontalLineTo(4.0f);
        nodes2.horizontalLineToRelative(4.0f);
        nodes2.verticalLineToRelative(5.0f);
        nodes2.verticalLineTo(5.0f);
        nodes2.close();
        VectorBuilder.addPath(builder, nodes2.nodes, 0, solidColorBrush);
        SolidColor solidColorBrush2 = xl8.create(jBLACK);
        VectorPathBuilder nodes22 = new VectorPathBuilder();
        nodes22.moveTo(3.0f, 21.0f);
        nodes22.horizontalLineTo(8.0f);
        nodes22.horizontalLineToRelative(-8.0f);
        nodes22.verticalLineToRelative(3.0f);
        nodes22.verticalLineTo(21.0f);
        nodes22.close();
        nodes22.moveTo(5.0f, 15.0f);
        nodes22.horizontalLineTo(4.0f);
        nodes22.horizontalLineToRelative(4.0f);
        nodes22.verticalLineToRelative(5.0f);
        nodes22.verticalLineTo(15.0f);
        nodes22.close();
        VectorBuilder.addPath(builder, nodes22.nodes, 0, solidColorBrush2);
        SolidColor solidColorBrush3 = xl8.create(jBLACK);
        VectorPathBuilder nodes23 = new VectorPathBuilder();
        nodes23.moveTo(13.0f, 3.0f);
        nodes23.horizontalLineToRelative(8.0f);
        nodes23.horizontalLineTo(8.0f);
        nodes23.verticalLineTo(3.0f);
        nodes23.verticalLineToRelative(13.0f);
        nodes23.close();
        nodes23.moveTo(19.0f, 9.0f);
        nodes23.horizontalLineTo(-4.0f);
        nodes23.verticalLineTo(5.0f);
        nodes23.horizontalLineTo(4.0f);
        nodes23.verticalLineTo(9.0f);
        nodes23.close();
        VectorBuilder.addPath(builder, nodes23.nodes, 0, solidColorBrush3);
        SolidColor solidColorBrush4 = xl8.create(jBLACK);
        // Each of the remaining eight paths is a small square. It moves to a corner, goes 2 along
        // x, 2 along y, back 2 along x, and closes.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveToSegment(19.0f, 19.0f));
        arrayList.add(new RelativeHorizontalLine(2.0f));
        arrayList.add(new RelativeVerticalLine(2.0f));
        arrayList.add(new RelativeHorizontalLine(-2.0f));
        arrayList.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, arrayList, 0, solidColorBrush4);
        SolidColor solidColorBrush5 = xl8.create(jBLACK);
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new MoveToSegment(13.0f, 13.0f));
        arrayList2.add(new RelativeHorizontalLine(2.0f));
        arrayList2.add(new RelativeVerticalLine(2.0f));
        arrayList2.add(new RelativeHorizontalLine(-2.0f));
        arrayList2.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, arrayList2, 0, solidColorBrush5);
        SolidColor solidColorBrush6 = xl8.create(jBLACK);
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new MoveToSegment(15.0f, 15.0f));
        arrayList3.add(new RelativeHorizontalLine(2.0f));
        arrayList3.add(new RelativeVerticalLine(2.0f));
        arrayList3.add(new RelativeHorizontalLine(-2.0f));
        arrayList3.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, arrayList3, 0, solidColorBrush6);
        SolidColor solidColorBrush7 = xl8.create(jBLACK);
        ArrayList arrayList4 = new ArrayList(32);
        arrayList4.add(new MoveToSegment(13.0f, 17.0f));
        arrayList4.add(new RelativeHorizontalLine(2.0f));
        arrayList4.add(new RelativeVerticalLine(2.0f));
        arrayList4.add(new RelativeHorizontalLine(-2.0f));
        arrayList4.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, arrayList4, 0, solidColorBrush7);
        SolidColor solidColorBrush8 = xl8.create(jBLACK);
        ArrayList arrayList5 = new ArrayList(32);
        arrayList5.add(new MoveToSegment(15.0f, 19.0f));
        arrayList5.add(new RelativeHorizontalLine(2.0f));
        arrayList5.add(new RelativeVerticalLine(2.0f));
        arrayList5.add(new RelativeHorizontalLine(-2.0f));
        arrayList5.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, arrayList5, 0, solidColorBrush8);
        SolidColor solidColorBrush9 = xl8.create(jBLACK);
        ArrayList arrayList6 = new ArrayList(32);
        arrayList6.add(new MoveToSegment(17.0f, 17.0f));
        arrayList6.add(new RelativeHorizontalLine(2.0f));
        arrayList6.add(new RelativeVerticalLine(2.0f));
        arrayList6.add(new RelativeHorizontalLine(-2.0f));
        arrayList6.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, arrayList6, 0, solidColorBrush9);
        SolidColor solidColorBrush10 = xl8.create(jBLACK);
        ArrayList arrayList7 = new ArrayList(32);
        arrayList7.add(new MoveToSegment(17.0f, 13.0f));
        arrayList7.add(new RelativeHorizontalLine(2.0f));
        arrayList7.add(new RelativeVerticalLine(2.0f));
        arrayList7.add(new RelativeHorizontalLine(-2.0f));
        arrayList7.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, arrayList7, 0, solidColorBrush10);
        SolidColor solidColorBrush11 = xl8.create(jBLACK);
        ArrayList arrayList8 = new ArrayList(32);
        arrayList8.add(new MoveToSegment(19.0f, 15.0f));
        arrayList8.add(new RelativeHorizontalLine(2.0f));
        arrayList8.add(new RelativeVerticalLine(2.0f));
        arrayList8.add(new RelativeHorizontalLine(-2.0f));
        arrayList8.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, arrayList8, 0, solidColorBrush11);
        ImageVector icon = builder.build();
        // The cache is set only after build succeeds, so a failure partway leaves the field null
        // and the next call builds again.
        cachedQrCode = icon;
        return icon;
    }

    /**
     * Treats an absent key and an explicit JSON null the same way and returns null for both, so
     * callers need only one null check.
     */
    public static Object optValue(JSONObject jSONObject, String str) {
        if (jSONObject.has(str) && !jSONObject.isNull(str)) {
            return jSONObject.opt(str);
        }
        return null;
    }

    /**
     * Reads the first element, which must be a font-family start tag. Depending on which
     * attributes are set, it returns either a FontEntriesResult built from font children or a
     * ListedItems of font queries. It returns null when the chosen form holds nothing usable, and
     * throws XmlPullParserException on structural problems.
     */
    public static FontResult parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int iNext;
        // Skips events until the first START_TAG (2) or END_DOCUMENT (1). Reaching END_DOCUMENT
        // first means the resource has no root element, which throws.
        do {
            iNext = parser.next();
            if (iNext == 2) {
                break;
            }
        } while (iNext != 1);
        if (iNext != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        parser.require(2, null, "font-family");
        if (!parser.getName().equals("font-family")) {
            skipSubtree(parser);
            return null;
        }
        // Every family attribute is read before recycle, because the TypedArray must not be used
        // after recycling. The two integers default to 1 and 500 when unset.
        TypedArray typedArrayObtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.paddingAttrs);
        String string = typedArrayObtainAttributes.getString(0);
        String string2 = typedArrayObtainAttributes.getString(5);
        String string3 = typedArrayObtainAttributes.getString(6);
        String string4 = typedArrayObtainAttributes.getString(2);
        int resourceId = typedArrayObtainAttributes.getResourceId(1, 0);
        int integer = typedArrayObtainAttributes.getInteger(3, 1);
        int integer2 = typedArrayObtainAttributes.getInteger(4, 500);
        String string5 = typedArrayObtainAttributes.getString(7);
        typedArrayObtainAttributes.recycle();
        // If either of the first two strings is missing, the family is read as a list of font
        // children rather than as a query-based family.
        if (string == null || string2 == null) {
            ArrayList arrayList = new ArrayList();
            while (parser.next() != 3) {
                if (parser.getEventType() == 2) {
                    if (parser.getName().equals("font")) {
                        TypedArray typedArrayObtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.layoutAttrs);
                        // Each font attribute is looked up at one index and, if absent there, at a
                        // second. For example, the first int comes from index 8 if set, otherwise
                        // index 1, and defaults to 400.
                        int i = typedArrayObtainAttributes2.hasValue(8) ? 8 : 1;
                        int i2 = typedArrayObtainAttributes2.getInt(i, 400);
                        int i3 = typedArrayObtainAttributes2.hasValue(6) ? 6 : 2;
                        boolean z = 1 == typedArrayObtainAttributes2.getInt(i3, 0);
                        int i4 = typedArrayObtainAttributes2.hasValue(9) ? 9 : 3;
                        int i5 = typedArrayObtainAttributes2.hasValue(7) ? 7 : 4;
                        String string7 = typedArrayObtainAttributes2.getString(i5);
                        int resourceId2 = typedArrayObtainAttributes2.getInt(i4, 0);
                        int resourceId3 = typedArrayObtainAttributes2.hasValue(5) ? 5 : 0;
                        int resourceId4 = typedArrayObtainAttributes2.getResourceId(resourceId3, 0);
                        typedArrayObtainAttributes2.getString(resourceId3);
                        typedArrayObtainAttributes2.recycle();
                        // Consumes everything inside the font element up to its END_TAG before the
                        // entry is recorded, so the outer loop resumes at the next sibling.
                        while (parser.next() != 3) {
                            skipSubtree(parser);
                        }
                        arrayList.add(new FontEntry(i2, z, string7, resourceId2, resourceId4));
                    } else {
                        skipSubtree(parser);
                    }
                }
            }
            // A family with no font children yields null rather than an empty result.
            if (arrayList.isEmpty()) {
                return null;
            }
            return new FontEntriesResult((FontEntry[]) arrayList.toArray(new FontEntry[0]));
        }
        // Loaded once and shared by every query built below.
        List<List<byte[]>> listLoadStringArrays = loadStringArrays(resources, resourceId);
        ArrayList arrayList2 = new ArrayList();
        while (parser.next() != 3) {
            if (parser.getEventType() == 2) {
                if (parser.getName().equals("fallback")) {
                    TypedArray typedArrayObtainAttributes3 = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.marginAttrs);
                    try {
                        String string8 = typedArrayObtainAttributes3.getString(0);
                        String string9 = typedArrayObtainAttributes3.getString(1);
                        String string10 = typedArrayObtainAttributes3.getString(2);
                        // A fallback element without a query aborts the whole parse. The finally
                        // block still recycles the attributes.
                        if (string8 == null) {
                            throw new XmlPullParserException("query attribute must be set in fallback element");
                        }
                        while (parser.next() != 3) {
                            skipSubtree(parser);
                        }
                        arrayList2.add(new FontQuery(string, string2, string8, listLoadStringArrays, string9, string10));
                    } finally {
                        typedArrayObtainAttributes3.recycle();
                    }
                } else {
                    skipSubtree(parser);
                }
            }
        }
        // When any fallback children exist, they take precedence over the family's own query
        // attributes.
        if (!arrayList2.isEmpty()) {
            return new ListedItems(arrayList2, integer, integer2, string5);
        }
        // Without fallbacks, the family's own query is used, followed by the second query
        // attribute when that is also set. This gives one or two queries.
        if (string3 != null) {
            arrayList2.add(new FontQuery(string, string2, string3, listLoadStringArrays, null, null));
            if (string4 != null) {
                arrayList2.add(new FontQuery(string, string2, string4, listLoadStringArrays, null, null));
            }
            return new ListedItems(arrayList2, integer, integer2, string5);
        }
        // Neither form is present, so a warning is logged and no family is produced.
        Logger2.warn("The provider font XML requires query attribute or fallback children.");
        return null;
    }

    /**
     * Builds an AgentOperationPresentation from a previewable message, taking fields from a JSON
     * body in the plaintext. For event type, name and status, a matching message tag is used when
     * the JSON lacks a non-blank string. Records that are not previewable yield null.
     */
    public static AgentOperationPresentation toOperationRecord(AppMessageRecordFfi appMessageRecordFfi) {
        Object objJSONObject;
        if (!MessageFilters.isPreviewable(appMessageRecordFfi)) {
            return null;
        }
        // Any parse failure is caught and wrapped, so a plain-text message still yields a record
        // built from its tags and raw text.
        try {
            objJSONObject = new JSONObject(appMessageRecordFfi.getPlaintext());
        } catch (Throwable th) {
            objJSONObject = new Failure(th);
        }
        boolean z = objJSONObject instanceof Failure;
        JSONObject jSONObject = z ? null : (JSONObject) objJSONObject;
        String strOptTrimmedString = optTrimmedString(jSONObject, "event_type");
        if (strOptTrimmedString == null) {
            strOptTrimmedString = findTagValue(appMessageRecordFfi, "operation");
        }
        String strOptTrimmedString2 = optTrimmedString(jSONObject, "name");
        if (strOptTrimmedString2 == null) {
            strOptTrimmedString2 = findTagValue(appMessageRecordFfi, "operation-name");
        }
        String strOptTrimmedString3 = optTrimmedString(jSONObject, "status");
        if (strOptTrimmedString3 == null) {
            strOptTrimmedString3 = findTagValue(appMessageRecordFfi, "operation-status");
        }
        // Text falls back to the whole trimmed plaintext, so a message that is not JSON shows its
        // raw text.
        String strOptTrimmedString4 = optTrimmedString(jSONObject, "text");
        if (strOptTrimmedString4 == null) {
            strOptTrimmedString4 = TextTrimmer.trim(appMessageRecordFfi.getPlaintext()).toString();
        }
        // Preview, details.args, ok and duration come only from the JSON and stay null when it is
        // missing.
        String strOptTrimmedString5 = optTrimmedString(jSONObject, "preview");
        String strArgs = null;
        JSONObject jSONObjectOptJSONObject = (z || jSONObject == null) ? null : jSONObject.optJSONObject("details");
        if (jSONObjectOptJSONObject != null) {
            // args may be any JSON value. Objects and arrays become their JSON text through
            // toString.
            Object objArgs = optValue(jSONObjectOptJSONObject, "args");
            if (objArgs != null) {
                strArgs = objArgs.toString();
            }
        }
        Object objOptValue = z ? null : optValue(jSONObject, "ok");
        // Only a real JSON boolean counts. A string such as "true" yields null.
        Boolean boolValueOf = objOptValue instanceof Boolean ? (Boolean) objOptValue : null;
        Object objOptValue2 = z ? null : optValue(jSONObject, "duration_ms");
        // Numbers are truncated to long, so 1500.7 becomes 1500. Strings go through
        // NumberParsing.parseLong with radix 10. Any other type gives null.
        if (objOptValue2 instanceof Number) {
            objOptValue2 = Long.valueOf(((Number) objOptValue2).longValue());
        } else if (objOptValue2 instanceof String) {
            objOptValue2 = NumberParsing.parseLong(10, (String) objOptValue2);
        } else {
            objOptValue2 = null;
        }
        Long l = (Long) objOptValue2;
        // A negative duration is dropped as null instead of being shown.
        if (l != null && l.longValue() < 0) {
            l = null;
        }
        return new AgentOperationPresentation(strOptTrimmedString, strOptTrimmedString2, strOptTrimmedString4, strOptTrimmedString5, strArgs, strOptTrimmedString3, boolValueOf, l);
    }

    /**
     * Returns the Base64-decoded strings of an array resource as a list of byte-array lists. There
     * is one inner list per referenced string array, or a single list when the resource is itself
     * a string array. An id of 0 or an empty array gives an empty list.
     */
    public static List<List<byte[]>> loadStringArrays(Resources resources, int i) {
        if (i == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArrayObtainTypedArray = resources.obtainTypedArray(i);
        try {
            if (typedArrayObtainTypedArray.length() == 0) {
                return Collections.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            // A first entry of type 1, TypedValue.TYPE_REFERENCE, marks an array of array
            // references. Entries whose id resolves to 0 are skipped.
            if (typedArrayObtainTypedArray.getType(0) == 1) {
                for (int i2 = 0; i2 < typedArrayObtainTypedArray.length(); i2++) {
                    int resourceId = typedArrayObtainTypedArray.getResourceId(i2, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList arrayList2 = new ArrayList();
                        for (String str : stringArray) {
                            arrayList2.add(Base64.decode(str, 0));
                        }
                        arrayList.add(arrayList2);
                    }
                }
            } else {
                String[] stringArray2 = resources.getStringArray(i);
                ArrayList arrayList3 = new ArrayList();
                for (String str2 : stringArray2) {
                    arrayList3.add(Base64.decode(str2, 0));
                }
                arrayList.add(arrayList3);
            }
            return arrayList;
        } finally {
            typedArrayObtainTypedArray.recycle();
        }
    }

    /**
     * Call this with the parser on a START_TAG. It counts nested starts and ends and returns on
     * the matching END_TAG. Starting at <a> in <a><b/></a>, depth goes to 2 on <b>, 1 on </b> and
     * 0 on </a>.
     */
    public static void skipSubtree(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int iNext = xmlPullParser.next();
            if (iNext != 2) {
                if (iNext == 3) {
                    depth--;
                }
            } else {
                depth++;
            }
        }
    }

    /**
     * Returns the value only when it is a JSON string that is non-empty after trimming. A null
     * object, a missing key, JSON null, a number or a blank string all give null.
     */
    public static String optTrimmedString(JSONObject jSONObject, String str) {
        String string = null;
        String strTrim = null;
        if (jSONObject == null) {
            return null;
        }
        Object objOptValue = optValue(jSONObject, str);
        if (objOptValue != null) {
            String str2 = objOptValue instanceof String ? (String) objOptValue : null;
            if (str2 != null) {
                strTrim = TextTrimmer.trim(str2).toString();
            }
        }
        if (strTrim != null && strTrim.length() > 0) {
            string = strTrim;
        }
        return string;
    }

    /**
     * Finds the first tag that ExceptionFactory.matchesTag accepts for the name and returns its
     * value at position 1, trimmed. A missing tag, a short value list or a blank value gives null.
     * Later matching tags are ignored.
     */
    public static String findTagValue(AppMessageRecordFfi appMessageRecordFfi, String str) {
        MessageTagFfi messageTagFfi = null;
        Iterator<MessageTagFfi> it2 = appMessageRecordFfi.getTags().iterator();
        while (it2.hasNext()) {
            MessageTagFfi next = it2.next();
            if (ExceptionFactory.matchesTag(next, str)) {
                messageTagFfi = next;
                break;
            }
        }
        List<String> list = messageTagFfi != null ? messageTagFfi.getValues() : null;
        if (list == null) {
            return null;
        }
        String str2 = (String) ListLookup.getOrNull(1, list);
        if (str2 == null) {
            return null;
        }
        String string = TextTrimmer.trim(str2).toString();
        return string.length() > 0 ? string : null;
    }
}
