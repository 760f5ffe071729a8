package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The photo editor's controller (MediaSlotViewModel builds one for the decoded image): the editor's
 * state, held for composition, and its edits. The first state is the unedited photo
 * (PhotoEditRecipe.DEFAULT, the crop frame Original, as a reset leaves it) with the first of each of
 * the editor's lists: the crop tool, the first brush colour (red) and the first width. A photo edited
 * before opens with its recipe ([target], the imported attachment's) as the current step over the
 * unedited original, at the quality it is sent at ([options]); [sourceQuality] is the quality the
 * picture's own size reaches (ImageSourceInfo.quality). Its rotate, undo, redo and reset are
 * ActionRefAdapter's kinds 18 to 21 (the editor's references; nothing calls them directly).
 */
class EditorActions(
    @JvmField val target: PhotoEditRecipe,
    @JvmField val options: MediaQuality,
    @JvmField val sourceQuality: MediaQuality?,
) : EditItemAction {
    private val state = mutableStateOf(
        DragState(
            EditHistory(PhotoEditRecipe.DEFAULT, target, emptyList<PhotoEditRecipe>(), emptyList<PhotoEditRecipe>()),
            options, EditorMode.Crop, CropRatio.Original, -50384, StrokeWidth.Small, false, null, null, null,
        )
    )

    /**
     * The photo's size in pixels, which a crop ratio is fitted to (DispatchingCallback 20); DecodedImageSlot
     * sets it from the decoded bitmap when it pairs the editor with its picture.
     */
    lateinit var pixelSize: EditorPixelSize

    @JvmField val originalCrop: NormalizedCropRect = PhotoEditRecipe.DEFAULT.crop
    @JvmField val originalQuarterTurns: Int = PhotoEditRecipe.DEFAULT.quarterTurnsClockwise

    override fun getState(): DragState = state.value

    /** Where a committed stroke's id comes from (ActionHandler 25, the editor's commitStroke). */
    @JvmField val strokeIdProvider = StrokeIdProvider()

    /** The state under the name EditorComposables calls it by. */
    fun currentState(): DragState = getState()

    override fun setState(value: DragState) {
        state.value = value
    }

    /** The quality an edited photo is sent at: the one chosen, whatever the recipe. */
    fun qualityFor(recipe: PhotoEditRecipe, viewport: MediaQuality): MediaQuality = viewport

    /** A tool chosen (ModeSelectTask), announced as such. */
    fun setMode(mode: EditorMode) {
        state.value = DragState.`copy$default`(getState(), null, null, mode, null, 0, null, false, null, null, ToolKind.ToolChanged, 0x1fb)
    }

    companion object {
        /**
         * The Compose compiler's stability of the class (its $stable): 8, unstable, as it holds a var
         * ([pixelSize]); the editor's composables shift it into their changed masks (EditorComposable's
         * indicator as `stable`, ComposeLambda4 13's image editor as `stableFlags`).
         */
        @JvmField
        val stable: Int = 8

        @JvmField
        val stableFlags: Int = stable
    }
}
