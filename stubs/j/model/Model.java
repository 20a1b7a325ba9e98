package j.model;

/**
 * Stand-in for the base graph library, written from this project's calls:
 * names the model behind a realizer.
 */
public interface Model
{
}
