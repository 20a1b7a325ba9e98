package app.graph;

import j.base.Edge;
import j.base.EdgeCursor;
import j.base.Graph;
import j.base.Node;

/**
 * A GraphOperation that maps a selection of edges to their
 * counterparts in a graph and reconnects them to the mapped end nodes.
 */
final class EdgeMapper extends EdgeSelectionBase  {
  private final GraphTransfer owner;

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object does not have any selected edges.
   */
  EdgeMapper (GraphTransfer owner, Graph labeling) {
    super(labeling);
    this.owner = owner;
  }

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object contains a single selected edge.
   */
  EdgeMapper (GraphTransfer owner, Graph labeling, Edge edge) {
    super(labeling, edge);
    this.owner = owner;
  }

  /**
   * Same reconnection as copy, but nothing is recorded.
   */
  public void remove (Graph labeling) {
    mapEdges(labeling, null);
  }

  /**
   * Reconnects into labeling and returns an operation selecting the reconnected edges of labeling.
   */
  public GraphOperation copy (Graph labeling) {
    EdgeMapper undo = new EdgeMapper(owner, labeling);
    mapEdges(labeling, undo);
    return undo;
  }

  /**
   * Edges without a counterpart in labeling are skipped.
   */
  private void mapEdges (Graph labeling, EdgeMapper undo) {
    boolean E = Globals.flowFlag;
    for (EdgeCursor ec = selectedEdges.edges(); ec.ok(); ) {
      final Edge edge = ec.edge();
      final Edge newEdge = GraphTransfer.mapEdge(owner, sourceGraph, edge, labeling);
      if (newEdge != null) {
        final Node src = GraphTransfer.mapNode(owner, sourceGraph, edge.source(), labeling);
        final Node trg = GraphTransfer.mapNode(owner, sourceGraph, edge.target(), labeling);
        // Without both mapped ends the counterpart cannot stay connected, so it is removed and not
        // recorded.
        if (src == null || trg == null) {
          labeling.remove(newEdge);
        } else {
          // Both ends are remapped from the source edge, so the counterpart takes on the source
          // edge's endpoints.
          labeling.changeEdge(newEdge, src, trg);
          if (undo != null) {
            undo.addSelectedEdge(newEdge);
            if (E) labeling.remove(newEdge);
          }
        }
      }
      ec.next();
      if (E) break;
    }
  }
}
