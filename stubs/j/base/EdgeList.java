package j.base;

import java.util.ArrayList;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * a list of edges.
 */
public class EdgeList extends ArrayList
{
  public EdgeList () {
  }

  public EdgeList (Edge edge) {
    add(edge);
  }

  public EdgeCursor edges () {
    return new EdgeCursor(toArray());
  }
}
