package j.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * a graph of nodes and edges that tells its listeners when an edge is removed.
 */
public class Graph
{
  final List nodeList = new ArrayList();
  final List edgeList = new ArrayList();
  private final List listeners = new ArrayList();

  public Node createNode () {
    Node node = new Node();
    node.graph = this;
    nodeList.add(node);
    return node;
  }

  public Edge createEdge (Node source, Node target) {
    Edge edge = new Edge();
    changeEdge(edge, source, target);
    reInsertEdge(edge);
    return edge;
  }

  /**
   * Removes the node's edges first, then the node.
   */
  public void remove (Node node) {
    for (EdgeCursor ec = node.edges(); ec.ok(); ec.next())
      remove(ec.edge());
    nodeList.remove(node);
    node.graph = null;
  }

  /**
   * Detaches the edge, whose ends stay, and sends an event of type 5 to every listener.
   */
  public void remove (Edge edge) {
    edgeList.remove(edge);
    edge.graph = null;
    GraphEvent event = new GraphEvent(5, edge);
    for (int i = 0; i < listeners.size(); i++)
      ((GraphListener) listeners.get(i)).onGraphEvent(event);
  }

  public void reInsertEdge (Edge edge) {
    edge.graph = this;
    edgeList.add(edge);
  }

  public void changeEdge (Edge edge, Node source, Node target) {
    edge.source = source;
    edge.target = target;
  }

  public boolean containsNode (Node node) {
    return node.graph == this;
  }

  public boolean containsEdge (Edge edge) {
    return edge.graph == this;
  }

  public NodeCursor nodes () {
    return new NodeCursor(nodeList.toArray());
  }

  public EdgeCursor edges () {
    return new EdgeCursor(edgeList.toArray());
  }

  public void addGraphListener (GraphListener listener) {
    listeners.add(listener);
  }
}
