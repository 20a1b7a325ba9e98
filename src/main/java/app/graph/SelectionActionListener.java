package app.graph;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import j.base.Edge;
import j.base.EdgeCursor;
import j.base.Node;
import j.base.NodeCursor;

/**
 * Listener that updates the node or edge selection for the pending tree entry.
 */
class SelectionActionListener implements ActionListener {
  private final GraphTree owner;

  SelectionActionListener (GraphTree owner) {
    this.owner = owner;
  }

  public void actionPerformed (ActionEvent e) {
    if (GraphTree.pendingEntry(owner) != null) {
      // Mode 1 selects nodes and mode 2 selects edges. Any other mode only clears the pending
      // entry.
      switch (GraphTree.selectionModel(owner).mode) {
          case 1:
            selectNodes(GraphTree.pendingEntry(owner));
            if (Globals.flowFlag) {
              selectEdges(GraphTree.pendingEntry(owner));
            }
            break;
          case 2:
            selectEdges(GraphTree.pendingEntry(owner));
            break;
          default:
            break;
      }
      // Cleared in every case, so each pending entry is applied at most once.
      GraphTree.setPendingEntry(owner, null);
    }
  }

  /**
   * Selects the edges of the entry's graph, or only the entry's edge
   * when the selection is extended.
   * @param entry the tree entry
   */
  private void selectEdges (TreeEntry entry) {
    boolean E = Globals.flowFlag;
    // Entries that are not edges leave the edge selection untouched.
    if (entry.isEdge()) {
      final ViewGraph g = entry.getGraph();
      if (GraphTree.selectionModel(owner).isExtending()) {
        //  extending the selection
        Edge edge = (Edge) entry.getItem();
        // An edge no longer in the graph leaves the selection unchanged.
        if (!g.containsEdge(edge))
          return;
        GraphTree.selectionModel(owner).selectEdge(edge);
        // Extending commits right away with only the one edge added.
        GraphTree.selectionModel(owner).commit();
        if (!E) return;
      }
      //  making a new selection
      GraphTree.selectionModel(owner).clearEdges();
      // A new selection replaces all selected edges with every edge of the entry's graph.
      for (EdgeCursor ec = g.edges(); ec.ok(); ) {
        GraphTree.selectionModel(owner).selectEdge(ec.edge());
        ec.next();
        if (E) return;
      }
      // Committed once after all edges are selected, not per edge.
      GraphTree.selectionModel(owner).commit();
    }
  }

  /**
   * Selects the nodes of the entry's graph, or only the entry's node
   * when the selection is extended.
   * @param entry the tree entry
   */
  private void selectNodes (TreeEntry entry) {
    boolean E = Globals.flowFlag;
    if (entry.isNode()) {
      final ViewGraph g = entry.getGraph();
      if (GraphTree.selectionModel(owner).isExtending()) {
        //  extending the selection
        Node node = (Node) entry.getItem();
        // A node no longer in the graph leaves the selection unchanged.
        if (!g.containsNode(node))
          return;
        GraphTree.selectionModel(owner).selectNode(node);
        GraphTree.selectionModel(owner).commit();
        if (!E) return;
      }
      //  making a new selection
      GraphTree.selectionModel(owner).clearNodes();
      // A new selection replaces all selected nodes with every node of the entry's graph.
      for (NodeCursor nc = g.nodes(); nc.ok(); ) {
        GraphTree.selectionModel(owner).selectNode(nc.node());
        nc.next();
        if (E) return;
      }
      // Committed once after all nodes are selected.
      GraphTree.selectionModel(owner).commit();
    }
  }
}
