package app.graph;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Listener that stops recording mouse and mouse motion events
 * once the popup menu becomes invisible.
 */
class PopupRecorder implements PopupMenuListener {
  private final JPopupMenu popup;
  private final boolean recordMotion;
  private final boolean recordMouse;
  private final PopupSupport owner;

  PopupRecorder (PopupSupport owner, JPopupMenu popup,
                            boolean recordMotion, boolean recordMouse) {
    this.owner = owner;
    this.popup = popup;
    this.recordMotion = recordMotion;
    this.recordMouse = recordMouse;
  }

  public void popupMenuCanceled (PopupMenuEvent ev) {
  }

  //  remove mouse listeners when popup menu becomes invisible
  public void popupMenuWillBecomeInvisible (PopupMenuEvent ev) {
    // Detaching from the popup first means this cleanup runs at most once.
    popup.removePopupMenuListener(this);
    // Only the listener kinds that were recorded are removed. The flags must match how the
    // recorder was attached.
    if (recordMotion)
      PopupSupport.recordedComponent(owner).removeMouseMotionListener(PopupSupport.recorder(owner));
    if (recordMouse)
      PopupSupport.recordedComponent(owner).removeMouseListener(PopupSupport.recorder(owner));
  }

  public void popupMenuWillBecomeVisible (PopupMenuEvent ev) {
  }
}
