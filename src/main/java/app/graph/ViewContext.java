package app.graph;

/**
 * The view that an item is painted in.
 */
public interface ViewContext
{
}
