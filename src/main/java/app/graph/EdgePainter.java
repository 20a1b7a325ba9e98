package app.graph;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Strategy for painting edge paths.
 */
public interface EdgePainter
{
  /**
   * Paints the specified path that belongs to the specified item
   * within the specified rectangular region r.
   */
  public void paintPath (Item realizer, ViewContext view, GeneralPath g, Rectangle2D r);
}
