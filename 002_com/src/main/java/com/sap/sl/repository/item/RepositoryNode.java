package com.sap.sl.repository.item;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Repository Node</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.repository.item.RepositoryNode#isExpandable <em>Expandable</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.RepositoryNode#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.RepositoryNode#getChildren <em>Children</em>}</li>
 * </ul>
 * </p>
 */
@SuppressWarnings("deprecation")
public interface RepositoryNode extends EObject {
	/**
	 * Returns the value of the '<em><b>Expandable</b></em>' attribute.
	 * @return the value of the '<em>Expandable</em>' attribute.
	 */
	boolean isExpandable();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>Children</b></em>' reference list.
	 * The list contents are of type {@link com.sap.sl.repository.item.RepositoryNode}.
	 * @return the value of the '<em>Children</em>' reference list.
	 */
	EList<RepositoryNode> getChildren();

} // RepositoryNode
