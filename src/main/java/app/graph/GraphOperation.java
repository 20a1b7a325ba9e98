package app.graph;

import j.base.Graph;

/**
 * An operation on the counterparts of a source graph's items in another graph.
 */
public interface GraphOperation {
  /**
   * Performs the operation on graph and returns the operation that records what it did.
   */
  public GraphOperation copy (Graph graph);

  /**
   * Performs the operation on graph and records nothing.
   */
  public void remove (Graph graph);
}
