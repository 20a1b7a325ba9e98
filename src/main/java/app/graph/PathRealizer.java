package app.graph;

/**
 * Gives a path its look.
 */
public interface PathRealizer
{
}
