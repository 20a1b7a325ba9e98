/*
 * Stores a raw double and reports it multiplied by the factor fixed at construction; before any
 * setValue it reports 0.
 */
package app.graph;

/**
 * A scaled value
 */
final class ScaledValue implements j.util.DoubleValue {
  private final double factor;
  private double value;

  public ScaledValue (double factor) {
    this.factor = factor;
  }

  public double getScaledValue () {
    return value * factor;
  }

  public void setValue (double value) {
    this.value = value;
  }
}
