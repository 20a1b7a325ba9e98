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
  EdgeRerouter (GraphTransfer owner, Graph graph) {
    super(graph);
    this.owner = owner;
  }

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object contains a single selected edge.
   */
  EdgeRerouter (GraphTransfer owner, Graph graph, Edge edge) {
    super(graph, edge);
    this.owner = owner;
  }

  /**
   * Reroutes into graph and returns an operation whose selection the router fills.
   */
  public GraphOperation copy (Graph graph) {
    EdgeRerouter undo = new EdgeRerouter(owner, graph);
    routeEdges(graph, undo);
    return undo;
  }

  public void remove (Graph graph) {
    routeEdges(graph, null);
  }

  private void routeEdges (Graph graph, EdgeRerouter undo) {
    // Strategy and controller are looked up for the target graph on every call.
    final RoutingStrategy strategy = GraphTransfer.routingStrategy(owner, graph);
    final RemovalController controller = GraphTransfer.removalController(owner, graph);
    // When copying, undo.selectedEdges is handed to the router as the list to fill. remove passes
    // null, so nothing is recorded.
    new EdgeRouter(owner, strategy, controller).reroute(sourceGraph, selectedEdges.edges(), graph, undo != null ? undo.selectedEdges : null);
  }
}
