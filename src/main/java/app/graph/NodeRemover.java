package app.graph;

import j.base.Graph;
import j.base.Node;
import j.base.NodeCursor;
import j.base.NodeList;

/**
 * A GraphOperation that removes a selection of nodes and, when copied,
 * records the removed nodes.
 */
final class NodeRemover extends SelectionBase  {
  /**
   * Supplies the node mapping, removal controller and other lookups for the target graph.
   */
  private final GraphTransfer owner;

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object does not have any selected nodes.
   */
  NodeRemover (GraphTransfer owner, Graph graph) {
    super(graph);
    this.owner = owner;
  }

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object contains a single selected node.
   */
  NodeRemover (GraphTransfer owner, Graph graph, Node node) {
    super(graph, node);
    this.owner = owner;
  }

  /**
   * Creates and initializes a new instance based on the specified graph
   * and implementation. The returned object shares the specified selection
   * of nodes.
   */
  NodeRemover (GraphTransfer owner, Graph graph, NodeList selectedNodes) {
    super(graph, selectedNodes);
    this.owner = owner;
  }

  /**
   * Performs the removal on graph and returns a new operation whose selection holds the removed
   * nodes, as nodes of graph.
   */
  public GraphOperation copy (Graph graph) {
    NodeRemover undo = new NodeRemover(owner, graph);
    processNodes(graph, undo);
    return undo;
  }

  /**
   * Same removal as copy, but nothing is recorded.
   */
  public void remove (Graph graph) {
    processNodes(graph, null);
  }

  //  removes the nodes in selectedNodes from the specified graph and records
  //  them in undo if it is not null
  private void processNodes (Graph graph, NodeRemover undo) {
    boolean E = Globals.flowFlag;
    // A null controller accepts every node. Nodes it rejects stay in the graph.
    RemovalController controller = GraphTransfer.removalController(owner, graph);
    for (NodeCursor nc = selectedNodes.nodes(); nc.ok(); ) {
      if (controller == null || controller.acceptRemoval(nc.node())) {
        // Selected nodes belong to sourceGraph and are mapped into graph. Nodes with no
        // counterpart are skipped.
        Node node = GraphTransfer.mapNode(owner, sourceGraph, nc.node(), graph);
        if (node != null) {
          graph.remove(node);
          if (undo != null)
            undo.addNode(node);
        }
      }
      nc.next();
      if (E) break;
    }
  }
}
