package j.util;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * a value that is read scaled.
 */
public interface DoubleValue
{
  public double getScaledValue ();

  public void setValue (double value);
}
