/*
 * Swing action labelled "Undo" that starts disabled, calls its owner's undo and then has the owner
 * update the action's state.
 */
package app.graph;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An AbstractAction to undo operations.
 */
final class UndoAction extends AbstractAction {
  private final UndoSupport owner;

  UndoAction (UndoSupport owner) {
    super("Undo");
    this.owner = owner;
    setEnabled(false);
  }

  public void actionPerformed (ActionEvent e) {
    owner.undo();
    // Runs after undo, so the state is computed from what the owner holds once the undo has
    // finished.
    UndoSupport.updateActionState(owner);
  }
}
