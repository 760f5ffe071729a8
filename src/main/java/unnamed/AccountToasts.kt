package unnamed

/**
 * A message by its string resource, long or short (SendDraftTask's rejection, file size and album
 * size messages): [AccountManager.showToast] under the name the send calls, as dispatchStateFlag is.
 */
fun AccountManager.showMessage(resId: Int, long: Boolean) = showToast(resId, long)
