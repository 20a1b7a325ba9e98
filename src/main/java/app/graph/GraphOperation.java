package app.graph;

import j.base.Graph;

/**
 * An operation on the counterparts of a source graph's items in another graph.
 */
public interface GraphOperation {
  /**
   * Performs the operation on labeling and returns the operation that records what it did.
   */
  public GraphOperation copy (Graph labeling);

  /**
   * Performs the operation on labeling and records nothing.
   */
  public void remove (Graph labeling);
}
