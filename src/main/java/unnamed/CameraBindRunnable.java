package unnamed;

import androidx.camera.core.CameraSelector;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import androidx.camera.core.ImageAnalysis;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class CameraBindRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final AtomicReference outerRef;
    public final AtomicReference innerRef;
    public final Executor executor;
    public final ListenableFuture future;
    public final Function1 callback;
    public final String tag;
    public final PreviewView surfaceProvider;
    public final Function1 listener;
    public final LifecycleOwner useCase;

    public CameraBindRunnable(AtomicBoolean cancelled, AtomicReference outerRef,
                       AtomicReference innerRef, Executor executor, ListenableFuture future,
                       Function1 callback, String tag, PreviewView surfaceProvider,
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
        // Both a failure of get and a failed cast end up as a ResultFailure instead of escaping
        // run.
        try {
            outerResult = (ProcessCameraProvider) future.get();
        } catch (Throwable e) {
            outerResult = new Result.Failure(e);
        }

        // Without a provider, only the callback is told; neither reference is touched.
        if (ResultExceptions.exceptionOrNull(outerResult) == null) {
            ProcessCameraProvider outerImpl = (ProcessCameraProvider) outerResult;
            // Cancellation is checked once, before the claim. The loop retries only while the slot
            // is still empty.
            if (!cancelled.get()) {
                do {
                    // Claims the shared provider slot. If another value already holds it, the loop
                    // ends and falls through to unbindAll below.
                    if (outerRef.compareAndSet(null, outerImpl)) {
                        Preview preview = new Preview.Builder().build();
                        preview.setSurfaceProvider(surfaceProvider.getSurfaceProvider());
                        BarcodeScanner detector = BarcodeScanning.getClient(
                                new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());
                        // Same claim pattern for the detector. A lost race or a cancellation leads
                        // to closing this detector and releasing the provider.
                        if (!cancelled.get()) {
                            do {
                                if (innerRef.compareAndSet(null, detector)) {
                                    AtomicBoolean analysisErrored = new AtomicBoolean(false);
                                    AtomicBoolean analysisRunning = new AtomicBoolean(false);
                                    ImageAnalysis analysisUseCase = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                                    ImageAnalyzer analyzer = new ImageAnalyzer(
                                            analysisRunning,
                                            detector,
                                            cancelled,
                                            analysisErrored,
                                            listener,
                                            callback,
                                            tag);
                                    // The analyzer, its executor and the host callback change
                                    // together under the lock, so frames never see a half-set
                                    // analyzer.
                                    analysisUseCase.setAnalyzer(executor, analyzer);

                                    Object binding;
                                    try {
                                        // Earlier use cases are unbound first, so only preview and
                                        // analysis stay bound to the lifecycle.
                                        outerImpl.unbindAll();
                                        CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
                                        binding = outerImpl.bindToLifecycle(useCase, selector, preview, analysisUseCase);
                                    } catch (Throwable e) {
                                        binding = new Result.Failure(e);
                                    }
                                    // On success both references stay claimed, and whoever clears
                                    // them later must close the detector and unbind.
                                    if (ResultExceptions.exceptionOrNull(binding) != null) {
                                        // Best-effort cleanup; failures are ignored.
                                        try {
                                            // getAndSet hands each resource to exactly one closer,
                                            // even if another thread clears the slot at the same
                                            // time.
                                            LifecycleCloseable previousScanner = (LifecycleCloseable) innerRef.getAndSet(null);
                                            if (previousScanner != null) {
                                                previousScanner.close();
                                            }
                                        } catch (Throwable e) {
                                        }
                                        try {
                                            // Each cleanup step has its own try, so a failure
                                            // closing the detector does not skip unbinding.
                                            ProcessCameraProvider previousProvider = (ProcessCameraProvider) outerRef.getAndSet(null);
                                            if (previousProvider != null) {
                                                previousProvider.unbindAll();
                                            }
                                        } catch (Throwable e) {
                                        }
                                        // The callback runs only after both references are
                                        // released.
                                        callback.invoke(tag);
                                    }
                                    return;
                                }
                            } while (innerRef.get() == null);
                        }
                        // The detector was never published, so it is closed here. The provider is
                        // then unbound, and its slot cleared, so a later run can claim it.
                        try {
                            detector.close();
                        } catch (Throwable e) {
                        }
                        try {
                            outerImpl.unbindAll();
                        } catch (Throwable e) {
                        }
                        outerRef.set(null);
                        return;
                    }
                } while (outerRef.get() == null);
            }
            // Reached when cancelled or when another provider held the slot; the bindings are
            // dropped anyway.
            try {
                outerImpl.unbindAll();
            } catch (Throwable e) {
            }
        } else {
            callback.invoke(tag);
        }
    }
}
