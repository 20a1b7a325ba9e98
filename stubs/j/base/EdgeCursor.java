package j.base;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * walks a copy of a sequence of edges, so the graph may change meanwhile.
 */
public class EdgeCursor
{
  private final Object[] edges;
  private int pos;

  EdgeCursor (Object[] edges) {
    this.edges = edges;
  }

  public boolean ok () {
    return pos >= 0 && pos < edges.length;
  }

  public Edge edge () {
    return (Edge) edges[pos];
  }

  public void next () {
    pos++;
  }

  public void prev () {
    pos--;
  }

  public void toLast () {
    pos = edges.length - 1;
  }
}
