package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import kotlin.coroutines.resume

/**
 * The read-aloud settings page's model (MediaMixUi.VoiceDetailScreen; MediaMixUi.render makes one from the app
 * state): the speech rate ([speedSettings], the app state's rate override), the speech engines on the device
 * ([voiceCatalog]), the selected engine's voices in the device's language as the last query found them
 * ([voiceQuery], [voiceLookup], [voiceStatus]), the voice chosen for that engine ([voiceStore], the
 * "whitenoise.tts_voice" store) and the read-aloud's mixing with other audio ([mixState], "whitenoise.tts_media_mix").
 * [refresh] reads the engines and voices again; the page does so each time it is resumed.
 */
class TtsSettingsModel(@JvmField val accounts: AccountManager) {
    private val context: Context = accounts.appContext
    // A snapshot state: the page (MediaMixUi.VoiceDetailScreen reads it through voiceQuery) is drawn again when a query ends.
    private val query = androidx.compose.runtime.mutableStateOf<VoiceQuery?>(null)
    private val status = MutableStateFlow(VoiceStatus.Loading)

    @JvmField val speedSettings = SpeedSettings(accounts.rateSettings)
    @JvmField val voiceStore = VoiceStore(TtsVoicePreferences(context))
    @JvmField val voiceCatalog = VoiceCatalog()
    @JvmField val mixState = MixState(accounts.converter)
    @JvmField val voiceStatus: StateFlow<VoiceStatus> = status
    @JvmField val voiceLookup = VoiceLookup(query)

    /** The last query of the selected engine's voices; null before the first. */
    fun voiceQuery(): VoiceQuery? = query.value

    /** The engine the app reads aloud with: the one chosen on this page, else the device's default. */
    fun selectedEngine(): String? =
        accounts.accountIndex.current() ?: Settings.Secure.getString(context.contentResolver, "tts_default_synth")

    /** Sets the app's speech rate, or back to the device's with null. */
    fun setSpeed(rate: Float?) = accounts.setTtsRateOverride(rate)

    /** Chooses voice [id] (its name) of the selected engine, as the last query listed it. */
    fun selectVoice(id: String) {
        val entry = voiceLookup.find(id) ?: return
        voiceStore.save(entry.key)
        // The voice row (ChatActionsLambda 4) names the voice asked for in the app state's resolution, at once; its Voice
        // is found on the next query.
        accounts.indexCounter.value = accounts.indexCounter.value.let { TtsVoiceResolution(it.localeTag, it.options, entry.key, it.effectiveKey, null) }
    }

    /** Chooses engine [packageName] and reads its voices. */
    fun selectEngine(packageName: String) {
        accounts.launch {
            accounts.selectEngine(packageName)
            refresh()
        }
    }


    /** Reads the installed engines, then the selected engine's voices, and the voice chosen for it. */
    suspend fun refresh() {
        voiceCatalog.entries.value = LanguageState(installedEngines())
        val engine = selectedEngine()
        voiceStore.selectedVoice.value = engine?.let { voiceStore.preferences.findVoice(it)?.voiceName }
        if (engine == null) {
            query.value = VoiceQuery(TextToSpeech.ERROR, emptyList(), null)
            status.value = VoiceStatus.Unavailable
            return
        }
        status.value = VoiceStatus.Loading
        val result = queryVoices(engine)
        query.value = result
        status.value = if (result.code == TextToSpeech.SUCCESS) VoiceStatus.Ready else VoiceStatus.Unavailable
    }

    private fun installedEngines(): List<EngineItem> {
        val packages = context.packageManager
        return packages.queryIntentServices(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), PackageManager.MATCH_DEFAULT_ONLY)
            .mapNotNull { it.serviceInfo }
            .distinctBy { it.packageName }
            .map { EngineItem(it.packageName, it.loadLabel(packages).toString()) }
    }

    /** Binds [engine], lists its voices in the device's language (ConversionUtils.createVoiceSelection) and lets it go. */
    private suspend fun queryVoices(engine: String): VoiceQuery {
        var speech: TextToSpeech? = null
        val code = suspendCancellableCoroutine { continuation ->
            speech = TextToSpeech(context, { result -> if (continuation.isActive) continuation.resume(result) }, engine)
            continuation.invokeOnCancellation { speech?.shutdown() }
        }
        val engineSpeech = speech ?: return VoiceQuery(code, emptyList(), null)
        try {
            if (code != TextToSpeech.SUCCESS) return VoiceQuery(code, emptyList(), null)
            val voices: List<Voice> = engineSpeech.voices?.toList() ?: emptyList()
            val resolution = ConversionUtils.createVoiceSelection(engine, Locale.getDefault(), voices, voiceStore.preferences.findVoice(engine))
            accounts.indexCounter.value = resolution
            @Suppress("UNCHECKED_CAST")
            return VoiceQuery(code, resolution.options as List<VoiceEntry>, engineSpeech.defaultVoice?.name)
        } finally {
            engineSpeech.shutdown()
        }
    }

    /** The installed speech engines, as the engine row and the engine choice read them. */
    class VoiceCatalog {
        @JvmField val entries = MutableStateFlow(LanguageState(emptyList()))
    }

    /** The voice chosen per engine ("voice.<package>" as "<name length>:<name><locale>") and the selected engine's. */
    class VoiceStore(@JvmField val preferences: TtsVoicePreferences) {
        @JvmField val selectedVoice = MutableStateFlow<String?>(null)

        fun save(key: TtsVoiceKey) {
            preferences.prefs.edit()
                .putString("voice." + key.enginePackage, key.voiceName.length.toString() + ":" + key.voiceName + key.localeTag)
                .apply()
            @Suppress("UNCHECKED_CAST")
            val voices = preferences.voices as MutableStateFlow<Any?>
            voices.value = (voices.value as Map<*, *>) + (key.enginePackage to key)
            selectedVoice.value = key.voiceName
        }
    }

    /** The voices of the last query by name. */
    class VoiceLookup(private val query: androidx.compose.runtime.State<VoiceQuery?>) {
        fun find(id: String): VoiceEntry? = query.value?.voices?.firstOrNull { it.key.voiceName == id }
    }

    /**
     * Whether the read-aloud mixes with other audio, and its volume: the app state's store of it ([PreferenceStore] mode
     * 1's state, AccountManager.converter), which the page's switch (AppStateToggleContent 1) and volume choice set.
     */
    class MixState(store: PreferenceStore) {
        @JvmField val value: StateFlow<*> = store.routesState
    }
}

/** The read-aloud rate as the settings page reads it: the app's override ([speed], null for the device's) and the device's. */
class SpeedSettings(private val rates: RateSettings) {
    @JvmField val speed: StateFlow<Float?> = rates.override

    fun defaultSpeed(): Float = rates.defaultRate()
}

/** An engine's voices as a query found them: the engine's start code (TextToSpeech.SUCCESS or ERROR), its voices, its default voice's name. */
class VoiceQuery(@JvmField val code: Int, @JvmField val voices: List<VoiceEntry>, @JvmField val defaultVoiceId: String?)

/** Where a voice speaks from: on the device, or through the engine's servers (its text leaves the device). */
enum class VoiceSource { Local, Network }

/** A voice the voice choice offers: its name and where it speaks from. */
class VoiceOption(@JvmField val id: String, @JvmField val source: VoiceSource)

/** The voices the page offers and the one in use. */
class VoiceGroup(@JvmField val voices: List<VoiceOption>, @JvmField val selectedId: String?)

/** How far the selected engine's voices are read: being read, read, or the engine could not be started. */
enum class VoiceStatus { Loading, Ready, Unavailable }

/** What the settings page derives from its model. */
object TtsSettingsSelectors {
    /** The voices of the last query (a network voice as Network) and the one in use ([selectedVoiceId]). */
    @JvmStatic
    fun voiceGroup(model: TtsSettingsModel): VoiceGroup {
        val voices = model.voiceQuery()?.voices.orEmpty().map {
            VoiceOption(it.key.voiceName, if (it.failure == ResolveError.RequiresNetwork) VoiceSource.Network else VoiceSource.Local)
        }
        return VoiceGroup(voices, selectedVoiceId(model))
    }

    /** The voice in use: the chosen one while the engine lists it, else the engine's default. */
    @JvmStatic
    fun selectedVoiceId(model: TtsSettingsModel): String? {
        val chosen = model.voiceStore.selectedVoice.value
        if (chosen != null && model.voiceLookup.find(chosen) != null) return chosen
        return model.voiceQuery()?.defaultVoiceId
    }
}
