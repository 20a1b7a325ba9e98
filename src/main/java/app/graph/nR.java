package app.graph;

/**
 * A part of a view configuration.
 */
public interface nR
{
}
