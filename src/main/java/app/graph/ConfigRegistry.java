package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stores configurations under unique names so that they can be
 * applied to a view.
 */
public final class ConfigRegistry
{
	/**
	 * Creates a new ConfigRegistry backed by the specified configuration values.
	 */
	ConfigRegistry(Map initConfig) {
		// Names map to Configuration objects.
		this.configurations = new HashMap();
		// initConfig is kept by reference, not copied.
		this.backingMap = initConfig;
		// A live read-only view: register and unregister show up in it, but callers cannot change
		// it.
		this.configurationNames = Collections.unmodifiableSet(configurations.keySet());
	}
	
	private final Map backingMap;
	
	Map configurations;

	//	hold a read only view around our HashMaps key set
	private final Set configurationNames;

	/**
	 * Return a copy of the backing configuration values.
	 * @return A new map containing the current backing configuration
	 *         values.
	 */
	public Map getMapCopy() {
		// A shallow copy. Entries are shared, but changes to the returned map do not reach the
		// backing map.
		final Map copy = new HashMap();
		copy.putAll(backingMap);
		return copy;
	}

	/**
	 * Registers a configuration values map and give it a name. This associates
	 * an entry with the specified name with the given map.
	 * @param description
	 *            The unique name of the configuration.
	 * @param map
	 *            The configuration values that should be accessed when using
	 *            this mapping.
	 */
	public void register(String description, Map map) {
		// A null name is rejected. Registering an existing name replaces the earlier
		// configuration.
		if (description == null)
			throw new NullPointerException("description");
		final Configuration config = new Configuration(map, backingMap, description);
		configurations.put(description, config);
	}

	/**
	 * Applies the configuration values for the specified configuration name.
	 * A <code>null</code> name applies the view's default configuration.
	 * @param description
	 *            a name to access the associated configuration values with.
	 */
	public void applyConfiguration(ConfigurableView view, String description) {
		if (description == null) {
		    // A null name bypasses the registry completely.
		    view.configuration = view.defaultConfiguration();
		} else {
			// An unknown name throws before the view is touched.
			final Configuration config = (Configuration) configurations.get(description);
			if (config == null)
				throw new IllegalArgumentException(
						"Unregistered configuration: " + description);
			if (view.configuration != config) {
				view.configuration = config;
			}
		}
		// Notification and refresh run on every call, even when the same configuration is applied
		// again.
		view.configurationChanged();
		view.refresh();
	}

	/**
	 * @return A read only view of the set of names of the stored
	 *         configurations.
	 */
	public Set getConfigurationNames() {
		return configurationNames;
	}

	/**
	 * Removes a name from the set of configurations.
	 * @param description
	 *            The name to be removed.
	 */
	public void unregister(String description) {
		// Removing an unknown name does nothing.
		configurations.remove(description);
	}

	/**
	 * Retrieves the part of the configuration registered under the passed
	 * description that matches the passed type.
	 * @param description
	 *            The name the configuration values have been
	 *            {@link #register(String, Map) registered} with.
	 * @param type
	 *            The type of the requested part.
	 * @return The configuration part or <code>null</code> if there is no such
	 *         configuration or the type does not fit.
	 */
	public Object getConfiguration(String description, Class type) {
		// An unknown name and an unmatched type both give null.
		final Configuration config = (Configuration) configurations.get(description);
		if (config == null)
			return null;
		// Types are compared by identity, so a subclass of a listed type gets null.
		if (type == Dh.class)
			return config.dhConfig;
		else if (type == QO.class)
			return config.qoConfig;
		else if (type == nR.class)
			return config.nrConfig;
		else if (type == Qe.class)
			return config.qeConfig;
		else if (type == RJ.class)
			return config.rjConfig;
		else
			return null;
	}
}
