package j.base;

import java.util.ArrayList;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * a list of nodes.
 */
public class NodeList extends ArrayList
{
  public NodeList () {
  }

  public NodeList (Node node) {
    add(node);
  }

  public NodeCursor nodes () {
    return new NodeCursor(toArray());
  }
}
