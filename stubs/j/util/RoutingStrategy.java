package j.util;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * names a way of routing edges.
 */
public interface RoutingStrategy
{
}
