package unnamed

/**
 * A Runnable that invokes its action (ActionLambda case 8 posts the stop's completion to the main
 * handler with it, as DictationRecognizer.deliverPendingResult does with SwitchRunnable).
 */
typealias InvokeRunnable = SwitchRunnable
