package app.graph;

/**
 * A named set of route components; only PathCalculator and BendHandler are required.
 */
final class RouteConfig {
  final String name;
  Grid grid;
  NodeIndex nodeIndex;
  EdgeSet edgeSet;
  ObstacleSet obstacleSet;
  CostModel costModel;
  PathCalculator pathCalculator;
  Router router;
  Bounds bounds;
  Connector connector;
  Terminal terminal;
  BendHandler bendHandler;
  EdgePainter edgePainter;
  Spacing spacing;
  RouteResult routeResult;
  Cost cost;
  Path path;

  RouteConfig (String name) {
    this.name = name;
  }
}
