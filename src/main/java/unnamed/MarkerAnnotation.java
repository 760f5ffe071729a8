package unnamed;

public @interface MarkerAnnotation {}
