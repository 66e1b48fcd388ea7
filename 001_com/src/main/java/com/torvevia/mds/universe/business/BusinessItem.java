package com.torvevia.mds.universe.business;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.universe.binding.EntityBinding;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>BusinessItem</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getBusinessItem()
 * @model
 * @generated
 */
public interface BusinessItem extends Identifiable, Entity, PropertyBagSupport, Inheritable
{
	/**
	 * Returns the value of the '<em><b>parentFolder</b></em>' container reference.
	 * @model
	 * @generated
	 */
	Folder getParentFolder();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessItem#getParentFolder <em>parentFolder</em>}' container reference.
	 * @generated
	 */
	void setParentFolder(Folder value);

	/**
	 * Returns the value of the '<em><b>state</b></em>' attribute.
	 * @model
	 * @generated
	 */
	ItemState getState();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessItem#getState <em>state</em>}' attribute.
	 * @generated
	 */
	void setState(ItemState value);

	/**
	 * Returns the value of the '<em><b>bindings</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EList<EntityBinding> getBindings();

	/**
	 * Returns the value of the '<em><b>position</b></em>' attribute.
	 * @model
	 * @generated
	 */
	double getPosition();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessItem#getPosition <em>position</em>}' attribute.
	 * @generated
	 */
	void setPosition(double value);

	/**
	 * Returns the value of the '<em><b>inherited</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isInherited();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessItem#isInherited <em>inherited</em>}' attribute.
	 * @generated
	 */
	void setInherited(boolean value);

	/**
	 * The properties an item inherited from a core universe overrides in the linked universe, one
	 * bit each (bit 0: the state); -1 when none was ever set.
	 * @model default="-1"
	 * @generated
	 */
	int getOverridableProperties();

	void setOverridableProperties(int value);


} // BusinessItem
