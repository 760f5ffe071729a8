/*
 * Keeps one value whose type depends on the constructor and on a kind tag. Each method casts that
 * value to the type it expects, so calling a method on a holder built around a different value
 * type throws ClassCastException. The value can be a handler on a background looper, a ClassLoader
 * for reflective window-layout listeners, a ContentInfo, a SecretKey for AES-GCM reply text, a
 * Long timestamp guarded by the instance monitor, a menu or fragment host, or camera info for
 * feature-group resolution. Static helpers check camera use cases against a feature, submit
 * callables, and lazily build one shared holder around a dedicated HandlerThread.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import dev.ipf.whitenoise.android.R;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class TypedHolder implements StateListener, ForwardingCache, SuspendBooleanAction, FractionMapper, ValueSupplier, ContentHolder, CoroutineCallback {
    /**
     * Guards `instance`. getHandler reads and writes that field only while holding this lock.
     */
    public static final Object instanceLock;
    public static volatile TypedHolder sharedInstance;
    public static final ReplyAuthData sessionRegistry;
    public static TypedHolder instance;
    public static volatile TypedHolder secondaryInstance;
    public static final Object handlerLock;
    /**
     * Five delays that grow from 5 seconds to 5 minutes.
     */
    public static final long[] backoffDelaysMillis;
    public static final CacheModule cacheStore;
    /**
     * Set once by each constructor. The byte constructor uses it to choose the initial value, and
     * toString checks it for 23.
     */
    public final byte kind;
    /**
     * The held object; its runtime type depends on which constructor ran. The timestamp methods
     * replace it while synchronized on this holder.
     */
    public Object value;

    public static TypedHolder getHandler() {
        TypedHolder handler;
        synchronized (instanceLock) {
            handler = instance;
            // On the first call, starts a HandlerThread named "MLHandler" and wraps its looper;
            // later calls return the same holder. getLooper waits until the started thread has
            // prepared its looper.
            if (handler == null) {
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                Looper looper = thread.getLooper();
                handler = instance = new TypedHolder(looper);
            }
        }
        return handler;
    }

    // Returns the use cases the feature needs when none of them is present, else null.
    public static UseCaseMismatch validateUseCases(GroupableFeature feature, List useCases) {
        boolean hasVideoCapture = false;
        boolean hasStillCapture = false;
        // Each of the four scans stops at its first match. An empty list leaves every flag false,
        // so every handled feature type except ordinal 1 reports a mismatch.
        if (useCases == null || !useCases.isEmpty()) {
            Iterator iterator = useCases.iterator();
            while (iterator.hasNext()) {
                if ((CameraUseCase) iterator.next() instanceof StillCaptureUseCase) {
                    hasStillCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof PreviewUseCase || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasAnyStream = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof PreviewUseCase || useCase instanceof AnalysisUseCase
                        || UseCaseChecks.isVideoCapture(useCase)) {
                    hasAnyStream = true;
                    break;
                }
            }
        }
        if (useCases == null || !useCases.isEmpty()) {
            Iterator iterator = useCases.iterator();
            while (iterator.hasNext()) {
                if (UseCaseChecks.isVideoCapture((CameraUseCase) iterator.next())) {
                    hasVideoCapture = true;
                    break;
                }
            }
        }
        // Ordinal 0 needs a preview or video capture, and ordinal 1 also accepts image analysis.
        // Ordinal 3 needs still capture and ordinal 4 needs video capture. For example, ordinal 0
        // with only an AnalysisUseCase reports the preview and video names joined by " or ", while
        // ordinal 1 with the same list returns null.
        int ordinal = feature.getType().ordinal();
        UseCaseType preview = UseCaseType.PREVIEW;
        UseCaseType videoCapture = UseCaseType.VIDEO_CAPTURE;
        String required;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    CaptureFeature captureFeature = (CaptureFeature) feature;
                    throw null;
                }
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        // Ordinals above 4 report an unexpected branch and then return null, just
                        // as when nothing is missing.
                        ErrorReporter2.unexpectedBranch();
                        return null;
                    }
                    required = videoCapture.toString();
                    if (hasVideoCapture) {
                        required = null;
                    }
                } else {
                    required = UseCaseType.IMAGE_CAPTURE.toString();
                    if (hasStillCapture) {
                        required = null;
                    }
                }
            } else {
                required = preview + " or " + videoCapture + " or " + UseCaseType.IMAGE_ANALYSIS;
                if (hasAnyStream) {
                    required = null;
                }
            }
        } else {
            required = preview + " or " + videoCapture;
            if (hasPreviewOrVideo) {
                required = null;
            }
        }
        if (required != null) {
            return new UseCaseMismatch(required, feature);
        }
        return null;
    }

    /**
     * Wraps the callable and the callback into one CallableTask and hands it to
     * UseCaseRequest.execute. The returned task is the one the callback exposes, so results reach
     * the caller through the callback.
     */
    public static SettableTask submitCallable(Callable callable) {
        Callback2 callback = new Callback2();
        UseCaseRequest.execute(1, new CallableTask(callable, callback, (byte) 11));
        return callback.task;
    }

    static {
        // cacheStore must exist before any holder of kind 4 is built, because that constructor
        // reads it.
        sessionRegistry = new ReplyAuthData();
        backoffDelaysMillis = new long[]{5000L, 15000L, 60000L, 120000L, 300000L};
        cacheStore = new CacheModule();
        instanceLock = new Object();
        handlerLock = new Object();
    }

    /**
     * General constructor: stores any value under any kind without checking that they match.
     */
    public TypedHolder(Object value, byte kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 1 holds a LooperHandler bound to the given looper. getHandler uses this constructor.
     */
    public TypedHolder(Looper looper) {
        super();
        this.kind = 1;
        LooperHandler handler = new LooperHandler(looper, (byte) 2, false);
        Looper.getMainLooper();
        this.value = handler;
    }

    /**
     * Leaves value null. The timestamp methods read a null value as "no timestamp stored".
     */
    public TypedHolder(byte kind, boolean flag) {
        super();
        this.kind = kind;
    }

    /**
     * Kind 22 holds the class loader that registerWindowLayoutListener uses to resolve Consumer. A
     * null loader throws NullPointerException here.
     */
    public TypedHolder(ClassLoader loader) {
        super();
        this.kind = 22;
        loader.getClass();
        this.value = loader;
    }

    /**
     * Kind 23 wraps a ContentInfo, which the getters and toString then read. A null ContentInfo is
     * rejected at once.
     */
    public TypedHolder(ContentInfo info) {
        super();
        this.kind = 23;
        info.getClass();
        this.value = info;
    }

    /**
     * Kind 15 holds the sheet behavior and builds a SheetCallbackAdapter bound to this holder.
     */
    public TypedHolder(BottomSheetBehavior behavior) {
        super();
        this.kind = 15;
        this.value = behavior;
        new SheetCallbackAdapter(this, (byte) 2);
    }

    /**
     * Kind 25 stores one mutable boolean that is true only when enabled and not suppressed; for
     * example, (true, false) gives true and (true, true) gives false.
     */
    public TypedHolder(boolean enabled, boolean suppressed) {
        super();
        this.kind = 25;
        this.value = ChatAppUtils.wrapInMutableState(enabled && !suppressed);
    }

    /**
     * Picks a fresh initial value for each kind, so no two holders share a container.
     */
    public TypedHolder(byte kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 3: {
                this.value = new HashMap<>();
                break;
            }
            case 4: {
                RuntimeConfig config = RuntimeConfig.shared;
                // The module list combines the default module with the shared cacheStore.
                ModuleEntry[] entries = {SuspendOwner.defaultModule, TypedHolder.cacheStore};
                ObjectHolder holder = new ObjectHolder(entries, (byte) 27);
                Charset charset = EncodingDefaults.charset;
                this.value = holder;
                break;
            }
            case 10: {
                this.value = new AtomicInteger(0);
                break;
            }
            case 13: {
                this.value = new CopyOnWriteArrayList<>();
                break;
            }
            case 17: {
                ConversationSortMode mode = ConversationSortMode.DEFAULT;
                this.value = mode;
                break;
            }
            case 18: {
                this.value = new MultiAdapter((byte) 19);
                break;
            }
            case 20: {
                QuirkSet quirks = DeviceQuirkRegistry.defaultQuirks;
                // Kind 20 holds whatever the current quirk registry returns for the
                // close-camera-device quirk.
                this.value = (CloseCameraDeviceOnCameraGraphCloseQuirk) DeviceQuirkRegistry.current()
                        .get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                break;
            }
            default: {
                // Any kind without its own case, for example 5, starts with an empty HashSet.
                this.value = new HashSet<>();
                break;
            }
        }
    }

    @Override
    public Object transform(AudioFrame state, Float start, Float target, ay3 onUpdate, PendingContinuation continuation) {
        // Animates the state from start to target with the held config and reports progress
        // through onUpdate. When the animation suspends, the suspension marker is returned
        // unchanged so the coroutine machinery can resume it later.
        Object result = MessageContentRenderer.animateToValue(state, start.floatValue(),
                SqlExecutor.create(0.0F, target.floatValue(), 28), (ConfigHolder3) this.value, onUpdate, continuation);
        if (result == jk2.COROUTINE_SUSPENDED) {
            return result;
        }

        return (AnimationResult) result;
    }

    @Override
    public boolean dispatchEvent(MenuModel menu) {
        MenuPresenterHost host = (MenuPresenterHost) this.value;
        // Events on the root menu are never forwarded and return false. Any other menu is cast to
        // SubMenuModel before the host's callback, if there is one, decides the result.
        if (menu != host.rootMenu) {
            MenuEntry item = ((SubMenuModel) menu).item;
            StateListener callback = host.callback;
            if (callback != null) {
                return callback.dispatchEvent(menu);
            }
        }

        return false;
    }

    public void startAuthentication(AuthPromptInfo info) {
        FragmentHost host = (FragmentHost) this.value;
        if (host == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }

        // Adding a fragment after the host has saved its state is rejected by the fragment
        // framework, so the method logs and stops.
        if (host.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }

        FragmentHost manager = (FragmentHost) this.value;
        AuthPromptFragment fragment = (AuthPromptFragment) manager.findFragmentByTag("androidx.biometric.BiometricFragment");
        if (fragment == null) {
            fragment = new AuthPromptFragment();
            FragmentOperation operation = new FragmentOperation(manager);
            operation.add(0, fragment, "androidx.biometric.BiometricFragment");
            operation.commit(true, true);
            // Runs pending fragment operations right away so the newly added fragment is attached
            // before it is used below.
            manager.executePendingOperations(true);
            for (EffectController controller : (HashSet<EffectController>) manager.getEffectControllers()) {
                controller.forceComplete();
            }
        }

        if (fragment.getHostActivity() == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            return;
        }

        AuthViewModel viewModel = fragment.viewModel;
        viewModel.promptInfo = info;
        viewModel.getClass();
        // Stores the new prompt info first. If a prompt is already showing it stays on screen, and
        // a second one is not started.
        if (fragment.viewModel.promptShowing) {
            return;
        }

        if (fragment.getHostContext() == null) {
            Log.w("BiometricFragment", "Not showing biometric prompt. Context is null.");
            return;
        }

        AuthViewModel showingModel = fragment.viewModel;
        showingModel.promptShowing = true;
        // Both flags are set before building the prompt, so any further call returns early at the
        // promptShowing check.
        showingModel.awaitingResult = true;
        fragment.prepareForPrompt();
        BiometricPrompt.Builder builder = PromptApi28.createBuilder(fragment.requireHostContext().getApplicationContext());
        AuthViewModel textModel = fragment.viewModel;
        AuthPromptInfo currentInfo = textModel.promptInfo;
        String negativeText = null;
        CharSequence title = currentInfo != null ? currentInfo.title : null;
        CharSequence subtitle = currentInfo != null ? currentInfo.subtitle : null;
        textModel.getClass();
        if (title != null) {
            PromptApi28.setTitle(builder, title);
        }

        if (subtitle != null) {
            PromptApi28.setSubtitle(builder, subtitle);
        }

        AuthPromptInfo negativeInfo = fragment.viewModel.promptInfo;
        String fallbackError = "";
        if (negativeInfo != null) {
            negativeText = "";
        }

        if (!TextUtils.isEmpty(negativeText)) {
            Executor executor = fragment.viewModel.clientExecutor;
            if (executor == null) {
                executor = new PromptExecutor((byte) 0);
            }

            AuthViewModel listenerModel = fragment.viewModel;
            NegativeButtonListener listener = listenerModel.negativeButtonListener;
            if (listener == null) {
                listener = new NegativeButtonListener(listenerModel);
                listenerModel.negativeButtonListener = listener;
            }

            PromptApi28.setNegativeButton(builder, negativeText, executor, listener);
        }

        AuthPromptInfo confirmationInfo = fragment.viewModel.promptInfo;
        // Confirmation is always required, whatever the prompt info says.
        PromptApi29.setConfirmationRequired(builder, true);
        AuthPromptInfo authenticatorInfo = fragment.viewModel.promptInfo;
        char authenticators;
        // With prompt info present, a zero authenticator set is replaced by 255; with no prompt
        // info, 0 is passed.
        if (authenticatorInfo != null) {
            authenticators = authenticatorInfo.allowedAuthenticators;
            if (authenticators == '\0') {
                authenticators = '\u00ff';
            }
        }
        else {
            authenticators = '\0';
        }

        PromptApi30.setAllowedAuthenticators(builder, authenticators);
        BiometricPrompt prompt = PromptApi28.build(builder);
        Context context = fragment.getHostContext();
        fragment.viewModel.getClass();
        AuthViewModel signalModel = fragment.viewModel;
        ExtractorHolder signalHolder = signalModel.cancellationHolder;
        // The cancellation signal and the callback are created lazily and cached on the view
        // model, so repeated prompts reuse the same objects.
        if (signalHolder == null) {
            signalHolder = new ExtractorHolder((byte) 13, false);
            signalModel.cancellationHolder = signalHolder;
        }

        CancellationSignal signal = (CancellationSignal) signalHolder.value;
        if (signal == null) {
            signal = CancellationUtil.createCancellationSignal();
            signalHolder.value = signal;
        }

        HandlerExecutor handlerExecutor = new HandlerExecutor();
        AuthViewModel callbackModel = fragment.viewModel;
        MultiModeHelper callbackHolder = callbackModel.callbackHolder;
        if (callbackHolder == null) {
            callbackHolder = new MultiModeHelper(new AuthCallbackBridge(callbackModel), (byte) 17);
            callbackModel.callbackHolder = callbackHolder;
        }

        BiometricPrompt.AuthenticationCallback callback = (BiometricPrompt.AuthenticationCallback) callbackHolder.value;
        if (callback == null) {
            callback = AuthCallbackFactory.create((AuthCallbackBridge) callbackHolder.payload);
            callbackHolder.value = callback;
        }

        try {
            PromptApi28.authenticate(prompt, signal, handlerExecutor, callback);
        }
        catch (NullPointerException e) {
            Log.e("BiometricFragment", "Got NPE while authenticating with biometric prompt.", e);
            fragment.sendErrorAndDismiss(1, context != null ? context.getString(R.string.default_error_msg) : fallbackError);
        }
    }

    /**
     * Always stores the timestamp. The result's changed flag is true when no timestamp was stored
     * or the old one differed; for example, stored 5 and new 5 gives changed false.
     */
    public synchronized UpdateResult updateTimestamp(long timestamp) {
        Long current = (Long) this.value;
        boolean changed = current == null || current.longValue() != timestamp;
        this.value = timestamp;
        return new UpdateResult(true, changed);
    }

    public void clearPendingResult() {
        ((SettableTask) ((MultiAdapter) this.value).target).complete(null);
    }

    public void hideSpinner() {
        ((ChatState2) this.value).setValue(Boolean.FALSE);
    }

    /**
     * Expects the value to be a ClassLoader (kind 22). getMethod matches parameter Class objects
     * exactly, so Consumer is resolved through that loader for both the proxy and the method
     * lookups.
     */
    public ListenerRegistration registerWindowLayoutListener(Object component, ConsumerType consumerType, Activity activity, LayoutCallback callback) {
        try {
            Object[] arguments = new Object[2];
            arguments[0] = activity;
            ConsumerInvocationHandler handler = new ConsumerInvocationHandler(consumerType, callback);
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = Activity.class;
            Class[] proxyInterfaces = new Class[1];
            ClassLoader loader = (ClassLoader) this.value;
            (proxyInterfaces[0] = loader.loadClass("java.util.function.Consumer")).getClass();
            // The proxy implements Consumer and forwards each call to ConsumerInvocationHandler,
            // together with the consumer type and the callback.
            Object consumer = Proxy.newProxyInstance(loader, proxyInterfaces, handler);
            consumer.getClass();
            Class componentClass = component.getClass();
            (parameterTypes[1] = loader.loadClass("java.util.function.Consumer")).getClass();
            arguments[1] = consumer;
            // Registers the proxy through the component's addWindowLayoutInfoListener(Activity,
            // Consumer).
            componentClass.getMethod("addWindowLayoutInfoListener", parameterTypes).invoke(component, arguments);
            Class removeOwner = component.getClass();
            Class consumerClass = loader.loadClass("java.util.function.Consumer");
            consumerClass.getClass();
            Method removeMethod = removeOwner.getMethod("removeWindowLayoutInfoListener", consumerClass);
            // The registration keeps the remove method, the component and the same proxy, because
            // removal must pass the exact object that was added.
            return new ListenerRegistration(removeMethod, component, consumer);
        }
        catch (Throwable thrown) {
            // Reflection failures are rethrown unchanged and undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public String decryptText(EncryptedReply reply, ReplyContext replyContext, UUID uuid) {
        try {
            byte[] ciphertext = reply.ciphertext;
            byte[] iv = reply.iv;
            // AES-GCM here needs a 12-byte IV, and the ciphertext must be at least 16 bytes to
            // hold the 128-bit tag. Bad sizes are logged and return null instead of throwing.
            if (iv.length == 12) {
                if (ciphertext.length >= 16) {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(2, (SecretKey) this.value, new GCMParameterSpec(128, iv));
                    // The associated data must equal what encryptText bound for the same UUID and
                    // reply context; otherwise doFinal fails tag verification and the exception is
                    // rethrown.
                    cipher.updateAAD(ReplyAuthData.encode(uuid, replyContext));
                    byte[] plain = cipher.doFinal(ciphertext);
                    plain.getClass();
                    Charset charset = w61.a;
                    // Decodes with the same charset that encryptText uses to encode.
                    return new String(plain, charset);
                }
                Logger2.log("Invalid notification reply ciphertext");
                return null;
            }
            Logger2.log("Invalid notification reply IV");
            return null;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public EncryptedReply encryptText(String text, UUID uuid, ReplyContext replyContext) {
        try {
            text.getClass();
            uuid.getClass();
            replyContext.getClass();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Encrypt mode with no parameters lets the cipher generate a fresh IV, which is read
            // back below and returned beside the ciphertext.
            cipher.init(1, (SecretKey) this.value);
            // Associated data has to be supplied before doFinal; it ties the ciphertext to this
            // UUID and reply context.
            cipher.updateAAD(ReplyAuthData.encode(uuid, replyContext));
            byte[] iv = cipher.getIV();
            iv.getClass();
            Charset charset = w61.a;
            byte[] plain = text.getBytes(charset);
            plain.getClass();
            // In Java's AES/GCM, doFinal appends the authentication tag to the returned
            // ciphertext.
            byte[] ciphertext = cipher.doFinal(plain);
            ciphertext.getClass();
            return new EncryptedReply(iv, ciphertext);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Backtracking search: at each index it first tries including the optional feature, and only
     * if that fails, excluding it. For optional [A, B] the order is {A,B}, {A}, {B}, {}, and the
     * first resolved group wins, so earlier features take priority. Up to 2^n groups may be
     * checked.
     */
    public ResolutionResult resolveFeatureGroup(AudioPipeSession session, ArrayList optionalFeatures, int index, List selected) {
        if (index >= optionalFeatures.size()) {
            // The session's required features are always part of the group, joined with the chosen
            // optional ones.
            LinkedHashSet features = SetOperations.plusAll((Set) session.features, selected);
            CameraLog.debug("DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + (List) session.useCases);
            ArrayList types = new ArrayList<>(CollectionUtils2.sizeOrDefault(features, 10));
            Iterator featureIterator = features.iterator();
            while (featureIterator.hasNext()) {
                types.add(((GroupableFeature) featureIterator.next()).getType());
            }

            // A group may hold at most one feature of each type.
            Iterator typeIterator = ListUtils.toList(ListUtils.toSet(types)).iterator();
            while (typeIterator.hasNext()) {
                FeatureType type = (FeatureType) typeIterator.next();
                ArrayList sameType = new ArrayList<>();
                Iterator candidates = features.iterator();
                while (candidates.hasNext()) {
                    Object candidate = candidates.next();
                    if (((GroupableFeature) candidate).getType() == type) {
                        sameType.add(candidate);
                    }
                }

                // Two features of one type, such as two of the same type from different sources,
                // make the whole group unresolved.
                if (sameType.size() > 1) {
                    return UnresolvedResult.INSTANCE;
                }
            }

            CameraInfoSource cameraInfo = (CameraInfoSource) this.value;
            ExtractorHolder featureHolder = new ExtractorHolder(features, (byte) 3);
            Iterator supportIterator = features.iterator();
            while (supportIterator.hasNext()) {
                GroupableFeature feature = (GroupableFeature) supportIterator.next();
                // The first unsupported feature rejects the group and logs which feature failed.
                if (!feature.isSupported(cameraInfo, session)) {
                    CameraLog.debug("CameraInfoInternal", feature + " is not supported.");
                    return UnresolvedResult.INSTANCE;
                }
            }

            try {
                // A final combined check on the camera. Its argument and camera-access exceptions
                // count as "unresolved" instead of propagating.
                ShortcutExtras.checkFeatureGroup(cameraInfo, session, featureHolder);
            }
            catch (IllegalArgumentException | CameraAccessError e) {
                if (CameraLog.isLoggable(3, "CameraInfoInternal")) {
                    Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }

                return UnresolvedResult.INSTANCE;
            }

            return new ResolvedResult(new ExtractorHolder(features, (byte) 3));
        }

        int nextIndex = index + 1;
        ResolutionResult withFeature = this.resolveFeatureGroup(session, optionalFeatures, nextIndex, ListUtils.plus(selected, optionalFeatures.get(index)));
        if (withFeature instanceof ResolvedResult) {
            return withFeature;
        }

        return this.resolveFeatureGroup(session, optionalFeatures, nextIndex, selected);
    }

    public boolean isLoading() {
        // Reads the held boolean state; the value must be the ChatState2 that the spinner methods
        // set.
        return (Boolean) ((ChatState2) this.value).getValue();
    }

    /**
     * True only when a timestamp is stored and equals the argument.
     */
    public synchronized boolean matchesTimestamp(long timestamp) {
        Long current = (Long) this.value;
        return current != null && current.longValue() == timestamp;
    }

    public boolean hasMatchingMember(String query, List members) {
        members.getClass();
        // Returns false while loading, for an empty member list, or when the query is null or
        // blank.
        if (!this.isLoading() && !members.isEmpty()) {
            for (AppGroupMemberRecordFfi member : (List<AppGroupMemberRecordFfi>) members) {
                member.getClass();
                if (query != null) {
                    boolean blank = StringUtils.isBlank(query);
                    String displayId = null;
                    String target;
                    if (!blank) {
                        target = query;
                    }
                    else {
                        target = null;
                    }

                    if (target == null) {
                        continue;
                    }

                    // A member matches on its hex member id first. Otherwise it matches on its
                    // account when that is non-blank, or else on the hex id again.
                    if (!StringUtil.matches(member.getMemberIdHex(), target)) {
                        String account = member.getAccount();
                        if (account != null) {
                            if (!StringUtils.isBlank(account)) {
                                displayId = account;
                            }

                            if (displayId == null) {
                                displayId = member.getMemberIdHex();
                            }
                        }
                        else {
                            displayId = member.getMemberIdHex();
                        }

                        if (!StringUtil.matches(displayId, target)) {
                            continue;
                        }
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Compare-and-set: returns null and changes nothing unless the stored timestamp equals
     * expected. A replacement that is null or equal to expected clears the value; for example,
     * stored 7, expected 7, replacement 9 stores 9 and gives (true, true), while replacement 7
     * clears it and gives (false, true).
     */
    public synchronized UpdateResult replaceTimestamp(long expected, Long replacement) {
        Long current = (Long) this.value;
        if (current == null || current.longValue() != expected) {
            return null;
        }

        if (replacement == null || replacement.longValue() == expected) {
            replacement = null;
        }

        boolean changed = !UiUtils.equalsNullSafe((Long) this.value, replacement);
        this.value = replacement;
        return new UpdateResult(replacement != null, changed);
    }

    public void showSpinner() {
        ((ChatState2) this.value).setValue(Boolean.TRUE);
    }

    /**
     * While loading, returns a new list without the members that ChatEditPolicy.matchesMember
     * accepts. Otherwise it returns the caller's list instance itself.
     */
    public List filterMembers(String query, List members) {
        members.getClass();
        if (this.isLoading()) {
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = members.iterator();
            while (iterator.hasNext()) {
                Object member = iterator.next();
                if (!ChatEditPolicy.matchesMember((AppGroupMemberRecordFfi) member, query)) {
                    filtered.add(member);
                }
            }

            return filtered;
        }

        return members;
    }

    @Override
    public void onStateChanged(MenuModel menu, boolean closing) {
        // A change on a submenu closes its whole root menu before the host's callback is told.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }

        StateListener callback = ((MenuPresenterHost) this.value).callback;
        if (callback != null) {
            callback.onStateChanged(menu, closing);
        }
    }

    @Override
    public Object get() {
        // Builds a new ContextComponent from the referenced context on each call.
        Context context = (Context) ((ContextRef) this.value).context;
        IntOption option = new IntOption(0);
        DefaultOption defaults = new DefaultOption();
        return new ContextComponent(context, option, defaults, false, (byte) 18);
    }

    /**
     * This getter and the two after it read the wrapped ContentInfo directly, so the holder must
     * have been built with kind 23.
     */
    @Override
    public int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public CacheDelegate delegate() {
        return (CacheDelegate) this.value;
    }

    /**
     * Returns the held bitmap result at once without suspending; the flag is not used.
     */
    @Override
    public Object runSuspend(boolean flag, xy1 continuation) {
        return (BitmapResult) this.value;
    }

    @Override
    public float computeFraction(float start, float end) {
        // Returns 0 for any range.
        return 0f;
    }

    @Override
    public float mapValue(float input) {
        return ((MicrophoneArbiter) this.value).mapValue(input);
    }

    @Override
    public String toString() {
        // Only kind 23 prints its ContentInfo; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 23: {
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    /**
     * T is inferred as an unchecked type at each call site, and the cast is erased, so the
     * original Throwable is thrown unchanged without being declared. The method never returns
     * normally; its return type only lets callers write `throw sneakyThrow(...)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
