/*
 * Four-argument callback that renders one screen section chosen by ScreenState.kind, using the
 * fields captured at construction. Kind 0 renders ScreenSections.render with shape and footer,
 * kind 1 renders ScreenSectionsBottom.footer with the AttachmentStore content, and any other kind
 * renders nothing. Each branch calls e0 with its own number before and q(false) after.
 */
package unnamed;

public final class ScreenContentLambda3 implements QuadFunction {
    public final EmptyIntRange colors;
    public final AttachmentStore content;
    public final DateFormatter dateFormatter;
    public final ExtraInfo dimens;
    public final ay3 footer;
    public final TimestampFilter header;
    public final ay3 layout;
    public final Long onHelpClick;
    public final Parser onInfoClick;
    public final long shape;

    /**
     * Argument order does not follow the field names: the Long goes to onHelpClick, the two ay3
     * values go to layout and then footer, and the Parser goes to onInfoClick.
     */
    public ScreenContentLambda3(Long l, long j, ay3 function1, ay3 function12, Parser parser, EmptyIntRange emptyIntRange, DateFormatter dateFormatter, TimestampFilter timestampFilter, ExtraInfo extraInfo, AttachmentStore content) {
        this.onHelpClick = l;
        this.shape = j;
        this.layout = function1;
        this.footer = function12;
        this.onInfoClick = parser;
        this.colors = emptyIntRange;
        this.dateFormatter = dateFormatter;
        this.header = timestampFilter;
        this.dimens = extraInfo;
        this.content = content;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object arguments, Object obj4) {
        ku scope = (ku) obj;
        ScreenState screenState = (ScreenState) obj2;
        sz3 composer = (sz3) arguments;
        ((Integer) obj4).intValue();
        int kind = screenState.kind;
        Long onHelpClick = this.onHelpClick;
        ay3 function1 = this.layout;
        Parser parser = this.onInfoClick;
        EmptyIntRange emptyIntRange = this.colors;
        DateFormatter dateFormatter = this.dateFormatter;
        TimestampFilter timestampFilter = this.header;
        ExtraInfo extraInfo = this.dimens;
        if (kind == 0) {
            composer.e0(1567031954);
            ScreenSections.render(onHelpClick, this.shape, function1, this.footer, parser, emptyIntRange, dateFormatter, timestampFilter, extraInfo, composer, 0);
            composer.q(false);
        } else if (kind == 1) {
            composer.e0(1567050592);
            AttachmentStore attachmentStore = this.content;
            ScreenSectionsBottom.footer(onHelpClick, function1, parser, emptyIntRange, dateFormatter, timestampFilter, extraInfo, attachmentStore, composer, 0);
            composer.q(false);
        } else {
            composer.e0(1334373351);
            composer.q(false);
        }
        // Every branch returns tp9.a.
        return tp9.a;
    }
}
