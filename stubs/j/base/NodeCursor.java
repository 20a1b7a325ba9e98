package j.base;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * walks a copy of a sequence of nodes, so the graph may change meanwhile.
 */
public class NodeCursor
{
  private final Object[] nodes;
  private int pos;

  NodeCursor (Object[] nodes) {
    this.nodes = nodes;
  }

  public boolean ok () {
    return pos < nodes.length;
  }

  public Node node () {
    return (Node) nodes[pos];
  }

  public void next () {
    pos++;
  }
}
