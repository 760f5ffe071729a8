/*
 * Runs a profile update when invoked through b(). It does nothing unless isEnabled is true and
 * nickname is non-null. Otherwise it sets the loading flag, clears the error message, and hands a
 * UrlHostResolver step, built from the profile, repository, states, store, nickname and callbacks,
 * to xp2.V together with the coroutine scope.
 */
package unnamed;

import dev.ipf.marmotkit.UserProfileMetadataFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ProfileUpdateTask implements yx3 {

    public final boolean isEnabled;
    public final String nickname;
    public final UserProfileMetadataFfi profile;
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final AccountRepository repository;
    public final MutableState avatarState;
    public final AttachmentStore sessionStore;
    public final oy3 onComplete;
    public final ProfileMetadataState dispatcher;

    public ProfileUpdateTask(CoroutineScope scope, AttachmentStore sessionStore, oy3 onComplete,
                             MutableState isLoading, MutableState errorMessage, MutableState avatarState,
                             ProfileMetadataState dispatcher, AccountRepository repository,
                             UserProfileMetadataFfi profile, String nickname, boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.nickname = nickname;
        this.profile = profile;
        this.scope = scope;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.repository = repository;
        this.avatarState = avatarState;
        this.sessionStore = sessionStore;
        this.onComplete = onComplete;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object b() {
        boolean profile = this.isEnabled;
        if (!profile) {
            return tp9.a;
        }

        // A null nickname returns before any state is touched.
        String nickname = this.nickname;
        if (nickname == null) {
            return tp9.a;
        }

        // Loading is set and any old error cleared before the step is handed off, so both hold
        // these values until the step, which receives the same isLoading and errorMessage states,
        // changes them.
        isLoading.setValue(true);

        errorMessage.setValue(null);

        UrlHostResolver workflowStep = new UrlHostResolver(this.profile, this.repository, this.avatarState,
                this.errorMessage, this.isLoading, this.sessionStore, nickname,
                this.onComplete, this.dispatcher, null);

        xp2.V(this.scope, null, null, workflowStep, 3);
        return tp9.a;
    }

}
