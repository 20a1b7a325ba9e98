/*
 * Builds a route component set and a view configuration through the two shared registries, then
 * applies each and prints what it finds. The route set starts from the registry's default
 * components, so the parts it needs stay in, and this caller adds only its own painter and result.
 * The view configuration starts from a copy of the configuration registry's map, and only its Dh
 * part is replaced. Last, it applies an unknown name, which is refused with an
 * IllegalArgumentException that the program catches and prints.
 */
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.Map;

import app.graph.ClassRefs;
import app.graph.ConfigRegistry;
import app.graph.ConfigurableView;
import app.graph.Dh;
import app.graph.EdgePainter;
import app.graph.Item;
import app.graph.RouteResult;
import app.graph.RouterRegistry;
import app.graph.ViewContext;

/**
 * A caller that registers a route component set and a view configuration, and applies both.
 */
public class Example {
  /**
   * Paints nothing; its toString is the text printed when the registry hands it back by
   * EdgePainter.class.
   */
  static class Painter implements EdgePainter {
    public void paintPath (Item realizer, ViewContext view, GeneralPath g, Rectangle2D r) {
    }

    public String toString () {
      return "the example's edge painter";
    }
  }

  static class Result implements RouteResult {
    /**
     * Prints the simple class name of the caller it is given, so attaching to a ClassRefs prints
     * "route result attached to ClassRefs".
     */
    public void attach (ClassRefs caller) {
      System.out.println("route result attached to " + caller.getClass().getSimpleName());
    }
  }

  static class Part implements Dh {
    public String toString () {
      return "the example's Dh part";
    }
  }

  public static void main (String[] args) {
    RouterRegistry routers = ClassRefs.getRouterRegistry();
    // Starting from the defaults keeps PathCalculator and BendHandler in the set; the registry
    // test expects a set without either to be refused.
    Map components = routers.defaultComponents();
    components.put(EdgePainter.class, new Painter());
    components.put(RouteResult.class, new Result());
    routers.register("example routes", components);
    System.out.println("route sets: " + routers.getNames());
    System.out.println("found: " + routers.getComponent("example routes", EdgePainter.class));
    routers.activate(new ClassRefs(), "example routes");

    ConfigRegistry configs = ConfigurableView.getConfigRegistry();
    // Starting from a copy means only Dh changes, and the registry's own map stays as it was.
    Map values = configs.getMapCopy();
    values.put(Dh.class, new Part());
    configs.register("example view", values);
    configs.applyConfiguration(new ConfigurableView(), "example view");
    System.out.println("Dh part: " + configs.getConfiguration("example view", Dh.class));
    // An unregistered name throws IllegalArgumentException; the catch prints its message and main
    // returns normally.
    try {
      configs.applyConfiguration(new ConfigurableView(), "no such view");
    } catch (IllegalArgumentException e) {
      System.out.println("unknown name: " + e.getMessage());
    }
  }
}
