/*
 * A link annotation holding a URL, an optional TextStyle and an optional InteractionListener,
 * exposed through the LinkAnnotation getters. withStyles makes a copy that keeps the URL and
 * listener but swaps the styles. Equality covers all three fields, while toString shows only the
 * URL.
 */
package unnamed;

public final class LinkAnnotationUrl extends LinkAnnotation {
    public final String url;
    public final TextStyle styles;
    public final InteractionListener linkInteractionListener;

    /**
     * Leaves the listener null.
     */
    public LinkAnnotationUrl(String url, TextStyle styles) {
        this(url, styles, (InteractionListener)null);
    }

    public LinkAnnotationUrl(String url, TextStyle styles, InteractionListener interactionListener) {
        this.url = url;
        this.styles = styles;
        this.linkInteractionListener = interactionListener;
    }

    /**
     * Builds a new instance instead of changing source, whose fields are final; the given styles
     * are stored as passed, null included.
     */
    public static LinkAnnotationUrl withStyles(LinkAnnotationUrl source, TextStyle styles) {
        String url = source.url;
        InteractionListener listener = source.linkInteractionListener;
        LinkAnnotationUrl copy = new LinkAnnotationUrl(url, styles, listener);
        return copy;
    }

    @Override
    public final InteractionListener getLinkInteractionListener() {
        return this.linkInteractionListener;
    }

    @Override
    public final TextStyle getStyles() {
        return this.styles;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Each of the three fields is compared through UiUtils.equalsNullSafe; an object of any other
     * type gives false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkAnnotationUrl)) {
            return false;
        } else {
            LinkAnnotationUrl that = (LinkAnnotationUrl)other;
            String url = this.url;
            String otherUrl = that.url;
            if (UiUtils.equalsNullSafe(url, otherUrl)) {
                TextStyle styles = this.styles;
                TextStyle otherStyles = that.styles;
                if (UiUtils.equalsNullSafe(styles, otherStyles)) {
                    InteractionListener listener = this.linkInteractionListener;
                    InteractionListener otherListener = that.linkInteractionListener;
                    if (UiUtils.equalsNullSafe(listener, otherListener)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Null styles or listener count as 0, but url.hashCode is called directly. Example: url hash
     * 2, no styles and listener hash 5 give (2*31+0)*31+5 = 1927.
     */
    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        TextStyle styles = this.styles;
        hash = (hash + (styles != null ? styles.hashCode() : 0)) * 31;
        InteractionListener listener = this.linkInteractionListener;
        return hash + (listener != null ? listener.hashCode() : 0);
    }

    public final String toString() {
        return StringFormatter.wrap("LinkAnnotation.Url(url=", this.url, ")");
    }
}
