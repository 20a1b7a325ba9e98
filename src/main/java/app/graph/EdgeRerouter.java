package app.graph;

import j.base.Edge;
import j.base.Graph;
import j.util.RoutingStrategy;

/**
 * A GraphOperation that reroutes a selection of edges in a graph.
 */
final class EdgeRerouter extends EdgeSelectionBase  {
  private final GraphTransfer owner;

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object does not have any selected edges.
   */
  EdgeRerouter (GraphTransfer owner, Graph labeling) {
    super(labeling);
    this.owner = owner;
  }

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object contains a single selected edge.
   */
  EdgeRerouter (GraphTransfer owner, Graph labeling, Edge edge) {
    super(labeling, edge);
    this.owner = owner;
  }

  /**
   * Reroutes into labeling and returns an operation whose selection the router fills.
   */
  public GraphOperation copy (Graph labeling) {
    EdgeRerouter undo = new EdgeRerouter(owner, labeling);
    routeEdges(labeling, undo);
    return undo;
  }

  public void remove (Graph labeling) {
    routeEdges(labeling, null);
  }

  private void routeEdges (Graph labeling, EdgeRerouter undo) {
    // Strategy and controller are looked up for the target graph on every call.
    final RoutingStrategy strategy = GraphTransfer.routingStrategy(owner, labeling);
    final RemovalController swc = GraphTransfer.removalController(owner, labeling);
    // When copying, undo.selectedEdges is handed to the router as the list to fill. remove passes
    // null, so nothing is recorded.
    new EdgeRouter(owner, strategy, swc).reroute(sourceGraph, selectedEdges.edges(), labeling, undo != null ? undo.selectedEdges : null);
  }
}
