package app.graph;

import java.awt.Graphics2D;

/**
 * This painter does nothing.
 */
class NoHotSpotPainter implements HotSpotPainter 
{
	/**
	 * Does nothing, so it can stand in wherever a HotSpotPainter is required.
	 */
	public void paintHotSpots (Globals view, Graphics2D gfx) {
	}
}
