package j.base;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * an edge between two nodes; a removed edge keeps its ends.
 */
public class Edge
{
  Graph graph;
  Node source;
  Node target;

  public Graph getGraph () {
    return graph;
  }

  public Node source () {
    return source;
  }

  public Node target () {
    return target;
  }

  public boolean isSelfLoop () {
    return source == target;
  }
}
