/*
 * Resolves the typeface a font spec describes and attaches it as a span over one range of the
 * stored Spannable. Missing weight, style and synthesis fall back to defaults before resolution. A
 * result that is not already a resolved typeface is pushed onto the resolver state's chain, whose
 * typeface is used.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

public final class TypefaceSpanApplier implements TriFunction {
    public final Spannable text;
    public final ResolverHolder typefaceHolder$delegate;

    public TypefaceSpanApplier(Spannable spannable, ResolverHolder resolverHolder) {
        this.text = spannable;
        this.typefaceHolder$delegate = resolverHolder;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        FontSpec fontSpec = (FontSpec) obj;
        int start = (Integer) obj2;
        int end = (Integer) obj3;
        FontFamilies fontFamilies = fontSpec.fontFamily;
        FontWeight fontWeight = fontSpec.fontWeight;
        // A spec without weight uses FontWeight.DEFAULT, a missing style uses 0, and missing
        // synthesis uses 65535.
        if (fontWeight == null) {
            fontWeight = FontWeight.DEFAULT;
        }
        FontStyle fontStyle = fontSpec.fontStyle;
        int i = fontStyle != null ? fontStyle.style : 0;
        FontSynthesis fontSynthesis = fontSpec.fontSynthesis;
        int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
        TypefaceResolverState resolverState = (TypefaceResolverState) this.typefaceHolder$delegate.resolver;
        TypefaceResult typefaceResult = ((FontFamilyResolver) resolverState.fontFamilyResolver).resolve(fontFamilies, fontWeight, i, synthesis);
        Typeface typeface;
        // A ResolvedTypeface yields its value directly, null-checked; any other result goes onto
        // the chain.
        if (!(typefaceResult instanceof ResolvedTypeface)) {
            // Put the pending result in front of the previously resolved ones
            TypefaceResultNode previous = resolverState.resolvedChain;
            typeface = (resolverState.resolvedChain = new TypefaceResultNode(typefaceResult, previous)).typeface();
        } else {
            Object value = ((ResolvedTypeface) typefaceResult).value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of
        // the range is not covered by the span.
        this.text.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
        return Unit.INSTANCE;
    }
}
