package unnamed

/** A suspend lambda's resumption check under the name NotificationStreamStartJob calls: ChatSupport.throwOnFailure. */
object MessageUtilsKt {
    @JvmStatic
    fun throwOnFailure(value: Any?) = ChatSupport.throwOnFailure(value)
}
