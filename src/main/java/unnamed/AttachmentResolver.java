/*
 * A general two-slot holder whose meaning depends on the constructor that built it: primary and
 * secondary hold a context, view, channel, map, flag or delegate, and each method casts them to
 * the types it needs. Calling a method on an instance built for another role therefore fails with
 * a ClassCastException. Its roles include a cross-process file lock (acquireLock, then
 * releaseLock), a lazily fetched input method manager, camera zoom and crop parameters, a playlist
 * parser that re-applies a transformation list, audio offload capability checks, a cached
 * extension constructor, and image attachment loading. Several methods also use secondary as a
 * lazily filled cache.
 */
package unnamed;

import androidx.media3.common.ParserException;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextRange;

public class AttachmentResolver implements ZoomCompat, StorageProvider, ResultCallback, PlaylistParserFactory, PlaylistParser {
    /**
     * First slot. Its runtime type is set by the constructor used and must match the cast in
     * whichever method reads it.
     */
    public Object primary;
    /**
     * Second slot. getInputMethodManager, getOffloadMode and lockFile fill it lazily and treat
     * null as "not yet computed".
     */
    public Object secondary;
    /** A drag's x and y axis velocity trackers (AxisTracker: ScopedAction 13 feeds each its pointer samples). */
    public Object xTracker;
    public Object yTracker;
    /** The dictation layout's caller-audio support cache (DictationServiceController), the first value. */
    public Object supportCache;
    /**
     * The attachment picker's context (AttachmentProcessor's decoder, beside the account in primary):
     * SwitchableSuspendLambda 7 opens the picked URIs through its content resolver.
     */
    public Object context;

    /**
     * Type 10 pairs the application context with an ExtractorHolder, which getStorage reads back.
     * Type 12 keeps the given context itself plus a ForegroundServiceHost. Any other type keeps
     * only the application context. Only this last branch accepts a null context; case 10
     * dereferences it directly.
     */
    public AttachmentResolver(Context context, byte type) {
        switch (type) {
            case 10:
                ExtractorHolder audioAttributes = new ExtractorHolder((byte) 25);
                this.primary = context.getApplicationContext();
                this.secondary = audioAttributes;
                break;
            case 12:
                this.primary = context;
                this.secondary = new ForegroundServiceHost(context, (byte) 2);
                break;
            default:
                // A null context leaves primary null rather than throwing, so later casts of
                // primary see null.
                if (context == null) {
                    this.primary = null;
                } else {
                    this.primary = context.getApplicationContext();
                }
                break;
        }
    }

    /**
     * configData is stored twice, in primary and in supportCache. acquireLock uses this
     * constructor with the channel and lock, which releaseLock reads back.
     */
    public AttachmentResolver(Object configData, Object youtubeDataClient) {
        this.primary = configData;
        this.secondary = youtubeDataClient;
        this.supportCache = configData;
    }

    /**
     * Type 18 builds a DataOutputStream writing into a byte buffer (initial capacity 512) kept in
     * primary. Type 19 builds an empty entry map with KeyedValues.DEFAULT as the current
     * configuration for updateConfig. Any other type holds two FlagHolder(true) values.
     */
    public AttachmentResolver(byte type) {
        switch (type) {
            case 18: {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                break;
            }
            case 19:
                this.primary = new HashMap();
                this.secondary = KeyedValues.DEFAULT;
                break;
            default:
                this.primary = new FlagHolder(true);
                this.secondary = new FlagHolder(true);
                break;
        }
    }

    /**
     * The flag starts false, meaning the extension has not yet been found missing. createExtractor
     * sets it once a lookup throws ClassNotFoundException.
     */
    public AttachmentResolver(ExtensionConstructorSource keyProvider) {
        this.primary = keyProvider;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * The flag starts false, meaning no collector thread has been started. startCollectorThread
     * flips it exactly once.
     */
    public AttachmentResolver(Runnable runnable) {
        this.primary = new AtomicBoolean(false);
        this.secondary = runnable;
    }

    public AttachmentResolver(Object value) {
        this.secondary = null;
        this.primary = value;
    }

    /**
     * Tags of up to 23 characters are accepted. A 24-character identifier throws
     * IllegalArgumentException with the identifier and the limit in the message.
     */
    public AttachmentResolver(String identifier, String valueSuffix) {
        int length = identifier.length();
        // The format arguments are prepared before the check; 23 fills the %d placeholder of the
        // error message.
        Object[] identifierStr = {identifier, 23};
        if (length <= 23) {
            this.primary = identifier;
            // An empty suffix is normalised to null, so prefixWith then returns its argument
            // unchanged.
            this.secondary = (valueSuffix == null || valueSuffix.length() <= 0) ? null : valueSuffix;
            return;
        }
        throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", identifierStr));
    }

    /**
     * Only the view is stored; secondary stays null until getInputMethodManager caches the service
     * there.
     */
    public AttachmentResolver(View view) {
        this.primary = view;
    }

    public AttachmentResolver() {
    }

    // Takes an exclusive lock on a file shared between processes; returns null if it can't be acquired.
    public static AttachmentResolver acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The lock file lives in the app's files directory, so every process of the app that
            // calls this contends for the same file.
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            // FileChannel.lock() blocks until the exclusive lock is granted. It throws
            // OverlappingFileLockException if this JVM already holds an overlapping lock on the
            // file.
            lock = channel.lock();
            // The channel goes into primary and the lock into secondary, which is the layout
            // releaseLock expects.
            return new AttachmentResolver(channel, lock);
        } catch (Error | IOException | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e2) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e2) {
                }
            }
            // Null means no lock is held, so callers must handle it and must not call releaseLock
            // on it.
            return null;
        }
    }

    /**
     * Copies source and drops every key absent from the list. Example: {a:1, b:2, c:3} with list
     * [a, c, z] gives {a:1, c:3}; the unknown key z is simply ignored. It iterates the source's
     * keys while removing from the copy, so no concurrent modification occurs.
     */
    public static KeyedValues retainKeys(KeyedValues source, List<String> list) {
        HashMap hashMap = new HashMap(source.values);
        HashSet hashSet = new HashSet(list);
        Iterator<String> iteratorKeySet = source.values.keySet().iterator();
        while (iteratorKeySet.hasNext()) {
            String next = iteratorKeySet.next();
            if (!hashSet.contains(next)) {
                hashMap.remove(next);
            }
        }
        return new KeyedValues((Map<String, Object>) hashMap);
    }

    @Override
    public PlaylistParser withDecoder(ParentPlaylist decoder, PreviousPlaylist resultCallback) {
        // Wraps the delegate factory's parser in a new instance that keeps the same transformation
        // list, so openSource still applies it.
        return new AttachmentResolver(((PlaylistParserFactory) this.primary).withDecoder(decoder, resultCallback), (List) this.secondary);
    }

    /**
     * On first use it looks up the input method service from the view's context and caches it in
     * secondary. Later calls return the cached manager.
     */
    public InputMethodManager getInputMethodManager() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.secondary;
        if (inputMethodManager == null) {
            Object systemService = ((View) this.primary).getContext().getSystemService("input_method");
            // getClass() acts as a null check: a missing service throws NullPointerException here
            // instead of being cached.
            systemService.getClass();
            inputMethodManager = (InputMethodManager) systemService;
            this.secondary = inputMethodManager;
        }
        return inputMethodManager;
    }

    public void onNothing() {
    }

    /**
     * Example: a stored suffix "ns:" with argument "key" returns "ns:key". With no stored suffix
     * the argument comes back unchanged.
     */
    public String prefixWith(String defaultNamespace) {
        String namespace = (String) this.secondary;
        if (namespace != null) {
            return namespace.concat(defaultNamespace);
        }
        return defaultNamespace;
    }

    @Override
    public float getMaxZoom() {
        // Reads the camera's maximum digital zoom characteristic. An absent value is treated as
        // 1.0.
        CameraProperties properties = ((CameraInfoHolder) this.primary).properties;
        CameraCharacteristics.Key<Float> key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
        key.getClass();
        CameraPropertiesImpl propertiesImpl = (CameraPropertiesImpl) properties;
        propertiesImpl.getClass();
        Object obj = propertiesImpl.get(key);
        if (obj == null) {
            obj = 1.0f;
        }
        Float f = (Float) obj;
        float maxZoom = f.floatValue();
        // True only for zero or values within two ulps of zero. For a normal ratio such as 4.0 the
        // ulp is about 4.8e-7, so the test fails and 4.0 is returned.
        if (Math.abs(maxZoom) < Math.ulp(Math.abs(maxZoom)) * 2.0d) {
            if (CameraLog.isEnabled(5, "CXCP")) {
                Log.w("CXCP", "Invalid max zoom ratio of " + f + " detected, defaulting to 1.0f");
            }
            return 1.0f;
        }
        return f.floatValue();
    }

    @Override
    public float getMinZoom() {
        // The minimum zoom is fixed at 1.0, meaning no crop.
        return 1.0f;
    }

    @Override
    public MediaSendOperation getCropRegion(RequestControl option) {
        option.getClass();
        // Passes a one-element set holding the crop-region key to the request control's
        // removeParameters.
        return option.removeParameters(ArithmeticGuard.setOf(CaptureRequest.SCALER_CROP_REGION));
    }

    @Override
    public void onSuccess(Object input) {
        // Null-checks the surface, then hands it to the processor of the dual-surface node held in
        // secondary.
        OutputSurface item = (OutputSurface) input;
        item.getClass();
        ((OutputSurfaceProcessor) ((DualSurfaceNode) this.secondary).processor).onOutputSurface(item);
    }

    @Override
    public MediaSendOperation applyCropRegion(RequestControl builder) {
        builder.getClass();
        // Secondary holds the full rectangle that the crop is centred within.
        Rect rect = (Rect) this.secondary;
        if (Math.abs(1.0f) < Math.ulp(Math.abs(1.0f)) * 2.0d && CameraLog.isEnabled(5, "CXCP")) {
            Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
        }
        float fullWidth = (float) rect.width();
        // The ratio evaluates to 1, so the crop equals the full rectangle. Example: 4000×3000
        // gives left 0, top 0 and a crop of (0, 0, 4000, 3000).
        float zoomRatio = 1.0f / 1.0f;
        float cropWidth = fullWidth / zoomRatio;
        float fullHeight = (float) rect.height();
        float cropHeight = fullHeight / zoomRatio;
        float left = (fullWidth - cropWidth) / 2.0f;
        float top = (fullHeight - cropHeight) / 2.0f;
        Rect cropRect = new Rect((int) left, (int) top, (int) (left + cropWidth), (int) (top + cropHeight));
        Map map = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, cropRect);
        // The crop region is set as a single-entry parameter map with the default parameter type.
        return builder.setParameters(map, RequestParameterType.DEFAULT);
    }

    @Override
    public PlaylistParser copyWithDefaults() {
        // Same wrapping as withDecoder: the copy keeps the transformation list.
        return new AttachmentResolver(((PlaylistParserFactory) this.primary).copyWithDefaults(), (List) this.secondary);
    }

    @Override
    public Object openSource(Uri url, LazyOpenInputStream source) throws ParserException {
        // The wrapped parser does the parsing. A null or empty transformation list returns its
        // result as is; otherwise a copy filtered by the list is returned.
        FilterablePlaylist sourceRef = (FilterablePlaylist) ((PlaylistParser) this.primary).openSource(url, source);
        List transformations = (List) this.secondary;
        if (transformations == null || transformations.isEmpty()) {
            return (FilterablePlaylist) sourceRef;
        }
        return (FilterablePlaylist) sourceRef.copy(transformations);
    }

    /**
     * Drops both slots. Any method that casts and dereferences them afterwards fails.
     */
    public void clearState() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public Closeable2 getStorage() {
        // Built by the type 10 constructor. Each call creates a new ContextStorage over the
        // application context and the extractor holder's storage.
        return new ContextStorage((Context) this.primary, ((ExtractorHolder) this.secondary).getStorage());
    }

    public void startLoading(String url) {
        // The URL is null-checked before a coroutine is launched in the scope held in primary,
        // running a SuspendBlock that receives this instance and the URL.
        url.getClass();
        CoroutineLauncher.launch((CoroutineScope) this.primary, null, null, new SuspendBlock(this, url, null, (byte) 19), 3);
    }

    public void startCollectorThread() {
        // getAndSet makes the start one-shot and thread-safe. Only the first call sees false,
        // flips it to true and starts the thread; every later call returns at once.
        if (((AtomicBoolean) this.primary).getAndSet(true)) {
            return;
        }
        CollectorTask task = new CollectorTask(this, (byte) 9);
        Thread thread = new Thread(task);
        thread.setName("GarbageCollector");
        // Priority 1 is Thread.MIN_PRIORITY, so the collector thread yields to other work.
        thread.setPriority(1);
        thread.start();
    }

    /**
     * Returns UNSUPPORTED early when the sample rate is unknown (-1), the encoding is unknown (0),
     * the API level is below the encoding's minimum, no channel mask can be derived, or the
     * platform rejects the AudioFormat. Otherwise the result depends on the API level.
     */
    public OffloadSupport getOffloadMode(CoroutineScopeHolder format, AudioRoutingPolicy audioAttributes) {
        format.getClass();
        audioAttributes.getClass();
        int sampleRate = format.sampleRate;
        if (sampleRate == -1) {
            return OffloadSupport.UNSUPPORTED;
        }
        Context context = (Context) this.primary;
        Boolean offloadVariableRateSupported = (Boolean) this.secondary;
        // Secondary acts as a three-state cache: null means not yet queried, and TRUE or FALSE is
        // the stored answer.
        boolean booleanValue = offloadVariableRateSupported != null;
        if (booleanValue) {
            booleanValue = offloadVariableRateSupported.booleanValue();
        } else {
            // Queried once from the platform and cached
            if (context != null) {
                String parameters = AudioManagerCache.getAudioManager(context).getParameters("offloadVariableRateSupported");
                if (parameters == null) {
                    booleanValue = false;
                } else {
                    // Only the exact reply "offloadVariableRateSupported=1" counts as supported.
                    // The result is cached so the platform is queried at most once per instance.
                    booleanValue = parameters.equals("offloadVariableRateSupported=1");
                }
                this.secondary = Boolean.valueOf(booleanValue);
            } else {
                // Without a context the answer is cached as FALSE without any query.
                this.secondary = Boolean.FALSE;
            }
        }
        boolean variableRateSupported = booleanValue;
        String mimeType = format.sampleMimeType;
        mimeType.getClass();
        int mime = MimeTypeUtil.getEncoding(mimeType, format.codecs);
        if (mime == 0) {
            return OffloadSupport.UNSUPPORTED;
        }
        if (Build.VERSION.SDK_INT < MediaUtil.getApiLevelForEncoding(mime)) {
            return OffloadSupport.UNSUPPORTED;
        }
        int channelConfig = format.channelMask;
        // A mask of -1 means unknown, so one is derived from the channel count. A resulting 0
        // means no usable mask.
        if (channelConfig == -1) {
            channelConfig = MediaUtil.getChannelMask(format.channelCount);
        }
        if (channelConfig == 0) {
            return OffloadSupport.UNSUPPORTED;
        }
        AudioFormat audioFormat;
        try {
            // The builder throws IllegalArgumentException for combinations the platform rejects;
            // these are reported as UNSUPPORTED.
            audioFormat = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelConfig).setEncoding(mime).build();
        } catch (IllegalArgumentException e) {
            return OffloadSupport.UNSUPPORTED;
        }
        // On API 33 and later the direct-playback bitmask is used. Value 1 means offload only, and
        // value 3 (both bits) means gapless offload. Example: 3 gives offload with gapless; 1
        // gives offload without gapless.
        if (Build.VERSION.SDK_INT >= 33) {
            int direct = AudioManager.getDirectPlaybackSupport(audioFormat, audioAttributes.getPlatformAttributes());
            if ((direct & 1) == 0) {
                return OffloadSupport.UNSUPPORTED;
            }
            boolean gapless = (direct & 3) == 3;
            OffloadSupportBuilder configuration = new OffloadSupportBuilder(0);
            configuration.offloadSupported = true;
            configuration.gaplessSupported = gapless;
            configuration.speedChangeSupported = variableRateSupported;
            return configuration.build();
        }
        // API 29 and 30 only offer a yes/no offload query, so gapless stays unset. Below 29
        // offload is reported unsupported.
        if (Build.VERSION.SDK_INT < 31) {
            if (Build.VERSION.SDK_INT < 29 || !AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes.getPlatformAttributes())) {
                return OffloadSupport.UNSUPPORTED;
            }
            OffloadSupportBuilder configuration2 = new OffloadSupportBuilder(0);
            configuration2.offloadSupported = true;
            configuration2.speedChangeSupported = variableRateSupported;
            return configuration2.build();
        }
        // On API 31 and 32 the query returns 0 for unsupported, 1 for offload and 2 for gapless
        // offload.
        int offloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes.getPlatformAttributes());
        if (offloadSupport == 0) {
            return OffloadSupport.UNSUPPORTED;
        }
        OffloadSupportBuilder configuration3 = new OffloadSupportBuilder(0);
        boolean gapless2 = offloadSupport == 2;
        gapless2 &= Build.VERSION.SDK_INT > 32;
        configuration3.offloadSupported = true;
        configuration3.gaplessSupported = gapless2;
        configuration3.speedChangeSupported = variableRateSupported;
        return configuration3.build();
    }

    /**
     * Looks up the extension constructor under the flag's monitor, so concurrent callers do not
     * race the lookup. A ClassNotFoundException sets the flag, and every later call returns null
     * without retrying. Other lookup failures are wrapped in RuntimeException without setting the
     * flag, so the next call tries again. Failures inside newInstance, such as arguments that
     * don't match the constructor, become IllegalStateException.
     */
    public StreamExtractor createExtractor(Object... args) {
        Constructor constructor;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondary;
        boolean unavailable = false;
        synchronized (atomicBoolean) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
                unavailable = true;
            } else {
                try {
                    constructor = ((ExtensionConstructorSource) this.primary).getConstructor();
                } catch (ClassNotFoundException e) {
                    // The extension isn't on the classpath; remember that and stop trying
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                    unavailable = true;
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        if (unavailable) {
            constructor = null;
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (StreamExtractor) constructor.newInstance(args);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", e3);
        }
    }

    /**
     * Returns the primary slot cast to SourceFunction.
     */
    public Function3 getFirstSource() {
        return (SourceFunction) this.primary;
    }

    public Function3 getSecondSource() {
        return (SourceFunction) this.secondary;
    }

    /**
     * Reads the same secondary slot as getSecondSource, cast to CachedSourceFunction instead.
     */
    public Function3 getThirdSource() {
        return (CachedSourceFunction) this.secondary;
    }

    /**
     * Primary holds the file path and secondary the open channel. A non-null channel means the
     * lock is already held, so repeated calls do nothing.
     */
    public void lockFile() throws IOException {
        String filePath = (String) this.primary;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(filePath);
                File parentFile = file.getParentFile();
                // Parent directories are created first, so opening a file in a new directory does
                // not fail.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream creates the file, or truncates an existing one, before the lock
                // is taken.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    // Blocks until the exclusive lock is granted. The lock lasts as long as the
                    // channel stays open.
                    channel.lock();
                }
            } catch (Throwable th) {
                // On any failure the partly opened channel is closed and the slot reset to null,
                // so a later call starts over. The failure is rethrown as IllegalStateException
                // carrying the path.
                FileChannel channel2 = (FileChannel) this.secondary;
                if (channel2 != null) {
                    channel2.close();
                }
                this.secondary = null;
                throw new IllegalStateException(StringFormatter.join("Unable to lock file: '", filePath, "'."), th);
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // A cancellation on target mask 2, the case whose message names VideoCapture, is only
        // logged at debug level. Every other failure is logged as a warning with the described
        // target mask.
        OutputTarget target = (OutputTarget) this.primary;
        int targetMask = target.targets;
        if (targetMask == 2 && (t instanceof CancellationException)) {
            CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
        } else {
            CameraLog.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetFormat.describe(targetMask), t);
        }
    }

    /**
     * Iterates a copy of the entry map in primary. For entries with a null key, it compares the
     * values for the listed keys between the new configuration and the current one in secondary.
     * Example: list [a], current {a:1, b:2} and new {a:1, b:5} compare {a:1} with {a:1} and pass.
     * The new configuration then becomes current.
     */
    public void updateConfig(KeyedValues configuration) {
        for (Iterator iterator = new HashMap((HashMap) this.primary).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List value = (List) entry.getValue();
                if (!retainKeys(configuration, value).equals(retainKeys((KeyedValues) this.secondary, value))) {
                    throw null;
                }
            } else {
                AmberRelayReceiver.throwClassCast();
                return;
            }
        }
        this.secondary = configuration;
    }

    /**
     * Reads a header to detect animation. For a non-Original quality with a static image, it goes
     * straight to JPEG re-encoding. Otherwise it reads the raw bytes, capped at maxBytes, and
     * either uploads them as prepared, cleans an animated GIF or WebP, or falls back. A null
     * intermediate outcome means "re-encode". The (null, true) result is produced in the same
     * places as the oversized re-encode case.
     */
    public ImageAttachmentReadOutcome loadImage(Uri uri, long maxBytes) {
        ImageAttachmentReadOutcome outcome3;
        ChatSessionHost manager = (ChatSessionHost) this.primary;
        // The session's chat context supplies the quality setting, and later the maximum dimension
        // and JPEG quality for re-encoding.
        ChatContext quality = manager.getSessionState();
        Set<String> set = ImageDecoder2.heifBrands;
        Object obj = this.secondary;
        Context context = (Context) obj;
        ContentResolver contentResolver = context.getContentResolver();
        contentResolver.getClass();
        // Only the first 4096 bytes are needed to tell whether the image is animated
        byte[] header;
        try {
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null) {
                header = null;
            } else {
                try {
                    // The loop is needed because read may return fewer bytes than asked. It stops
                    // at 4096 bytes or end of stream, and copyOf trims the buffer. Example: a
                    // 1000-byte file yields a 1000-byte header.
                    byte[] buffer = new byte[4096];
                    int total = 0;
                    boolean endOfStream = false;
                    while (total < 4096 && !endOfStream) {
                        int read = inputStream.read(buffer, total, 4096 - total);
                        if (read < 0) {
                            endOfStream = true;
                        } else {
                            total += read;
                        }
                    }
                    header = Arrays.copyOf(buffer, total);
                } catch (Throwable th) {
                    // The stream is closed before rethrowing. IOException and RuntimeException are
                    // then caught below and leave the header null.
                    StreamCloser.closeSafely(inputStream, th);
                    throw th;
                }
                inputStream.close();
            }
        } catch (IOException | RuntimeException e) {
            header = null;
        }
        // An unreadable header gives INDETERMINATE, which counts as not static, so the raw-bytes
        // path is tried.
        ImageKind animationState = header == null ? ImageKind.INDETERMINATE : ImageDecoder2.getAnimationState(header);
        boolean notStatic = animationState != ImageKind.STATIC;
        quality.getClass();
        if (!(quality == ChatContext.Original) && !notStatic) {
            outcome3 = null;
        } else {
            int notStaticFlag = animationState != ImageKind.STATIC ? 1 : 0;
            // Clamps the long limit to an int. Example: 3,000,000,000 becomes 2,147,483,647.
            int maxReadBytes = (int) (maxBytes <= 2147483647L ? maxBytes : 2147483647L);
            Set<String> set2 = ImageDecoder2.heifBrands;
            ContentResolver contentResolver2 = context.getContentResolver();
            contentResolver2.getClass();
            ImageEncoder4 imageEncoder = ImageEncoder4.INSTANCE;
            ImageEncoder2 imageEncoder2 = ImageEncoder2.INSTANCE;
            ImageEncodeResult prepared;
            // A non-positive limit skips reading and maps to the (null, true) result.
            if (maxReadBytes <= 0) {
                prepared = imageEncoder2;
            } else {
                byte[] readBytes = null;
                boolean readSucceeded = false;
                try {
                    InputStream inputStream2 = contentResolver2.openInputStream(uri);
                    if (inputStream2 != null) {
                        try {
                            readBytes = ImageDecoder2.readAllCapped(inputStream2, maxReadBytes);
                        } catch (Throwable th3) {
                            StreamCloser.closeSafely(inputStream2, th3);
                            throw th3;
                        }
                        inputStream2.close();
                        readSucceeded = true;
                    }
                } catch (IOException | SecurityException e3) {
                    // A null stream, or an I/O or permission failure, leaves readSucceeded false.
                    // That maps to re-encoding for static images and to (null, false) for the
                    // rest.
                    readSucceeded = false;
                }
                if (!readSucceeded) {
                    prepared = imageEncoder;
                } else if (readBytes == null) {
                    // readAllCapped returning null maps to the (null, true) result.
                    prepared = imageEncoder2;
                } else {
                    prepared = ImageDecoder2.prepareForUpload(readBytes, ImageDecoder2.queryDisplayName(contentResolver2, uri));
                }
            }
            // The prepared original is uploaded with its own bytes, media type, name, dimensions
            // and thumbhash.
            if (prepared instanceof ImageEncoder5) {
                OriginalImage original = ((ImageEncoder5) prepared).original;
                byte[] originalBytes = original.bytes;
                String str = original.mediaType;
                String str2 = original.fileName;
                String str3 = original.dim;
                String str4 = original.thumbhash;
                PendingAttachment pendingUpload = new PendingAttachment(originalBytes, str, str2, str3, str4);
                outcome3 = new ImageAttachmentReadOutcome(pendingUpload, false);
            } else if (prepared.equals(imageEncoder2)) {
                outcome3 = new ImageAttachmentReadOutcome(null, true);
            } else if (prepared.equals(ImageEncoder3.INSTANCE)) {
                ImageKind animated = ImageKind.ANIMATED;
                if (animationState == animated) {
                    ContentResolver contentResolver3 = context.getContentResolver();
                    contentResolver3.getClass();
                    if (StringUtil.startsWith(ContentUtils.getMimeType(contentResolver3, uri), "image/", true)) {
                        Object namedExpression2;
                        try {
                            InputStream inputStream3 = context.getContentResolver().openInputStream(uri);
                            if (inputStream3 == null) {
                                namedExpression2 = null;
                            } else {
                                try {
                                    Set<String> set3 = ImageDecoder2.heifBrands;
                                    namedExpression2 = ImageDecoder2.readAllCapped(inputStream3, maxReadBytes);
                                } catch (Throwable th5) {
                                    StreamCloser.closeSafely(inputStream3, th5);
                                    throw th5;
                                }
                                inputStream3.close();
                            }
                        } catch (Throwable th7) {
                            // Any throwable while re-reading becomes a FailedResult, which is then
                            // treated like a missing result.
                            namedExpression2 = new FailedResult(th7);
                        }
                        if (namedExpression2 instanceof FailedResult) {
                            namedExpression2 = null;
                        }
                        byte[] animatedBytes = (byte[]) namedExpression2;
                        if (animatedBytes == null) {
                            outcome3 = new ImageAttachmentReadOutcome(null, false);
                        } else {
                            Set<String> set4 = ImageDecoder2.heifBrands;
                            byte[] cleanedBytes;
                            // Cleaning is attempted only if the full bytes still read as animated
                            // and the normalised orientation equals 1. Otherwise the result is
                            // (null, false).
                            if (ImageDecoder2.getAnimationState(animatedBytes) == animated && ImageDecoder2.normalizeOrientation(Integer.valueOf(ImageDecoder2.readOrientation(animatedBytes))) == 1) {
                                AnimatedFormat animatedFormat = AnimatedImageCleaner.detectFormat(animatedBytes);
                                if (animatedFormat == null) {
                                    cleanedBytes = null;
                                } else {
                                    // Only GIF and WebP have cleaners; any other detected format
                                    // gives no cleaned bytes.
                                    switch (animatedFormat) {
                                        case GIF:
                                            cleanedBytes = AnimatedImageCleaner.cleanGif(animatedBytes);
                                            break;
                                        case WEBP:
                                            cleanedBytes = AnimatedImageCleaner.cleanWebp(animatedBytes);
                                            break;
                                        default:
                                            cleanedBytes = null;
                                            break;
                                    }
                                }
                                // Cleaned output that no longer reads as animated is discarded
                                // rather than uploaded.
                                if (cleanedBytes == null || ImageDecoder2.getAnimationState(cleanedBytes) != animated) {
                                    cleanedBytes = null;
                                }
                            } else {
                                cleanedBytes = null;
                            }
                            if (cleanedBytes == null) {
                                outcome3 = new ImageAttachmentReadOutcome(null, false);
                            } else {
                                String mimeType = ImageDecoder2.detectMimeType(cleanedBytes);
                                if (mimeType == null) {
                                    outcome3 = new ImageAttachmentReadOutcome(null, false);
                                } else {
                                    ContentResolver contentResolver4 = context.getContentResolver();
                                    contentResolver4.getClass();
                                    String displayName = ContentUtils.getDisplayName(contentResolver4, uri);
                                    if (displayName == null) {
                                        // The fallback display name is sanitised like any other
                                        // before use.
                                        displayName = "animated-image";
                                    }
                                    String fileName = ImageDecoder2.sanitizeFileName(displayName);
                                    String dimensionsString = ImageDecoder2.getDimensionsString(cleanedBytes);
                                    PendingAttachment pendingUpload2 = new PendingAttachment(cleanedBytes, mimeType, fileName, dimensionsString, 16);
                                    outcome3 = new ImageAttachmentReadOutcome(pendingUpload2, false);
                                }
                            }
                        }
                    } else {
                        outcome3 = new ImageAttachmentReadOutcome(null, false);
                    }
                } else if (notStaticFlag == 0) {
                    outcome3 = null;
                } else {
                    outcome3 = new ImageAttachmentReadOutcome(null, false);
                }
            } else if (prepared.equals(imageEncoder)) {
                if (notStaticFlag != 0) {
                    outcome3 = new ImageAttachmentReadOutcome(null, false);
                } else {
                    outcome3 = null;
                }
            } else {
                // Any other prepared result is reported and returns null directly, skipping the
                // JPEG fallback below.
                ErrorReporter2.reportUnexpected();
                return null;
            }
        }
        // Fall back to re-encoding the image as JPEG
        if (outcome3 == null) {
            ChatContext quality2 = manager.getSessionState();
            Set<String> set5 = ImageDecoder2.heifBrands;
            ContentResolver contentResolver5 = context.getContentResolver();
            contentResolver5.getClass();
            // The session state is read again here, and its maximum dimension and quality drive
            // the decode and re-encode.
            ImageResult imageResult = ImageDecoder2.decodeUriToResult(contentResolver5, uri, quality2.maxDimension, quality2.quality);
            if (imageResult == null) {
                outcome3 = new ImageAttachmentReadOutcome(null, false);
            } else {
                byte[] imageBytes = imageResult.bytes;
                // The limit is checked after encoding, against the original long maxBytes rather
                // than the clamped int.
                if (imageBytes.length > maxBytes) {
                    outcome3 = new ImageAttachmentReadOutcome(null, true);
                } else {
                    ContentResolver contentResolver6 = context.getContentResolver();
                    contentResolver6.getClass();
                    String str5 = ContentUtils.getDisplayName(contentResolver6, uri);
                    String jpegName = "image.jpg";
                    if (str5 == null) {
                        str5 = "image.jpg";
                    }
                    // A blank display name keeps "image.jpg".
                    if (!StringUtils.isBlank(str5)) {
                        int dotIndex = StringUtils.lastIndexOf(str5, '.', 0, 6);
                        // A dot found at index 0 or not at all keeps the whole name and appends
                        // ".jpg". Otherwise the text before the dot gets ".jpg". Examples:
                        // "photo.png" becomes "photo.jpg", ".hidden" becomes ".hidden.jpg" and
                        // "scan" becomes "scan.jpg".
                        jpegName = dotIndex <= 0 ? str5.concat(".jpg") : str5.substring(0, dotIndex).concat(".jpg");
                    }
                    // The dimensions are written as width "x" height, for example "1920x1080".
                    String str6 = imageResult.width + "x" + imageResult.height;
                    String thumbhash = imageResult.thumbhash;
                    PendingAttachment pendingUpload3 = new PendingAttachment(imageBytes, "image/jpeg", jpegName, str6, thumbhash);
                    outcome3 = new ImageAttachmentReadOutcome(pendingUpload3, false);
                }
            }
        }
        return outcome3;
    }

    public void releaseLock() {
        // Undoes acquireLock in the reverse order: the lock in secondary is released, then the
        // channel in primary is closed. An IOException is logged and not rethrown.
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
