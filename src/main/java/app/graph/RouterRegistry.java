/*
 * Keeps named routing configurations and lets a caller switch to one by name. Each configuration
 * is a RouteConfig filled from a map keyed by component class. defaultComponents supplies the two
 * components that register demands, so a caller can start from that map and add others before
 * registering. getComponent reads one component back from a named configuration. activate installs
 * a configuration on a ClassRefs caller, attaches its route result and refreshes the caller, while
 * a separate default configuration built in the constructor is held apart from the named map.
 */
package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RouterRegistry {

    /**
     * Returns a new mutable map on each call, holding a default BendHandler and PathCalculator
     * keyed by their interface classes, which are the two entries register rejects when absent.
     */
    public Map defaultComponents()
    {
        Map components = new HashMap();

        components.put(BendHandler.class, new DefaultBendHandler());
        components.put(PathCalculator.class, new DefaultPathCalculator());

        return components;
    }

    /**
     * Each component is looked up by its exact class key, so an entry stored under a subtype's
     * class is not found and that slot stays null; registering a name already present replaces its
     * configuration.
     */
    public void register(String name, Map components)
    {
        RouteConfig newConfig = new RouteConfig(name);

        newConfig.grid = (Grid) components.get(Grid.class);
        newConfig.nodeIndex = (NodeIndex) components.get(NodeIndex.class);
        newConfig.edgeSet = (EdgeSet) components.get(EdgeSet.class);
        newConfig.obstacleSet = (ObstacleSet) components.get(ObstacleSet.class);
        newConfig.costModel = (CostModel) components.get(CostModel.class);
        newConfig.pathCalculator = (PathCalculator) components.get(PathCalculator.class);
        newConfig.router = (Router) components.get(Router.class);
        newConfig.bounds = (Bounds) components.get(Bounds.class);
        newConfig.connector = (Connector) components.get(Connector.class);
        newConfig.terminal = (Terminal) components.get(Terminal.class);
        newConfig.bendHandler = (BendHandler) components.get(BendHandler.class);
        newConfig.edgePainter = (EdgePainter) components.get(EdgePainter.class);
        newConfig.spacing = (Spacing) components.get(Spacing.class);
        newConfig.routeResult = (RouteResult) components.get(RouteResult.class);
        newConfig.cost = (Cost) components.get(Cost.class);
        newConfig.path = (Path) components.get(Path.class);

        // Both checks run before the put, so a rejected map leaves the registry unchanged.
        if (newConfig.pathCalculator == null){
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }

        if (newConfig.bendHandler == null){
            throw new IllegalArgumentException("Need BendHandler instance!");
        }

        configs.put(name, newConfig);
    }

    /**
     * Returns null both for an unknown name and for a type outside this list, so a null result
     * does not tell those cases apart from a component that was never supplied.
     */
    public Object getComponent(String name, Class type)
    {
        RouteConfig c = (RouteConfig) configs.get(name);

        if (c == null){
            return null;
        }

        if (type == Grid.class){
            return c.grid;
        }

        if (type == NodeIndex.class){
            return c.nodeIndex;
        }

        if (type == EdgeSet.class){
            return c.edgeSet;
        }

        if (type == ObstacleSet.class){
            return c.obstacleSet;
        }

        if (type == CostModel.class){
            return c.costModel;
        }

        if (type == PathCalculator.class){
            return c.pathCalculator;
        }

        if (type == Router.class){
            return c.router;
        }

        if (type == Bounds.class){
            return c.bounds;
        }

        if (type == Connector.class){
            return c.connector;
        }

        if (type == Terminal.class){
            return c.terminal;
        }

        if (type == BendHandler.class){
            return c.bendHandler;
        }

        if (type == EdgePainter.class){
            return c.edgePainter;
        }

        if (type == Spacing.class){
            return c.spacing;
        }

        if (type == RouteResult.class){
            return c.routeResult;
        }

        if (type == Cost.class){
            return c.cost;
        }

        if (type == Path.class){
            return c.path;
        }

        return null;
    }

    /**
     * The default configuration is not an entry in configs, so getNames does not include it and
     * activate cannot reach this instance by name.
     */
    RouteConfig getDefault()
    {
        return defaultConfig;
    }

    public void activate(ClassRefs caller, String name)
    {
        RouteConfig newConfig = (RouteConfig) configs.get(name);

        if (newConfig == null){
            throw new IllegalArgumentException();
        }

        // Activating the configuration the caller already holds does nothing, so no reattachment
        // or refresh takes place.
        if (ClassRefs.getConfig(caller) != newConfig){
            ClassRefs.setConfig(caller, newConfig);

            // The route result is attached before refresh, so it is already attached when the
            // caller refreshes.
            if (ClassRefs.getConfig(caller).routeResult != null){
                ClassRefs.getConfig(caller).routeResult.attach(caller);
            }

            caller.refresh();

            if (Globals.ready){
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * The set is a live read-only view of the map's keys, so it reflects later register and remove
     * calls and throws UnsupportedOperationException on any attempt to change it.
     */
    public Set getNames()
    {
        return configNames;
    }

    /**
     * Removing a name that is not registered leaves the map unchanged.
     */
    public void remove(String name)
    {
        configs.remove(name);
    }

    Map configs = new HashMap();
    /**
     * This initializer must stay after the one for configs, since field initializers run in
     * textual order and configs would otherwise still be null here.
     */
    Set configNames = Collections.unmodifiableSet(configs.keySet());
    private final RouteConfig defaultConfig;

    /**
     * Only the two components that register demands are assigned to the default configuration
     * here.
     */
    RouterRegistry()
    {
        defaultConfig = new RouteConfig("DEFAULT");
        defaultConfig.bendHandler = new DefaultBendHandler();
        defaultConfig.pathCalculator = new DefaultPathCalculator();
    }

}
