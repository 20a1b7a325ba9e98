package app.graph;

import j.base.Edge;
import j.base.EdgeCursor;
import j.base.Node;

/**
 * A Cursor used for traversing neighbor edges of a specified node.
 */
final class EdgeSelector implements Cursor {
  private final Node excludedNode;
  private final Node searchedNode;
  private final EdgeCursor edgeCursor;
  private final EdgeSearch owner;

  EdgeSelector (EdgeSearch owner, Node excludedNode, Node searchedNode) {
    this.owner = owner;
    this.excludedNode = excludedNode;
    this.searchedNode = searchedNode;
    edgeCursor = searchedNode.edges();
    // Edges are visited from last to first, so they are added in reverse cursor order.
    edgeCursor.toLast();
  }

  /**
   * Stops as soon as owner.pending holds something, and returns true only when every edge has been
   * examined.
   */
  public boolean hasMoreEdges () {
    boolean E = Globals.flowFlag;
    while (edgeCursor.ok() && owner.pending.isEmpty()) {
        Edge e = edgeCursor.edge();
        // The far end is compared after mapping through nodeMap. Self-loops are always skipped.
        Node opposite = owner.nodeMap.map(e.source() == searchedNode ? e.target() : e.source());
        //  add the edge if its mapped end is the start node or not yet visited,
        //  unless it leads to the excluded node
        if (!e.isSelfLoop() && (opposite == EdgeSearch.startNode(owner) || !owner.visited.get(opposite.index())) && opposite != excludedNode)
          owner.addEdge(e);
        edgeCursor.prev();
        if (E) break;
    }
    return !edgeCursor.ok();
  }
}
