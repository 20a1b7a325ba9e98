/*
 * Checks three graph queries. First, edge trackers notice removal of only their own edge, directly
 * or through its node. Second, an edge selector adds one neighbour edge per call to the search's
 * pending list, skipping some edges. Third, a graph filter accepts only the nodes and edges of its
 * own graph.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import j.base.Edge;
import j.base.Graph;
import j.base.Node;
import j.base.NodeMap;

import org.junit.Test;

public class GraphQueryTest {
  @Test
  public void edgeTrackerNoticesOnlyItsEdge () {
    Graph graph = new Graph();
    Node n1 = graph.createNode();
    Node n2 = graph.createNode();
    Node n3 = graph.createNode();
    Edge tracked = graph.createEdge(n1, n2);
    Edge other = graph.createEdge(n2, n3);
    Edge withNode = graph.createEdge(n3, n1);
    EdgeTracker tracker = new EdgeTracker(graph, tracked);
    EdgeTracker nodeTracker = new EdgeTracker(graph, withNode);
    // Removing an unrelated edge must leave the tracker unflagged.
    graph.remove(other);
    assertFalse(tracker.removed);
    graph.remove(tracked);
    assertTrue(tracker.removed);
    assertFalse(nodeTracker.removed);
    // Removing n3 is expected to take its edge n3-n1 with it and so flag the second tracker.
    graph.remove(n3);
    assertTrue(nodeTracker.removed);
  }

  @Test
  public void edgeSelectorHandsOutUnvisitedNeighbourEdgesFromTheLast () {
    Graph graph = new Graph();
    Node start = graph.createNode();
    Node x = graph.createNode();
    Node y = graph.createNode();
    Node excluded = graph.createNode();
    Node z = graph.createNode();
    Edge toX = graph.createEdge(start, x);
    graph.createEdge(start, y);
    graph.createEdge(start, start);
    graph.createEdge(start, excluded);
    Edge toZ = graph.createEdge(start, z);
    EdgeSearch search = new EdgeSearch(start, new NodeMap());
    // Marks y visited by its index so the selector is expected to skip start-to-y.
    search.visited.set(y.index());
    EdgeSelector selector = new EdgeSelector(search, excluded, start);
    // Edges are expected from the last created backwards: the first call adds start-to-z and
    // returns false, skipping excluded and the self-loop; the second adds start-to-x and returns
    // true.
    assertFalse(selector.hasMoreEdges());
    assertEquals(Collections.singletonList(toZ), search.pending);
    search.pending.clear();
    assertTrue(selector.hasMoreEdges());
    assertEquals(Collections.singletonList(toX), search.pending);
    Node from = graph.createNode();
    Edge incoming = graph.createEdge(from, x);
    graph.createEdge(excluded, x);
    search.pending.clear();
    // At x, edges in both directions count: only the incoming edge from the new node is expected,
    // not the ones from start or excluded.
    search.visited.set(x.index());
    assertFalse(new EdgeSelector(search, excluded, x).hasMoreEdges());
    assertEquals(Collections.singletonList(incoming), search.pending);
  }

  @Test
  public void graphFilterAcceptsTheNodesAndEdgesOfItsGraph () {
    ViewGraph graph = new ViewGraph();
    Node node = graph.createNode();
    Edge edge = graph.createEdge(node, node);
    GraphFilter filter = new GraphFilter(new ExportSupport(), graph);
    assertTrue(filter.accept(node));
    assertTrue(filter.accept(edge));
    // A node of another graph and an object that is neither node nor edge are both refused,
    // matching ExportSupport.accepts.
    assertFalse(filter.accept(new ViewGraph().createNode()));
    assertFalse(filter.accept("neither"));
  }
}
