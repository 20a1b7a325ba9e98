package app.graph;

/**
 * A BoundedValue derives a value from a base value and an offset.
 * Offsets that point against the direction of the range yield the base value.
 * Once a value has been set, setting a different one is reported to the owner.
 */
final class BoundedValue
{
  final BoundsTracker owner;
  final double minValue;
  final double range;
  private double value;
  private boolean valueSet;

  BoundedValue (BoundsTracker owner, double minValue, double maxValue) {
    this.owner = owner;
    this.minValue = minValue;
    // Until a value is set, getValue returns maxValue.
    value = maxValue;
    range = maxValue - minValue;
  }

  double getValue () {
    return value;
  }

  double clamp (double delta) {
    // A delta whose sign opposes the range gives minValue. With min 10 and max 20, a delta of -3
    // gives 10 and a delta of 3 gives 13. A zero range never clamps.
    if (delta < 0 && range > 0 || delta > 0 && range < 0) {
      if (!Globals.flowFlag) {
        return minValue;
      }
    }
    return minValue + delta;
  }

  void setClampedValue (double delta) {
    double clamped = clamp(delta);
    // Repeating the same value is silent. Only a different value is reported.
    if (valueSet) {
      if (value == clamped) {
        return;
      }
      //  a different value has already been set
      owner.reportConflict();
      if (!Globals.flowFlag) {
        return;
      }
    }
    value = clamped;
    valueSet = true;
  }
}
