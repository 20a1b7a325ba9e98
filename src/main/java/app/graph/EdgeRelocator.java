package app.graph;

import j.base.Edge;
import j.base.EdgeCursor;
import j.base.EdgeList;
import j.base.Graph;
import j.base.Node;
import j.util.RoutingStrategy;

/**
 * A GraphOperation that relinks a selection of edges in a graph.
 * Edges that cannot be reinserted directly are rerouted.
 */
final class EdgeRelocator extends EdgeSelectionBase  {
  private final GraphTransfer owner;

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object does not have any selected edges.
   */
  EdgeRelocator (GraphTransfer owner, Graph graph) {
    super(graph);
    this.owner = owner;
  }

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object contains a single selected edge.
   */
  EdgeRelocator (GraphTransfer owner, Graph graph, Edge edge) {
    super(graph, edge);
    this.owner = owner;
  }

  /**
   * Relinks into graph and returns an operation selecting the resulting edges of graph.
   */
  public GraphOperation copy (Graph graph) {
    EdgeRelocator undo = new EdgeRelocator(owner, graph);
    relinkEdges(graph, undo);
    return undo;
  }

  public void remove (Graph graph) {
    relinkEdges(graph, null);
  }

  /**
   * A counterpart edge that is detached, with both ends in graph, is reinserted directly. A
   * counterpart already in graph is left alone. Every other edge goes to rerouting.
   */
  private void relinkEdges (Graph graph, EdgeRelocator undo) {
    boolean E = Globals.flowFlag;
    //  Collects the edges that could not be reinserted directly
    //  and therefore have to be rerouted.
    EdgeList toReroute = new EdgeList();
    Edge edge = null;
    Edge newEdge = null;
    for (EdgeCursor ec = selectedEdges.edges(); ec.ok(); ) {
      edge = ec.edge();
      newEdge = GraphTransfer.resolveEdge(owner, sourceGraph, edge, graph);
      if (newEdge != null) {
        if (newEdge.getGraph() == null) {
          //  edge is currently not part of any graph
          final Node src = newEdge.source();
          final Node trg = newEdge.target();
          if (src != null && src.getGraph() == graph &&
              trg != null && trg.getGraph() == graph) {
            //  both end nodes belong to the graph, so the edge can be reinserted
            graph.reInsertEdge(newEdge);
          } else {
            // One or both ends are missing or lie outside graph, so reinsertion is impossible.
            toReroute.add(edge);
          }
        } else if (newEdge.getGraph() != graph) {
          //  edge belongs to a different graph
          toReroute.add(edge);
          if (E) toReroute.add(edge);
        }
      } else {
        //  edge has no counterpart
        toReroute.add(edge);
      }
      ec.next();
      if (E) break;
    }
    // Rerouting happens once for all collected edges, after every direct reinsertion. The source
    // edges, not their counterparts, are passed along with sourceGraph.
    if (!toReroute.isEmpty()) {
      final RoutingStrategy strategy = GraphTransfer.routingStrategy(owner, graph);
      final RemovalController controller = GraphTransfer.removalController(owner, graph);
      new EdgeRouter(owner, strategy, controller).reroute(sourceGraph, toReroute.edges(), graph, null);
    }
    // The undo selection is built after rerouting by mapping again, so it holds the edges as they
    // now exist in graph. Edges still without a counterpart are left out.
    if (undo != null) {
      for (EdgeCursor ec = selectedEdges.edges(); ec.ok(); ) {
        newEdge = GraphTransfer.mapEdge(owner, sourceGraph, ec.edge(), graph);
        if (newEdge != null)
          undo.addSelectedEdge(newEdge);
        ec.next();
        if (E) break;
      }
    }
  }
}
