/*
 * Represents one level of a hierarchy. The constructor reads the level's number, cardinality and
 * type once, from the provider's property list, and keeps the owning hierarchy it was given. The
 * member and property collections are fetched from the client only when first requested, then
 * stored in fields and returned on later calls.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.LevelType;

import java.util.List;

/**
 * The level implementation
 */
public class LevelImpl extends OlapEntityImpl implements ILevel {

	/**
	 * Cached result of getMembers. Null means nothing has been stored yet, either because no call
	 * was made or because the fetch failed or returned null, so the next call asks the client
	 * again.
	 */
	private IOlapCollection<IMember> members = null;

	private IOlapCollection<IProperty> properties = null;

	private IHierarchy hierarchy = null;

	private int levelNumber = 0;

	private int levelCardinality = 0;

	private LevelType levelType;

	/**
	 * Create a new level
	 * 
	 * @param connection
	 *            the olap connection
	 * @param hierarchy
	 *            the hierarchy that this level belongs to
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
	public LevelImpl(IOlapClient connection, IHierarchy hierarchy, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.hierarchy = hierarchy;
		// The short property names are checked before the long ones, so the short value wins when
		// both are present. When neither is present the field keeps 0.
		if (propertyExists("LVL_NUMBER")) {
			levelNumber = getIntProperty("LVL_NUMBER");
		} else if (propertyExists("LEVEL_NUMBER")) {
			levelNumber = getIntProperty("LEVEL_NUMBER");
		}
		if (propertyExists("LVL_CARDINALITY")) {
			levelCardinality = getIntProperty("LVL_CARDINALITY");
		} else if (propertyExists("LEVEL_CARDINALITY")) {
			levelCardinality = getIntProperty("LEVEL_CARDINALITY");
		}
		// Stays 0 when neither type property exists. That 0 is still passed to LevelType.toValue,
		// so levelType is assigned on every construction.
		int intLevelType = 0;
		if (propertyExists("LVL_TYPE")) {
			intLevelType = getIntProperty("LVL_TYPE");
		} else if (propertyExists("LEVEL_TYPE")) {
			intLevelType = getIntProperty("LEVEL_TYPE");
		}
		levelType = LevelType.toValue(intLevelType);
	}

	/**
	 * {@inheritDoc}
	 */
	public int getLevelNumber() {
		return levelNumber;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getLevelCardinality() {
		return levelCardinality;
	}

	/**
	 * {@inheritDoc}
	 */
	public LevelType getLevelType() {
		return levelType;
	}

	/**
	 * {@inheritDoc}
	 */
	public IOlapCollection<IMember> getMembers() throws OlapException {
		// The client is cast to AbstractOlapClient because the fetch methods are declared there,
		// so a client of any other class makes this throw ClassCastException. After one fetch that
		// returns non-null, later calls return that same collection.
		if (members == null)
			members = ((AbstractOlapClient) getOlapClient()).getMembers(this);
		return members;
	}

	/**
	 * {@inheritDoc}
	 */
	public IOlapCollection<IProperty> getLevelProperties() throws OlapException {
		// Uses the same lazy caching as getMembers but with its own field, so members and
		// properties are fetched and cached independently of each other.
		if (properties == null)
			properties = ((AbstractOlapClient) getOlapClient()).getProperties(this);
		return properties;
	}

	/**
	 * {@inheritDoc}
	 */
	public IHierarchy getHierarchy() {
		return hierarchy;
	}

	public String getMetadataTypeName() {
		return "Level";
	}
}
