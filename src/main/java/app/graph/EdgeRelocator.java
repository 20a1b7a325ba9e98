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
  EdgeRelocator (GraphTransfer owner, Graph labeling) {
    super(labeling);
    this.owner = owner;
  }

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object contains a single selected edge.
   */
  EdgeRelocator (GraphTransfer owner, Graph labeling, Edge edge) {
    super(labeling, edge);
    this.owner = owner;
  }

  /**
   * Relinks into labeling and returns an operation selecting the resulting edges of labeling.
   */
  public GraphOperation copy (Graph labeling) {
    EdgeRelocator undo = new EdgeRelocator(owner, labeling);
    relinkEdges(labeling, undo);
    return undo;
  }

  public void remove (Graph labeling) {
    relinkEdges(labeling, null);
  }

  /**
   * A counterpart edge that is detached, with both ends in labeling, is reinserted directly. A
   * counterpart already in labeling is left alone. Every other edge goes to rerouting.
   */
  private void relinkEdges (Graph labeling, EdgeRelocator undo) {
    boolean E = Globals.flowFlag;
    //  Collects the edges that could not be reinserted directly
    //  and therefore have to be rerouted.
    EdgeList renamed = new EdgeList();
    Edge edge = null;
    Edge newEdge = null;
    for (EdgeCursor ec = selectedEdges.edges(); ec.ok(); ) {
      edge = ec.edge();
      newEdge = GraphTransfer.resolveEdge(owner, sourceGraph, edge, labeling);
      if (newEdge != null) {
        if (newEdge.getGraph() == null) {
          //  edge is currently not part of any graph
          final Node src = newEdge.source();
          final Node trg = newEdge.target();
          if (src != null && src.getGraph() == labeling &&
              trg != null && trg.getGraph() == labeling) {
            //  both end nodes belong to the graph, so the edge can be reinserted
            labeling.reInsertEdge(newEdge);
          } else {
            // One or both ends are missing or lie outside labeling, so reinsertion is impossible.
            renamed.add(edge);
          }
        } else if (newEdge.getGraph() != labeling) {
          //  edge belongs to a different graph
          renamed.add(edge);
          if (E) renamed.add(edge);
        }
      } else {
        //  edge has no counterpart
        renamed.add(edge);
      }
      ec.next();
      if (E) break;
    }
    // Rerouting happens once for all collected edges, after every direct reinsertion. The source
    // edges, not their counterparts, are passed along with sourceGraph.
    if (!renamed.isEmpty()) {
      final RoutingStrategy strategy = GraphTransfer.routingStrategy(owner, labeling);
      final RemovalController swc = GraphTransfer.removalController(owner, labeling);
      new EdgeRouter(owner, strategy, swc).reroute(sourceGraph, renamed.edges(), labeling, null);
    }
    // The undo selection is built after rerouting by mapping again, so it holds the edges as they
    // now exist in labeling. Edges still without a counterpart are left out.
    if (undo != null) {
      for (EdgeCursor ec = selectedEdges.edges(); ec.ok(); ) {
        edge = GraphTransfer.mapEdge(owner, sourceGraph, ec.edge(), labeling);
        newEdge = edge;
        if (newEdge != null)
          undo.addSelectedEdge(edge);
        ec.next();
        if (E) break;
      }
    }
  }
}
