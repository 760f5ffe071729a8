/*
 * Retries superseded status results a bounded number of times, polls a fetch and triggers a
 * refresh when a successful value lies past the deadline, reads boolean theme attributes, and
 * sends a PendingIntent with activity options chosen by API level. pollUntilDeadline fetches once
 * and hands that result to retryWhileSuperseded, which re-fetches through the same lambda.
 * getThemeBoolean builds on resolveThemeAttribute. No state is shared between calls.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.util.TypedValue
import androidx.compose.runtime.internal.composableLambdaInstance

object AppUtils2 {
    // Asks for a replacement while the result is superseded, at most maxSupersededReplacements times.
    suspend fun retryWhileSuperseded(
        initial: StatusResult,
        maxSupersededReplacements: Int,
        replacement: suspend () -> StatusResult,
    ): StatusResult {
        // Zero is allowed: no replacement is requested, and a superseded initial result becomes
        // Failed at once.
        require(maxSupersededReplacements >= 0) { "maxSupersededReplacements cannot be negative" }

        var currentResult = initial
        var replacementCount = 0


        // The loop ends on the first result that is not superseded. With a limit of 3 and
        // replacements returning Superseded, Superseded, Success, the lambda runs twice and
        // Success is returned.
        while (replacementCount < maxSupersededReplacements) {
            if (currentResult.status != ResultStatus.Superseded) {
                break
            }

            currentResult = replacement()
            replacementCount ++
        }

        // A result still superseded after the limit is replaced by a new Failed result, so its
        // value is dropped.
        if(currentResult.status == ResultStatus.Superseded) {
            return StatusResult(ResultStatus.Failed)
        }

        return currentResult;

    }


    fun resolveThemeAttribute(context: Context, attr: Int): TypedValue? {
        val value = TypedValue()
        // With resolveRefs set to true, references are followed to their final value; an attribute
        // missing from the theme gives null.
        return if (context.theme.resolveAttribute(attr, value, true)) {
            value
        } else null
    }

    fun getThemeBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
        val typedValue = resolveThemeAttribute(context, attr)
        // Only a boolean-typed value is read; an int or any other type falls back to defaultValue.
        return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            typedValue.data != 0
        } else {
            defaultValue
        }
    }

    @JvmStatic
    suspend fun pollUntilDeadline(
        deadline: Long,
        fetch: (Long) -> PendingResult,
        refreshTrigger: RefreshTrigger,
        maxSupersededReplacements: Int,
    ): StatusResult {
        val first = fetch(deadline).await() as StatusResult

        val result = retryWhileSuperseded(first, maxSupersededReplacements) {
            fetch(deadline).await() as StatusResult
        }

        if(result.isSuccessful()) {
            val value = result.value
            // The comparison is strict: with deadline 1000, a value of 1500 triggers a refresh but
            // 1000 does not.
            if(value != null && value.toLong() > deadline) {
                refreshTrigger.refresh()
            }
        }

        return result

    }

    suspend fun pollUntilDeadline(
        deadline: Long,
        fetch: (Long) -> PendingResult,
        refreshTrigger: RefreshTrigger,
    ): StatusResult {
        // Three replacements means at most four fetches in total.
        return pollUntilDeadline(deadline, fetch, refreshTrigger, 3);
    }


    fun sendPendingIntent(intent: PendingIntent) {
        // Below API 34 the intent is sent without options and outside the try block, so a
        // CanceledException is not logged here.
        if (Build.VERSION.SDK_INT < 34) {
            intent.send();
            return
        }

        try {
            val options = ActivityOptions.makeBasic()
            if (Build.VERSION.SDK_INT >= 36) {
                options.applyForApi36()
            } else {
                options.applyForApi34()
            }

            intent.send(options.toBundle())
        } catch (e: PendingIntent.CanceledException) {
            Log.e(
                "TextClassification",
                "error sending pendingIntent: $intent error: $e"
            )
        }
    }

    @JvmField
    val MEDIA_KEY = ComposableBlock(139312598,false,ComposeContentLambdas(23.toByte()));
    @JvmField
    val ACTION_KEY = ComposableBlock(1659581076,false,ComposeContentLambdas(24.toByte()));

}
