package app.graph;

import j.util.Filter;

/**
 * A filter that delegates to its owner's test for the specified graph.
 */
class GraphFilter implements Filter
{
		private final ViewGraph graph;
		private final ExportSupport owner;

		GraphFilter (ExportSupport owner, ViewGraph graph) {
			this.owner = owner;
			this.graph = graph;
		}

		public boolean accept (Object o) {
			// The owner decides each object against the graph fixed at construction.
			return ExportSupport.accepts(owner, o, graph);
		}
}
