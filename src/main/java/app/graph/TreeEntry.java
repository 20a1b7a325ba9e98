package app.graph;

import j.base.Edge;
import j.base.Node;

/**
 * An entry of a graph tree: a node or an edge of a graph.
 */
final class TreeEntry {
  private final ViewGraph graph;
  private final Object item;

  TreeEntry (ViewGraph graph, Object item) {
    this.graph = graph;
    this.item = item;
  }

  boolean isNode () {
    return item instanceof Node;
  }

  boolean isEdge () {
    return item instanceof Edge;
  }

  ViewGraph getGraph () {
    return graph;
  }

  Object getItem () {
    return item;
  }
}
