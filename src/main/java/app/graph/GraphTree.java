package app.graph;

import javax.swing.Timer;

/**
 * A tree of graph entries; a chosen entry is selected once its timer fires.
 */
final class GraphTree {
  private final SelectionModel selectionModel;
  private TreeEntry pendingEntry;
  final Timer timer = new Timer(200, new SelectionActionListener(this));

  GraphTree (int mode) {
    selectionModel = new SelectionModel(mode);
    timer.setRepeats(false);
  }

  /**
   * A later choice within the delay replaces the pending entry.
   */
  void entryChosen (TreeEntry entry, boolean extending) {
    pendingEntry = entry;
    selectionModel.extending = extending;
    timer.restart();
  }

  static TreeEntry pendingEntry (GraphTree tree) {
    return tree.pendingEntry;
  }

  static void setPendingEntry (GraphTree tree, TreeEntry entry) {
    tree.pendingEntry = entry;
  }

  static SelectionModel selectionModel (GraphTree tree) {
    return tree.selectionModel;
  }
}
