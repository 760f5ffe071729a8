package unnamed

/** The recipe an imported photo is stored with: Default, no edit (the editor's PhotoEditRecipe.DEFAULT). */
object MediaVariant {
    @JvmField val Default: PhotoEditRecipe = PhotoEditRecipe.DEFAULT
}
