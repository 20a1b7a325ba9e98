package j.base;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * is told of a graph's changes.
 */
public interface GraphListener
{
  public void onGraphEvent (GraphEvent e);
}
