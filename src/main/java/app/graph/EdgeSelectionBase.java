package app.graph;

import j.base.Edge;
import j.base.EdgeList;
import j.base.Graph;

/**
 * A GraphOperation that can store a selection of edges.
 */
abstract class EdgeSelectionBase extends AbstractGraphOperation {
  final EdgeList selectedEdges;

  EdgeSelectionBase (Graph labeling) {
    super(labeling);
    this.selectedEdges = new EdgeList();
  }

  EdgeSelectionBase (Graph labeling, Edge edge) {
    super(labeling);
    this.selectedEdges = new EdgeList(edge);
  }

  void addSelectedEdge (Edge edge) {
    selectedEdges.add(edge);
  }
}
