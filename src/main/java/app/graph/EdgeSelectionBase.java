/*
 * Keeps the edges that its operation works on, either from an empty start or from one given edge.
 * More edges can be added later.
 */
package app.graph;

import j.base.Edge;
import j.base.EdgeList;
import j.base.Graph;

/**
 * A GraphOperation that can store a selection of edges.
 */
abstract class EdgeSelectionBase extends AbstractGraphOperation {
  final EdgeList selectedEdges;

  EdgeSelectionBase (Graph graph) {
    super(graph);
    this.selectedEdges = new EdgeList();
  }

  EdgeSelectionBase (Graph graph, Edge edge) {
    super(graph);
    this.selectedEdges = new EdgeList(edge);
  }

  void addSelectedEdge (Edge edge) {
    selectedEdges.add(edge);
  }
}
