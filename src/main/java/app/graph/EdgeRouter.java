package app.graph;

import j.base.Edge;
import j.base.EdgeCursor;
import j.base.EdgeList;
import j.base.Graph;
import j.base.Node;
import j.util.RoutingStrategy;

/**
 * Creates new counterparts for source edges between their mapped end nodes.
 */
final class EdgeRouter {
  private final GraphTransfer owner;

  EdgeRouter (GraphTransfer owner, RoutingStrategy strategy, RemovalController controller) {
    this.owner = owner;
  }

  /**
   * Edges with an end that has no counterpart in graph are skipped. The new edges are added to
   * result unless it is null.
   */
  void reroute (Graph sourceGraph, EdgeCursor edges, Graph graph, EdgeList result) {
    for (; edges.ok(); edges.next()) {
      final Edge edge = edges.edge();
      final Node src = GraphTransfer.mapNode(owner, sourceGraph, edge.source(), graph);
      final Node trg = GraphTransfer.mapNode(owner, sourceGraph, edge.target(), graph);
      if (src != null && trg != null) {
        final Edge newEdge = graph.createEdge(src, trg);
        owner.counterparts.put(edge, newEdge);
        if (result != null)
          result.add(newEdge);
      }
    }
  }
}
