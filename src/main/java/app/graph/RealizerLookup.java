package app.graph;

/**
 * Looks up the model that belongs to a realizer.
 */
public interface RealizerLookup
{
    /**
     * Returns the model for the passed realizer.
     * @param realizer
     *            The realizer to be mapped to a model.
     * @return The model.
     */
    public j.model.Model lookupModel(Realizer realizer);
}
