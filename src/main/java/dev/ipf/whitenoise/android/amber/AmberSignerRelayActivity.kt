package dev.ipf.whitenoise.android.amber

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.SuspendTask3

/**
 * Relays one signer request (IntentDispatcher.pendingRelay): started with the request's id and the signer's intent,
 * it starts the signer and hands its answer back with the id (SuspendTask3 0), or tells that the signer could not be
 * started (AmberRelayReceiver reads both).
 */
class AmberSignerRelayActivity : ComponentActivity() {
    /** The relayed request's id. */
    val requestId: String? get() = intent?.getStringExtra(EXTRA_REQUEST_ID)

    private val signer = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val task = SuspendTask3(0, false, result.resultCode == RESULT_OK, this, result.data ?: Intent())
        lifecycleScope.launch { task.invoke(null) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        @Suppress("DEPRECATION")
        val signerIntent = intent?.getParcelableExtra<Intent>(EXTRA_SIGNER_INTENT)
        try {
            signer.launch(signerIntent ?: throw ActivityNotFoundException("no signer intent"))
        } catch (e: ActivityNotFoundException) {
            setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_REQUEST_ID, requestId).putExtra(EXTRA_LAUNCH_FAILED, true))
            finish()
        }
    }

    companion object {
        const val EXTRA_REQUEST_ID = "dev.ipf.whitenoise.android.amber.SIGNER_RELAY_REQUEST_ID"
        const val EXTRA_LAUNCH_FAILED = "dev.ipf.whitenoise.android.amber.SIGNER_RELAY_LAUNCH_FAILED"
        const val EXTRA_SIGNER_INTENT = "dev.ipf.whitenoise.android.amber.SIGNER_INTENT"
    }
}
