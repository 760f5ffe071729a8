package unnamed

/**
 * The voice recorder's mic button click (kind 2, the one kind a file makes). A press while the
 * recorder runs locked does not start the gesture again (VoiceRecorder.start refuses), so it reaches
 * the button as a click, which stops the recording and sends it.
 */
class RecorderAction(
    val recorder: VoiceRecorder,
    val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        recorder.stop()
    }
}
