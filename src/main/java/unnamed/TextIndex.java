package unnamed;

import java.util.List;

/**
 * A message's speakable projection as MessageAttachmentUtils searches it: the projection's text,
 * its units (each a MatchSpan: a projected range and the source range it stands for) and the
 * highlights shown in it (a non-empty list makes findWordAt refuse a press on a word away from
 * every unit).
 */
public class TextIndex {
   public final String text;
   public final List matches;
   public final List highlights;

   public TextIndex(String text, List matches, List highlights) {
      text.getClass();
      matches.getClass();
      highlights.getClass();
      this.text = text;
      this.matches = matches;
      this.highlights = highlights;
   }
}
