package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A reference to a core universe published in a repository: the universe a linked business layer
 * or data foundation takes items from. It is found by its CUID; the path and the name are those
 * the core had when it was referenced, and the revision number is the version of the core the
 * linked resource was last synchronized with.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.entity.UniverseReference#getName <em>Name</em>}</li>
 *   <li>{@link com.torvevia.mds.entity.UniverseReference#getCuid <em>Cuid</em>}</li>
 *   <li>{@link com.torvevia.mds.entity.UniverseReference#getPath <em>Path</em>}</li>
 *   <li>{@link com.torvevia.mds.entity.UniverseReference#getRevisionNumber <em>Revision Number</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.entity.EntityPackage#getUniverseReference()
 * @model
 * @generated
 */
public interface UniverseReference extends EObject {

	String getName();

	void setName(String value);

	String getCuid();

	void setCuid(String value);

	String getPath();

	void setPath(String value);

	int getRevisionNumber();

	void setRevisionNumber(int value);

} // UniverseReference
