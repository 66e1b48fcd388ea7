package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;

import java.util.List;

/**
 * Base class for metadata entities; holds the common descriptive fields and inherits property
 * lookup from OlapPropertiesImpl.
 */
public abstract class OlapEntityImpl extends OlapPropertiesImpl implements IOlapEntity {

	/** Allow the user of the API to attach an object to every IOlapEntity */
	private Object tag;

	/** Set a user specific object */
	public void setTag(Object tag) {
		this.tag = tag;
	}

	/** Get the user specific object */
	public Object getTag() {
		return tag;
	}

	private IOlapClient connection;
	/**
	 * These defaults are overwritten by the constructor, so a null argument leaves the field null
	 * rather than empty.
	 */
	private String name = "";
	private String description = "";
	private String caption = "";
	private String uniqueName = "";
	/**
	 * Stays 0 until setUuid is called.
	 */
	private long uuid = 0;

	/** The OLAP Client instance that this metadata entity instance belongs to. */
	public IOlapClient getOlapClient() {
		return this.connection;
	}

	public abstract String getMetadataTypeName();

	/**
	 * The name in the UI of an OLAP metadata entity.
	 * 
	 * @return the object name.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * The description of an OLAP metadata entity.
	 * 
	 * @return the description.
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * A caption (alternate name) for the metadata entity.
	 * 
	 * @return the caption.
	 */
	public String getCaption() {
		return this.caption;
	}

	/**
	 * A string identifying the metadata entity.
	 * 
	 * @return the unique name.
	 */
	public String getUniqueName() {
		return this.uniqueName;
	}

	/**
	 * Returns the Unique Server-side Entity Identifier.
	 * 
	 * @return the server-side Id.
	 */
	public long getUuid() {
		return uuid;
	}

	/**
	 * Sets the Unique Server-side Entity Identifier.
	 * 
	 * @param _uuid the server-side Id
	 */
	public void setUuid(long _uuid) {
		this.uuid = _uuid;
	}


	/**
	 * Constructor
	 * 
	 * @param connection the parent OLAP client
	 * @param name a name in the user interface
	 * @param description description
	 * @param caption a caption (alternate name)
	 * @param uniqueName a string identifying the metadata entity
	 * @param properties list of properties
	 */
	public OlapEntityImpl(IOlapClient connection, String name, String description, String caption, String uniqueName, List<IOlapProperty> properties) {
		super(properties);
		this.connection = connection;
		this.name = name;
		this.description = description;
		this.caption = caption;
		this.uniqueName = uniqueName;
	}

	// Method used to get a string description of this object
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getUniqueName());
		sb.append("\n");
		sb.append(getMetadataTypeName());
		sb.append(": ");
		sb.append(getCaption());
		return sb.toString();
	}

	/**
	 * Two entities are equal when their unique names match and, if this entity has a metadata type
	 * name, the type names match too; an entity whose unique name is null equals only itself.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof IOlapEntity))
			return false;
		if (this.uniqueName == null || !this.uniqueName.equals(((IOlapEntity) other).getUniqueName())) {
			return false;
		}
		// A null type name skips the type check, so equality then rests on the unique name alone.
		if (getMetadataTypeName() == null)
			return true;
		return getMetadataTypeName().equals(((IOlapEntity) other).getMetadataTypeName());
	}

}
