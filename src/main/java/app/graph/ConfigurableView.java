/*
 * Gives each view a configuration built from one shared defaults map and exposes a single shared
 * configuration registry. It also offers a way to announce that the configuration has changed.
 */
package app.graph;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * A view that takes its configuration from the shared registry.
 */
public class ConfigurableView extends JComponent {
  /**
   * The registry is built on this map, and every default configuration reads its parts from it.
   */
  private static final Map defaults = new HashMap();
  private static final ConfigRegistry registry = new ConfigRegistry(defaults);

  /**
   * Uses defaults both as the map and as its backing map, so each part is whatever defaults holds
   * or null.
   */
  Configuration configuration = defaultConfiguration();

  public static ConfigRegistry getConfigRegistry () {
    return registry;
  }

  Configuration defaultConfiguration () {
    return new Configuration(defaults, defaults, "default");
  }

  void configurationChanged () {
    // With null as the old value, the listeners get a "configuration" event on each call.
    firePropertyChange("configuration", null, configuration);
  }

  void refresh () {
    repaint();
  }
}
