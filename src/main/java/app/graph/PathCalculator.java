package app.graph;

/**
 * A component of a route configuration.
 */
public interface PathCalculator
{
}
