/*
 * Packs several unrelated two-argument callbacks into one class: a byte tag and eight untyped
 * slots, filled by constructors that each use their own slot layout. m(p1, p2) switches on the tag
 * and casts the slots back. Tags 0 and 1 render content themselves, with p1 as the Composer and p2
 * as its changed bits. Tag 4 treats p1 and p2 as a chosen group and a flag and only updates state,
 * and the rest hand their slots to other composables. A constructor and its case must agree slot
 * by slot, since a mismatch only fails at the cast.
 */
package unnamed;

import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.whitenoise.android.R;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchingComposable implements oy3 {
    public final byte tag;
    /**
     * Each slot's meaning depends on the tag and on which constructor filled it, so read the slots
     * only through the matching case in m.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * This builds tag 0. Note the crossed slots: failureKind goes in eighth and paymentRequired in
     * seventh. Case 0 casts eighth to MutableLongState, so swapping these back breaks that cast.
     */
    public DispatchingComposable(String activationMode, CoroutineScope eventCategory, AccountRepository relayCount, MutableState budgetRemaining, MutableState throttled, MutableState rateLimited, MutableLongState failureKind, MutableState paymentRequired) {
        this.tag = (byte) 0;
        this.first = activationMode;
        this.second = eventCategory;
        this.third = relayCount;
        this.fourth = budgetRemaining;
        this.fifth = throttled;
        this.sixth = rateLimited;
        this.eighth = failureKind;
        this.seventh = paymentRequired;
    }
    /**
     * Builds tag 6. relayCount goes in third and the two yx3 callbacks in first and second,
     * matching the casts in case 6.
     */
    public DispatchingComposable(AccountRepository relayCount, yx3 buyCredits, yx3 buySmartMedia, ay3 showSmartMediaSection, bb8 state, ay3 onConfirmSmartMedia, kb8 invoiceState, ay3 onConfirmPayment, int unused) {
        this.tag = (byte) 6;
        this.third = relayCount;
        this.first = buyCredits;
        this.second = buySmartMedia;
        this.fourth = showSmartMediaSection;
        this.fifth = state;
        this.sixth = onConfirmSmartMedia;
        this.seventh = invoiceState;
        this.eighth = onConfirmPayment;
    }
    /**
     * General constructor: arguments go into the slots in order, first to eighth, and the tag is
     * taken as given. The caller must pick a tag whose case casts each slot to the type that was
     * passed.
     */
    public DispatchingComposable(Object notesChatSession, Object second, Object onOpenContactProfile, Object pages, Object typeLabels, Object onTypeSelect, Object onRememberedValue, Object recomposeScope, int repeated, byte tag) {
        this.tag = tag;
        this.first = notesChatSession;
        this.second = second;
        this.third = onOpenContactProfile;
        this.fourth = pages;
        this.fifth = typeLabels;
        this.sixth = onTypeSelect;
        this.seventh = onRememberedValue;
        this.eighth = recomposeScope;
    }
    /**
     * Builds tag 4. The slots are scattered: onAddRelay goes in first, relayToRemove in second and
     * relaySetId in third. Case 4 reads first as the yx3 callback and second as a state holder, so
     * moving an argument to another slot breaks a cast there.
     */
    public DispatchingComposable(AccountRepository relaySetId, MutableState state, yx3 onAddRelay, MutableState showAddRelayDialog, MutableState newRelayUrl, MutableState showRemoveConfirm, MutableState relayToRemove, MutableState importError) {
        this.tag = (byte) 4;
        this.third = relaySetId;
        this.fourth = state;
        this.first = onAddRelay;
        this.fifth = showAddRelayDialog;
        this.sixth = newRelayUrl;
        this.seventh = showRemoveConfirm;
        this.second = relayToRemove;
        this.eighth = importError;
    }
    /**
     * Builds tag 1. The ay3 parameter named second goes into the first slot and the one named
     * first into the second, which is what case 1 expects: first is the optional header and second
     * the gallery handler. Third is the fallback handler, and fourth to eighth are the camera,
     * document, location, user and contact handlers.
     */
    public DispatchingComposable(ay3 second, yx3 first, yx3 third, yx3 fourth, yx3 fifth, yx3 sixth, yx3 seventh, yx3 eighth) {
        this.tag = (byte) 1;
        this.first = second;
        this.second = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    // The tag selects which composable body this instance renders.
    @Override
    public final Object m(Object p1, Object p2) {
        // This is the value every branch returns.
        Unit unit = tp9.a;
        switch (this.tag) {
            case 0:
                {
                    String label = (String) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    AccountRepository viewModel = (AccountRepository) this.third;
                    MutableState valueState = (MutableState) this.fourth;
                    MutableState pendingState = (MutableState) this.fifth;
                    MutableState resultState = (MutableState) this.sixth;
                    MutableLongState progressState = (MutableLongState) this.eighth;
                    MutableState visibleState = (MutableState) this.seventh;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // When the composer reports that nothing changed, the else branch calls skipToGroupEnd() to
                    // skip this group instead of emitting it again.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Reading the state value during composition ties this group to it, so a
                        // new export state triggers recomposition.
                        IdentitySecretExportState value = (IdentitySecretExportState) valueState.getValue();
                        // The bitwise | evaluates both changedInstance checks, so both inputs are recorded. The
                        // click handler is rebuilt only if scope or viewModel changed, or nothing
                        // is cached yet (iq1.a). Otherwise the remembered instance is reused.
                        boolean invalid = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == iq1.a) {
                            // Only scope and viewModel key the cache. valueState, pendingState,
                            // resultState, progressState and visibleState are captured when the
                            // handler is first built and are not compared afterwards.
                            onClick = new t4(scope, valueState, pendingState, resultState, progressState, viewModel, visibleState);
                            composer.updateRememberedValue(onClick);
                        }
                        // Passes the export state, the label from the first slot and the
                        // remembered handler on, with 0 as the changed mask.
                        ikb.h(value, label, (yx3) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ay3 header = (ay3) this.first;
                    yx3 onGallery = (yx3) this.second;
                    yx3 onUnavailable = (yx3) this.third;
                    yx3 onTakePhoto = (yx3) this.fourth;
                    yx3 onDocument = (yx3) this.fifth;
                    yx3 onLocation = (yx3) this.sixth;
                    yx3 onUser = (yx3) this.seventh;
                    yx3 onContact = (yx3) this.eighth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Optional header, then two rows of options; an option without a handler
                        // is shown disabled and falls back to the shared handler.
                        Modifier modifier = e36.X;
                        Modifier columnModifier = xp2.d0(fi8.f(modifier, 1.0F), 16.0F, 12.0F);
                        MeasurePolicy columnPolicy = vl1.a(Arrangement2.spacedBy(8.0F), nj1.m0, composer, 0);
                        // The key hash, locals and materialized modifier are read before the node
                        // starts, then written into it through the o56 setters below.
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = uo4.Y(composer, columnModifier);
                        // Node emission order: start the node, create it when inserting or reuse
                        // it otherwise, then set the measure policy, locals, key hash and
                        // modifier. The column stays open until the final endNode().
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        // The same node factory and the same four setters serve the column and
                        // both rows.
                        Function0 nodeFactory = jw4.R0;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = o56.e0;
                        lc9.e(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = o56.d0;
                        lc9.e(setLocals, composer, columnLocals);
                        Integer columnKey = columnKeyHash;
                        Function2 setKeyHash = o56.f0;
                        lc9.e(setKeyHash, composer, columnKey);
                        lc9.d(composer);
                        Function2 setModifier = o56.c0;
                        lc9.e(setModifier, composer, columnMaterialized);
                        if (header != null) {
                            // Two distinct replace-group keys keep the slot table consistent when
                            // the header appears or disappears: switching branches replaces one
                            // group with the other instead of shifting the content after it.
                            composer.startReplaceGroup(1415997364);
                            on7.a(0, header, composer, null);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group is still opened, so both branches emit exactly one
                            // group at this position.
                            composer.startReplaceGroup(1416070400);
                            composer.endReplaceGroup();
                        }
                        Modifier firstRowModifier = fi8.f(modifier, 1.0F);
                        Alignment.Vertical verticalAlignment = nj1.k0;
                        Arrangement.Horizontal horizontalArrangement = n56.a;
                        // Both rows use the same arrangement, vertical alignment and mask 48. Each
                        // row reads its own key hash, locals and modifier.
                        MeasurePolicy firstRowPolicy = ny7.a(horizontalArrangement, verticalAlignment, composer, 48);
                        int firstRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier firstRowMaterialized = uo4.Y(composer, firstRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        lc9.e(setMeasurePolicy, composer, firstRowPolicy);
                        lc9.e(setLocals, composer, firstRowLocals);
                        vj2.w(firstRowKeyHash, composer, setKeyHash, composer);
                        lc9.e(setModifier, composer, firstRowMaterialized);
                        ImageVector galleryIcon = hjb.c();
                        String galleryLabel = gj5.r0(R.string.attach_gallery, composer);
                        // Example: with onGallery null and onUnavailable set, the gallery option
                        // gets galleryEnabled false and onUnavailable as its click.
                        boolean galleryEnabled = onGallery != null;
                        yx3 galleryClick = onGallery == null ? onUnavailable : onGallery;
                        ry7 rowScope = ry7.a;
                        // Every option receives rowScope.a(modifier, 1.0F, true), so all options
                        // in a row get identical modifiers.
                        bn4.d(0, galleryClick, composer, galleryIcon, rowScope.a(modifier, 1.0F, true), galleryLabel, galleryEnabled);
                        ImageVector cameraIcon = cjb.b();
                        String cameraLabel = gj5.r0(R.string.attach_take_photo, composer);
                        boolean cameraEnabled = onTakePhoto != null;
                        bn4.d(0, onTakePhoto == null ? onUnavailable : onTakePhoto, composer, cameraIcon, rowScope.a(modifier, 1.0F, true), cameraLabel, cameraEnabled);
                        ImageVector documentIcon = lgb.c();
                        String documentLabel = gj5.r0(R.string.attach_document, composer);
                        boolean documentEnabled = onDocument != null;
                        bn4.d(0, onDocument == null ? onUnavailable : onDocument, composer, documentIcon, rowScope.a(modifier, 1.0F, true), documentLabel, documentEnabled);
                        // Closes the first row; the second row is then emitted as its sibling
                        // inside the still-open column.
                        composer.endNode();
                        Modifier secondRowModifier = fi8.f(modifier, 1.0F);
                        MeasurePolicy secondRowPolicy = ny7.a(horizontalArrangement, verticalAlignment, composer, 48);
                        int secondRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier secondRowMaterialized = uo4.Y(composer, secondRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        lc9.e(setMeasurePolicy, composer, secondRowPolicy);
                        lc9.e(setLocals, composer, secondRowLocals);
                        vj2.w(secondRowKeyHash, composer, setKeyHash, composer);
                        lc9.e(setModifier, composer, secondRowMaterialized);
                        ImageVector locationIcon = uxa.a();
                        String locationLabel = gj5.r0(R.string.attach_location, composer);
                        boolean locationEnabled = onLocation != null;
                        bn4.d(0, onLocation == null ? onUnavailable : onLocation, composer, locationIcon, rowScope.a(modifier, 1.0F, true), locationLabel, locationEnabled);
                        ImageVector userIcon = sib.d();
                        String userLabel = gj5.r0(R.string.attach_user, composer);
                        boolean userEnabled = onUser != null;
                        bn4.d(0, onUser == null ? onUnavailable : onUser, composer, userIcon, rowScope.a(modifier, 1.0F, true), userLabel, userEnabled);
                        // The contacts icon is built once and cached.
                        ImageVector contactIcon = MessageScreens.cachedIcon;
                        // The cache is a static field on MessageScreens, so it is shared by every
                        // DispatchingComposable and lasts across recompositions.
                        if (contactIcon == null) {
                            ImageVector.Builder iconBuilder = VectorBuilder.create("Filled.Contacts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = gu9.a;
                            SolidColor fill = xl8.create(dl1.b);
                            // The path commands below use fixed numbers. Changing any of them
                            // changes the contacts icon for every later use, because the result is
                            // cached.
                            e07 path = new e07();
                            path.i(20.0F, 0.0F);
                            path.g(4.0F, 0.0F);
                            path.m(2.0F);
                            path.f(16.0F);
                            path.g(20.0F, 0.0F);
                            path.b();
                            path.i(4.0F, 24.0F);
                            path.f(16.0F);
                            path.m(-2.0F);
                            path.g(4.0F, 22.0F);
                            path.m(2.0F);
                            path.b();
                            path.i(20.0F, 4.0F);
                            path.g(4.0F, 4.0F);
                            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.m(12.0F);
                            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.f(16.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.g(22.0F, 6.0F);
                            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.b();
                            path.i(12.0F, 6.75F);
                            path.d(1.24F, 0.0F, 2.25F, 1.01F, 2.25F, 2.25F);
                            path.k(-1.01F, 2.25F, -2.25F, 2.25F);
                            path.j(9.75F, 10.24F, 9.75F, 9.0F);
                            path.j(10.76F, 6.75F, 12.0F, 6.75F);
                            dc.o(path, 17.0F, 17.0F, 7.0F, 17.0F);
                            path.m(-1.5F);
                            path.d(0.0F, -1.67F, 3.33F, -2.5F, 5.0F, -2.5F);
                            path.k(5.0F, 0.83F, 5.0F, 2.5F);
                            path.g(17.0F, 17.0F);
                            path.b();
                            // The finished path data is added with the solid fill from dl1.b, and
                            // build() yields the ImageVector that goes into the cache.
                            vh4.a(iconBuilder, path.a, 0, fill);
                            contactIcon = iconBuilder.build();
                            MessageScreens.cachedIcon = contactIcon;
                        }
                        String contactLabel = gj5.r0(R.string.attach_contact, composer);
                        boolean contactEnabled = onContact != null;
                        bn4.d(0, onContact == null ? onUnavailable : onContact, composer, contactIcon, rowScope.a(modifier, 1.0F, true), contactLabel, contactEnabled);
                        // These two endNode calls close the second row and then the column opened
                        // at the start of this case.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Cases 2, 3, 5, 6 and the default only cast the slots, ignore p2, and pass
                    // everything to another composable with a fixed mask from w79.o0.
                    x81 item = (x81) this.first;
                    yx3 onOpenMedia = (yx3) this.second;
                    yx3 onOpenText = (yx3) this.third;
                    yx3 onCopyId = (yx3) this.fourth;
                    yx3 onDismissSheet = (yx3) this.fifth;
                    yx3 onOpenContactProfile = (yx3) this.sixth;
                    ay3 onSaveToCollection = (ay3) this.seventh;
                    ay3 onReact = (ay3) this.eighth;
                    Composer composer = (Composer) p1;
                    // The mask comes from w79.o0(1). Case 3 also uses 1, case 5 uses 14680065,
                    // case 6 uses 9 and the default uses 65.
                    lza.b(item, onOpenMedia, onOpenText, onCopyId, onDismissSheet, onOpenContactProfile, onSaveToCollection, onReact, composer, w79.o0(1));
                    return unit;
                }
            case 3:
                {
                    // The slots hold, in order, a Long, an ay3 callback, a CalendarModel, an
                    // IntRange, a DatePickerFormatter, SelectableDates, DatePickerColors and a
                    // FocusRequester, whatever the local names say.
                    Long selectedId = (Long) this.first;
                    ay3 onSelect = (ay3) this.second;
                    CalendarModel listState = (CalendarModel) this.third;
                    IntRange uiState = (IntRange) this.fourth;
                    DatePickerFormatter config = (DatePickerFormatter) this.fifth;
                    SelectableDates sheetState = (SelectableDates) this.sixth;
                    DatePickerColors actions = (DatePickerColors) this.seventh;
                    FocusRequester callbacks = (FocusRequester) this.eighth;
                    Composer composer = (Composer) p1;
                    ao2.a(selectedId, onSelect, listState, uiState, config, sheetState, actions, callbacks, composer, w79.o0(1));
                    return unit;
                }
            case 4:
                {
                    AccountRepository viewModel = (AccountRepository) this.third;
                    MutableState selectionState = (MutableState) this.fourth;
                    yx3 onSelected = (yx3) this.first;
                    MutableState targetState = (MutableState) this.fifth;
                    MutableState draftState = (MutableState) this.sixth;
                    MutableState firstFlagState = (MutableState) this.seventh;
                    MutableState secondFlagState = (MutableState) this.second;
                    MutableState selectedGroupState = (MutableState) this.eighth;
                    // This case is not a composable body: p1 is the chosen ta1 group and p2 a
                    // Boolean, and the branch only writes state.
                    ta1 group = (ta1) p1;
                    Boolean flag = (Boolean) p2;
                    ib1 current = (ib1) selectionState.getValue();
                    // An fb1 selection becomes an eb1 wrapping the same a() value, and anything
                    // else, null included, becomes hb1.a. Example: fb1 holding X becomes eb1(X).
                    selectionState.setValue(current instanceof fb1 ? new eb1(((fb1) current).a()) : hb1.a);
                    // Hands onSelected, targetState and the group's id hex to gj5.c before the
                    // draft and flags are reset.
                    gj5.c(onSelected, targetState, group.a.getGroupIdHex());
                    // The draft is replaced with a wb2 built from nulls and zeros, with 127 as its
                    // last argument.
                    draftState.setValue(new wb2(null, 0L, null, 0L, null, null, null, 127));
                    // Both flag states take the same Boolean from p2.
                    firstFlagState.setValue(flag);
                    secondFlagState.setValue(flag);
                    selectedGroupState.setValue(group);
                    // The three viewModel fields are cleared last: g1 and h1 to null, and i1 to
                    // false.
                    viewModel.g1.setValue(null);
                    viewModel.h1.setValue(null);
                    viewModel.i1.setValue(Boolean.FALSE);
                    return unit;
                }
            case 5:
                {
                    // The markdown text and its MarkdownDocumentFfi are passed together with four
                    // Function1 callbacks, a ThemeHolder2 and a Modifier.
                    String markdown = (String) this.first;
                    MarkdownDocumentFfi document = (MarkdownDocumentFfi) this.second;
                    Function1 onOpenMedia = (Function1) this.third;
                    Function1 onOpenText = (Function1) this.fourth;
                    Function1 onOpenContactProfile = (Function1) this.fifth;
                    Function1 onSaveToCollection = (Function1) this.sixth;
                    ThemeHolder2 padding = (ThemeHolder2) this.seventh;
                    Modifier modifier = (Modifier) this.eighth;
                    Composer composer = (Composer) p1;
                    i5b.a(markdown, document, onOpenMedia, onOpenText, onOpenContactProfile, onSaveToCollection, padding, modifier, composer, w79.o0(14680065));
                    return unit;
                }
            case 6:
                {
                    // viewModel is read from third, matching the tag-6 constructor that stores
                    // relayCount there.
                    AccountRepository viewModel = (AccountRepository) this.third;
                    yx3 buyCredits = (yx3) this.first;
                    yx3 buySmartMedia = (yx3) this.second;
                    ay3 showSmartMediaSection = (ay3) this.fourth;
                    bb8 state = (bb8) this.fifth;
                    ay3 onConfirmSmartMedia = (ay3) this.sixth;
                    kb8 invoiceState = (kb8) this.seventh;
                    ay3 onConfirmPayment = (ay3) this.eighth;
                    Composer composer = (Composer) p1;
                    fd5.h(viewModel, buyCredits, buySmartMedia, showSmartMediaSection, state, onConfirmSmartMedia, invoiceState, onConfirmPayment, composer, w79.o0(9));
                    return unit;
                }
            default:
                {
                    // The default handles any tag outside 0 to 6. Its slots are read as a t19, a
                    // ThemeHolder2, two yx3, three ay3 and a Modifier.
                    t19 listState = (t19) this.first;
                    ThemeHolder2 padding = (ThemeHolder2) this.second;
                    yx3 onOpenMedia = (yx3) this.third;
                    yx3 onOpenText = (yx3) this.fourth;
                    ay3 onOpenContactProfile = (ay3) this.fifth;
                    ay3 onSaveToCollection = (ay3) this.sixth;
                    ay3 onReact = (ay3) this.seventh;
                    Modifier modifier = (Modifier) this.eighth;
                    Composer composer = (Composer) p1;
                    zhb.e(listState, padding, onOpenMedia, onOpenText, onOpenContactProfile, onSaveToCollection, onReact, modifier, composer, w79.o0(65));
                    return unit;
                }
        }
    }
}
