/*
 * Declares the model contract for the universe-wide parameters of a legacy universe. It groups id
 * counters, authoring and repository details, query limits, a pair of name and value string lists,
 * references to other universes, core id records and a free-form Properties set. Scalar features
 * come as getter and setter pairs, while list features expose only a getter.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Properties;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XI Parameters</b></em>' of a legacy universe.
 */
public interface XIParameters extends XIEntity {

	/**
	 * Each available-id feature is a plain int, so none of them can hold null.
	 */
	int getAvailableClassId();

	void setAvailableClassId(int newAvailableClassId);

	int getAvailableContextId();

	void setAvailableContextId(int newAvailableContextId);

	int getAvailableDimensionId();

	void setAvailableDimensionId(int newAvailableDimensionId);

	int getAvailableLinkId();

	void setAvailableLinkId(int newAvailableLinkId);

	int getAvailableObjectId();

	void setAvailableObjectId(int newAvailableObjectId);

	int getAvailablePropertyId();

	void setAvailablePropertyId(int newAvailablePropertyId);

	int getAvailableTableId();

	void setAvailableTableId(int newAvailableTableId);

	int getCostEstimate();

	void setCostEstimate(int newCostEstimate);

	int getRepositoryDocumentId();

	void setRepositoryDocumentId(int newRepositoryDocumentId);

	String getFileName();

	void setFileName(String newFileName);

	String getFirstAuthor();

	void setFirstAuthor(String newFirstAuthor);

	String getDescription();

	void setDescription(String newDescription);

	int getInternalVersion();

	void setInternalVersion(int newInternalVersion);

	String getLastAuthor();

	void setLastAuthor(String newLastAuthor);

	String getLastComment();

	void setLastComment(String newLastComment);

	/**
	 * The boolean uses the isX getter form, matching setLight.
	 */
	boolean isLight();

	void setLight(boolean newLight);

	String getLongName();

	void setLongName(String newLongName);

	int getMaxItemLength();

	void setMaxItemLength(int newMaxItemLength);

	int getMaxLines();

	void setMaxLines(int newMaxLines);

	int getMaxTime();

	void setMaxTime(int newMaxTime);

	/**
	 * Names and values are two separate string lists without setters; nothing in this interface
	 * ties an entry in one to an entry in the other.
	 */
	EList<String> getNames();

	String getOwner();

	void setOwner(String newOwner);

	int getParam();

	void setParam(int newParam);

	String getQualifier();

	void setQualifier(String newQualifier);

	String getRepositoryName();

	void setRepositoryName(String newRepositoryName);

	int getRevisionNumber();

	void setRevisionNumber(int newRevisionNumber);

	int getServerId();

	void setServerId(int newServerId);

	int getShortcutBehavior();

	void setShortcutBehavior(int newShortcutBehavior);

	/**
	 * The unique id is a String, while the repository document, universe and server ids are ints.
	 */
	String getUniqueId();

	void setUniqueId(String newUniqueId);

	int getRepositoryUniverseId();

	void setRepositoryUniverseId(int newRepositoryUniverseId);

	EList<String> getValues();

	int getWeightTable();

	void setWeightTable(int newWeightTable);

	/**
	 * References to other universes and core id records are lists of model objects, changed in
	 * place through the returned list.
	 */
	EList<XIUniverseReference> getUniverseReferences();

	EList<XIUniverseCoreIDInfo> getUniverseCoreIds();

	/**
	 * Unlike the list features, dynamic parameters have a setter, so callers can replace the whole
	 * Properties object as well as edit the one returned.
	 */
	Properties getDynamicParameters();

	void setDynamicParameters(Properties newDynamicParameters);
}
