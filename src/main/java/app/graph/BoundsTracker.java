package app.graph;

/**
 * Counts the conflicts that its bounded values report.
 */
final class BoundsTracker {
  int conflicts;

  void reportConflict () {
    conflicts++;
  }
}
