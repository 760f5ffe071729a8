/*
 * Activity-result contract for several pickers, chosen by the variant byte. Variant 0 opens
 * documents of given MIME types with multiple selection, 1 picks several media items, 2 picks one,
 * 3 captures a photo into a given Uri, and any other variant picks a phone contact. createIntent
 * builds the launch intent from the typed input, and parseResult turns the returned Intent and
 * result code into a list of Uris, one Uri or a Boolean. The media variants prefer the system
 * photo picker, then a resolvable picker activity, then OPEN_DOCUMENT.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PickerContract extends Arrangement2 {
    /**
     * Fixed per instance; createIntent and parseResult both switch on it to choose the input and
     * result types.
     */
    public final byte variant;

    public PickerContract(byte variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        byte variant = this.variant;
        List list = EmptyList.INSTANCE;
        int index = 0;
        Uri uri = null;
        switch (variant) {
            case 0:
                // -1 is RESULT_OK. Any other code drops the intent, which gives an empty list.
                if (resultCode != -1) intent = null;
                if (intent != null) {
                    // A LinkedHashSet removes duplicates and keeps order: a data Uri A with clip
                    // items A and B yields [A, B].
                    AbstractCollection collection = new LinkedHashSet();
                    Uri data = intent.getData();
                    if (data != null) collection.add(data);
                    ClipData clipData = intent.getClipData();
                    // With no data Uri and no clip data, the empty list is returned.
                    if (clipData != null || !collection.isEmpty()) {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (; index < itemCount; index++) {
                                Uri uri1 = clipData.getItemAt(index).getUri();
                                if (uri1 != null) collection.add(uri1);
                            }
                        }
                        list = new ArrayList(collection);
                    }
                }
                return list;
            case 1:
                // Builds the same collection as variant 0.
                if (resultCode != -1) intent = null;
                if (intent != null) {
                    AbstractCollection collection = new LinkedHashSet();
                    Uri data = intent.getData();
                    if (data != null) collection.add(data);
                    ClipData clipData = intent.getClipData();
                    if (clipData != null || !collection.isEmpty()) {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (; index < itemCount; index++) {
                                Uri uri1 = clipData.getItemAt(index).getUri();
                                if (uri1 != null) collection.add(uri1);
                            }
                        }
                        list = new ArrayList(collection);
                    }
                }
                return list;
            case 2:
                if (resultCode != -1) intent = null;
                if (intent != null) {
                    uri = intent.getData();
                    // The data Uri wins when present. Otherwise the clip items are gathered and
                    // the first one is taken, or null when there are none.
                    if (uri == null) {
                        AbstractCollection collection = new LinkedHashSet();
                        Uri data = intent.getData();
                        if (data != null) collection.add(data);
                        ClipData clipData = intent.getClipData();
                        if (clipData != null || !collection.isEmpty()) {
                            if (clipData != null) {
                                int itemCount = clipData.getItemCount();
                                for (; index < itemCount; index++) {
                                    Uri uri1 = clipData.getItemAt(index).getUri();
                                    if (uri1 != null) collection.add(uri1);
                                }
                            }
                            list = new ArrayList(collection);
                        }
                        uri = (Uri) ListUtils.firstOrNull(list);
                    }
                }
                return uri;
            case 3:
                // Capture succeeded only when the activity reported RESULT_OK.
                return resultCode == -1 ? true : index != 0;
            default:
                if (intent != null) {
                    Uri data = intent.getData();
                    // The data Uri counts only with RESULT_OK; otherwise the result is null.
                    if (data != null && resultCode == -1) uri = data;
                }
                return uri;
        }
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (this.variant) {
            case 0: {
                String[] types = (String[]) input;
                types.getClass();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT")
                        .putExtra("android.intent.extra.MIME_TYPES", types)
                        .putExtra("android.intent.extra.ALLOW_MULTIPLE", true).setType("*/*");
                intent.getClass();
                return intent;
            }
            case 1: {
                MediaPickRequest request = (MediaPickRequest) input;
                request.getClass();
                Intent intent;
                // The system photo picker is used on API 33 or newer, or where the R extension
                // level is at least 2.
                if (Build.VERSION.SDK_INT >= 33 || SdkExtensions.getExtensionVersion(30) >= 2) {
                    intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType(PickerUtils.mimeTypeFor(request.mediaType));
                    // Caps the request at 10: a maxItems of 25 gives 10, while 1 or less fails the
                    // check below.
                    int min = Math.min(10, request.maxItems);
                    // The count must be above 1 and within MediaStore's own limit; otherwise the
                    // branch reports invalidArgument and null is returned.
                    if (min > 1 && min <= MediaStore.getPickImagesMaxLimit()) {
                        intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", min);
                        request.defaultTab.getClass();
                        intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                        intent.putExtra("android.provider.extra.PICK_IMAGES_IN_ORDER", false);
                        return intent;
                    }
                    Logger2.invalidArgument("Max items must be greater than 1 and lesser than or equal to MediaStore.getPickImagesMaxLimit()");
                } else {
                    // When no picker activity resolves, the fallback is OPEN_DOCUMENT with
                    // multiple selection.
                    if (PickerUtils.resolvePhotoPicker(context) == null) {
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.setType(PickerUtils.mimeTypeFor(request.mediaType));
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        if (intent.getType() == null) {
                            intent.setType("*/*");
                            intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                        }
                        return intent;
                    }
                    // Resolved again; a null here is reported through invalidState.
                    ResolveInfo info = PickerUtils.resolvePhotoPicker(context);
                    if (info != null) {
                        ActivityInfo activityInfo = info.activityInfo;
                        intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        // Targets the resolved activity explicitly by package and class name.
                        intent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        intent.setType(PickerUtils.mimeTypeFor(request.mediaType));
                        int min = Math.min(10, request.maxItems);
                        // Only the lower bound applies on this path, so a maxItems of 1 reports
                        // invalidArgument.
                        if (min > 1) {
                            intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_MAX", min);
                            request.defaultTab.getClass();
                            intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                            intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_IN_ORDER", false);
                            return intent;
                        }
                        Logger2.invalidArgument("Max items must be greater than 1");
                    } else {
                        Logger2.invalidState("Required value was null.");
                    }
                }
                return null;
            }
            case 2: {
                MediaPickRequest request = (MediaPickRequest) input;
                request.getClass();
                Intent intent;
                // Single-pick version of the same three-way choice, with no count extras.
                if (Build.VERSION.SDK_INT >= 33 || SdkExtensions.getExtensionVersion(30) >= 2) {
                    intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType(PickerUtils.mimeTypeFor(request.mediaType));
                    request.defaultTab.getClass();
                    intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else if (PickerUtils.resolvePhotoPicker(context) != null) {
                    ResolveInfo info = PickerUtils.resolvePhotoPicker(context);
                    if (info != null) {
                        ActivityInfo activityInfo = info.activityInfo;
                        intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        intent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        intent.setType(PickerUtils.mimeTypeFor(request.mediaType));
                        request.defaultTab.getClass();
                        intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    } else {
                        Logger2.invalidState("Required value was null.");
                        intent = null;
                    }
                } else {
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType(PickerUtils.mimeTypeFor(request.mediaType));
                    if (intent.getType() == null) {
                        intent.setType("*/*");
                        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                    }
                }
                return intent;
            }
            case 3: {
                Uri uri = (Uri) input;
                uri.getClass();
                // Flags 1 and 2 grant the camera app read and write access to the output Uri.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri).addFlags(1)
                        .addFlags(2);
                intent.getClass();
                return intent;
            }
            default: {
                ((Unit) input).getClass();
                // The Unit input is only null-checked; the picker lists phone-number rows from the
                // contacts provider.
                return new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            }
        }
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        // Variants 0 to 3 null-check their input and return null, so their launch always goes
        // ahead; any other variant defers to the base class.
        switch (this.variant) {
            case 0:
                ((String[]) input).getClass();
                break;
            case 1:
                ((MediaPickRequest) input).getClass();
                break;
            case 2:
                ((MediaPickRequest) input).getClass();
                break;
            case 3:
                ((Uri) input).getClass();
                break;
            default:
                return super.getSynchronousResult(context, input);
        }
        return null;
    }
}
