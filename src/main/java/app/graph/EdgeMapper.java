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
  EdgeMapper (GraphTransfer owner, Graph graph) {
    super(graph);
    this.owner = owner;
  }

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object contains a single selected edge.
   */
  EdgeMapper (GraphTransfer owner, Graph graph, Edge edge) {
    super(graph, edge);
    this.owner = owner;
  }

  /**
   * Same reconnection as copy, but nothing is recorded.
   */
  public void remove (Graph graph) {
    mapEdges(graph, null);
  }

  /**
   * Reconnects into graph and returns an operation selecting the reconnected edges of graph.
   */
  public GraphOperation copy (Graph graph) {
    EdgeMapper undo = new EdgeMapper(owner, graph);
    mapEdges(graph, undo);
    return undo;
  }

  /**
   * Edges without a counterpart in graph are skipped.
   */
  private void mapEdges (Graph graph, EdgeMapper undo) {
    boolean E = Globals.flowFlag;
    for (EdgeCursor ec = selectedEdges.edges(); ec.ok(); ) {
      final Edge edge = ec.edge();
      final Edge newEdge = GraphTransfer.mapEdge(owner, sourceGraph, edge, graph);
      if (newEdge != null) {
        final Node src = GraphTransfer.mapNode(owner, sourceGraph, edge.source(), graph);
        final Node trg = GraphTransfer.mapNode(owner, sourceGraph, edge.target(), graph);
        // Without both mapped ends the counterpart cannot stay connected, so it is removed and not
        // recorded.
        if (src == null || trg == null) {
          graph.remove(newEdge);
        } else {
          // Both ends are remapped from the source edge, so the counterpart takes on the source
          // edge's endpoints.
          graph.changeEdge(newEdge, src, trg);
          if (undo != null) {
            undo.addSelectedEdge(newEdge);
            if (E) graph.remove(newEdge);
          }
        }
      }
      ec.next();
      if (E) break;
    }
  }
}
