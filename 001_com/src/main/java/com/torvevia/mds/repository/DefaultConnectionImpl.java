/*
 * Mutable RepositoryConnection holding the five values given to its constructor, each with a plain
 * setter and getter.
 */
package com.torvevia.mds.repository;

public class DefaultConnectionImpl implements RepositoryConnection {
	private String businessName;
	private String uniqueID;
	/**
	 * Numeric id kept separately from the string uniqueID; the two are set independently and
	 * nothing ties them together.
	 */
	private int id;
	private String description;
	/**
	 * Kind is free text here rather than a ConnectionKind value, so nothing limits it to RDBMS,
	 * OLAP or MSU.
	 */
	private String kind;

	public DefaultConnectionImpl(String businessName, String uniqueID, int id, String description, String kind) {
		this.businessName = businessName;
		this.uniqueID = uniqueID;
		this.id = id;
		this.description = description;
		this.kind = kind;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setID(int id) {
		this.id = id;
	}

	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getBusinessName() {
		return businessName;
	}

	public String getDescription() {
		return description;
	}

	public int getID() {
		return id;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public String getKind() {
		return kind;
	}

}
