package unnamed

import android.util.Log

/**
 * SpeechController's stage listener (StageLogger(18)): logs each start stage with the time since the
 * check began, in the dictation log's event form. Reading chosen: the event name and fields (the
 * listener's body is in no file; the other dictation events are logged this way).
 */
class StageLogger(private val kind: Int) : (StageReport) -> Unit {
    override fun invoke(report: StageReport) {
        Log.i("WNDictation", "event=service_stage stage=${report.stage.name} elapsed_ms=${report.elapsedMillis}")
    }
}
