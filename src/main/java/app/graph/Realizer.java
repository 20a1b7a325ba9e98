package app.graph;

/**
 * Gives a graph item its look.
 */
public interface Realizer
{
}
