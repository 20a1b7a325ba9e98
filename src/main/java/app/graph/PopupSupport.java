package app.graph;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;

/**
 * Records the mouse events of a component while a popup menu is visible.
 */
final class PopupSupport {
  final List recorded = new ArrayList();
  private Component component;
  private final MouseAdapter recorder = new MouseAdapter() {
    public void mouseClicked (MouseEvent e) {
      recorded.add(e);
    }

    public void mousePressed (MouseEvent e) {
      recorded.add(e);
    }

    public void mouseReleased (MouseEvent e) {
      recorded.add(e);
    }

    public void mouseEntered (MouseEvent e) {
      recorded.add(e);
    }

    public void mouseExited (MouseEvent e) {
      recorded.add(e);
    }

    public void mouseDragged (MouseEvent e) {
      recorded.add(e);
    }

    public void mouseMoved (MouseEvent e) {
      recorded.add(e);
    }
  };

  /**
   * Records mouse motion events when motion is set and other mouse events when mouse is set,
   * until the popup becomes invisible.
   */
  void recordWhileVisible (JPopupMenu popup, Component component, boolean motion, boolean mouse) {
    this.component = component;
    if (motion)
      component.addMouseMotionListener(recorder);
    if (mouse)
      component.addMouseListener(recorder);
    popup.addPopupMenuListener(new PopupRecorder(this, popup, motion, mouse));
  }

  static Component recordedComponent (PopupSupport owner) {
    return owner.component;
  }

  static MouseAdapter recorder (PopupSupport owner) {
    return owner.recorder;
  }
}
