/*
 * Lets the overview panel's view be zoomed and panned from the keyboard, but only while the
 * panel's client property explicitly holds Boolean.TRUE. Only key presses act; typed and released
 * keys are ignored.
 */
package app.graph;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

/**
 * This listener enables keyboard control for an overview.
 */
class OverviewKeyListener implements KeyListener {
  private final OverviewPanel owner;

  OverviewKeyListener (OverviewPanel owner) {
    this.owner = owner;
  }

  public void keyTyped (KeyEvent e) {}

  public void keyReleased (KeyEvent e) {}

  public void keyPressed (KeyEvent e) {
    boolean E = Globals.flowFlag;
    //  check if keyboard input is enabled or not
    if (!Boolean.TRUE.equals(owner.getClientProperty("Overview.AllowKeyboardNavigation")))
      return;
    // Minus and plus scale the zoom by 1.25, so zoom 2 becomes 1.6 or 2.5. Each arrow key shifts
    // the center by half the canvas extent. Unless the flag is set, each case returns after its
    // own action.
    switch (e.getKeyCode()) {
        case KeyEvent.VK_SUBTRACT:
          owner.view.setZoom(owner.view.getZoom() / 1.25);
          owner.view.updateView();
          if (!E) return;
        case KeyEvent.VK_ADD:
          owner.view.setZoom(owner.view.getZoom() * 1.25);
          owner.view.updateView();
          if (!E) return;
        case KeyEvent.VK_LEFT:
          // Dividing by zoom turns pixels into view units, so an 800-pixel-wide canvas at zoom 2
          // pans 0.5 * 800 / 2 = 200 units.
          Point2D p = owner.view.getCenter();
          owner.moveViewTo(p.getX() - 0.5 * owner.view.getCanvasComponent().getWidth() / owner.view.getZoom(), p.getY(), 0.5);
          if (!E) return;
        case KeyEvent.VK_RIGHT:
          p = owner.view.getCenter();
          owner.moveViewTo(p.getX() + 0.5 * owner.view.getCanvasComponent().getWidth() / owner.view.getZoom(), p.getY(), 0.5);
          if (!E) return;
        case KeyEvent.VK_UP:
          p = owner.view.getCenter();
          owner.moveViewTo(p.getX(), p.getY() - 0.5 * owner.view.getCanvasComponent().getHeight() / owner.view.getZoom(), 0.5);
          if (!E) return;
        case KeyEvent.VK_DOWN:
          p = owner.view.getCenter();
          owner.moveViewTo(p.getX(), p.getY() + 0.5 * owner.view.getCanvasComponent().getHeight() / owner.view.getZoom(), 0.5);
    }
  }
}
