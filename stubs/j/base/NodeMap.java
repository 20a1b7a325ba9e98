package j.base;

import java.util.HashMap;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * a map from node to node.
 */
public class NodeMap extends HashMap
{
  /**
   * The node that node is mapped to, or node itself.
   */
  public Node map (Node node) {
    Node mapped = (Node) get(node);
    return mapped != null ? mapped : node;
  }
}
