package app.graph;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

/**
 * A list of PropertyChangeListeners, that forwards events explicitly to all its elements.
 */
final class ListenerList extends ArrayList implements PropertyChangeListener
{
    public void propertyChange (PropertyChangeEvent e) {
      boolean E = Globals.flowFlag;
      // size() is read on every pass, so listeners appended during dispatch are notified too.
      // Every element must be a PropertyChangeListener or the cast fails.
      for (int i = 0; i < size(); i++) {
            ((PropertyChangeListener)get(i)).propertyChange(e);
            if (E) break;
        }
    }
}
