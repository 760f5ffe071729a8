/*
 * Waits for a camera provider and binds a camera preview plus an image-analysis scanner to a
 * lifecycle. It first claims the provider in outerRef and then a new code scanner in innerRef.
 * Each claim succeeds only while the slot is empty and the shared cancelled flag is clear. A run
 * that loses a claim or sees cancellation releases what it built. A failed provider load or a
 * failed bind reports tag through callback.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraBindRunnable implements Runnable {
    /**
     * Shared with other runs and with the analyzer. Once set, this run stops claiming and releases
     * what it has built.
     */
    public final AtomicBoolean cancelled;
    /**
     * Holds the provider this run claimed. It is cleared again when the scanner cannot be claimed
     * or binding fails.
     */
    public final AtomicReference outerRef;
    /**
     * Holds the scanner this run claimed. On a bind failure it is emptied with getAndSet so the
     * scanner is closed only once.
     */
    public final AtomicReference innerRef;
    public final Executor executor;
    public final CameraProviderFuture future;
    public final Function1 callback;
    public final String tag;
    public final PreviewSurfaceView surfaceProvider;
    public final Function1 listener;
    public final LifecycleOwner useCase;

    public CameraBindRunnable(AtomicBoolean cancelled, AtomicReference outerRef,
                       AtomicReference innerRef, Executor executor, CameraProviderFuture future,
                       Function1 callback, String tag, PreviewSurfaceView surfaceProvider,
                       Function1 listener, LifecycleOwner useCase) {
        this.cancelled = cancelled;
        this.outerRef = outerRef;
        this.innerRef = innerRef;
        this.executor = executor;
        this.future = future;
        this.callback = callback;
        this.tag = tag;
        this.surfaceProvider = surfaceProvider;
        this.listener = listener;
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        Object outerResult;
        try {
            // get blocks until the provider is ready. Any Throwable, a failed cast included, is
            // turned into a ResultFailure instead of escaping run.
            outerResult = (CameraProvider) future.get();
        } catch (Throwable e) {
            outerResult = new ResultFailure(e);
        }

        // A ResultFailure carries an exception, so this branch is only the loaded-provider case;
        // failures go to the else branch.
        if (ResultExceptions.exceptionOrNull(outerResult) == null) {
            CameraProvider outerImpl = (CameraProvider) outerResult;
            if (!cancelled.get()) {
                // compareAndSet from null succeeds only for the first claimant. When another run
                // already holds the slot, the loop ends and this provider is merely unbound below.
                do {
                    if (outerRef.compareAndSet(null, outerImpl)) {
                        CaptureTargetConfig previewSettings = new CaptureTargetConfig((byte) 2);
                        PreviewConfig previewConfig = new PreviewConfig(Companion.fromOptions(previewSettings.config));
                        // Each config is validated before its use case is built from it.
                        UseCaseConfigs.validate(previewConfig);
                        PreviewUseCase preview = new PreviewUseCase(previewConfig);
                        preview.executor = PreviewUseCase.defaultExecutor;
                        preview.setSurfaceProvider(surfaceProvider.getSurfaceProvider());
                        RawBuffer scannerOptions = new RawBuffer(256);
                        ScannerRegistrar mlKit = (ScannerRegistrar) MlKitContext.getInstance().get(ScannerRegistrar.class);
                        DetectorCache detectorCache = mlKit.detectorCache;
                        // The scanner takes its backend from the registrar's detectorCache, looked
                        // up by scannerOptions, plus an executor from the registrar.
                        CodeScanner detector = new CodeScanner(
                                scannerOptions,
                                (DetectorBackend) detectorCache.get(scannerOptions),
                                (Executor) mlKit.executors.provider.get(),
                                AsciiUtil.eventTypeFor(ScannerTelemetry.current()));
                        // Checked again because cancellation may arrive while the preview and
                        // scanner are being built.
                        if (!cancelled.get()) {
                            do {
                                if (innerRef.compareAndSet(null, detector)) {
                                    // Fresh flags for each bind, shared only with this bind's
                                    // analyzer.
                                    AtomicBoolean analysisErrored = new AtomicBoolean(false);
                                    AtomicBoolean analysisRunning = new AtomicBoolean(false);
                                    CameraSettingsBuilder analysisSettings = new CameraSettingsBuilder((byte) 2);
                                    analysisSettings.options.insertOption(AnalysisConfig.strategyOption, 0);
                                    AnalysisConfig analysisConfig = new AnalysisConfig(Companion.fromOptions(analysisSettings.options));
                                    UseCaseConfigs.validate(analysisConfig);
                                    ImageAnalysisUseCase analysisUseCase = new ImageAnalysisUseCase(analysisConfig);
                                    ImageAnalyzer analyzer = new ImageAnalyzer(
                                            analysisRunning,
                                            detector,
                                            cancelled,
                                            analysisErrored,
                                            listener,
                                            callback,
                                            tag);
                                    // The analyzer, its executor and the host callback are set
                                    // together under analyzerLock. activate runs only when no
                                    // analyzer was set before. host.lock is always taken inside
                                    // analyzerLock, and that order is kept.
                                    synchronized (analysisUseCase.analyzerLock) {
                                        FrameAnalyzerHost host = analysisUseCase.frameHost;
                                        if (host != null) {
                                            CallbackAdapter adapter = new CallbackAdapter(analyzer, (byte) 26);
                                            synchronized (host.lock) {
                                                host.callback = adapter;
                                                host.callbackExecutor = executor;
                                            }
                                        }
                                        if (analysisUseCase.analyzer == null) {
                                            analysisUseCase.activate();
                                        }
                                        analysisUseCase.analyzerExecutor = executor;
                                        analysisUseCase.analyzer = analyzer;
                                    }

                                    Object binding;
                                    try {
                                        // Unbinding everything first leaves only this preview and
                                        // analysis bound to useCase.
                                        outerImpl.registry.unbindAll();
                                        CameraChoice selector = CameraChoice.defaultSelector;
                                        binding = outerImpl.bindToLifecycle(useCase, selector, preview, analysisUseCase);
                                    } catch (Throwable e) {
                                        binding = new ResultFailure(e);
                                    }
                                    // On a bind failure both claims are undone in reverse order
                                    // and tag is reported. On success the claims stay in place.
                                    if (ResultExceptions.exceptionOrNull(binding) != null) {
                                        // Best-effort cleanup; failures are ignored.
                                        try {
                                            LifecycleCloseable previousScanner = (LifecycleCloseable) innerRef.getAndSet(null);
                                            if (previousScanner != null) {
                                                ((CodeScanner) previousScanner).close();
                                            }
                                        } catch (Throwable e) {
                                        }
                                        try {
                                            CameraProvider previousProvider = (CameraProvider) outerRef.getAndSet(null);
                                            if (previousProvider != null) {
                                                previousProvider.registry.unbindAll();
                                            }
                                        } catch (Throwable e) {
                                        }
                                        callback.invoke(tag);
                                    }
                                    // The run ends here whether or not the bind succeeded.
                                    return;
                                }
                            } while (innerRef.get() == null);
                        }
                        // Reached when cancellation came after the scanner was built or innerRef
                        // already held a scanner. The scanner is closed, the provider unbound and
                        // outerRef emptied.
                        try {
                            detector.close();
                        } catch (Throwable e) {
                        }
                        try {
                            outerImpl.registry.unbindAll();
                        } catch (Throwable e) {
                        }
                        outerRef.set(null);
                        return;
                    }
                } while (outerRef.get() == null);
            }
            // Reached when cancelled before claiming or when outerRef was already taken. Only this
            // provider's bindings are dropped, and outerRef is left alone.
            try {
                outerImpl.registry.unbindAll();
            } catch (Throwable e) {
            }
        } else {
            // The provider failed to load, so nothing was claimed and only tag is reported.
            callback.invoke(tag);
        }
    }
}
