package app.graph;

import javax.swing.JComponent;

/**
 * An overview that moves and zooms its view, by keyboard among others.
 */
class OverviewPanel extends JComponent {
  final Globals view;

  OverviewPanel (Globals view) {
    this.view = view;
    addKeyListener(new OverviewKeyListener(this));
  }

  /**
   * Centres the view on (x, y) at once; the duration is not animated.
   */
  void moveViewTo (double x, double y, double duration) {
    view.setCenter(x, y);
    view.updateView();
  }
}
