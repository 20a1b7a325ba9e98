package app.graph;

import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * Records undoable edits and keeps its undo action enabled while one can be undone.
 */
final class UndoSupport {
  private final UndoManager manager = new UndoManager();
  final UndoAction undoAction = new UndoAction(this);

  void addEdit (UndoableEdit edit) {
    manager.addEdit(edit);
    updateActionState(this);
  }

  void undo () {
    manager.undo();
  }

  static void updateActionState (UndoSupport owner) {
    owner.undoAction.setEnabled(owner.manager.canUndo());
  }
}
