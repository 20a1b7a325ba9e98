package app.graph;

import java.util.HashMap;
import java.util.Map;

import j.base.Edge;
import j.base.Graph;
import j.base.Node;
import j.util.RoutingStrategy;

/**
 * Knows the counterparts of a source graph's nodes and edges in other graphs.
 */
final class GraphTransfer {
  /**
   * Maps a source node or edge to its counterpart.
   */
  final Map counterparts = new HashMap();
  private final RoutingStrategy strategy;
  private final RemovalController controller;

  GraphTransfer (RoutingStrategy strategy, RemovalController controller) {
    this.strategy = strategy;
    this.controller = controller;
  }

  /**
   * The edge's counterpart wherever it lies, even detached, or null.
   */
  static Edge resolveEdge (GraphTransfer owner, Graph sourceGraph, Edge edge, Graph graph) {
    return (Edge) owner.counterparts.get(edge);
  }

  /**
   * The edge's counterpart when it lies in graph, else null.
   */
  static Edge mapEdge (GraphTransfer owner, Graph sourceGraph, Edge edge, Graph graph) {
    Edge mapped = resolveEdge(owner, sourceGraph, edge, graph);
    return mapped != null && mapped.getGraph() == graph ? mapped : null;
  }

  /**
   * The node's counterpart when it lies in graph, else null.
   */
  static Node mapNode (GraphTransfer owner, Graph sourceGraph, Node node, Graph graph) {
    Node mapped = (Node) owner.counterparts.get(node);
    return mapped != null && mapped.getGraph() == graph ? mapped : null;
  }

  static RoutingStrategy routingStrategy (GraphTransfer owner, Graph graph) {
    return owner.strategy;
  }

  static RemovalController removalController (GraphTransfer owner, Graph graph) {
    return owner.controller;
  }
}
