/*
 * Holds every argument of an attachment preview call so the call can be made again later with a
 * Composer. When m is invoked, it ORs 1 into the stored changed flags and passes the result
 * through IntUtils.normalizeFlags. It then calls one of two preview functions with the same
 * captured values, chosen by caseIndex.
 */
package unnamed;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class AttachmentMessage implements oy3 {
  public final String label;
  public final int index;
  public final MediaAttachmentReferenceFfi reference;
  public final ChatController style;
  public final AccountRepository state;
  public final boolean enabled;
  public final Function0 primaryAction;
  public final int count;
  public final Modifier layout;
  public final Function0 secondaryAction;
  public final boolean selected;
  public final int changed;
  public final short defaults;
  public final byte caseIndex;

  public AttachmentMessage(String label, int index, MediaAttachmentReferenceFfi reference, ChatController style, AccountRepository state, boolean enabled, Function0 primaryAction, int count, Modifier layout, Function0 secondaryAction, boolean selected, int changed, int defaults, byte caseIndex) {
    this.caseIndex = caseIndex;
    this.label = label;
    this.index = index;
    this.reference = reference;
    this.style = style;
    this.state = state;
    this.enabled = enabled;
    this.primaryAction = primaryAction;
    this.count = count;
    this.layout = layout;
    this.secondaryAction = secondaryAction;
    this.selected = selected;
    this.changed = changed;
    // The int is narrowed to a short, so values outside the short range wrap; for example, 65536
    // is stored as 0.
    this.defaults = (short) defaults;
  }

  @Override
  public final Object m(Object object, Object p) {
    byte b = this.caseIndex;
    Unit unit = Unit.INSTANCE;
    int changedFlags = this.changed;
    // A caseIndex of 0 selects the media attachment preview, and every other value selects the
    // video attachment preview.
    switch (b) {
      case 0:
        Composer composer = (Composer) object;
        ((Integer) p).getClass();
        int integer = IntUtils.normalizeFlags(changedFlags | 1);
        EmojiNormalizer.MediaAttachmentPreview(this.label, this.index, this.reference, this.style, this.state, this.enabled, this.primaryAction, this.count, this.layout, this.secondaryAction, this.selected, composer, integer, this.defaults);
        return unit;
      default:
        Composer composer2 = (Composer) object;
        ((Integer) p).getClass();
        int integer2 = IntUtils.normalizeFlags(changedFlags | 1);
        VideoAttachmentKt.VideoAttachmentPreview(this.label, this.index, this.reference, this.style, this.state, this.enabled, this.primaryAction, this.count, this.layout, this.secondaryAction, this.selected, composer2, integer2, this.defaults);
        return unit;
    }
  }
}
