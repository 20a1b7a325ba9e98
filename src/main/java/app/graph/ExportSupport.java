package app.graph;

import j.base.Edge;
import j.base.Node;

/**
 * Decides what an export takes from a graph.
 */
final class ExportSupport {
  /**
   * True for a node or an edge that graph contains.
   */
  static boolean accepts (ExportSupport owner, Object o, ViewGraph graph) {
    if (o instanceof Node)
      return graph.containsNode((Node) o);
    return o instanceof Edge && graph.containsEdge((Edge) o);
  }
}
