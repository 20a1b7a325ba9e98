package app.graph;

/**
 * A component of a route configuration that is attached to the caller that activates it.
 */
public interface RouteResult {
  public void attach (ClassRefs caller);
}
