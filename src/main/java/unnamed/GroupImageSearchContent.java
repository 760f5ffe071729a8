/*
 * Builds the body of an image search screen as composable content inside a column scope: a
 * weighted outer column holding a scrolling content column and a bottom action row. The content
 * column shows a title, a preview whose subtitle depends on the query and subtitle, optional
 * camera and gallery source buttons, a query field, a search row, a privacy line, an optional
 * message, an optional result grid and an optional picker button. Each callback is stored in the
 * Composer's remembered slots and rebuilt only when the inputs it captures change. The caller's
 * state objects are shared by the fields, the search actions and the grid.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Every field is final and set once in the constructor. The only mutable data is inside the
 * MutableState and MutableIntState objects, which the caller supplies and which several remembered
 * lambdas capture.
 */
public final class GroupImageSearchContent implements TriFunction {
   public final String title;
   public final String query;
   public final String subtitle;
   public final String heading;
   public final String caption;
   public final PictureType pictureType;
   public final Function0 onPhotoAction;
   public final Function1 onFileAction;
   public final String chipLabel;
   public final String chipDescription;
   /**
    * When true, this disables the source buttons, the picker button and the dismiss button, and it
    * keeps confirm disabled. Together with pickerState, it also sets the gallery button's picking
    * flag.
    */
   public final boolean locked;
   public final String secondaryLabel;
   public final String secondaryDescription;
   public final LauncherDelegate launcher;
   /**
    * Backs the first text field and is also captured by the result grid's content lambda, so the
    * grid is rebuilt when this object changes.
    */
   public final MutableState queryState;
   public final Function2 onQueryChanged;
   public final Function1 onItemSelected;
   public final boolean showPicker;
   public final Function1 onPickerResult;
   /**
    * Holds a PhotoAction. It is compared with PickPhoto for the gallery button and is handed to
    * the picker, confirm and label lambdas.
    */
   public final MutableState pickerState;
   public final String titleText;
   public final CoroutineScope scope;
   public final UrlContentFetcher2 fetcher;
   /**
    * Read as a String: it is the search field's text. The search button stays disabled until its
    * trimmed length is above zero.
    */
   public final MutableState resultsState;
   /**
    * A MutableState handed to both search actions, together with the other search states below.
    */
   public final MutableState onRetry;
   /**
    * Holds a nullable string resource id. Null means no message line is composed.
    */
   public final MutableState errorMessageState;
   /**
    * Holds a List. Only its emptiness is read here, to decide whether the result grid is composed.
    * The grid lambda captures the state itself.
    */
   public final MutableState resultsList;
   /**
    * Int state that is passed unchanged to both search actions.
    */
   public final MutableIntState requestCounter;
   /**
    * Boolean state. True disables the search button, and the button's label lambda also reads it.
    */
   public final MutableState searchingState;
   public final String pickerLabel;
   public final Function0 onDismiss;
   public final String privacyNote;

   public GroupImageSearchContent(String title, String query, String subtitle, String heading, String caption, PictureType pictureType, Function0 onPhotoAction, Function1 onFileAction, String chipLabel, String chipDescription, boolean locked, String secondaryLabel, String secondaryDescription, LauncherDelegate launcher, MutableState queryState, Function2 onQueryChanged, Function1 onItemSelected, boolean showPicker, Function1 onPickerResult, MutableState pickerState, String titleText, CoroutineScope scope, UrlContentFetcher2 fetcher, MutableState resultsState, MutableState onRetry, MutableState errorMessageState, MutableState resultsList, MutableIntState requestCounter, MutableState searchingState, String pickerLabel, Function0 onDismiss, String privacyNote) {
      this.title = title;
      this.query = query;
      this.subtitle = subtitle;
      this.heading = heading;
      this.caption = caption;
      this.pictureType = pictureType;
      this.onPhotoAction = onPhotoAction;
      this.onFileAction = onFileAction;
      this.chipLabel = chipLabel;
      this.chipDescription = chipDescription;
      this.locked = locked;
      this.secondaryLabel = secondaryLabel;
      this.secondaryDescription = secondaryDescription;
      this.launcher = launcher;
      this.queryState = queryState;
      this.onQueryChanged = onQueryChanged;
      this.onItemSelected = onItemSelected;
      this.showPicker = showPicker;
      this.onPickerResult = onPickerResult;
      this.pickerState = pickerState;
      this.titleText = titleText;
      this.scope = scope;
      this.fetcher = fetcher;
      this.resultsState = resultsState;
      this.onRetry = onRetry;
      this.errorMessageState = errorMessageState;
      this.resultsList = resultsList;
      this.requestCounter = requestCounter;
      this.searchingState = searchingState;
      this.pickerLabel = pickerLabel;
      this.onDismiss = onDismiss;
      this.privacyNote = privacyNote;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)p0;
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      VerticalBias topAlignment = ColorSchemes.top;
      columnScope.getClass();
      // The first argument is false only when the masked bits equal exactly 16. For example, flags
      // 16 gives 16 & 17 = 16 (false), while flags 0 gives 0 (true). When shouldExecute returns
      // false, the else branch skips to the group end and the previous output stays as it is.
      if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
         Modifier baseModifier = Modifier.Companion;
         // Modifier.Companion is kept as baseModifier and is the start of every child modifier
         // below, so each child chain begins empty.
         Modifier screenModifier = Longs.then(Longs.then(PaddingModifiers.weight(baseModifier, 1.0F), Longs.fillWidth), Longs.fillHeight);
         Arrangement.Vertical topArrangement = Arrangement2.top;
         HorizontalBias2 startAlignment = ColorSchemes.start;
         // The outer column arranges its children from the top with start alignment. The 0 is the
         // change-bit argument.
         MeasurePolicy columnPolicy = ColorProvider.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
         // The key hash, locals and materialized modifier are read before startReusableNode,
         // because they describe the group that encloses the new node.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = UiUtils.withComposedModifierGroup(composer, screenModifier);
         // Standard node emission: open a reusable node, create it on first composition or reuse
         // the existing one, then push policy, locals, key hash and modifier only if they differ.
         // Every startReusableNode here must be matched by exactly one endNode. The outer one
         // closes last, at the very end of this branch.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeKeys.nodeFactory;
         // inserting is true only when this slot is being composed for the first time. On later
         // recompositions, useNode keeps the existing layout node.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = Keys.setMeasurePolicy;
         CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocalMap = Keys.setLocalMap;
         CoroutineTimeouts.updateIfChanged(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = Keys.setCompositeKeyHash;
         CoroutineTimeouts.updateIfChanged(setKeyHash, composer, keyHashValue);
         CoroutineTimeouts.applyEmptyUpdate(composer);
         Function2 setModifier = Keys.setModifier;
         CoroutineTimeouts.updateIfChanged(setModifier, composer, columnModifier);

         // scrollable content column
         Modifier contentModifier = Paddings.padding(ColorUtils.verticalScroll(new LayoutWeightElement(1.0F, false), ColorUtils.rememberScrollState(composer), false, 14), 20.0F, 8.0F);
         // The content column spaces its children 14 apart with start alignment. The scrolling and
         // padding modifier built just above is applied to this node.
         MeasurePolicy contentPolicy = ColorProvider.columnMeasurePolicy(Arrangement2.spacedBy(14.0F), startAlignment, composer, 6);
         int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier contentNodeModifier = UiUtils.withComposedModifierGroup(composer, contentModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, contentPolicy);
         CoroutineTimeouts.updateIfChanged(setLocalMap, composer, contentLocalMap);
         // Same four updates as the outer node, except that the key hash goes through
         // GeneralUtils.updateCompositeKeyHash. The same helper is used for every later node.
         GeneralUtils.updateCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
         CoroutineTimeouts.updateIfChanged(setModifier, composer, contentNodeModifier);
         TextStyle titleStyle = ColorSchemes.typography(composer).titleStyle;
         androidx.compose.ui.text.font.FontWeight titleWeight = TextDefaults.titleWeight;
         String title = this.title;
         // The title uses the typography's title style plus an explicit weight. Every other text
         // argument is left at its default.
         TextComposables.text(title, null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131006);
         String query = this.query;
         int queryLength = query.length();
         String subtitle = this.subtitle;
         // The subtitle string is chosen in this order: an empty query picks the empty text, then
         // a null subtitle picks the invalid text, and otherwise the ready text is used. For
         // example, query "" uses the empty text even when a subtitle exists, and query "abc" with
         // a null subtitle uses the invalid text.
         String subtitleText = NotificationUiHelpers.getStringRes(queryLength == 0 ? R.string.group_image_search_preview_subtitle_empty
               : subtitle == null ? R.string.group_image_search_preview_subtitle_invalid
               : R.string.group_image_search_preview_subtitle_ready, composer);
         // The preview receives both the raw subtitle, which may be null, and the resolved status
         // string, along with the heading, title, caption and picture type.
         SearchComposables.imagePreview(this.heading, title, this.caption, subtitle, subtitleText, this.pictureType, null, composer, 0);
         PhotoAction pickPhoto = PhotoAction.PickPhoto;
         Function0 onPhotoAction = this.onPhotoAction;
         Function1 onFileAction = this.onFileAction;
         String chipLabel = this.chipLabel;
         String chipDescription = this.chipDescription;
         boolean locked = this.locked;
         String secondaryLabel = this.secondaryLabel;
         String secondaryDescription = this.secondaryDescription;
         LauncherDelegate launcher = this.launcher;
         MutableState pickerState = this.pickerState;
         RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
         // This sentinel marks a slot that has never been remembered. Each remember block below
         // compares the slot against it, so a lambda is created on first composition even when no
         // key changed.
         Object empty = ComposerDefaults.empty;
         // Four exclusive cases: both callbacks give a row of two equally weighted buttons, only
         // the photo callback gives a camera button alone, only the file callback gives a gallery
         // button alone, and neither gives an empty group. Each branch uses its own replace-group
         // key, so switching between cases replaces the slots instead of reusing slots of another
         // shape.
         if (onPhotoAction != null && onFileAction != null) {
            composer.startReplaceGroup(331332851);
            Modifier rowModifier = PaddingModifiers.weight(baseModifier, 1.0F);
            MeasurePolicy rowPolicy = LayoutKt.rowMeasurePolicy(Arrangement2.spacedBy(12.0F), topAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = UiUtils.withComposedModifierGroup(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            CoroutineTimeouts.updateIfChanged(setLocalMap, composer, rowLocalMap);
            GeneralUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            CoroutineTimeouts.updateIfChanged(setModifier, composer, rowNodeModifier);
            VectorPainter cameraIcon = CameraIcons.cameraIcon();
            boolean enabled = !locked;
            // The camera button's picking argument is always false. Only the gallery button can
            // show that state.
            SearchComposables.sourceButton(chipLabel, chipDescription, cameraIcon, enabled, false, onPhotoAction, rowScope.weight(baseModifier, 1.0F, true), composer, 0, 16);
            VectorPainter galleryIcon = GalleryIcons.galleryIcon();
            // True only when locked and pickerState holds PickPhoto. Unlocked, it is false
            // whatever pickerState holds.
            boolean picking = locked && (PhotoAction)pickerState.getValue() == pickPhoto;
            // The click lambda is rebuilt only when a different launcher instance arrives.
            // Otherwise the same object is returned on every recomposition, so the button sees a
            // stable callback.
            boolean launcherChanged = composer.changedInstance(launcher);
            Object onGalleryClick = composer.rememberedValue();
            if (launcherChanged || onGalleryClick == empty) {
               onGalleryClick = new PermissionRequestAction(launcher, (byte)5);
               composer.updateRememberedValue(onGalleryClick);
            }

            SearchComposables.sourceButton(secondaryLabel, secondaryDescription, galleryIcon, enabled, picking, (Function0)onGalleryClick, rowScope.weight(baseModifier, 1.0F, true), composer, 0, 0);
            // Closes the two-button row opened above. It must come before endReplaceGroup.
            composer.endNode();
            composer.endReplaceGroup();
         } else if (onPhotoAction != null) {
            composer.startReplaceGroup(332719078);
            // With only the photo callback, the camera button takes the weighted modifier directly
            // instead of sharing a row.
            SearchComposables.sourceButton(chipLabel, chipDescription, CameraIcons.cameraIcon(), !locked, false, onPhotoAction, PaddingModifiers.weight(baseModifier, 1.0F), composer, 1572864, 16);
            composer.endReplaceGroup();
         } else if (onFileAction != null) {
            composer.startReplaceGroup(333173662);
            VectorPainter galleryIcon = GalleryIcons.galleryIcon();
            boolean enabled = !locked;
            boolean picking = locked && (PhotoAction)pickerState.getValue() == pickPhoto;
            boolean launcherChanged = composer.changedInstance(launcher);
            Object onGalleryClick = composer.rememberedValue();
            if (launcherChanged || onGalleryClick == empty) {
               // Same remember rule as the two-button case, but the action is built with byte 6
               // instead of 5.
               onGalleryClick = new PermissionRequestAction(launcher, (byte)6);
               composer.updateRememberedValue(onGalleryClick);
            }

            SearchComposables.sourceButton(secondaryLabel, secondaryDescription, galleryIcon, enabled, picking, (Function0)onGalleryClick, PaddingModifiers.weight(baseModifier, 1.0F), composer, 1572864, 0);
            composer.endReplaceGroup();
         } else {
            // The group is still opened and closed when neither callback exists, so the slot
            // structure after this point has a stable position.
            composer.startReplaceGroup(333859816);
            composer.endReplaceGroup();
         }

         MutableState queryState = this.queryState;
         String queryValue = (String)queryState.getValue();
         Modifier queryModifier = PaddingModifiers.weight(baseModifier, 1.0F);
         InputOptions queryOptions = new InputOptions(0, 5, 0, 123);
         // The value-change lambda is keyed on the queryState object, so handing in a different
         // state instance rebuilds it.
         boolean queryStateChanged = composer.changed(queryState);
         Object onQueryValueChange = composer.rememberedValue();
         if (queryStateChanged || onQueryValueChange == empty) {
            onQueryValueChange = new StateUpdater(queryState, (byte)18);
            composer.updateRememberedValue(onQueryValueChange);
         }

         // The first field shows queryState's current value, and its label slot is a composable
         // lambda built from titleText.
         TextFieldComposables.text(queryValue, (Function1)onQueryValueChange, queryModifier, false, null, ComposableLambdaFactory.composableLambda(-1436830348, new ComposeSwitchLambda(this.titleText, (byte)2), composer), ChatMessageUtils.entryStyleFirst, null, null, null, false, null, queryOptions, null, true, 0, 0, null, null, composer, 14156160, 12779520, 8224568);

         // search row: text field and search button
         VerticalBias centerAlignment = ColorSchemes.centerVertically;
         // The search row centers its children vertically, 8 apart, and its modifier is the bare
         // base with no weight or padding.
         MeasurePolicy searchRowPolicy = LayoutKt.rowMeasurePolicy(Arrangement2.spacedBy(8.0F), centerAlignment, composer, 54);
         int searchRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap searchRowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier searchRowModifier = UiUtils.withComposedModifierGroup(composer, baseModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, searchRowPolicy);
         CoroutineTimeouts.updateIfChanged(setLocalMap, composer, searchRowLocalMap);
         GeneralUtils.updateCompositeKeyHash(searchRowKeyHash, composer, setKeyHash, composer);
         CoroutineTimeouts.updateIfChanged(setModifier, composer, searchRowModifier);
         MutableState resultsState = this.resultsState;
         // The search field and the search button's enabled check both read this same state.
         String searchText = (String)resultsState.getValue();
         Modifier searchFieldModifier = rowScope.weight(baseModifier, 1.0F, true);
         InputOptions searchOptions = new InputOptions(0, 1, 3, 115);
         // The resource ids are constants during a run, so in practice the submit action is
         // rebuilt only when the scope or fetcher instance differs, or on first composition.
         boolean enterQueryChanged = composer.changed(R.string.group_image_search_enter_query);
         CoroutineScope coroutineScope = this.scope;
         boolean scopeChanged = enterQueryChanged | composer.changedInstance(coroutineScope);
         UrlContentFetcher2 fetcher = this.fetcher;
         // The bitwise | operator, not ||, makes every changed call run on each recomposition.
         // Short-circuiting would skip some calls and shift the slots that later reads depend on.
         boolean submitChanged = scopeChanged | composer.changedInstance(fetcher) | composer.changed(R.string.group_image_search_no_results)
               | composer.changed(R.string.group_image_search_unavailable) | composer.changed(R.string.group_image_search_bad_response);
         Object onSearchAction = composer.rememberedValue();
         MutableState onRetry = this.onRetry;
         MutableState errorMessageState = this.errorMessageState;
         MutableState resultsList = this.resultsList;
         MutableIntState requestCounter = this.requestCounter;
         MutableState searchingState = this.searchingState;
         if (submitChanged || onSearchAction == empty) {
            // The submit action captures the scope, the fetcher and all five search states. It is
            // passed to the field's options below, so it runs from the keyboard action.
            onSearchAction = new SearchSubmitLambda(coroutineScope, onRetry, resultsState, errorMessageState, resultsList, requestCounter, searchingState, fetcher, (byte)3);
            composer.updateRememberedValue(onSearchAction);
         }

         TextFieldOptions searchFieldOptions = new TextFieldOptions(null, null, (Function1)onSearchAction, null, 47);
         Object onSearchValueChange = composer.rememberedValue();
         // This lambda is checked only against the sentinel: it is created once for this slot and
         // kept afterward, with no key comparisons.
         if (onSearchValueChange == empty) {
            onSearchValueChange = new StateUpdater(resultsState, (byte)19);
            composer.updateRememberedValue(onSearchValueChange);
         }

         TextFieldComposables.text(searchText, (Function1)onSearchValueChange, searchFieldModifier, false, null, ChatMessageUtils.entryStyleSecond, ChatMessageUtils.entryStyleThird, null, null, null, false, null, searchOptions, searchFieldOptions, true, 0, 0, null, null, composer, 14155824, 12582912, 8159032);
         // The same keys as the submit action are checked again, because each remember block
         // consumes its own slots. The click action captures the same scope, fetcher and states as
         // the submit action.
         boolean searchChanged = composer.changed(R.string.group_image_search_enter_query) | composer.changedInstance(coroutineScope) | composer.changedInstance(fetcher)
               | composer.changed(R.string.group_image_search_no_results) | composer.changed(R.string.group_image_search_unavailable)
               | composer.changed(R.string.group_image_search_bad_response);
         Object onSearchClick = composer.rememberedValue();
         if (searchChanged || onSearchClick == empty) {
            onSearchClick = new DeferredAction2(coroutineScope, onRetry, resultsState, errorMessageState, resultsList, requestCounter, searchingState, fetcher);
            composer.updateRememberedValue(onSearchClick);
         }

         // enabled while not searching and the query is not blank
         Longs.button((Function0)onSearchClick, null, !(Boolean)searchingState.getValue() && StringUtils.trim((String)resultsState.getValue()).toString().length() > 0,
               null, null, ComposableLambdaFactory.composableLambda(-278779556, new TtsTitleSlot(searchingState, (byte)11), composer), composer, 1572864, 58);
         // Closes the search row. Later items go back into the scrolling content column.
         composer.endNode();
         String privacyText = NotificationUiHelpers.getStringRes(R.string.group_image_search_privacy, composer);
         TextStyle bodyStyle = ColorSchemes.typography(composer).bodyStyle;
         // The privacy line always shows, in the muted color with the body style.
         TextComposables.text(privacyText, null, ColorSchemes.colors(composer).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
         Integer errorMessage = (Integer)errorMessageState.getValue();
         // Null composes an empty group. A non-null value is treated as a string resource id and
         // resolved to text.
         if (errorMessage == null) {
            composer.startReplaceGroup(336241886);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(336241887);
            int errorRes = errorMessage.intValue();
            String errorText = NotificationUiHelpers.getStringRes(errorRes, composer);
            TextStyle errorStyle = ColorSchemes.typography(composer).bodyStyle;
            long errorColor;
            // The no_results and enter_query ids are drawn in the muted color, and any other id
            // uses the error color. For example, unavailable or bad_response appears in the error
            // color.
            if (errorRes != R.string.group_image_search_no_results && errorRes != R.string.group_image_search_enter_query) {
               composer.startReplaceGroup(689714751);
               errorColor = ColorSchemes.colors(composer).errorColor;
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(689603988);
               errorColor = ColorSchemes.colors(composer).mutedColor;
               composer.endReplaceGroup();
            }

            TextComposables.text(errorText, null, errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         }

         // The grid is composed only when the list has at least one item. An empty list opens an
         // empty replace group instead.
         if (!((List)resultsList.getValue()).isEmpty()) {
            composer.startReplaceGroup(337005510);
            ContentBuilder columns = new ContentBuilder();
            // Guards the fixed minimum size of 100 against being zero or negative before the grid
            // is built.
            if (Dimens.compare(100.0F, 0.0F) <= 0) {
               Checks.check("Provided min size should be larger than zero.");
            }

            Arrangement.HorizontalOrVertical itemSpacing = Arrangement2.spacedBy(8.0F);
            Arrangement.HorizontalOrVertical lineSpacing = Arrangement2.spacedBy(8.0F);
            // The grid is tagged image_search_results so it can be found by that tag.
            Modifier gridModifier = DescriptionUtils.withTag(PaddingModifiers.rotate(PaddingModifiers.weight(baseModifier, 1.0F), 0.0F, 360.0F, 1), "image_search_results");
            // The grid content is rebuilt when the query string, the onQueryChanged instance,
            // onItemSelected (compared with changed, not by instance) or the queryState object
            // changes.
            boolean queryChanged = composer.changed(query);
            Function2 onQueryChanged = this.onQueryChanged;
            boolean handlerChanged = queryChanged | composer.changedInstance(onQueryChanged);
            Function1 onItemSelected = this.onItemSelected;
            boolean gridChanged = handlerChanged | composer.changed(onItemSelected) | composer.changed(queryState);
            Object gridContent = composer.rememberedValue();
            if (gridChanged || gridContent == empty) {
               ScopedAction content = new ScopedAction(resultsList, query, onQueryChanged, onItemSelected, queryState, (byte)9);
               composer.updateRememberedValue(content);
               gridContent = content;
            }

            // The content lambda builds the grid items from resultsList. Rows and columns are both
            // spaced 8 apart.
            LazyGrids.composeContent(columns, gridModifier, null, null, lineSpacing, itemSpacing, null, false, null, (Function1)gridContent, composer, 1769520, 924);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(338040104);
            composer.endReplaceGroup();
         }

         boolean showPicker = this.showPicker;
         Function1 onPickerResult = this.onPickerResult;
         // The picker button appears only when showPicker is true, and it is disabled while
         // locked.
         if (showPicker) {
            composer.startReplaceGroup(338454946);
            boolean enabled = !locked;
            Modifier pickerModifier = PaddingModifiers.weight(baseModifier, 1.0F);
            // The error color is passed as the second color argument. The other color arguments
            // are left as 0L.
            ColorQuad pickerColors = SwitchDefaults.colors(0L, ColorSchemes.colors(composer).errorColor, 0L, composer, 13);
            boolean resultChanged = composer.changed(onPickerResult);
            Object onPickerClick = composer.rememberedValue();
            if (resultChanged || onPickerClick == empty) {
               // Rebuilt only when onPickerResult changes. pickerState is captured but not used as
               // a key.
               onPickerClick = new StateBinding(onPickerResult, pickerState, (byte)2);
               composer.updateRememberedValue(onPickerClick);
            }

            // The label lambda receives the lock flag, pickerLabel and pickerState, so the label
            // can reflect both.
            ChipActions.coloredButton((Function0)onPickerClick, pickerModifier, enabled, null, pickerColors, null, ComposableLambdaFactory.composableLambda(-643591766, new ToggleNoteLambda(locked, this.pickerLabel, pickerState, (byte)1), composer), composer, 805306416, 488);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(339585640);
            composer.endReplaceGroup();
         }

         // Closes the scrolling content column, so the action row below sits under it inside the
         // outer column and does not scroll.
         composer.endNode();

         // bottom action row
         Arrangement.HorizontalOrVertical actionSpacing = Arrangement2.spacedBy(8.0F);
         // The action row is tagged image_search_actions and padded 20 and 8, matching the content
         // column's padding.
         Modifier actionsModifier = DescriptionUtils.withTag(Paddings.padding(PaddingModifiers.weight(baseModifier, 1.0F), 20.0F, 8.0F), "image_search_actions");
         MeasurePolicy actionsPolicy = LayoutKt.rowMeasurePolicy(actionSpacing, topAlignment, composer, 6);
         int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier actionsNodeModifier = UiUtils.withComposedModifierGroup(composer, actionsModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, actionsPolicy);
         CoroutineTimeouts.updateIfChanged(setLocalMap, composer, actionsLocalMap);
         GeneralUtils.updateCompositeKeyHash(actionsKeyHash, composer, setKeyHash, composer);
         CoroutineTimeouts.updateIfChanged(setModifier, composer, actionsNodeModifier);
         Modifier dismissModifier = rowScope.weight(baseModifier, 1.0F, true);
         // Dismiss calls onDismiss directly with no remembered wrapper, and it is disabled while
         // locked.
         ChipActions.outlinedButton(this.onDismiss, dismissModifier, !locked, null, null, null, null, ChatMessageUtils.entryStyleFourth, composer, 805306368, 504);
         // The confirm action is rebuilt when the subtitle or onPickerResult changes. It also
         // captures pickerState.
         boolean confirmChanged = composer.changed(subtitle) | composer.changed(onPickerResult);
         Object onConfirm = composer.rememberedValue();
         if (confirmChanged || onConfirm == empty) {
            onConfirm = new DispatchAction(subtitle, onPickerResult, pickerState, (byte)12);
            composer.updateRememberedValue(onConfirm);
         }

         Function0 confirmAction = (Function0)onConfirm;
         Modifier confirmModifier = rowScope.weight(baseModifier, 1.0F, true);
         // Confirm needs both a non-null subtitle and no lock. For example, subtitle "x" with
         // locked false is enabled, while a null subtitle is disabled whatever the lock.
         boolean confirmEnabled = subtitle != null && !locked;
         ChipActions.filledButton(confirmAction, confirmModifier, confirmEnabled, null, null, null, null, null, ComposableLambdaFactory.composableLambda(-1925569992, new ToggleNoteLambda(locked, this.privacyNote, pickerState, (byte)2), composer), composer, 805306368, 504);
         // The first endNode closes the action row and the second closes the outer column.
         // Together they pair with the first and last open node starts in this branch.
         composer.endNode();
         composer.endNode();
      } else {
         // When the change bits show nothing to do, the previously emitted UI is kept and no
         // children are visited.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
