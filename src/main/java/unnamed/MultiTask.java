/*
 * Runs one of many small, unrelated jobs chosen by a numeric kind, so one class can stand in
 * wherever a Task3 callback is needed. Each instance pairs a payload with a kind, and invoke()
 * casts the payload to the type that kind expects, does one action and returns its result. The
 * payload's real type must match the kind, or the cast throws ClassCastException. The largest jobs
 * are kind 16, which builds the list of camera quirks for one camera from its metadata, the
 * device's build fields and the quirk settings, and kind 26, which copies recorded audio into a
 * file descriptor until stopped.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioRecord;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.camera.core.impl.Quirks;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

/**
 * A stateless dispatcher: both fields are final, so calling invoke() again repeats the same job on
 * the same payload.
 */
public final class MultiTask implements Task3 {
    /**
     * Selects the case in invoke(); kinds with no case of their own (including 0, 19 and 25) fall
     * to the default case and need a SignalChannel payload.
     */
    public final byte kind;
    /**
     * The object the selected case works on; it is never null-checked before the cast, so a null
     * payload fails in cases that dereference it.
     */
    public final Object payload;

    /**
     * The general constructor; the kind byte must match the payload's type as listed in invoke().
     */
    public MultiTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds a kind 1 task, which picks a 30 fps target range; the quirk argument is not stored
     * and only tells this constructor apart from the general one.
     */
    public MultiTask(sz0 cameraInfo, AeFpsRangeLegacyQuirk quirk) {
        this.kind = 1;
        this.payload = cameraInfo;
    }

    /** invoke under the first commit's name for it (SyncStateMachine reads its settings flag by it). */
    public final Object run() {
        return invoke();
    }

    /**
     * Runs the job chosen by kind and returns its value. Cases that only act return tp9.a, value
     * cases return the object they read, and unknown kinds fall to the default case.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                sz0 cameraInfo = (sz0) this.payload;
                CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                key.getClass();
                // The camera's advertised target FPS ranges, read through MetadataSource; a
                // missing or empty array means no range can be chosen, so null is returned.
                Range[] ranges = (Range[]) ((MetadataSource) cameraInfo).get(key);
                if (ranges == null || ranges.length == 0) {
                    return null;
                }
                Range range = null;
                for (Range candidate : ranges) {
                    // Bounds of 1000 and above are reported scaled by 1000 and are brought back to frames per second
                    Range scaled = new Range(((Number) candidate.getLower()).intValue() >= 1000 ? Integer.valueOf(((Number) candidate.getLower()).intValue() / 1000) : (Integer) candidate.getLower(), ((Number) candidate.getUpper()).intValue() >= 1000 ? Integer.valueOf(((Number) candidate.getUpper()).intValue() / 1000) : (Integer) candidate.getUpper());
                    Integer scaledUpper = (Integer) scaled.getUpper();
                    // Keeps only ranges whose scaled upper bound is exactly 30, and among them the
                    // one with the lowest lower bound; on ties the first seen stays. For example
                    // [15000, 30000], [30, 30] and [24, 60] become [15, 30], [30, 30] and [24,
                    // 60], and [15, 30] is returned.
                    if (scaledUpper != null && scaledUpper.intValue() == 30 && (range == null || ((Number) scaled.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                        range = scaled;
                    }
                }
                // Null here means no range reaches exactly 30 after scaling.
                return range;
            case 2:
                ((DictationRecognizer) this.payload).captureCallback.onError(ErrorCode.Unknown);
                return tp9.a;
            case 3:
                // Completes the holder's channel with a null cause, so it ends normally rather
                // than with an error.
                Flow2.complete(((QueueHolder) this.payload).channel, null);
                return tp9.a;
            case 4:
                ComposeUnits.toPixels((br) this.payload);
                return tp9.a;
            case 5:
                // Returns the provider's current data, read fresh on each call.
                return ((TextContextMenuDataProvider) this.payload).data();
            case 6:
                return tp9.a;
            case 7:
                // Returns the payload itself; the cast fails unless it was built with a Float.
                return (Float) this.payload;
            case 8:
                Object value = ((kotlinx.coroutines.flow.StateFlow) this.payload).getValue();
                // The getClass() call makes a null state value throw NullPointerException before
                // the Boolean cast.
                value.getClass();
                return (Boolean) value;
            case 9:
                // Passes the context to BoxModifierFactory.ensureActive; kind 10 does the same
                // with a scope's context.
                BoxModifierFactory.ensureActive((CoroutineContext) this.payload);
                return tp9.a;
            case 10:
                CoroutineContext coroutineContext = ((CoroutineScope) this.payload).getCoroutineContext();
                BoxModifierFactory.ensureActive(coroutineContext);
                return tp9.a;
            case 11:
                ((GuardHolder) this.payload).config.getClass();
                throw new ClassCastException();
            case 12:
                return (Decoration) this.payload;
            case 13:
                return (Bounds) this.payload;
            case 14:
                // Asks the quirk's helper for sizes with the argument 34; a null answer is
                // replaced by the fallback list oc3.X rather than passed on.
                Size[] sizes = ((CamcorderProfileResolutionQuirk) this.payload).a.a(34);
                List supportedResolutions = sizes != null ? Arrays.asList(sizes) : oc3.X;
                // The list is logged only when the CXCP tag allows that level, so the string is
                // not built otherwise.
                if (LogUtils.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "supportedResolutions = " + supportedResolutions);
                }
                return supportedResolutions;
            case 15:
                // Returns whatever the holder keeps at this moment, null if no result has been set
                // yet.
                return (ResultValue) ((ResultHolder) this.payload).result.get();
            case 16: {
                QuirkInput quirkInput = (QuirkInput) this.payload;
                dl7 quirkSettingsHolder = dl7.c;
                quirkSettingsHolder.getClass();
                cl7 quirkSettings;
                try {
                    // Reads the current state of the settings holder; a pending future is replaced
                    // by a fresh ji4, and any other state is wrapped by
                    // NotificationSettings.wrapNullable, before get() yields the settings.
                    Object state = ((AtomicReference) quirkSettingsHolder.a.state).get();
                    quirkSettings = (cl7) (state instanceof PendingFuture ? new ji4(null, (byte) 1) : NotificationSettings.wrapNullable(state)).get();
                } catch (ExecutionException | InterruptedException e) {
                    // The wait is not expected to fail, so both checked exceptions are turned into
                    // an AssertionError that keeps the cause.
                    throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                }
                quirkSettings.getClass();
                ArrayList quirks = new ArrayList();
                sz0 camera = quirkInput.cameraInfo;
                // Without camera metadata no quirk can be judged, so the code skips to the error
                // log below and returns an empty Quirks.
                if (camera != null) {
                    CameraCharacteristics.Key<Integer> lensFacing = CameraCharacteristics.LENS_FACING;
                    Integer facing;
                    sz0.f.getClass();
                    // Pattern for every quirk below: the device check gives a default, and the
                    // quirk is added only when quirkSettings.a, given the quirk class and that
                    // default, returns true.
                    if (quirkSettings.a(AeFpsRangeLegacyQuirk.class, QuirkUtils.isLegacy(camera))) {
                        quirks.add(new AeFpsRangeLegacyQuirk(camera));
                    }
                    // True only for the front camera (LENS_FACING 0 is LENS_FACING_FRONT) of one
                    // manufacturer on SDK below 33; the lens is read only when the earlier checks
                    // pass.
                    boolean samsungFrontCamera = (Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && Build.VERSION.SDK_INT < 33 && (facing = (Integer) ((MetadataSource) camera).get(lensFacing)) != null && facing.intValue() == 0;
                    if (quirkSettings.a(AfRegionFlipHorizontallyQuirk.class, samsungFrontCamera)) {
                        quirks.add(new AfRegionFlipHorizontallyQuirk());
                    }
                    QuirkUtils.isLegacy(camera);
                    // Passes false as the default, so this quirk depends only on what the settings
                    // decide.
                    if (quirkSettings.a(AspectRatioLegacyApi21Quirk.class, false)) {
                        quirks.add(new AspectRatioLegacyApi21Quirk());
                    }
                    if (quirkSettings.a(CamcorderProfileResolutionQuirk.class, QuirkUtils.isLegacy(camera))) {
                        quirks.add(new CamcorderProfileResolutionQuirk(quirkInput.profile));
                    }
                    // True when the upper-cased model is listed and the lens is back-facing
                    // (LENS_FACING 1 is LENS_FACING_BACK).
                    boolean flashUnresponsive = CameraNoResponseWhenEnablingFlashQuirk.a.contains(Build.MODEL.toUpperCase(Locale.ROOT)) && (facing = (Integer) ((MetadataSource) camera).get(lensFacing)) != null && facing.intValue() == 1;
                    if (quirkSettings.a(CameraNoResponseWhenEnablingFlashQuirk.class, flashUnresponsive)) {
                        quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
                    }
                    if (quirkSettings.a(CaptureSessionStuckQuirk.class, false)) {
                        quirks.add(new CaptureSessionStuckQuirk());
                    }
                    // Passes true as the default, unlike most checks here; the same holds for the
                    // finalize quirk below.
                    if (quirkSettings.a(CloseCaptureSessionOnVideoQuirk.class, true)) {
                        quirks.add(new CloseCaptureSessionOnVideoQuirk());
                    }
                    if (quirkSettings.a(ConfigureSurfaceToSecondarySessionFailQuirk.class, QuirkUtils.isLegacy(camera))) {
                        quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                    }
                    if (quirkSettings.a(FinalizeSessionOnCloseQuirk.class, true)) {
                        quirks.add(new FinalizeSessionOnCloseQuirk());
                    }
                    // Only the first matching model prefix decides
                    boolean flashTooSlow = false;
                    // Matches the upper-cased model against each listed prefix; the lens is read
                    // only for the first hit, which must be back-facing.
                    Iterator prefixes = FlashTooSlowQuirk.a.iterator();
                    while (prefixes.hasNext()) {
                        String prefix = (String) prefixes.next();
                        if (StringUtil.startsWith(Build.MODEL.toUpperCase(Locale.ROOT), prefix, false)) {
                            facing = (Integer) ((MetadataSource) camera).get(lensFacing);
                            flashTooSlow = facing != null && facing.intValue() == 1;
                            break;
                        }
                    }
                    if (quirkSettings.a(FlashTooSlowQuirk.class, flashTooSlow)) {
                        quirks.add(new FlashTooSlowQuirk());
                    }
                    // Listed lower-cased model and front camera; note that some lists here are
                    // checked against the upper-cased model and others against the lower-cased
                    // one.
                    boolean autoFlashFails = ImageCaptureFailWithAutoFlashQuirk.a.contains(Build.MODEL.toLowerCase(Locale.ROOT)) && (facing = (Integer) ((MetadataSource) camera).get(lensFacing)) != null && facing.intValue() == 0;
                    if (quirkSettings.a(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashFails)) {
                        quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
                    }
                    // Two paths to the same quirk: the front camera of a model in list b, or any
                    // camera of a model in list a.
                    boolean frontFlashNotFire = ImageCaptureFlashNotFireQuirk.b.contains(Build.MODEL.toLowerCase(Locale.ROOT)) && (facing = (Integer) ((MetadataSource) camera).get(lensFacing)) != null && facing.intValue() == 0;
                    boolean flashNotFireModel = ImageCaptureFlashNotFireQuirk.a.contains(Build.MODEL.toLowerCase(Locale.ROOT));
                    if (quirkSettings.a(ImageCaptureFlashNotFireQuirk.class, frontFlashNotFire || flashNotFireModel)) {
                        quirks.add(new ImageCaptureFlashNotFireQuirk());
                    }
                    // Listed upper-cased model and back camera.
                    boolean washedOut = ImageCaptureWashedOutImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.ROOT)) && (facing = (Integer) ((MetadataSource) camera).get(lensFacing)) != null && facing.intValue() == 1;
                    if (quirkSettings.a(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
                        quirks.add(new ImageCaptureWashedOutImageQuirk());
                    }
                    // Listed lower-cased model and back camera.
                    boolean flashUnderexposure = ImageCaptureWithFlashUnderexposureQuirk.a.contains(Build.MODEL.toLowerCase(Locale.ROOT)) && (facing = (Integer) ((MetadataSource) camera).get(lensFacing)) != null && facing.intValue() == 1;
                    if (quirkSettings.a(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                        quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
                    }
                    // Checks the device name, not the model, against the list, and ignores the
                    // lens.
                    boolean jpegHalCorrupt = JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.toLowerCase(Locale.ROOT));
                    if (quirkSettings.a(JpegHalCorruptImageQuirk.class, jpegHalCorrupt)) {
                        quirks.add(new JpegHalCorruptImageQuirk());
                    }
                    // This quirk is added as the shared instance JpegCaptureDownsizingQuirk.a
                    // rather than a new object.
                    JpegCaptureDownsizingQuirk downsizingQuirk = JpegCaptureDownsizingQuirk.a;
                    // Listed lower-cased model and front camera.
                    boolean jpegDownsizing = JpegCaptureDownsizingQuirk.b.contains(Build.MODEL.toLowerCase(Locale.ROOT)) && (facing = (Integer) ((MetadataSource) camera).get(lensFacing)) != null && facing.intValue() == 0;
                    if (quirkSettings.a(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                        quirks.add(downsizingQuirk);
                    }
                    sz0.f.getClass();
                    // Enabled by default on cameras QuirkUtils.isLegacy reports as legacy, as the
                    // AE range, camcorder profile and secondary session quirks are.
                    if (quirkSettings.a(PreviewOrientationIncorrectQuirk.class, QuirkUtils.isLegacy(camera))) {
                        quirks.add(new PreviewOrientationIncorrectQuirk());
                    }
                    // Passes false as the default, so only the settings can enable it.
                    if (quirkSettings.a(TextureViewIsClosedQuirk.class, false)) {
                        quirks.add(new TextureViewIsClosedQuirk());
                    }
                    // Only the first matching model decides
                    ArrayList torchModels = TorchFlashRequiredFor3aUpdateQuirk.a;
                    int size = torchModels.size();
                    boolean torchRequired = false;
                    for (int i = 0; i < size; i++) {
                        // Needs an exact match of the upper-cased model; the first matching model
                        // decides, and only for a front camera.
                        if (Build.MODEL.toUpperCase(Locale.ROOT).equals((String) torchModels.get(i))) {
                            facing = (Integer) ((MetadataSource) camera).get(lensFacing);
                            torchRequired = facing != null && facing.intValue() == 0;
                            break;
                        }
                    }
                    if (quirkSettings.a(TorchFlashRequiredFor3aUpdateQuirk.class, torchRequired)) {
                        quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
                    }
                    // True only for a fixed set of manufacturer and model pairs; the manufacturer
                    // may match either MANUFACTURER or BRAND, and the model comparison ignores
                    // case. The lens is not consulted.
                    boolean yuvShift = ((Build.MANUFACTURER.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola")) && "MotoG3".equalsIgnoreCase(Build.MODEL)) || (((Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-G532F".equalsIgnoreCase(Build.MODEL)) || (((Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-J700F".equalsIgnoreCase(Build.MODEL)) || (((Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-A920F".equalsIgnoreCase(Build.MODEL)) || (((Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-J415F".equalsIgnoreCase(Build.MODEL)) || ((Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi")) && "Mi A1".equalsIgnoreCase(Build.MODEL))))));
                    if (quirkSettings.a(YuvImageOnePixelShiftQuirk.class, yuvShift)) {
                        quirks.add(new YuvImageOnePixelShiftQuirk());
                    }
                    // A second fixed set of manufacturer and model pairs, matched the same way and
                    // also ignoring the lens.
                    boolean previewStretch = ((Build.MANUFACTURER.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei")) && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL))
                            || ((Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j320f".equalsIgnoreCase(Build.MODEL))
                            || ((Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j700f".equalsIgnoreCase(Build.MODEL))
                            || ((Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j111f".equalsIgnoreCase(Build.MODEL))
                            || ((Build.MANUFACTURER.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo")) && "A37F".equalsIgnoreCase(Build.MODEL))
                            || ((Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j510fn".equalsIgnoreCase(Build.MODEL));
                    if (quirkSettings.a(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                        quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                    }
                    // Applies by default to every device of one manufacturer, whatever the model
                    // or lens.
                    if (quirkSettings.a(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, Build.MANUFACTURER.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei"))) {
                        quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                    }
                    boolean successiveCaptureFails = false;
                    // Needs both the manufacturer match and a legacy camera; other devices keep
                    // the false default.
                    if (Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) {
                        sz0.f.getClass();
                        successiveCaptureFails = QuirkUtils.isLegacy(camera);
                    }
                    if (quirkSettings.a(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, successiveCaptureFails)) {
                        quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                    }
                    boolean captureFailsWithVideo;
                    // Devices flagged by any of the four DeviceChecks take the quirk outright; the
                    // rest go through the model list below.
                    if (DeviceChecks.isIntelDevice() || DeviceChecks.isItelDevice() || DeviceChecks.isVivoDevice() || DeviceChecks.isPositivoDevice()) {
                        captureFailsWithVideo = true;
                    } else {
                        // The result of this check does not take part in the decision
                        "pixel 4 xl".equalsIgnoreCase(Build.MODEL);
                        // True for one model of one manufacturer, for two device names or one
                        // model prefix of another manufacturer, or for any device ChipsetChecks
                        // reports as Spreadtrum.
                        captureFailsWithVideo = ((Build.MANUFACTURER.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola")) && "moto e13".equalsIgnoreCase(Build.MODEL)) || (((Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE))) || (((Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && StringUtil.startsWith(Build.MODEL, "SM-A536", false)) || ChipsetChecks.isSpreadtrumDevice()));
                    }
                    if (quirkSettings.a(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, captureFailsWithVideo)) {
                        quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                    }
                    // One exact model, compared ignoring case, and only its front camera.
                    boolean temporalNoise = "Pixel 8".equalsIgnoreCase(Build.MODEL) && (facing = (Integer) ((MetadataSource) camera).get(lensFacing)) != null && facing.intValue() == 0;
                    if (quirkSettings.a(TemporalNoiseQuirk.class, temporalNoise)) {
                        quirks.add(new TemporalNoiseQuirk());
                    }
                    boolean snapshotModel = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(Build.MODEL.toLowerCase(Locale.ROOT));
                    // True for a listed lower-cased model, for a device ChipsetChecks reports as
                    // Spreadtrum, or for one further manufacturer and model pair.
                    boolean snapshotFails = snapshotModel || ChipsetChecks.isSpreadtrumDevice() || ((Build.MANUFACTURER.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei")) && "FIG-LX1".equalsIgnoreCase(Build.MODEL));
                    if (quirkSettings.a(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
                        quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                    }
                    // The default comes from RecordStreamChecks.isSupported(), not from this
                    // camera's metadata.
                    if (quirkSettings.a(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, RecordStreamChecks.isSupported())) {
                        quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                    }
                    // Only the first matching model prefix decides
                    List ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.a;
                    boolean ultraWideUnderexposure = false;
                    if (ultraWideModels == null || !ultraWideModels.isEmpty()) {
                        // The first matching prefix of the lower-cased model decides, and only a
                        // back camera counts.
                        Iterator modelPrefixes = ultraWideModels.iterator();
                        while (modelPrefixes.hasNext()) {
                            String prefix = (String) modelPrefixes.next();
                            if (StringUtil.startsWith(Build.MODEL.toLowerCase(Locale.ROOT), prefix, false)) {
                                facing = (Integer) ((MetadataSource) camera).get(lensFacing);
                                ultraWideUnderexposure = facing != null && facing.intValue() == 1;
                                break;
                            }
                        }
                    }
                    if (quirkSettings.a(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                        quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
                    }
                    // The quirks keep the order they were added in above; the set is logged under
                    // CameraQuirks before it is returned.
                    Quirks quirkSet = new Quirks(quirks);
                    LogUtils.info("CameraQuirks", "camera2 CameraQuirks = " + Quirks.toString(quirkSet));
                    return quirkSet;
                }
                // Reached only when cameraInfo is null: logs the failure at the level the CXCP tag
                // allows and returns the still empty list as Quirks.
                if (LogUtils.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                }
                return new Quirks(quirks);
            }
            case 17:
                // Returns the delegate the s31 payload holds at this moment; kind 18 reads a
                // ProviderHolder's delegate the same way.
                return (SuspendDelegate) ((s31) this.payload).delegate.get();
            case 18:
                return (s31) ((ProviderHolder) this.payload).delegate.get();
            case 20:
                ChatSession chatSession = (ChatSession) this.payload;
                boolean sessionReady;
                synchronized (chatSession.lock) {
                    // All four conditions are read under the session's lock so they see one
                    // consistent state: both parts set, and the opening key equal to both the key
                    // wanted now and the last stored key, with BoxModifierFactory.equalsNullSafe
                    // deciding equality.
                    sessionReady = chatSession.primary != null && chatSession.secondary != null && BoxModifierFactory.equalsNullSafe(chatSession.key, chatSession.currentKey()) && BoxModifierFactory.equalsNullSafe(chatSession.key, chatSession.storage.lastKey());
                }
                return Boolean.valueOf(sessionReady);
            case 21:
                ((SnapshotStateSet) this.payload).clear();
                return tp9.a;
            case 22:
                PreviewController previewController = (PreviewController) this.payload;
                // Starts a PollingTask for the controller in the controller's own scope and
                // returns at once without waiting for it.
                CoroutineBuilders.launch(previewController.getScope(), null, null, new PollingTask(previewController, null, (byte) 12), 3);
                return tp9.a;
            case 23:
                // Hands out a new iterator over the payload each time invoke() runs.
                return ((Iterable) this.payload).iterator();
            case 24:
                ((androidx.activity.ComponentActivity) this.payload).reportFullyDrawn();
                return tp9.a;
            case 26:
                AudioPipeSession audioPipeSession = (AudioPipeSession) this.payload;
                ParcelFileDescriptor outputDescriptor = (ParcelFileDescriptor) audioPipeSession.output;
                ParcelFileDescriptor inputDescriptor = (ParcelFileDescriptor) audioPipeSession.input;
                AudioRecord audioRecord = (AudioRecord) audioPipeSession.recorder;
                // 1600 samples per read; the byte buffer is twice that size because each 16-bit
                // sample takes two bytes when written out.
                short[] samples = new short[1600];
                byte[] buffer = new byte[1600 * 2];
                WriteState writeState = new WriteState();
                FileDescriptor fileDescriptor = inputDescriptor.getFileDescriptor();
                try {
                    // Loops while the session's running flag is set; an error recorded in
                    // writeState also ends the loop, checked at the top of each pass.
                    while (((AtomicBoolean) audioPipeSession.running).get()) {
                        if (writeState.error != null) {
                            break;
                        }
                        // A result of zero or below is recorded as an error message such as
                        // read=-3 and stops the loop on the next pass; no bytes are written for
                        // that read.
                        int read = audioRecord.read(samples, 0, 1600);
                        if (read <= 0) {
                            writeState.error = "read=".concat(String.valueOf(read));
                        } else {
                            fileDescriptor.getClass();
                            // Writes only the first read samples, converted through buffer, to the
                            // descriptor held as the session's input, and lets writeSamples record
                            // any write error in writeState.
                            AudioPipeSession.writeSamples(fileDescriptor, samples, buffer, read, writeState);
                        }
                    }
                } finally {
                    // Cleanup runs even when the loop throws; each step swallows its own errors so
                    // that a failure in one does not skip the next, and release and close happen
                    // in that order.
                    try {
                        audioRecord.stop();
                    } catch (Throwable ignored) {
                    }
                    try {
                        audioRecord.release();
                    } catch (Throwable ignored) {
                    }
                    try {
                        inputDescriptor.close();
                    } catch (Throwable ignored) {
                    }
                    try {
                        outputDescriptor.close();
                    } catch (Throwable ignored) {
                    }
                    // Finishes the write state and releases the session only after the recorder
                    // and both descriptors are dealt with.
                    writeState.finish();
                    audioPipeSession.release();
                }
                return tp9.a;
            case 27:
                SpeechController speechController = (SpeechController) this.payload;
                // Takes the controller's state, tracked-session flag and restart flag at one
                // moment, returned together as a SpeechState.
                return new SpeechState(speechController.getState(), speechController.isTrackedSession(), speechController.canRestart());
            case 28:
                ((ToggleTarget) ((ActionHolder) this.payload)).set(true);
                return tp9.a;
            default:
                // Default case, also reached by kinds 0, 19, 25 and any number above 28: emits
                // Unit on the signal channel and returns Unit.INSTANCE rather than tp9.a.
                SignalChannel signalChannel = (SignalChannel) this.payload;
                Unit unit = Unit.INSTANCE;
                signalChannel.emit(unit);
                return unit;
        }
    }

    /** Kind 15's holder: the result it keeps once one is set (null before). unnamed.ResultHolder is the strict-mode check. */
    public static final class ResultHolder {
        /**
         * Starts empty, so kind 15 returns null until a result is stored; AtomicReference lets
         * other threads set it and still be seen by get().
         */
        public final AtomicReference<ResultValue> result = new AtomicReference<>();
    }

    /** What kind 15's holder keeps: a finished operation's result. */
    public interface ResultValue {
    }

    /**
     * Kind 20's capture session, as its readiness is read: its two parts (primary and secondary), the key it was opened
     * with, the key wanted now and the last key stored, all under its lock. unnamed.ChatSession is the chat list's session.
     */
    public static final class ChatSession {
        /**
         * Guards the reads of primary, secondary and key in kind 20; writers must hold it too for
         * that check to see consistent values.
         */
        public final Object lock = new Object();
        public Object primary;
        public Object secondary;
        /**
         * The key the session was opened with; kind 20 reports readiness only while it still
         * equals both currentKey() and the stored last key.
         */
        public Object key;
        public final Function0 keySource;
        public final KeyStorage storage;

        public ChatSession(Function0 keySource, KeyStorage storage) {
            this.keySource = keySource;
            this.storage = storage;
        }

        /** The key the session should have now (its source's current answer). */
        public Object currentKey() {
            // Calls the key source each time, so the answer can change between calls and is not
            // cached.
            return keySource.invoke();
        }

        /** Where the session's keys are stored. */
        public interface KeyStorage {
            /**
             * The last key the storage has recorded; kind 20 compares it with the session's key.
             */
            Object lastKey();
        }
    }
}
