/*
 * Sets clamped and scaled values and reads them back, with a tracker counting conflicts.
 */
package app.graph;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValueTest {
  @Test
  public void boundedValueKeepsItsFirstValueAndReportsConflicts () {
    BoundsTracker tracker = new BoundsTracker();
    BoundedValue value = new BoundedValue(tracker, 10, 20);
    assertEquals(20, value.getValue(), 0);
    // Results are 10 plus the amount: 4 gives 14, and a later -6 adds one conflict and keeps 14.
    // From a start of 0, -4 gives 6.
    value.setClampedValue(4);
    assertEquals(14, value.getValue(), 0);
    value.setClampedValue(4);
    assertEquals(0, tracker.conflicts);
    value.setClampedValue(-6);
    assertEquals(1, tracker.conflicts);
    assertEquals(14, value.getValue(), 0);
    BoundedValue falling = new BoundedValue(tracker, 10, 0);
    falling.setClampedValue(-4);
    assertEquals(6, falling.getValue(), 0);
  }

  @Test
  public void scaledValueAppliesItsFactor () {
    ScaledValue value = new ScaledValue(0.5);
    value.setValue(7);
    assertEquals(3.5, value.getScaledValue(), 0);
  }
}
