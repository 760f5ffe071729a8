/*
 * Forwards platform BiometricPrompt callbacks into a BiometricState reached through the listener's
 * viewModelRef, turning errors, failures and successes into posts on three EventData holders. Each
 * outcome is dropped unless the state is still referenced and its prompt is showing; errors are
 * also dropped when errorIgnored is set. Each EventData is created on first use and stored back on
 * the state, so later posts reuse it. Help messages are ignored.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import java.lang.ref.Reference;

public final class BiometricCallbackAdapter extends BiometricPrompt.AuthenticationCallback {

    public BiometricCallbackAdapter(AuthListener listener) {
        this.holder = listener;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // The holder must be a FragmentAuthListener; any other AuthListener causes
        // ClassCastException in every callback except help.
        Reference reference = ((FragmentAuthListener) this.holder).viewModelRef;
        if (reference.get() != null && !((BiometricState) reference.get()).errorIgnored && ((BiometricState) reference.get()).promptShowing) {
            BiometricState state = (BiometricState) reference.get();
            AuthError error = new AuthError(errorCode, errString);
            EventData errorEvent = state.errorEvent;
            if (errorEvent == null) {
                errorEvent = new EventData();
                state.errorEvent = errorEvent;
            }
            BiometricState.post(errorEvent, error);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        Reference reference = ((FragmentAuthListener) this.holder).viewModelRef;
        // Failures post Boolean.TRUE, and unlike errors they do not consult errorIgnored.
        if (reference.get() == null || !((BiometricState) reference.get()).promptShowing) {
            return;
        }
        BiometricState state = (BiometricState) reference.get();
        EventData refocus = state.failureEvent;
        if (refocus == null) {
            refocus = new EventData();
            state.failureEvent = refocus;
        }
        BiometricState.post(refocus, Boolean.TRUE);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (result != null) {
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            if (cryptoObject != null) {
                if (!(CryptoAccess.signatureOf(cryptoObject) != null) && !(CryptoAccess.cipherOf(cryptoObject) != null) && CryptoAccess.macOf(cryptoObject) == null) {
                    CryptoApi30.credentialOf(cryptoObject);
                }
            }
        }
        // -1 stands for a null result; otherwise AuthTypeReader.typeOf supplies the type.
        int authenticationType = result != null ? AuthTypeReader.typeOf(result) : -1;
        AuthResult authState = new AuthResult();
        Reference reference = ((FragmentAuthListener) this.holder).viewModelRef;
        // The crypto-object checks above run even when this returns without posting.
        if (reference.get() == null || !((BiometricState) reference.get()).promptShowing) {
            return;
        }
        if (authenticationType == -1) {
            CryptoHolder crypto = ((BiometricState) reference.get()).cryptoObject;
            authState = new AuthResult();
        }
        BiometricState state = (BiometricState) reference.get();
        EventData success = state.successEvent;
        if (success == null) {
            success = new EventData();
            state.successEvent = success;
        }
        // The posted AuthResult comes from the no-argument constructor whether or not
        // authenticationType is -1.
        BiometricState.post(success, authState);
    }

    public final AuthListener holder;
}
