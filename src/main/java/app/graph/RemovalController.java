package app.graph;

import j.base.Node;

/**
 * Decides whether a node may be removed.
 */
public interface RemovalController {
  public boolean acceptRemoval (Node node);
}
