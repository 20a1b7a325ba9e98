package app.graph;

/**
 * An item that a view paints.
 */
public interface Item
{
}
