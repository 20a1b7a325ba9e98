package app.graph;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

/**
 * This keylistener replays mouse events when modifier keys change and
 * detects the release of the key bound to the current operation.
 */
class ModifierMouseForwarder implements KeyListener {
  private final InputMode owner;

  ModifierMouseForwarder (InputMode owner) {
    this.owner = owner;
  }

  /**
   * This will forward mouse events on the basis of the specified KeyEvent.
   */
  private void forwardMouseEvent(KeyEvent e) {
    //  detect change in custom modifiers and check mouse event data
    if (owner.isActive() && (((e.getModifiers() & owner.getModifierMask())) != 0) != InputMode.isModifierDown(owner)
        && owner.lastMoveEvent != null && owner.lastDragEvent != null) {
      // Runs only while the mode is active, when the custom modifier state in e differs from the
      // recorded one, and after both a move and a drag were seen. A drag newer than the last move
      // is replayed as a drag. Each synthesized event copies the original with its time plus one,
      // so it counts as newer than the event it copies.
      if (owner.lastMoveEvent.getWhen() < owner.lastDragEvent.getWhen()) {
        // If a drag at or after this time was already handled, replaying it would repeat that
        // drag.
        if (owner.lastHandledEvent != null && owner.lastHandledEvent.getWhen() >= owner.lastDragEvent.getWhen()) {
          return;
        }
        //  reflect the modifier change with the last drag that was seen
        owner.mouseDragged(new MouseEvent(owner.lastDragEvent.getComponent(), owner.lastDragEvent.getID(), owner.lastDragEvent.getWhen() + 1, e.getModifiersEx(),
                              owner.lastDragEvent.getX(), owner.lastDragEvent.getY(), 0, false));
        if (!Globals.flowFlag) {
          return;
        }
      }
      // Replay the move only if no handled event is at or after its time.
      if (owner.lastHandledEvent == null || owner.lastHandledEvent.getWhen() < owner.lastMoveEvent.getWhen()) {
        //  reflect the modifier change with the last mouse-move that was seen
        owner.mouseMoved(new MouseEvent(owner.lastMoveEvent.getComponent(), owner.lastMoveEvent.getID(), owner.lastMoveEvent.getWhen() + 1, e.getModifiersEx(),
                            owner.lastMoveEvent.getX(), owner.lastMoveEvent.getY(), 0, false));
      }
    }
  }

  public void keyTyped (KeyEvent e) {
  }

  public void keyPressed (KeyEvent e) {
    forwardMouseEvent(e);
  }

  /**
   * Notices if the key bound to the current operation was released.
   * If so, this will abort the current operation.
   */
  public void keyReleased (KeyEvent e) {
    // Forward first, so the modifier change reaches the mode before any abort.
    forwardMouseEvent(e);
    // A bound key code of 0 never aborts.
    if (!InputMode.isAborted(owner) && InputMode.isKeyBound(owner) && InputMode.boundKeyCode(owner) != 0 &&
        e.getKeyCode() == InputMode.boundKeyCode(owner)) {
      //  abort the current operation
      owner.abort();
    }
    // Once no key is bound, this listener detaches itself and clears the owner's reference to it.
    if (!InputMode.isKeyBound(owner)) {
      owner.canvas.removeKeyListener(this);
      InputMode.setKeyForwarder(owner, null);
    }
  }
}
