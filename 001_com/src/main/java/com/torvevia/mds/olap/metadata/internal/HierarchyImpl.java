package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;

import java.util.List;

/**
 * The hierarchy implementation
 */
public class HierarchyImpl extends OlapEntityImpl implements IHierarchy {
	private IDimension dimension = null;

	private IOlapCollection<ILevel> levels = null;

	private IOlapCollection<IProperty> properties = null;
	
	private IOlapCollection<INamedSet> namedSets;
	
	private String displayFolder = "";

	/**
	 * Create a new hierarchy
	 * 
	 * @param connection
	 *            the olap connection
	 * @param dimension
	 *            the dimension that this hierarchy belongs to
	 * @param name
	 *            See {@link #getName()}
	 * @param description
	 *            See {@link #getDescription()}
	 * @param caption
	 *            See {@link #getCaption()}
	 * @param uniqueName
	 *            See {@link #getUniqueName()}
	 * @param properties
	 *            the olap properties. See {@link #getPropertyValue(String)}
	 */
	public HierarchyImpl(IOlapClient connection, IDimension dimension, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.dimension = dimension;
		// The display folder stays the empty string when the provider does not send
		// HIERARCHY_DISPLAY_FOLDER, so callers never get null from the default path.
		if (propertyExists("HIERARCHY_DISPLAY_FOLDER"))
			displayFolder = getStringProperty("HIERARCHY_DISPLAY_FOLDER");
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDisplayFolder() {
		return displayFolder;
	}

	public String getMetadataTypeName() {
		return "Hierarchy";
	}

	/**
	 * {@inheritDoc}
	 */
	public IDimension getDimension() {
		return dimension;
	}

	/**
	 * {@inheritDoc}
	 */
	public IOlapCollection<ILevel> getLevels() throws OlapException {
		// Levels are fetched from the client on first call and cached for the life of this object.
		// A failed fetch leaves the field null, so the next call retries.
		if (levels == null)
			levels = ((AbstractOlapClient) getOlapClient()).getLevels(this);
		return levels;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public IOlapCollection<IMember> getRootMembers() throws OlapException {
		// Unlike levels, root members are not cached, and each call asks the client again.
		return ((AbstractOlapClient) getOlapClient()).getRootMembers(this);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public IOlapCollection<IProperty> getHierarchyProperties() throws OlapException{
		// Cached after the first successful fetch, with the same retry-on-failure behaviour as
		// getLevels.
		if (properties == null)
			properties = ((AbstractOlapClient) getOlapClient()).getProperties(this);
		return properties;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public IOlapCollection<INamedSet> getNamedSet() throws OlapException{
		// Named sets are loaded lazily and cached. A fetch that returns null is repeated on the
		// next call.
		if (namedSets == null)
			namedSets = ((AbstractOlapClient) getOlapClient()).getNamedSets(this);
		return namedSets;
	}
}
