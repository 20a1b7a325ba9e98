package app.graph;

/**
 * A graph that a view shows.
 */
public class ViewGraph extends j.base.Graph
{
}
