/*
 * Marker interface adding no members to Resource.
 */
package unnamed;

public interface Handle extends Resource {}
