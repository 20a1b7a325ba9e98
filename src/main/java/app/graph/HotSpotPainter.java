package app.graph;

import java.awt.Graphics2D;

/**
 * Paints the hot spots of a view.
 */
interface HotSpotPainter {
  void paintHotSpots (Globals view, Graphics2D gfx);
}
