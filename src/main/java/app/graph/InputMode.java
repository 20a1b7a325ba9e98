/*
 * Listens to a canvas for mouse and motion events from construction on. Moves and drags store the
 * event and recompute whether any bit of the modifier mask is down, while presses and releases
 * store the last handled event. bindKey records a key for the current operation and adds one
 * ModifierMouseForwarder as a key listener the first time. abort marks the operation aborted and
 * unbinds the key. Other code reads this state through the static accessors.
 */
package app.graph;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Records the mouse events on a canvas and the state of its custom modifiers, and binds a key
 * to the current operation.
 */
class InputMode extends MouseAdapter {
  final Component canvas;
  /**
   * Matched against MouseEvent.getModifiers: mask 0x2 with modifiers 0x3 gives 0x2, so the
   * modifier counts as down.
   */
  private final int modifierMask;
  MouseEvent lastMoveEvent;
  MouseEvent lastDragEvent;
  MouseEvent lastHandledEvent;
  private boolean active;
  private boolean modifierDown;
  private boolean aborted;
  private boolean keyBound;
  private int keyCode;
  private ModifierMouseForwarder keyForwarder;

  InputMode (Component canvas, int modifierMask) {
    this.canvas = canvas;
    this.modifierMask = modifierMask;
    // No listener is removed here, so the canvas keeps sending events to this mode for as long as
    // it lives.
    canvas.addMouseListener(this);
    canvas.addMouseMotionListener(this);
  }

  boolean isActive () {
    return active;
  }

  void setActive (boolean active) {
    this.active = active;
  }

  int getModifierMask () {
    return modifierMask;
  }

  public void mouseMoved (MouseEvent e) {
    lastMoveEvent = e;
    // Only moves and drags refresh modifierDown; a press or release leaves the last value seen.
    modifierDown = (e.getModifiers() & modifierMask) != 0;
  }

  public void mouseDragged (MouseEvent e) {
    lastDragEvent = e;
    modifierDown = (e.getModifiers() & modifierMask) != 0;
  }

  public void mousePressed (MouseEvent e) {
    lastHandledEvent = e;
  }

  public void mouseReleased (MouseEvent e) {
    lastHandledEvent = e;
  }

  /**
   * Binds keyCode to the current operation; its release aborts the operation.
   */
  void bindKey (int keyCode) {
    this.keyCode = keyCode;
    keyBound = true;
    // Clears an earlier abort, so isAborted speaks only of the current binding.
    aborted = false;
    // The forwarder is created and added once; later bindings reuse it, so the canvas gets no
    // second key listener.
    if (keyForwarder == null) {
      keyForwarder = new ModifierMouseForwarder(this);
      canvas.addKeyListener(keyForwarder);
    }
  }

  void abort () {
    aborted = true;
    // The forwarder stays registered; only the binding is dropped.
    keyBound = false;
  }

  static boolean isModifierDown (InputMode mode) {
    return mode.modifierDown;
  }

  static boolean isAborted (InputMode mode) {
    return mode.aborted;
  }

  static boolean isKeyBound (InputMode mode) {
    return mode.keyBound;
  }

  static int boundKeyCode (InputMode mode) {
    return mode.keyCode;
  }

  static void setKeyForwarder (InputMode mode, ModifierMouseForwarder forwarder) {
    mode.keyForwarder = forwarder;
  }
}
