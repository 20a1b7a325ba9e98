package app.graph;

import j.base.Edge;
import j.base.Graph;

/**
 * Notices when an edge is removed from its graph.
 */
final class EdgeTracker {
  boolean removed;

  EdgeTracker (Graph graph, Edge edge) {
    graph.addGraphListener(new EdgeRemovalListener(this, edge));
  }

  static void edgeRemoved (EdgeTracker tracker) {
    tracker.removed = true;
  }
}
