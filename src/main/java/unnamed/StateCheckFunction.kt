package unnamed

/** The clock that stamps a chat notification's post time (ChatNotificationManager.stateCheck): the wall clock in ms. */
object StateCheckFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
