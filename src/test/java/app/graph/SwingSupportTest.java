/*
 * Drives the graph view's Swing helpers with hand-built AWT events and direct listener calls, then
 * checks the state they leave behind. Each test builds its own components, so no state is shared
 * between tests. Key events go straight to a listener taken from the component. Mouse events pass
 * through dispatchEvent and reach every registered mouse and motion listener.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.undo.AbstractUndoableEdit;

import j.base.Edge;
import j.base.Node;

import org.junit.Test;

public class SwingSupportTest {
  /**
   * Builds a key event with time 0 and no character, so listeners can tell keys apart only by id,
   * key code and modifier mask.
   */
  private static KeyEvent key (Component source, int id, int modifiers, int keyCode) {
    return new KeyEvent(source, id, 0, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED);
  }

  /**
   * Sends a single-click mouse event at (10, 20) with no modifiers; the time stamp is the only
   * field the tests vary.
   */
  private static void mouse (Component canvas, int id, long when) {
    canvas.dispatchEvent(new MouseEvent(canvas, id, when, 0, 10, 20, 1, false));
  }

  @Test
  public void undoActionUndoesAndFollowsTheOwnersState () {
    UndoSupport support = new UndoSupport();
    // Undo starts disabled and turns on once an edit is added. Undoing the only edit makes that
    // edit redoable and disables undo again.
    assertFalse(support.undoAction.isEnabled());
    AbstractUndoableEdit edit = new AbstractUndoableEdit();
    support.addEdit(edit);
    assertTrue(support.undoAction.isEnabled());
    support.undoAction.actionPerformed(null);
    assertTrue(edit.canRedo());
    assertFalse(support.undoAction.isEnabled());
  }

  @Test
  public void overviewKeysPanAndZoomOnceAllowed () {
    Globals view = new Globals();
    view.setSize(800, 600);
    view.setZoom(2);
    OverviewPanel panel = new OverviewPanel(view);
    KeyListener keys = panel.getKeyListeners()[0];
    // Before the client property is set, the arrow key is ignored and the center x stays 0.
    keys.keyPressed(key(panel, KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_LEFT));
    assertEquals(0, view.getCenter().getX(), 0);
    panel.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
    keys.keyPressed(key(panel, KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_LEFT));
    // With an 800 by 600 view at zoom 2, one arrow press moves the center 200 in x or 150 in y, a
    // quarter of each size, and leaves the other axis alone.
    assertEquals(-200, view.getCenter().getX(), 1e-9);
    keys.keyPressed(key(panel, KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_DOWN));
    assertEquals(150, view.getCenter().getY(), 1e-9);
    assertEquals(-200, view.getCenter().getX(), 1e-9);
    // The add key raises the zoom from 2 to 2.5, and the subtract key brings it back to 2.
    keys.keyPressed(key(panel, KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_ADD));
    assertEquals(2.5, view.getZoom(), 1e-9);
    keys.keyPressed(key(panel, KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_SUBTRACT));
    assertEquals(2, view.getZoom(), 1e-9);
  }

  @Test
  public void modifierChangeReplaysTheMoveAndBoundKeyReleaseAborts () {
    JPanel canvas = new JPanel();
    InputMode mode = new InputMode(canvas, InputEvent.SHIFT_MASK);
    mode.setActive(true);
    mouse(canvas, MouseEvent.MOUSE_PRESSED, 1);
    mouse(canvas, MouseEvent.MOUSE_DRAGGED, 2);
    mouse(canvas, MouseEvent.MOUSE_RELEASED, 3);
    mouse(canvas, MouseEvent.MOUSE_MOVED, 4);
    mode.bindKey(KeyEvent.VK_SPACE);
    KeyListener forwarder = canvas.getKeyListeners()[0];
    assertTrue(forwarder instanceof ModifierMouseForwarder);
    // Pressing shift replays the last move with shift down and time 5, one past the move sent at
    // 4, and marks the modifier as down.
    forwarder.keyPressed(key(canvas, KeyEvent.KEY_PRESSED, InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_SHIFT));
    assertEquals(5, mode.lastMoveEvent.getWhen());
    assertTrue(mode.lastMoveEvent.isShiftDown());
    assertTrue(InputMode.isModifierDown(mode));
    // Releasing the bound space key aborts the mode and removes the forwarder, so the canvas has
    // no key listeners left.
    forwarder.keyReleased(key(canvas, KeyEvent.KEY_RELEASED, InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_SPACE));
    assertTrue(InputMode.isAborted(mode));
    assertEquals(0, canvas.getKeyListeners().length);
  }

  @Test
  public void popupRecorderStopsExactlyTheRecordedKinds () {
    JPopupMenu motionPopup = new JPopupMenu();
    JPopupMenu popup = new JPopupMenu();
    JPanel component = new JPanel();
    PopupSupport motionOnly = new PopupSupport();
    motionOnly.recordWhileVisible(motionPopup, component, true, false);
    PopupSupport both = new PopupSupport();
    both.recordWhileVisible(popup, component, true, true);
    // Both supports record from one component. With flags true, false one of these two events is
    // kept, and with true, true both are.
    mouse(component, MouseEvent.MOUSE_MOVED, 1);
    mouse(component, MouseEvent.MOUSE_PRESSED, 2);
    assertEquals(1, motionOnly.recorded.size());
    assertEquals(2, both.recorded.size());
    // Hiding a popup removes its recorder from the popup and from the component. The other
    // recorder stays as the component's only mouse and motion listener.
    motionPopup.getPopupMenuListeners()[0].popupMenuWillBecomeInvisible(new PopupMenuEvent(motionPopup));
    assertFalse(motionPopup.getPopupMenuListeners()[0] instanceof PopupRecorder);
    assertEquals(Arrays.asList(component.getMouseListeners()), Collections.singletonList(PopupSupport.recorder(both)));
    assertEquals(Arrays.asList(component.getMouseMotionListeners()), Collections.singletonList(PopupSupport.recorder(both)));
    popup.getPopupMenuListeners()[0].popupMenuWillBecomeInvisible(new PopupMenuEvent(popup));
    assertEquals(0, component.getMouseListeners().length);
    assertEquals(0, component.getMouseMotionListeners().length);
    // Once both popups are hidden, later events reach no recorder and the counts stay at 1 and 2.
    mouse(component, MouseEvent.MOUSE_MOVED, 3);
    mouse(component, MouseEvent.MOUSE_PRESSED, 4);
    assertEquals(1, motionOnly.recorded.size());
    assertEquals(2, both.recorded.size());
  }

  @Test
  public void chosenTreeEntrySelectsOnceTheTimerFires () {
    ViewGraph graph = new ViewGraph();
    Node n1 = graph.createNode();
    Node n2 = graph.createNode();
    Edge e1 = graph.createEdge(n1, n2);
    graph.createEdge(n2, n1);
    GraphTree nodes = new GraphTree(1);
    // Choosing an entry only starts the timer. Stopping the timer and calling its listener runs
    // the delayed selection at once.
    nodes.entryChosen(new TreeEntry(graph, n1), false);
    assertTrue(nodes.timer.isRunning());
    nodes.timer.stop();
    nodes.timer.getActionListeners()[0].actionPerformed(null);
    // Choosing n1 in the node tree with false selects n1 and n2, while the edge tree with true
    // selects only e1. Each tree's pending entry is cleared once its timer's listener has run.
    assertEquals(new HashSet(Arrays.asList(new Object[] {n1, n2})), GraphTree.selectionModel(nodes).selectedNodes);
    assertNull(GraphTree.pendingEntry(nodes));
    GraphTree edges = new GraphTree(2);
    edges.entryChosen(new TreeEntry(graph, e1), true);
    edges.timer.stop();
    edges.timer.getActionListeners()[0].actionPerformed(null);
    assertEquals(Collections.singleton(e1), GraphTree.selectionModel(edges).selectedEdges);
    assertNull(GraphTree.pendingEntry(edges));
  }

  @Test
  public void listenerListHandsTheChangeToEachListenerInOrder () {
    final List seen = new ArrayList();
    final ListenerList list = new ListenerList();
    final PropertyChangeListener late = new PropertyChangeListener() {
      public void propertyChange (PropertyChangeEvent e) {
        seen.add("late " + e.getNewValue());
      }
    };
    list.add(new PropertyChangeListener() {
      public void propertyChange (PropertyChangeEvent e) {
        seen.add("first " + e.getNewValue());
        // A listener added during delivery still gets the same change after the existing ones,
        // which gives the order first, second, late.
        list.add(late);
      }
    });
    list.add(new PropertyChangeListener() {
      public void propertyChange (PropertyChangeEvent e) {
        seen.add("second " + e.getNewValue());
      }
    });
    JPanel component = new JPanel();
    component.addPropertyChangeListener("zoom", list);
    component.putClientProperty("zoom", "2");
    assertEquals(Arrays.asList(new Object[] {"first 2", "second 2", "late 2"}), seen);
  }
}
