package unnamed

import androidx.compose.runtime.Composer

/*
 * MessageMediaUtils' composable singletons (MEDIA_KEY, SIZE_KEY: ComposeSlotLambdas kinds 19 and 20; OFFSET_KEY:
 * ComposeBodyLambdas kind 14), as ChatAppUtils' yb1 holds its own: no file reads the three fields or composes them, so
 * no call site tells what they show, and they show nothing. The composer's skip is kept, as for every restartable
 * composable.
 */

/** The slot contents of MessageMediaUtils' singletons (kinds 19, 20). */
class ComposeSlotLambdas(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.skipToGroupEnd()
    }
}

/** The body content of MessageMediaUtils' singleton OFFSET_KEY (kind 14). */
class ComposeBodyLambdas(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.skipToGroupEnd()
    }
}
