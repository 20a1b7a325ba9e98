package app.graph;

import javax.swing.JComponent;

/**
 * A component that routes with the set of route components activated on it.
 */
public class ClassRefs extends JComponent {
  private static final RouterRegistry registry = new RouterRegistry();

  private RouteConfig config = registry.getDefault();

  public static RouterRegistry getRouterRegistry () {
    return registry;
  }

  static RouteConfig getConfig (ClassRefs caller) {
    return caller.config;
  }

  static void setConfig (ClassRefs caller, RouteConfig config) {
    caller.config = config;
  }

  void refresh () {
    repaint();
  }
}
