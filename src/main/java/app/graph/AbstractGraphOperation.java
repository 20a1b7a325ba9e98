package app.graph;

import j.base.Graph;

/**
 * A GraphOperation on the items of a source graph.
 */
abstract class AbstractGraphOperation implements GraphOperation {
  final Graph sourceGraph;

  AbstractGraphOperation (Graph sourceGraph) {
    this.sourceGraph = sourceGraph;
  }
}
