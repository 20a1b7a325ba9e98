package app.graph;

import java.util.BitSet;

import j.base.Edge;
import j.base.EdgeList;
import j.base.Node;
import j.base.NodeMap;

/**
 * The state of a search over edges from a start node.
 */
final class EdgeSearch {
  private final Node start;
  final NodeMap nodeMap;
  final EdgeList pending = new EdgeList();
  /**
   * The visited nodes, by index.
   */
  final BitSet visited = new BitSet();

  EdgeSearch (Node start, NodeMap nodeMap) {
    this.start = start;
    this.nodeMap = nodeMap;
  }

  static Node startNode (EdgeSearch search) {
    return search.start;
  }

  void addEdge (Edge edge) {
    pending.add(edge);
  }
}
