/*
 * Holds pending node and edge sets that selectNode, selectEdge and the clear methods edit. commit
 * then copies them into the public selected sets. Pending sets are kept after a commit, so later
 * edits build on them. Being hash sets, they hold no duplicates.
 */
package app.graph;

import java.util.HashSet;
import java.util.Set;

import j.base.Edge;
import j.base.Node;

/**
 * Selected nodes and edges; changes take effect on commit.
 */
final class SelectionModel {
  /**
   * 1 selects nodes, 2 selects edges.
   */
  int mode;
  boolean extending;
  private final Set nodes = new HashSet();
  private final Set edges = new HashSet();
  final Set selectedNodes = new HashSet();
  final Set selectedEdges = new HashSet();

  SelectionModel (int mode) {
    this.mode = mode;
  }

  boolean isExtending () {
    return extending;
  }

  void selectNode (Node node) {
    nodes.add(node);
  }

  void selectEdge (Edge edge) {
    edges.add(edge);
  }

  void clearNodes () {
    nodes.clear();
  }

  void clearEdges () {
    edges.clear();
  }

  /**
   * Pending {n1} and selected {n2} become selected {n1}; pending stays {n1}.
   */
  void commit () {
    selectedNodes.clear();
    selectedNodes.addAll(nodes);
    selectedEdges.clear();
    selectedEdges.addAll(edges);
  }
}
