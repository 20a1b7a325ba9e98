package app.graph;

/**
 * Provides the capability to create {@link PathRealizer}s based
 * on coordinate values given at runtime.
 */
public interface PathFactory
{
    /**
     * Creates a PathRealizer for the specified values.
     */
    public PathRealizer createRealizer(
        double sx,
        double sy,
        int points,
        boolean isGroupPath);
}
