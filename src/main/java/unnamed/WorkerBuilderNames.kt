package unnamed

import androidx.work.WorkerParameters
/*
 * WorkManager's classes under the names that CameraController.kt's work layout (its copy of
 * work-runtime's WorkerWrapper.Builder: the constructor and getConfiguration ... getTaskExecutor)
 * gives them.
 */





typealias RuntimeExtras = WorkerParameters.RuntimeExtras

/** The builder's fresh runtime extras (`RuntimeExtras(0)`: the copy's constructor call with its unused marker). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RuntimeExtras(unused: Int): RuntimeExtras = WorkerParameters.RuntimeExtras()
