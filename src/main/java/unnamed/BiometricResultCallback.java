/*
 * Dispatches one value delivered through accept to a BiometricFragment, with the callbackType byte
 * fixed at construction choosing how the value is read: an AuthSuccess (0), an AuthError (1), a
 * CharSequence (2) or a Boolean (3, 4 and any other byte). Each branch ignores a null object or a
 * false Boolean. Otherwise it calls into the fragment, then writes a reset value into one
 * LiveValue of the fragment's viewModel, creating that LiveValue first when the field is still
 * null. The fragment and its viewModel are the shared state; the callback holds nothing mutable.
 */
package unnamed;

import android.util.Log;

import dev.ipf.whitenoise.android.R;

import java.util.concurrent.Executor;

public final class BiometricResultCallback implements ResultConsumer {

    /**
     * Selects the branch in accept; any byte other than 0 to 4 takes the default branch.
     */
    public final byte callbackType;
    public final BiometricFragment fragment;

    public BiometricResultCallback(BiometricFragment fragment, byte callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        byte callbackType = this.callbackType;
        String errorString = null;
        BiometricFragment fragment = this.fragment;
        switch (callbackType) {
            case 0: {
                AuthSuccess auth = (AuthSuccess) value;
                if (auth != null) {
                    // The success reaches the fragment before successLiveData is cleared to null.
                    fragment.handleAuthSuccess(auth);
                    // Live values are created lazily before being reset
                    BiometricViewModel viewModel = fragment.viewModel;
                    LiveValue successLiveData = viewModel.successLiveData;
                    if (successLiveData == null) {
                        successLiveData = new LiveValue();
                        viewModel.successLiveData = successLiveData;
                    }
                    BiometricViewModel.updateValue(successLiveData, null);
                }
                break;
            }
            case 1: {
                AuthError error2 = (AuthError) value;
                if (error2 != null) {
                    int errorCode = error2.errorCode;
                    CharSequence errorMessage = error2.errorMessage;
                    // Codes 1 to 5 and 7 to 15 pass through unchanged, while 6 and anything
                    // outside 1..15 become 8, so an error code of 6, 0 or 42 is reported as 8.
                    switch (errorCode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            break;
                        default:
                            errorCode = 8;
                            break;
                    }
                    fragment.dismissPrompt();
                    CharSequence msg = errorMessage;
                    // Without a message, the text is the default error string, a space and the
                    // normalized code; for example, code 42 gives the default string followed by "
                    // 8".
                    if (msg == null) {
                        msg = fragment.getString(R.string.default_error_msg) + " " + errorCode;
                    }
                    fragment.sendError(errorCode, msg);
                    BiometricViewModel viewModel = fragment.viewModel;
                    LiveValue errorLiveData = viewModel.errorLiveData;
                    if (errorLiveData == null) {
                        errorLiveData = new LiveValue();
                        viewModel.errorLiveData = errorLiveData;
                    }
                    BiometricViewModel.updateValue(errorLiveData, null);
                }
                break;
            }
            case 2: {
                CharSequence helpMsg = (CharSequence) value;
                // The help text is only checked for null; this branch dismisses the prompt and
                // clears errorLiveData.
                if (helpMsg != null) {
                    fragment.dismissPrompt();
                    BiometricViewModel viewModel = fragment.viewModel;
                    LiveValue errorLiveData = viewModel.errorLiveData;
                    if (errorLiveData == null) {
                        errorLiveData = new LiveValue();
                        viewModel.errorLiveData = errorLiveData;
                    }
                    BiometricViewModel.updateValue(errorLiveData, null);
                }
                break;
            }
            case 3: {
                Boolean useFallback = (Boolean) value;
                // Unboxing means a null value throws here, as in the other Boolean branches; false
                // does nothing.
                if (useFallback) {
                    fragment.dismissPrompt();
                    BiometricViewModel viewModel = fragment.viewModel;
                    // When the client is waiting, a FailureRunnable is posted to the client's
                    // executor, or to an ImmediateExecutor when none is set; otherwise only a
                    // warning is logged. failureLiveData is reset to FALSE in both cases.
                    if (!viewModel.awaitingResult) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        Executor clientExecutor = viewModel.executor;
                        if (clientExecutor == null) clientExecutor = new ImmediateExecutor((byte) 0);
                        clientExecutor.execute(new FailureRunnable(fragment, (byte) 1));
                    }
                    BiometricViewModel viewModel2 = fragment.viewModel;
                    LiveValue failureLiveData = viewModel2.failureLiveData;
                    if (failureLiveData == null) {
                        failureLiveData = new LiveValue();
                        viewModel2.failureLiveData = failureLiveData;
                    }
                    BiometricViewModel.updateValue(failureLiveData, Boolean.FALSE);
                }
                break;
            }
            case 4: {
                Boolean authSuccess = (Boolean) value;
                if (authSuccess) {
                    // With a crypto object present the message is an empty string, which is
                    // non-null and so skips the default text; without one, the default error
                    // string is used. Code 13 is sent, then state is set to 2, then the
                    // in-progress flag is cleared.
                    if (fragment.viewModel.cryptoObject != null) {
                        errorString = "";
                    }
                    String msg = errorString;
                    if (msg == null) {
                        msg = fragment.getString(R.string.default_error_msg);
                    }
                    fragment.sendError(13, msg);
                    fragment.setState(2);
                    fragment.viewModel.setInProgress(false);
                }
                break;
            }
            default: {
                Boolean shouldDismiss = (Boolean) value;
                if (shouldDismiss) {
                    // State 1 is set before resetState runs, and cancelLiveData is reset to FALSE
                    // last.
                    fragment.setState(1);
                    fragment.resetState();
                    BiometricViewModel viewModel = fragment.viewModel;
                    LiveValue cancelLiveData = viewModel.cancelLiveData;
                    if (cancelLiveData == null) {
                        cancelLiveData = new LiveValue();
                        viewModel.cancelLiveData = cancelLiveData;
                    }
                    BiometricViewModel.updateValue(cancelLiveData, Boolean.FALSE);
                }
                break;
            }
        }
    }
}
