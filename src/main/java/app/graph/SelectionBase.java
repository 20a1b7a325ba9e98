package app.graph;

import j.base.Graph;
import j.base.Node;
import j.base.NodeList;

/**
 * A GraphOperation that can store a selection of nodes.
 * This class is used as base for operations that either copy or remove
 * a selection of nodes.
 */
abstract class SelectionBase extends AbstractGraphOperation  {
  /**
   * The selection of nodes stored by this implementation.
   */
  final NodeList selectedNodes;

  /**
   * Creates a new instance for the specified graph that
   * does not contain any selected nodes.
   */
  SelectionBase (Graph graph) {
    super(graph);
    // Each empty instance gets a list of its own.
    this.selectedNodes = new NodeList();
  }

  /**
   * Creates a new instance for the specified graph that
   * contains a single selected node.
   */
  SelectionBase (Graph graph, Node node) {
    super(graph);
    this.selectedNodes = new NodeList(node);
  }

  /**
   * Creates a new instance for the specified graph that shares
   * the specified selection.
   */
  SelectionBase (Graph graph, NodeList selectedNodes) {
    super(graph);
    // The given list is stored by reference, not copied, so addNode changes are seen by every
    // holder of that list.
    this.selectedNodes = selectedNodes;
  }

  /**
   * Adds the specified node to the selection of nodes.
   */
  void addNode (Node node) {
    selectedNodes.add(node);
  }
}
