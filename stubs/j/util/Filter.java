package j.util;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * decides whether an object is accepted.
 */
public interface Filter
{
  public boolean accept (Object o);
}
