package unnamed;

/** An annotation that brings its own styles (compose-ui's LinkAnnotation, as ValueMapper 6 reads a link's styles). */
public interface StyledAnnotation {
    AnnotationStyles styles();
}
