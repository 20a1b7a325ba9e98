/*
 * Checks four graph operations on a source graph with nodes a, b and c whose counterparts in the
 * target graph are ta, tb and tc. Each test calls copy(target), then checks the target graph and
 * the selection that the returned operation recorded. This shows both what is done to counterparts
 * and what is recorded.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import j.base.Edge;
import j.base.Graph;
import j.base.Node;

import org.junit.Test;

public class GraphOperationTest {
  private final Graph source = new Graph();
  private final Graph target = new Graph();
  private final Node a = source.createNode();
  private final Node b = source.createNode();
  private final Node c = source.createNode();
  private final Node ta = target.createNode();
  private final Node tb = target.createNode();
  private final Node tc = target.createNode();

  private GraphTransfer transfer (RemovalController controller) {
    // The routing strategy is null in every test; only the controller and the counterpart map are
    // set.
    GraphTransfer transfer = new GraphTransfer(null, controller);
    transfer.counterparts.put(a, ta);
    transfer.counterparts.put(b, tb);
    transfer.counterparts.put(c, tc);
    return transfer;
  }

  @Test
  public void nodeRemoverRemovesWhatTheControllerAccepts () {
    GraphTransfer transfer = transfer(new RemovalController() {
      public boolean acceptRemoval (Node node) {
        // The controller refuses b, so only ta is expected to leave target, tb stays, and the
        // returned operation records just ta.
        return node != b;
      }
    });
    NodeRemover remover = new NodeRemover(transfer, source, a);
    remover.addNode(b);
    NodeRemover undo = (NodeRemover) remover.copy(target);
    assertFalse(target.containsNode(ta));
    assertTrue(target.containsNode(tb));
    assertEquals(Arrays.asList(new Object[] {ta}), undo.selectedNodes);
  }

  @Test
  public void edgeMapperReconnectsOrRemovesTheCounterpart () {
    GraphTransfer transfer = transfer(null);
    Edge edge = source.createEdge(a, b);
    // The counterpart joins ta to tc while its source edge joins a to b, so copy is expected to
    // reconnect its target end to tb.
    Edge counterpart = target.createEdge(ta, tc);
    transfer.counterparts.put(edge, counterpart);
    EdgeMapper mapper = new EdgeMapper(transfer, source, edge);
    EdgeMapper undo = (EdgeMapper) mapper.copy(target);
    assertSame(ta, counterpart.source());
    assertSame(tb, counterpart.target());
    assertEquals(Arrays.asList(new Object[] {counterpart}), undo.selectedEdges);

    // Once b has no counterpart, the edge cannot be reconnected; it is expected to be removed from
    // target and nothing recorded.
    transfer.counterparts.remove(b);
    undo = (EdgeMapper) mapper.copy(target);
    assertFalse(target.containsEdge(counterpart));
    assertTrue(undo.selectedEdges.isEmpty());
  }

  @Test
  public void edgeRelocatorReinsertsDetachedEdgesAndReroutesTheRest () {
    GraphTransfer transfer = transfer(null);
    Edge detached = source.createEdge(a, b);
    Edge unmapped = source.createEdge(b, c);
    Edge counterpart = target.createEdge(ta, tb);
    // The counterpart is detached but still in the map: resolveEdge finds it, while mapEdge, which
    // checks the graph, would give null.
    target.remove(counterpart);
    transfer.counterparts.put(detached, counterpart);
    EdgeRelocator relocator = new EdgeRelocator(transfer, source, detached);
    // The b-to-c edge has no counterpart, so a new edge from tb to tc is expected, recorded after
    // the reinserted one.
    relocator.addSelectedEdge(unmapped);
    EdgeRelocator undo = (EdgeRelocator) relocator.copy(target);
    assertTrue(target.containsEdge(counterpart));
    Edge rerouted = (Edge) transfer.counterparts.get(unmapped);
    assertTrue(target.containsEdge(rerouted));
    assertSame(tb, rerouted.source());
    assertSame(tc, rerouted.target());
    assertEquals(Arrays.asList(new Object[] {counterpart, rerouted}), undo.selectedEdges);
  }

  @Test
  public void edgeRerouterCreatesEdgesBetweenMappedEndsOnly () {
    GraphTransfer transfer = transfer(null);
    // With c unmapped, the a-to-c edge is skipped, as EdgeRouter.reroute skips an edge with an
    // unmapped end, and gets no counterpart.
    transfer.counterparts.remove(c);
    Edge routed = source.createEdge(a, b);
    Edge skipped = source.createEdge(a, c);
    EdgeRerouter rerouter = new EdgeRerouter(transfer, source, routed);
    rerouter.addSelectedEdge(skipped);
    EdgeRerouter undo = (EdgeRerouter) rerouter.copy(target);
    Edge created = (Edge) transfer.counterparts.get(routed);
    assertSame(target, created.getGraph());
    assertSame(ta, created.source());
    assertSame(tb, created.target());
    assertNull(transfer.counterparts.get(skipped));
    assertEquals(Collections.singletonList(created), undo.selectedEdges);
  }
}
