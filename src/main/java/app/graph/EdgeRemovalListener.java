package app.graph;

import j.base.Edge;
import j.base.GraphEvent;
import j.base.GraphListener;

/**
 * A listener that notifies its owner when an event of type 5 concerns
 * the specified edge.
 */
class EdgeRemovalListener implements GraphListener {
  private final Edge edge;
  private final EdgeTracker owner;

  EdgeRemovalListener (EdgeTracker owner, Edge edge) {
    this.owner = owner;
    this.edge = edge;
  }

  public void onGraphEvent (GraphEvent e) {
    // Only type 5 events count, and the edge is matched with equals on the event data.
    if (e.getType() == 5) {
      if (e.getData().equals(edge)) {
        EdgeTracker.edgeRemoved(owner);
      }
    }
  }
}
