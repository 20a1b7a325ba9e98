package app.graph;

import java.awt.geom.Point2D;

import javax.swing.JComponent;

/**
 * The view that an overview drives, and the flags that the library reads.
 */
public class Globals extends JComponent {
  static boolean flowFlag;
  static boolean ready;

  private double zoom = 1;
  private final Point2D.Double center = new Point2D.Double();

  double getZoom () {
    return zoom;
  }

  void setZoom (double zoom) {
    this.zoom = zoom;
  }

  /**
   * The point in world coordinates that the view shows at its centre.
   */
  Point2D getCenter () {
    return (Point2D) center.clone();
  }

  void setCenter (double x, double y) {
    center.setLocation(x, y);
  }

  JComponent getCanvasComponent () {
    return this;
  }

  void updateView () {
    repaint();
  }
}
