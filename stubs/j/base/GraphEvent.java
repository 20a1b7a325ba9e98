package j.base;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * a change of a graph, of a type, with the item it concerns.
 */
public class GraphEvent
{
  private final int type;
  private final Object data;

  GraphEvent (int type, Object data) {
    this.type = type;
    this.data = data;
  }

  public int getType () {
    return type;
  }

  public Object getData () {
    return data;
  }
}
