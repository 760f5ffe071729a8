package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.AppGroupRecordFfi

/**
 * Color's constants and functions under the names the screens give them; the
 * type itself is Color. Colors are their packed value, a long, as in compiled code.
 */
object ColorUtils {
    /** The link row's icon colour (AiAgentsSetupContent's docs row): unspecified, so the theme's primary is used. */
    @JvmField val linkIcon: Long = Color.Unspecified.value.toLong()

    @JvmField val BLACK: Long = dl1.b
    @JvmField val BASE: Long = dl1.b
    @JvmField val DEFAULT_COLOR: Long = dl1.b
    @JvmField val b: Long = dl1.b
    @JvmField val black: Long = dl1.b
    @JvmField val defaultBrush: Long = dl1.b
    @JvmField val defaultColor: Long = dl1.b
    @JvmField val fillColor: Long = dl1.b
    /** The brightness track's start (no brightness). */
    @JvmField val GRADIENT_START: Long = dl1.b
    @JvmField val ICON_COLOR: Long = dl1.c
    @JvmField val highlight: Long = dl1.c
    @JvmField val CLEAR: Long = dl1.f
    @JvmField val TRANSPARENT: Long = dl1.f
    /** ForwardUiKt's status row's ListItem container: transparent, as the settings rows' (ColorTokens.listContainer; reading chosen). */
    @JvmField val DEFAULT_CONTAINER: Long = dl1.f
    @JvmField val UNSPECIFIED: Long = dl1.g
    /** A failure's text (NostrEventReaderKt: the video that could not be played): red (reading chosen, NAMES rows). */
    @JvmField val ERROR: Long = Color.Red.value.toLong()
    /** The photo editor's crop frame and its corner dots over the picture (RenderTask): white (reading chosen). */
    @JvmField val ACCENT_COLOR: Long = Color.White.value.toLong()

    /**
     * DrawScope's default blend mode, BlendMode.SrcOver, as its int (a BlendMode's hash is its value), which
     * CachedPainter reads before it draws a cached shadow.
     */
    @JvmField val DEFAULT_MODE: Int = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode.hashCode()
    @JvmField val g: Long = dl1.g
    @JvmField val unset: Long = dl1.g
    @JvmField val unspecified: Long = dl1.g

    /** The read by which compiled code has Color initialised before it compares colors; its value is not used. */
    @JvmField val HASH_SEED: Int = dl1.h
    @JvmField val SENTINEL: Int = dl1.h
    @JvmField val marker: Int = dl1.h
    @JvmField val unspecifiedIndex: Int = dl1.h

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = dl1.b(color, alpha)

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = dl1.b(color, alpha)

    /** foundation's Spacer (ContentLambda6, DisappearingSettingsContent), as ChatEditPolicy.spacer. */
    @JvmStatic
    fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        ChatEditPolicy.spacer(composer, modifier)

    /** Kotlin's Char.isWhitespace (ParagraphWrapper trims and cuts read-aloud text at such chars). */
    @JvmStatic
    fun isSpace(c: Char): Boolean = c.isWhitespace()

    /** Color's toString. */
    @JvmStatic
    fun describe(color: Long): String = dl1.box(color).toString()

    /** Color's toString, as a data class's toString gives a Color field. */
    @JvmStatic
    fun toHex(color: Long): String = describe(color)

    /*
     * The bubble colours (ChatBubbleUiKt's colour settings, TextDefaults.createTextStyle): plain
     * 32-bit ARGB values in a long, e.g. 0xFF336699, not packed Colors.
     */

    /**
     * The preset bubble colours the swatch row offers (ChatBubbleUiKt's presets): white and black,
     * which ColorSwatchList outlines; no file gives the others.
     */
    @JvmField val PALETTE: List<Long> = listOf(0xFFFFFFFFL, 0xFF000000L)

    /**
     * Whether AMOLED takes [argb] (its blue byte already cleared, ChatBubbleUiKt.opaqueColor): one
     * of the presets (TextDefaults' palette check; a non-palette result drops the tint).
     */
    @JvmStatic
    fun isPaletteColor(argb: Long): Boolean = argb in PALETTE

    /** A colour as it is stored: its 32 ARGB bits; null stays null (the setting is cleared). */
    @JvmStatic
    fun normalize(argb: Long?): Long? = argb?.and(0xFFFFFFFFL)

    /** White text on [argb] when it is readable there (contrast 4.5:1), else null. */
    @JvmStatic
    fun contentColorFor(argb: Long): Long? = readableOn(argb, 0xFFFFFFFFL)

    /** AMOLED's text on [argb]: white or black with the blue byte cleared, whichever is readable, else null. */
    @JvmStatic
    fun readableBlueFreeTextArgb(argb: Long): Long? = readableOn(argb, 0xFFFFFF00L) ?: readableOn(argb, 0xFF000000L)

    private fun readableOn(background: Long, text: Long): Long? {
        val a = Color(background.toInt()).luminance() + 0.05f
        val b = Color(text.toInt()).luminance() + 0.05f
        return if (maxOf(a, b) / minOf(a, b) >= 4.5f) text else null
    }

    /**
     * Whether [actorKey] may make [member] an admin of [group] (GroupTasks' promotion): the actor is an
     * admin of the group and the member is not one yet, as the core's member action state's canPromote.
     */
    @JvmStatic
    fun canPromote(group: AppGroupRecordFfi, member: AppGroupMemberRecordFfi, actorKey: String): Boolean =
        actorKey in group.admins && !ChatEditPolicy.isAdmin(group, member)

    /** foundation's verticalScroll and rememberScrollState (GroupImageSearchContent), as ScrollModifiers hands them on. */
    @JvmStatic
    fun verticalScroll(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean, mask: Int): androidx.compose.ui.Modifier =
        ScrollModifiers.verticalScroll(modifier, state, enabled, mask)

    @JvmStatic
    fun rememberScrollState(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
        ScrollModifiers.rememberScrollState(composer)

    /** The same two under TransferAdminContent's names (the admin picker's scrolled list). */
    @JvmStatic
    fun k0(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean, mask: Int): androidx.compose.ui.Modifier =
        verticalScroll(modifier, state, enabled, mask)

    @JvmStatic
    fun U(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState = rememberScrollState(composer)

    /** The frame clock of a coroutine context (ValueAnimator2 waits a frame on it): [FrameClocks.of]. */
    @JvmStatic
    fun clockFor(context: kotlin.coroutines.CoroutineContext): androidx.compose.runtime.MonotonicFrameClock = FrameClocks.of(context)

    /**
     * Whether [c] belongs to a word (ComposerPaneKt's mention span stays whole while only such characters are
     * removed): a letter, a digit or an underscore, as a regular expression's \w.
     */
    @JvmStatic
    fun isWordChar(c: Char): Boolean = c.isLetterOrDigit() || c == '_'
}
