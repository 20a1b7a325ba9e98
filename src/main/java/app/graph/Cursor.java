package app.graph;

/**
 * Hands out edges one at a time.
 */
interface Cursor {
  boolean hasMoreEdges ();
}
