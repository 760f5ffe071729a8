/*
 * Renders one row of a lazy list for four screens, chosen by kind: 0 a folder-pick row, 1 an
 * account key package, 2 a saved account, and any other value a license name. invoke receives the
 * item scope, the row index, the Composer and the changed-flags int, reads items at that index and
 * casts state and the row to that kind's types. Each branch remembers its click handler, keyed on
 * the callback and the row, so a recomposition with the same inputs reuses it. The whole row is
 * skipped when the flags show nothing changed.
 */
package unnamed;

import dev.ipf.marmotkit.AccountKeyPackageFfi;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ScreenContentLambda5 implements Function4 { public final byte kind; public final List items; public final Object state; public final Function1 callback;
  public ScreenContentLambda5(List list, Object obj, Function1 obj2, byte b) { this.kind = b;
      items = list;
    this.state = obj;
    this.callback = obj2;
  }
  /**
   * Same as the other constructor, with the callback and state arguments swapped.
   */
  public ScreenContentLambda5(List list, Function1 obj, Object obj2, byte b) { this.kind = b;
      items = list;
    this.callback = obj;
    this.state = obj2;
  }
  @Override

public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                             byte b = this.kind;
                             Unit unit = Unit.INSTANCE;
                             Object obj5 = this.state;
                             Object empty = iq1.a;
                             Function1 obj6 = this.callback;
                             List list = this.items;
                          switch (b) { case 0: LazyItemScope itemScope = (LazyItemScope) obj;
      int intValue = ((Number) obj2).intValue();
      Composer composer = (Composer) obj3;
      int intValue2 = ((Number) obj4).intValue();
      // Bits 6 describe the item scope and bits 48 the index. When the caller left them unknown,
      // changed() decides, setting 4 or 32 for changed and 2 or 16 for unchanged.
      if ((intValue2 & 6) == 0) {
        intValue2 |= (!composer.changed(itemScope) ? 2 : 4);
      }
      if ((intValue2 & 48) == 0) {
        intValue2 |= composer.changed(intValue) ? 32 : 16;
}
                       // 147 masks bits 1, 2, 16 and 128. The body is skipped only when they read
                       // exactly 146: scope and index both unchanged (2 and 16), bit 128 set and
                       // bit 1 clear, as with flags 2|16|128.
                       if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
        FolderPickRow folderPickRow = (FolderPickRow) list.get(intValue);
        composer.startReplaceGroup(1679838913);
        boolean composerParamVarConditionExpr = composer.changed(obj6) | composer.changed(folderPickRow);
        Object composerParamCallback = composer.rememberedValue();
        // A new DispatchTask is made only when the callback or this row changed, or when the
        // remembered slot is the empty value, so unchanged rows keep the same click handler.
        if (composerParamVarConditionExpr || composerParamCallback == empty) {
          Function0 function0 = new DispatchTask(obj6, folderPickRow, (byte)1);
          composerParamCallback = function0;
          composer.updateRememberedValue(function0);
        }
        Function0 function02 = (Function0) composerParamCallback;
        Modifier modifierClick = w79.E(Modifier.Companion, false, null, null, function02, 15);
        int composerParamScrollState = q45.a;
        ListItemColors composerParamContent = q45.a(dl1.f, composer);
        String str2 = folderPickRow.subtitle;
        ComposableLambdaImpl composableLambdaParamCount;
        // Each branch opens a group with its own key, so the slot table keeps a consistent shape
        // whether or not a subtitle is present; a null subtitle passes null in that slot.
        if (str2 == null) {
          composer.startReplaceGroup(1680377009);
          composer.endReplaceGroup();
          composableLambdaParamCount = null;
        } else {
          composer.startReplaceGroup(1680377010);
          composableLambdaParamCount = tp0.E(-777793704, new SubtitleLambda(str2, (byte)0), composer);
          composer.endReplaceGroup();
        }
        // The selection slot casts state to a Set, so for kind 0 state must be a Set.
        v45.a(tp0.E(-867658930, new PrimaryTextLambda(folderPickRow, (byte)0), composer), modifierClick, composableLambdaParamCount, tp0.E(2036550482, new PrimaryTextLambda(folderPickRow, (byte)1), composer), tp0.E(-458622637, new SelectionLambda((Set) obj5, folderPickRow, (byte)0), composer), composerParamContent, composer, 221190, 388);
        composer.endReplaceGroup();
      } else {
        composer.skipToGroupEnd();
}
                       return unit; case 1: LazyItemScope itemScope2 = (LazyItemScope) obj;
      int intValue3 = ((Number) obj2).intValue();
      Composer composer2 = (Composer) obj3;
      int intValue4 = ((Number) obj4).intValue();
      if ((intValue4 & 6) == 0) {
        intValue4 |= (!composer2.changed(itemScope2) ? 2 : 4);
      }
      if ((intValue4 & 48) == 0) {
        intValue4 |= composer2.changed(intValue3) ? 32 : 16;
}
                       if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
        // Kind 1 and the default kind cast items to ArrayList, so those screens must pass an
        // ArrayList. Here state is a KeyPackageState, whose enabled flag goes to every row.
        AccountKeyPackageFfi accountKeyPackageFfi = (AccountKeyPackageFfi) ((ArrayList) list).get(intValue3);
        composer2.startReplaceGroup(-786653744);
        boolean enabled = ((KeyPackageState) obj5).enabled;
        boolean composerParamItems = composer2.changed(obj6) | composer2.changed(accountKeyPackageFfi);
        Object composerParamKeyPackage = composer2.rememberedValue();
        if (composerParamItems || composerParamKeyPackage == empty) {
          Function0 function03 = new DispatchTask(obj6, accountKeyPackageFfi, (byte)5);
          composerParamKeyPackage = function03;
          composer2.updateRememberedValue(function03);
        }
        KeyPackageRow.render(accountKeyPackageFfi, enabled, (Function0) composerParamKeyPackage, composer2, 0);
        composer2.endReplaceGroup();
      } else {
        composer2.skipToGroupEnd();
}
                       return unit; case 2: LazyItemScope itemScope4 = (LazyItemScope) obj;
      int intValue6 = ((Number) obj2).intValue();
      Composer composer4 = (Composer) obj3;
      int intValue7 = ((Number) obj4).intValue();
      String str = (String) obj5;
      if ((intValue7 & 6) == 0) {
        intValue7 |= (!composer4.changed(itemScope4) ? 2 : 4);
      }
      if ((intValue7 & 48) == 0) {
        intValue7 |= composer4.changed(intValue6) ? 32 : 16;
}
                       if (composer4.shouldExecute((intValue7 & 147) != 146, intValue7 & 1)) {
        SavedAccountItem savedAccountItem = (SavedAccountItem) list.get(intValue6);
        composer4.startReplaceGroup(-668694246);
        // The state string and this row's label go to uo4.l, whose result becomes the
        // ShowStateLambda argument. z, passed on to w79.E, is true only when the state string is
        // null.
        boolean compositionLocalCurrent = uo4.l(str, savedAccountItem.label);
        String str3 = LabelFormatter.describe(savedAccountItem, composer4);
        int colorScheme = q45.a;
        ListItemColors colorSchemeComposeParams = q45.a(((ThemeHolder) composer4.consume(ComposeLocals.localTheme)).colors.I, composer4);
        boolean z = str == null;
        boolean composerParamSnackbarHostState = composer4.changed(obj6) | composer4.changed(savedAccountItem);
        Object composerParamScope = composer4.rememberedValue();
        if (composerParamSnackbarHostState || composerParamScope == empty) {
          Function0 function04 = new DispatchTask(obj6, savedAccountItem, (byte)7);
          composerParamScope = function04;
          composer4.updateRememberedValue(function04);
        }
        Function0 function05 = (Function0) composerParamScope;
        Modifier modifierSemantics = w79.E(Modifier.Companion, z, null, null, function05, 14);
        // The content-description function depends only on the formatted label, so it is
        // remembered keyed on that text alone and rebuilt when the text changes.
        boolean composerParamClass = composer4.changed(str3);
        Object composerParamAccountId = composer4.rememberedValue();
        if (composerParamClass || composerParamAccountId == empty) {
          Function1 function1 = new ContentDescriptionLambda(str3, (byte)1);
          composerParamAccountId = function1;
          composer4.updateRememberedValue(function1);
        }
        Modifier modifierDescribed = z78.b(modifierSemantics, false, (Function1) composerParamAccountId);
        v45.a(tp0.E(-305750439, new DetailLambda(savedAccountItem, (byte)0), composer4), modifierDescribed, tp0.E(-77284388, new DetailLambda(savedAccountItem, (byte)1), composer4), tp0.E(-1432784803, new DetailLambda(savedAccountItem, (byte)2), composer4), tp0.E(1506682078, new ShowStateLambda((byte)1, compositionLocalCurrent), composer4), colorSchemeComposeParams, composer4, 224262, 388);
        composer4.endReplaceGroup();
      } else {
        composer4.skipToGroupEnd();
}
                       return unit; default: LazyItemScope itemScope5 = (LazyItemScope) obj;
      int intValue8 = ((Number) obj2).intValue();
      Composer composer5 = (Composer) obj3;
      int intValue9 = ((Number) obj4).intValue();
      if ((intValue9 & 6) == 0) {
        intValue9 |= (true != composer5.changed(itemScope5) ? 2 : 4);
      }
      if ((intValue9 & 48) == 0) {
        intValue9 |= true != composer5.changed(intValue8) ? 16 : 32;
}
                       if (composer5.shouldExecute((intValue9 & 147) != 146, intValue9 & 1)) {
        NamedParcelable namedParcelable = (NamedParcelable) ((ArrayList) list).get(intValue8);
        composer5.startReplaceGroup(663007845);
        // The default kind builds a column layout node by hand. A reusable node is created on
        // first insertion and reused otherwise. lc9.e is then applied to the measure policy, the
        // local map, the key hash and the composed modifier, in that order, before the children;
        // endNode closes the node.
        MeasurePolicy columnMeasurePolicy = vl1.a(n56.c_2, nj1.m0, composer5, 0);
        int i = Long.hashCode(composer5.getCompositeKeyHashCode());
        CompositionLocalMap compositionLocalMapL = composer5.getCurrentCompositionLocalMap();
        Modifier.Companion modifier = Modifier.Companion;
        Modifier modifierComposed = uo4.Y(composer5, modifier);
        composer5.startReusableNode();
        if (composer5.getInserting()) {
          composer5.createNode(jw4.R0);
        } else {
          composer5.useNode();
        }
        lc9.e(o56.e0, composer5, columnMeasurePolicy);
        lc9.e(o56.d0, composer5, compositionLocalMapL);
        Integer numValueOf = Integer.valueOf(i);
        lc9.e(o56.f0, composer5, numValueOf);
        lc9.d(composer5);
        lc9.e(o56.c0, composer5, modifierComposed);
        String str4 = namedParcelable.name;
        Modifier weight = fi8.f(modifier, 1.0f);
        boolean composerParamSnackbarHostState2 = composer5.changed(obj6);
        // Because & binds tighter than ^, this is true when the index bits read 32, or when
        // ((flags & 112) ^ 48) > 32 and the Composer reports the index changed. For example, index
        // bits left at 0 give 48, which triggers the check.
        boolean z2 = ((intValue9 & 112 ^ 48) > 32 && composer5.changed(intValue8)) || (intValue9 & 48) == 32;
        boolean composerParamContentDescription = z2 | composerParamSnackbarHostState2;
        Object composerParamSlotTableRebuilder = composer5.rememberedValue();
        if (composerParamContentDescription || composerParamSlotTableRebuilder == empty) {
          // The handler captures the index rather than the row, so it is rebuilt when the index or
          // the callback changes.
          Function0 function12 = new IndexedLambda(intValue8, obj6);
          composerParamSlotTableRebuilder = function12;
          composer5.updateRememberedValue(function12);
        }
        Function0 function06 = (Function0) composerParamSlotTableRebuilder;
        Modifier modifierSemantics2 = w79.E(weight, false, null, null, ActionModifiers.wrap(function06, composer5), 15);
        Modifier textParamOnEvent = xp2.c0(modifierSemantics2, 16.0f);
        h79.b(str4, textParamOnEvent, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer5.consume(ComposeLocals.localTheme)).typography.j, composer5, 0, 0, 131068);
        // khb.a follows every row but the last: with 3 licenses, indexes 0 and 1 get it and index
        // 2 does not. Here state must be a LoadedLicenses.
        if (intValue8 < ((LoadedLicenses) obj5).licenses.size() - 1) {
          composer5.startReplaceGroup(90413708);
          khb.a(null, 0.0f, 0L, composer5, 0, 7);
          composer5.endReplaceGroup();
        } else {
          composer5.startReplaceGroup(90472329);
          composer5.endReplaceGroup();
        }
        composer5.endNode();
        composer5.endReplaceGroup();
      } else {
        composer5.skipToGroupEnd();
}
                       return unit; }
  }
}
