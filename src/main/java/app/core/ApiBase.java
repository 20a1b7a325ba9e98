package app.core;

/**
 * Names a part of the core API.
 */
public interface ApiBase
{
}
