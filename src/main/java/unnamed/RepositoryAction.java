package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The end of a conversation screen's registration with the app state (GroupActionFunction 5, kind 11):
 * when the effect leaves the composition, the screen's controller is taken out of the repository's
 * listeners, under the same lock that added it.
 */
public final class RepositoryAction implements DisposableEffectResult {
    public final AccountRepository repository;
    public final ChatController controller;
    public final byte kind;

    public RepositoryAction(AccountRepository repository, ChatController controller, byte kind) {
        this.repository = repository;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        synchronized (repository.ioLock) {
            repository.listeners.remove(controller);
        }
    }
}
