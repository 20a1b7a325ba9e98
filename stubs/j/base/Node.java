package j.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * a node of a graph.
 */
public class Node
{
  Graph graph;

  public Graph getGraph () {
    return graph;
  }

  public int index () {
    return graph.nodeList.indexOf(this);
  }

  /**
   * The edges that start or end here, in the graph's order.
   */
  public EdgeCursor edges () {
    List result = new ArrayList();
    if (graph != null) {
      for (int i = 0; i < graph.edgeList.size(); i++) {
        Edge edge = (Edge) graph.edgeList.get(i);
        if (edge.source == this || edge.target == this)
          result.add(edge);
      }
    }
    return new EdgeCursor(result.toArray());
  }
}
