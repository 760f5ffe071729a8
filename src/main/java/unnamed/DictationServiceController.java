/*
 * Chooses a speech recognition service, checks microphone access and whether the caller must
 * record audio itself, and builds the recognizer. readSelectedService parses the secure voice
 * recognition setting. resolveService checks that setting against the enabled, exported services
 * that queryRecognitionServices finds, or picks a fallback, and isServiceAvailable caches the
 * choice in selectedService, which createRecognizer needs set beforehand. On API 33 and up, when
 * no service is set explicitly and the chosen package is not a system app, createRecognizer
 * records from the microphone into a non-blocking pipe handed to the recognizer. startDictation
 * reports the cached per-version caller-audio support or, when it is unknown, starts a main-thread
 * probe session with a four-second timeout.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;
import kotlin.Unit;

public final class DictationServiceController {
    public final Context context;
    /**
     * Holds a SupportCache and a CallerAudioProvider, each built with this controller;
     * callerAudioSupport reads the cache, and startDictation passes the whole pair to its probe
     * session.
     */
    public final AttachmentResolver dependencies;
    /**
     * Cached resolved service, null until isServiceAvailable resolves one or setServiceConfig sets
     * it; it stays null if resolution finds nothing.
     */
    public ComponentName selectedService;

    public DictationServiceController(Context context) {
        this.context = context;
        this.dependencies = new AttachmentResolver(new SupportCache(this, (byte) 8), new CallerAudioProvider(this, (byte) 14));
    }

    /** The caller-audio provider kept beside the support cache in the dependencies. */
    public final CallerAudioProvider callerAudioProvider() {
        return (CallerAudioProvider) this.dependencies.secondary;
    }

    /**
     * Resolves the service afresh on each call, which queries the package manager, and returns
     * null when none resolves or when its package's version code can't be read.
     */
    public final CallerAppInfo callerAppInfo() {
        ComponentName serviceComponentName = this.resolveService(this.readSelectedService());
        if (serviceComponentName != null) {
            Long pkgVersion = this.getVersionCode(serviceComponentName.getPackageName());
            if (pkgVersion != null) {
                return new CallerAppInfo(serviceComponentName, pkgVersion.longValue());
            }
        }
        return null;
    }

    /**
     * Reads selectedService before calling isServiceAvailable, so when nothing has filled the
     * cache yet, the check short-circuits and DictationException is thrown without any resolving.
     */
    public final DictationRecognizer createRecognizer(DictationCallback dictationCallback) {
        ComponentName componentName = this.selectedService;
        if (componentName != null && this.isServiceAvailable()) {
            Log.i("WNDictation", "event=create_recognizer ".concat(this.describeComponent(componentName)));
            // Only logged, as system_selected; isSystemApp already returns true whenever this
            // setting exists.
            boolean hasCustomSelection = this.readSelectedService() != null;
            // True whenever a service is set explicitly or the package has the system flag; in
            // that case the service records the audio and no caller pipe is built.
            boolean providerRecords = this.isSystemApp(this.selectedService);
            boolean supported = Build.VERSION.SDK_INT >= 33;
            CallerAudioSource callerAudioInput = null;
            if (!providerRecords && supported) {
                Object pipeResult;
                try {
                    // createPipe returns the read end at index 0 and the write end at index 1; a
                    // failure is kept as a Result.Failure, logged, and turns into a null pipe.
                    pipeResult = ParcelFileDescriptor.createPipe();
                } catch (Throwable e) {
                    pipeResult = new Result.Failure(e);
                }
                Throwable pipeError = ResultUtils.exceptionOrNull(pipeResult);
                if (pipeError != null) {
                    Log.i("WNDictation",
                            "event=caller_audio_pipe_failed type=".concat(pipeError.getClass().getSimpleName()));
                }
                ParcelFileDescriptor[] createdPipe =
                        (ParcelFileDescriptor[]) (pipeResult instanceof Result.Failure ? null : pipeResult);
                Object pipeState = createdPipe;
                ParcelFileDescriptor[] pipe;
                if (pipeState == null) {
                    pipe = null;
                } else {
                    // Switch the write end of the pipe to non-blocking mode
                    Object setupResult;
                    try {
                        ParcelFileDescriptor writeEnd = createdPipe[1];
                        // F_GETFL is read first so the existing flags are kept; with O_NONBLOCK
                        // added, a write into a full pipe returns at once instead of waiting for
                        // the reader.
                        int flags = Os.fcntlInt(writeEnd.getFileDescriptor(), OsConstants.F_GETFL, 0);
                        Os.fcntlInt(writeEnd.getFileDescriptor(), OsConstants.F_SETFL,
                                flags | OsConstants.O_NONBLOCK);
                        setupResult = UnitValue.INSTANCE;
                    } catch (Throwable e) {
                        setupResult = new Result.Failure(e);
                    }
                    // If the flag change fails, both ends are closed here, and pipeState is
                    // replaced by the failure so that pipe becomes null below.
                    if (ResultUtils.exceptionOrNull(setupResult) != null) {
                        for (ParcelFileDescriptor descriptor : createdPipe) {
                            try {
                                descriptor.close();
                            } catch (Throwable ignored) {}
                        }
                    }
                    if (setupResult instanceof Result.Failure) {
                        pipeState = setupResult;
                    }
                    Throwable setupError = ResultUtils.exceptionOrNull(pipeState);
                    if (setupError != null) {
                        Log.i("WNDictation",
                                "event=caller_audio_pipe_failed type=".concat(setupError.getClass().getSimpleName()));
                    }
                    pipe = (ParcelFileDescriptor[]) (pipeState instanceof Result.Failure ? null : pipeState);
                }
                if (pipe != null) {
                    Object recordResult;
                    try {
                        // 16 kHz, mono, 16-bit PCM from the voice recognition audio source
                        int bufferSize = Math.max(AudioRecord.getMinBufferSize(16000, 16, 2), 12800);
                        // The buffer is at least 12800 bytes, which at 16000 samples a second and
                        // 2 bytes a sample is 0.4 s of audio; this floor is used when
                        // getMinBufferSize reports less.
                        recordResult = new AudioRecord(6, 16000, 16, 2, bufferSize);
                    } catch (Throwable e) {
                        recordResult = new Result.Failure(e);
                    }
                    AudioRecord record = (AudioRecord) (recordResult instanceof Result.Failure ? null : recordResult);
                    // State 1 is AudioRecord.STATE_INITIALIZED; a record that was constructed but
                    // not initialized is released here and then dropped.
                    boolean initialized = record != null && record.getState() == 1;
                    if (!initialized) {
                        Log.i("WNDictation",
                                "event=caller_audio_open_failed state=" + String.valueOf(record != null
                                ? (Object) Integer.valueOf(record.getState()) : "none"));
                        if (record != null) {
                            try {
                                record.release();
                            } catch (Throwable ignored) {}
                        }
                    }
                    if (record == null || !initialized) {
                        record = null;
                    }
                    // Without a usable record, both pipe ends are closed so neither descriptor
                    // leaks; otherwise the record, the write end and the read end go to
                    // CallerAudioSource.
                    if (record == null) {
                        for (ParcelFileDescriptor descriptor : pipe) {
                            try {
                                descriptor.close();
                            } catch (Throwable ignored) {}
                        }
                    } else {
                        callerAudioInput = new CallerAudioSource(record, pipe[1], pipe[0]);
                    }
                }
            }
            Log.i("WNDictation",
                    "event=caller_audio_mode enabled=" + (callerAudioInput != null) + " system_selected="
                    + hasCustomSelection + " provider_records=" + providerRecords + " supported=" + supported);
            // A null callerAudioInput means the recognition service captures the audio itself.
            return new DictationRecognizer(this.context, componentName, callerAudioInput, dictationCallback);
        }
        // Reached when no service is cached, or when the cached one is no longer among the
        // enabled, exported recognition services.
        throw new DictationException();
    }

    /**
     * Builds a log fragment such as component=p/.S version_code=12, with unknown in place of the
     * number when the package can't be looked up.
     */
    public final String describeComponent(ComponentName componentName) {
        if (componentName == null) {
            return "component=none";
        }
        Long pkgVersion = this.getVersionCode(componentName.getPackageName());
        return "component=" + componentName.flattenToShortString() + " version_code="
                + String.valueOf(pkgVersion == null ? "unknown" : pkgVersion);
    }

    /**
     * Lists the services that answer the android.speech.RecognitionService action, keeping only
     * those that are enabled and exported and whose application is enabled, in the package
     * manager's order, as package-and-class names.
     */
    public final ArrayList<ComponentName> queryRecognitionServices() {
        PackageManager packageManager = this.context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentServices(new Intent("android.speech.RecognitionService"), 0);
        ArrayList<ServiceInfo> arrayList = new ArrayList<>();
        for (ResolveInfo resolveInfo : list) {
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            if (serviceInfo != null) {
                arrayList.add(serviceInfo);
            }
        }
        ArrayList<ServiceInfo> arrayList2 = new ArrayList<>();
        for (ServiceInfo serviceInfo : arrayList) {
            if (serviceInfo.enabled && serviceInfo.exported && serviceInfo.applicationInfo.enabled) {
                arrayList2.add(serviceInfo);
            }
        }
        ArrayList<ComponentName> arrayList3 = new ArrayList<>(GeneralUtils.sizeFor(arrayList2, 10));
        for (ServiceInfo serviceInfo : arrayList2) {
            arrayList3.add(new ComponentName(serviceInfo.packageName, serviceInfo.name));
        }
        return arrayList3;
    }

    /**
     * Checks run in this order: NotNeeded when isSystemApp holds, Unsupported below API 33,
     * Unknown without caller info, then the cached verdict. The cache key includes the version
     * code, as in caller_audio_support:p:42, so a package update starts with no verdict. A stored
     * supported or unsupported maps to Supported or Unsupported; any other value, or none, gives
     * Unknown.
     */
    public final CallerAudioSupport callerAudioSupport(CallerAppInfo callerAppInfo) {
        CallerAudioSupport callerAudioSupport = CallerAudioSupport.Unsupported;
        if (this.isSystemApp(callerAppInfo != null ? callerAppInfo.component : null)) {
            return CallerAudioSupport.NotNeeded;
        }
        if (Build.VERSION.SDK_INT < 33) {
            return callerAudioSupport;
        }
        if (callerAppInfo == null) {
            return CallerAudioSupport.Unknown;
        }
        String packageName = callerAppInfo.component.getPackageName();
        long versionCode = callerAppInfo.versionCode;
        String obj = (String) ((SupportCache) this.dependencies.supportCache)
                .get("caller_audio_support:" + packageName + ":" + versionCode);
        if (ListUtils.equalsNullSafe(obj, "supported")) {
            return CallerAudioSupport.Supported;
        }
        return ListUtils.equalsNullSafe(obj, "unsupported") ? callerAudioSupport : CallerAudioSupport.Unknown;
    }

    /**
     * A missing runtime permission returns RuntimePermissionRequired before the app op is read.
     * Only MODE_ERRORED maps to AppOpDenied; every other mode, MODE_IGNORED included, counts as
     * Granted.
     */
    public final MicPermissionStatus recordAudioPermission() {
        Context context = this.context;
        boolean hasPermission = ChatAppUtils.checkPermissionGranted(context, "android.permission.RECORD_AUDIO") == 0;
        Log.i("WNDictation", "event=app_record_audio_permission granted=" + hasPermission);
        if (!hasPermission) {
            return MicPermissionStatus.RuntimePermissionRequired;
        }
        int appOp = context.getSystemService(AppOpsManager.class)
                .unsafeCheckOpNoThrow("android:record_audio", android.os.Process.myUid(), context.getPackageName());
        MicPermissionStatus micPermissionStatus;
        if (appOp == AppOpsManager.MODE_ERRORED) {
            micPermissionStatus = MicPermissionStatus.AppOpDenied;
        } else {
            micPermissionStatus = MicPermissionStatus.Granted;
        }
        Log.i("WNDictation", "event=app_record_audio_access mode=" + appOp + " access=" + micPermissionStatus.name());
        return micPermissionStatus;
    }

    /**
     * Only an Unknown verdict with caller info starts a probe; in every other case the verdict is
     * reported synchronously and a no-op handle is returned.
     */
    public final DictationHandle startDictation(PairedActionRunnable pairedActionRunnable) {
        CallerAppInfo callerAppInfo = this.callerAppInfo();
        CallerAudioSupport callerAudioSupport = this.callerAudioSupport(callerAppInfo);
        if (callerAudioSupport == CallerAudioSupport.Unknown && callerAppInfo != null) {
            // Refers to this controller's callerAudioProvider method by name and signature, for
            // the session to use.
            TaskDispatcher providerReference = new TaskDispatcher(0, this, DictationServiceController.class,
                    "callerAudioProvider",
                    "callerAudioProvider()Lexample/app/android/audio/ConversationDictationCallerAudioProvider;",
                    0, (byte) 5);
            DictationSessionBuilder dictationSessionBuilder = new DictationSessionBuilder(0);
            dictationSessionBuilder.context = this.context;
            dictationSessionBuilder.callerAppInfo = callerAppInfo;
            dictationSessionBuilder.dependencies = this.dependencies;
            dictationSessionBuilder.audioProviderReference = providerReference;
            dictationSessionBuilder.callback = pairedActionRunnable;
            dictationSessionBuilder.handler = new Handler(Looper.getMainLooper());
            // Both flags start false and live on the builder, which the three tasks and the
            // returned handle all receive.
            dictationSessionBuilder.completed = new AtomicBoolean(false);
            dictationSessionBuilder.cancelled = new AtomicBoolean(false);
            dictationSessionBuilder.timeoutTask = new SessionRunnable(dictationSessionBuilder, (byte) 0);
            dictationSessionBuilder.followUpTask = new SessionRunnable(dictationSessionBuilder, (byte) 1);
            Handler handler = (Handler) dictationSessionBuilder.handler;
            // The start task is posted at once and the timeout task 4000 ms later, both on the
            // main looper; followUpTask is built but not posted here.
            handler.post(new SessionRunnable(dictationSessionBuilder, (byte) 2));
            handler.postDelayed((SessionRunnable) dictationSessionBuilder.timeoutTask, 4000L);
            return new HandlerCancelable(dictationSessionBuilder);
        }
        pairedActionRunnable.report(callerAudioSupport);
        return new NoOpCancellable();
    }

    /**
     * Returns true for any argument whenever a service is set explicitly; otherwise it tests bit 1
     * of the package's flags (ApplicationInfo.FLAG_SYSTEM). A null component, or a failed lookup
     * such as an uninstalled package, gives false.
     */
    public final boolean isSystemApp(ComponentName componentName) {
        if (this.readSelectedService() != null) {
            return true;
        }
        if (componentName != null) {
            Object result;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(componentName.getPackageName(), 0);
                result = (info.flags & 1) != 0;
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
        }
        return false;
    }

    /**
     * Returns null instead of throwing when the package lookup fails; describeComponent logs that
     * as unknown, and callerAppInfo then returns null.
     */
    public final Long getVersionCode(String str) {
        Object result;
        try {
            result = context.getPackageManager().getPackageInfo(str, 0).getLongVersionCode();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return (Long) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Resolves only while the cache is empty. Later calls just recheck the cached component
     * against the current service list, so a service that disappears reads as unavailable until
     * setServiceConfig clears the cache.
     */
    public final boolean isServiceAvailable() {
        ComponentName serviceComponentName = this.selectedService;
        if (serviceComponentName == null) {
            ComponentName settingComponentName = this.readSelectedService();
            Log.i("WNDictation", "event=selected_service ".concat(this.describeComponent(settingComponentName)));
            serviceComponentName = this.resolveService(settingComponentName);
            this.selectedService = serviceComponentName;
        }
        boolean available = ComponentLists.listed(serviceComponentName, this.queryRecognitionServices());
        Log.i("WNDictation", "event=recognition_service_available available=" + available);
        return available;
    }

    /**
     * An explicit setting is used only if it is among the discovered services, with no fallback
     * when it is not. Without a setting, the first discovered service from the package of
     * VoiceInteraction's resolved activity is preferred, and failing that, the first discovered
     * service.
     */
    public final ComponentName resolveService(ComponentName componentName) {
        ComponentName componentName2;
        ArrayList<ComponentName> queryRecognitionServices = this.queryRecognitionServices();
        ComponentName componentName3 = VoiceInteraction.instance().resolveActivity(this.context.getPackageManager());
        if (componentName != null) {
            if (ComponentLists.listed(componentName, queryRecognitionServices)) {
                componentName2 = componentName;
            } else {
                componentName2 = null;
            }
        } else if (componentName3 != null) {
            ArrayList<ComponentName> arrayList = new ArrayList<>();
            for (ComponentName candidate : queryRecognitionServices) {
                if (ListUtils.equalsNullSafe(candidate.getPackageName(), componentName3.getPackageName())) {
                    arrayList.add(candidate);
                }
            }
            componentName2 = (ComponentName) CollectionHelpers.firstOrNull(arrayList);
            if (componentName2 == null) {
                componentName2 = (ComponentName) CollectionHelpers.first(queryRecognitionServices);
            }
        } else {
            componentName2 = (ComponentName) CollectionHelpers.first(queryRecognitionServices);
        }
        // The label records which branch chose the result: a discovered setting logs setting, a
        // match in the activity's package logs activity_package, and any other pick logs
        // unique_discovered.
        String source = componentName2 == null ? "none"
                : componentName2.equals(componentName) ? "setting"
                : componentName3 != null
                        && ListUtils.equalsNullSafe(componentName2.getPackageName(), componentName3.getPackageName())
                        ? "activity_package"
                : "unique_discovered";
        String description = this.describeComponent(componentName2);
        int size = queryRecognitionServices.size();
        Log.i("WNDictation",
                StringConcat.builderOf("event=recognition_service_resolved source=", source, " ", description,
                        " discovered=").append(size).toString());
        return componentName2;
    }

    /**
     * The setting holds package/class; surrounding whitespace is trimmed, and a blank or missing
     * value gives null.
     */
    public final ComponentName readSelectedService() {
        String str;
        String str3 = Settings.Secure.getString(this.context.getContentResolver(), "voice_recognition_service");
        if (str3 == null || (str = StringUtils.trim(str3).toString()) == null || str.length() <= 0) {
            str = null;
        }
        int indexOfChar;
        if (str != null) {
            indexOfChar = StringUtils.indexOfChar(str, '/', 0, 6);
        } else {
            indexOfChar = -1;
        }
        // No slash, or a slash first or last, gives null; for p/.S the class becomes p.S, while
        // p/q.S keeps q.S as given.
        if (str != null && indexOfChar > 0 && indexOfChar != str.length() - 1) {
            String substring = str.substring(0, indexOfChar);
            String substring2 = str.substring(indexOfChar + 1);
            // A class name starting with '.' is relative to the package name
            String className = StringUtils.startsWithChar(substring2, '.') ? substring.concat(substring2) : substring2;
            return new ComponentName(substring, className);
        }
        return null;
    }
    // SpeechController's names for the members above.

    /**
     * Whether dictation may use the microphone: recordAudioPermission's answer under
     * DictationAccess's names, value for value (RecognizerTimeoutTask maps the statuses by ordinal
     * the same way: granted, a runtime denial, a denial for good, the microphone muted).
     */
    public final DictationAccess microphoneAccess() {
        return DictationAccess.values()[this.recordAudioPermission().ordinal()];
    }

    /**
     * The microphone permission's status (recordAudioPermission) under the name the permission
     * result's handler reads it by (DispatchFunction2 22: after a grant, Granted starts dictation
     * and the others report why it cannot).
     */
    public final MicPermissionStatus getStatus() {
        return this.recordAudioPermission();
    }

    public final boolean isRecognitionAvailable() {
        return this.isServiceAvailable();
    }

    public final boolean isAvailable() {
        return this.isServiceAvailable();
    }

    /**
     * Despite the name, this returns the setting's component, not the cached selectedService
     * field, which getServiceConfig reads.
     */
    public final ComponentName selectedService() {
        return this.readSelectedService();
    }

    public final String describeService(ComponentName componentName) {
        return this.describeComponent(componentName);
    }

    /** The resolved service that createRecognizer builds for (selectedService). */
    public final ComponentName getServiceConfig() {
        return this.selectedService;
    }

    public final void setServiceConfig(ComponentName componentName) {
        // Setting null makes the next isServiceAvailable resolve again from the setting and the
        // discovered services.
        this.selectedService = componentName;
    }

    public final CallerAppInfo audioRoute() {
        return this.callerAppInfo();
    }

    public final CallerAudioSupport callerAudioRequirement(CallerAppInfo callerAppInfo) {
        return this.callerAudioSupport(callerAppInfo);
    }

    public final DictationHandle probeCallerAudio(PairedActionRunnable pairedActionRunnable) {
        // Same as startDictation: either an immediate report or a probe session.
        return this.startDictation(pairedActionRunnable);
    }
}
