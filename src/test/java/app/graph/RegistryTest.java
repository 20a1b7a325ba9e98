/*
 * Checks the two shared static registries: registering, listing, looking up, applying or
 * activating, and removing. It also checks that unknown, null or incomplete input is refused.
 * Because the registries outlive each test, every test registers under its own names and removes
 * them at the end, so no other test sees them.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RegistryTest {
  /**
   * Static registries shared with every other test and caller in the same run.
   */
  private final ConfigRegistry configs = ConfigurableView.getConfigRegistry();
  private final RouterRegistry routers = ClassRefs.getRouterRegistry();
  private final Dh dh = new Dh() {};
  private final EdgePainter painter = new EdgePainter() {
    public void paintPath (Item realizer, ViewContext view, GeneralPath g, Rectangle2D r) {
    }
  };

  @Test
  public void registeredConfigurationIsListedLookedUpAndApplied () {
    Map values = configs.getMapCopy();
    RJ rj = new RJ() {};
    values.put(Dh.class, dh);
    values.put(RJ.class, rj);
    configs.register("test view", values);
    assertTrue(configs.getConfigurationNames().contains("test view"));
    assertSame(dh, configs.getConfiguration("test view", Dh.class));
    assertSame(rj, configs.getConfiguration("test view", RJ.class));
    // QO was not put, and its lookup is expected to give null.
    assertNull(configs.getConfiguration("test view", QO.class));
    // An unknown name gives null from getConfiguration, unlike applyConfiguration, which throws.
    assertNull(configs.getConfiguration("unknown view", Dh.class));
    ConfigurableView view = new ConfigurableView();
    final List changes = new ArrayList();
    view.addPropertyChangeListener("configuration", new PropertyChangeListener() {
      public void propertyChange (PropertyChangeEvent e) {
        changes.add(e.getNewValue());
      }
    });
    configs.applyConfiguration(view, "test view");
    assertSame(dh, view.configuration.dhConfig);
    // One apply must fire exactly one "configuration" change event.
    assertEquals(1, changes.size());
    configs.unregister("test view");
    assertFalse(configs.getConfigurationNames().contains("test view"));
  }

  @Test
  public void configRegistryRefusesUnknownAndNullNames () {
    Map values = configs.getMapCopy();
    values.put(Dh.class, dh);
    configs.register("test applied", values);
    ConfigurableView view = new ConfigurableView();
    configs.applyConfiguration(view, "test applied");
    Configuration applied = view.configuration;
    try {
      configs.applyConfiguration(view, "unknown view");
      fail();
    } catch (IllegalArgumentException expected) {
    }
    // A refused name must leave the view's earlier configuration in place.
    assertSame(applied, view.configuration);
    // A null name is not refused; the view is expected to end up with a null Dh part.
    configs.applyConfiguration(view, null);
    assertNull(view.configuration.dhConfig);
    try {
      // A null name is expected to fail with NullPointerException rather than register.
      configs.register(null, values);
      fail();
    } catch (NullPointerException expected) {
    }
    configs.unregister("test applied");
  }

  @Test
  public void routeSetIsRegisteredLookedUpActivatedAndRemoved () {
    final List attached = new ArrayList();
    Map components = routers.defaultComponents();
    components.put(EdgePainter.class, painter);
    components.put(RouteResult.class, new RouteResult() {
      public void attach (ClassRefs caller) {
        attached.add(caller);
      }
    });
    routers.register("test routes", components);
    assertTrue(routers.getNames().contains("test routes"));
    assertSame(painter, routers.getComponent("test routes", EdgePainter.class));
    // Grid is expected to be absent from the default components and so to give null.
    assertNull(routers.getComponent("test routes", Grid.class));
    ClassRefs caller = new ClassRefs();
    routers.activate(caller, "test routes");
    // Activating the same set twice on one caller is expected to attach its result only once.
    routers.activate(caller, "test routes");
    assertEquals(1, attached.size());
    assertSame(caller, attached.get(0));
    routers.remove("test routes");
    assertFalse(routers.getNames().contains("test routes"));
  }

  @Test
  public void routerRegistryRefusesIncompleteSetsAndUnknownNames () {
    Map components = routers.defaultComponents();
    components.put(EdgePainter.class, painter);
    routers.register("test kept", components);
    // Each required type is removed in turn. Registering the incomplete set over "test kept" must
    // fail, and the painter lookup afterwards proves the earlier set was kept.
    Class[] required = {BendHandler.class, PathCalculator.class};
    for (int i = 0; i < required.length; i++) {
      Map incomplete = routers.defaultComponents();
      incomplete.remove(required[i]);
      try {
        routers.register("test kept", incomplete);
        fail();
      } catch (IllegalArgumentException expected) {
      }
    }
    assertSame(painter, routers.getComponent("test kept", EdgePainter.class));
    try {
      // Activating an unknown name is refused with IllegalArgumentException, as applyConfiguration
      // is.
      routers.activate(new ClassRefs(), "unknown routes");
      fail();
    } catch (IllegalArgumentException expected) {
    }
    routers.remove("test kept");
  }
}
