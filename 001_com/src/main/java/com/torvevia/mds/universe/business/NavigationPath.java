package com.torvevia.mds.universe.business;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>NavigationPath</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getNavigationPath()
 * @model
 * @generated
 */
public interface NavigationPath extends Identifiable, Entity
{
	/**
	 * Returns the value of the '<em><b>dimensions</b></em>' reference list.
	 * @model
	 * @generated
	 */
	EList<Dimension> getDimensions();


} // NavigationPath
