package unnamed

import kotlinx.coroutines.Job

/** The account's job launcher as StateActionRunner and DeferredAction3 hold it: AccountManager. */
interface AccountController {
    fun launchAccountJob(task: MessageSyncTask): Job
}
