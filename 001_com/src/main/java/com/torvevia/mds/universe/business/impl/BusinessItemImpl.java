package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.UniverseReference;

/**
 * An implementation of the model object '<em><b>BusinessItem</b></em>'.
 *
 * @generated
 */
public class BusinessItemImpl extends IdentifiableImpl implements BusinessItem
{
	/**
	 * The default value of the '{@link #getBusinessName() <em>businessName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>businessName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>description</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>description</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>propertyBag</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected PropertyBag propertyBag;

	/**
	 * The default value of the '{@link #getState() <em>state</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final ItemState STATE_EDEFAULT = ItemState.ACTIVE;

	/**
	 * The cached value of the '{@link #getState() <em>state</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected ItemState state = STATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBindings() <em>bindings</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<EntityBinding> bindings;

	/**
	 * The default value of the '{@link #getPosition() <em>position</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final double POSITION_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getPosition() <em>position</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected double position = POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #isInherited() <em>inherited</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean INHERITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInherited() <em>inherited</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean inherited = INHERITED_EDEFAULT;
	/**
	 * The cached value of the '{@link #getCoreReference() <em>coreReference</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected UniverseReference coreReference;

	/**
	 * The default value of the '{@link #getCoreItemIdentifier() <em>coreItemIdentifier</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String CORE_ITEM_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCoreItemIdentifier() <em>coreItemIdentifier</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String coreItemIdentifier = CORE_ITEM_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getOverridableProperties() <em>overridableProperties</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final int OVERRIDABLE_PROPERTIES_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getOverridableProperties() <em>overridableProperties</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected int overridableProperties = OVERRIDABLE_PROPERTIES_EDEFAULT;


	/**
	 * @generated
	 */
	protected BusinessItemImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BusinessPackage.Literals.BUSINESS_ITEM;
	}

	/**
	 * @generated
	 */
	public String getBusinessName()
	{
		return businessName;
	}

	/**
	 * @generated
	 */
	public void setBusinessName(String newBusinessName)
	{
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME, oldBusinessName, businessName));
	}

	/**
	 * @generated
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * @generated
	 */
	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__DESCRIPTION, oldDescription, description));
	}

	/**
	 * @generated
	 */
	public PropertyBag getPropertyBag()
	{
		return propertyBag;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs)
	{
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setPropertyBag(PropertyBag newPropertyBag)
	{
		if (newPropertyBag != propertyBag)
		{
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	/**
	 * @generated
	 */
	public Folder getParentFolder()
	{
		if (eContainerFeatureID() != BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER) return null;
		return (Folder)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetParentFolder(Folder newParentFolder, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newParentFolder, BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setParentFolder(Folder newParentFolder)
	{
		if (newParentFolder != eInternalContainer() || (eContainerFeatureID() != BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER && newParentFolder != null))
		{
			if (EcoreUtil.isAncestor(this, newParentFolder))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParentFolder != null)
				msgs = ((InternalEObject)newParentFolder).eInverseAdd(this, 12, Folder.class, msgs);
			msgs = basicSetParentFolder(newParentFolder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER, newParentFolder, newParentFolder));
	}

	/**
	 * @generated
	 */
	public ItemState getState()
	{
		return state;
	}

	/**
	 * @generated
	 */
	public void setState(ItemState newState)
	{
		ItemState oldState = state;
		state = newState == null ? STATE_EDEFAULT : newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__STATE, oldState, state));
	}

	/**
	 * @generated
	 */
	public EList<EntityBinding> getBindings()
	{
		if (bindings == null)
		{
			bindings = new EObjectContainmentWithInverseEList<EntityBinding>(EntityBinding.class, this, BusinessPackage.BUSINESS_ITEM__BINDINGS, 0);
		}
		return bindings;
	}

	/**
	 * @generated
	 */
	public double getPosition()
	{
		return position;
	}

	/**
	 * @generated
	 */
	public void setPosition(double newPosition)
	{
		double oldPosition = position;
		position = newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__POSITION, oldPosition, position));
	}

	/**
	 * @generated
	 */
	public boolean isInherited()
	{
		return inherited;
	}

	/**
	 * @generated
	 */
	public void setInherited(boolean newInherited)
	{
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__INHERITED, oldInherited, inherited));
	}
	/**
	 * @generated
	 */
	public UniverseReference getCoreReference()
	{
		if (coreReference != null && coreReference.eIsProxy())
		{
			InternalEObject oldCoreReference = (InternalEObject)coreReference;
			coreReference = (UniverseReference)eResolveProxy(oldCoreReference);
			if (coreReference != oldCoreReference)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE, oldCoreReference, coreReference));
			}
		}
		return coreReference;
	}

	/**
	 * @generated
	 */
	public UniverseReference basicGetCoreReference()
	{
		return coreReference;
	}

	/**
	 * @generated
	 */
	public void setCoreReference(UniverseReference newCoreReference)
	{
		UniverseReference oldCoreReference = coreReference;
		coreReference = newCoreReference;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE, oldCoreReference, coreReference));
	}

	/**
	 * @generated
	 */
	public String getCoreItemIdentifier()
	{
		return coreItemIdentifier;
	}

	/**
	 * @generated
	 */
	public void setCoreItemIdentifier(String newCoreItemIdentifier)
	{
		String oldCoreItemIdentifier = coreItemIdentifier;
		coreItemIdentifier = newCoreItemIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__CORE_ITEM_IDENTIFIER, oldCoreItemIdentifier, coreItemIdentifier));
	}

	/**
	 * @generated
	 */
	public int getOverridableProperties()
	{
		return overridableProperties;
	}

	/**
	 * @generated
	 */
	public void setOverridableProperties(int newOverridableProperties)
	{
		int oldOverridableProperties = overridableProperties;
		overridableProperties = newOverridableProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__OVERRIDABLE_PROPERTIES, oldOverridableProperties, overridableProperties));
	}



	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParentFolder((Folder)otherEnd, msgs);
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getBindings()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG:
				return basicSetPropertyBag(null, msgs);
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				return basicSetParentFolder(null, msgs);
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				return ((InternalEList<?>)getBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID())
		{
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				return eInternalContainer().eInverseRemove(this, 12, Folder.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME:
				return getBusinessName();
			case BusinessPackage.BUSINESS_ITEM__DESCRIPTION:
				return getDescription();
			case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG:
				return getPropertyBag();
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				return getParentFolder();
			case BusinessPackage.BUSINESS_ITEM__STATE:
				return getState();
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				return getBindings();
			case BusinessPackage.BUSINESS_ITEM__POSITION:
				return getPosition();
			case BusinessPackage.BUSINESS_ITEM__INHERITED:
				return isInherited();
			case BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE:
				if (resolve) return getCoreReference();
				return basicGetCoreReference();
			case BusinessPackage.BUSINESS_ITEM__CORE_ITEM_IDENTIFIER:
				return getCoreItemIdentifier();
			case BusinessPackage.BUSINESS_ITEM__OVERRIDABLE_PROPERTIES:
				return getOverridableProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME:
				setBusinessName((String)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				setParentFolder((Folder)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__STATE:
				setState((ItemState)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				getBindings().clear();
				getBindings().addAll((Collection<? extends EntityBinding>)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__POSITION:
				setPosition((Double)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__INHERITED:
				setInherited((Boolean)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE:
				setCoreReference((UniverseReference)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__CORE_ITEM_IDENTIFIER:
				setCoreItemIdentifier((String)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__OVERRIDABLE_PROPERTIES:
				setOverridableProperties((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_ITEM__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG:
				setPropertyBag((PropertyBag)null);
				return;
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				setParentFolder((Folder)null);
				return;
			case BusinessPackage.BUSINESS_ITEM__STATE:
				setState(STATE_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				getBindings().clear();
				return;
			case BusinessPackage.BUSINESS_ITEM__POSITION:
				setPosition(POSITION_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_ITEM__INHERITED:
				setInherited(INHERITED_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE:
				setCoreReference((UniverseReference)null);
				return;
			case BusinessPackage.BUSINESS_ITEM__CORE_ITEM_IDENTIFIER:
				setCoreItemIdentifier(CORE_ITEM_IDENTIFIER_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_ITEM__OVERRIDABLE_PROPERTIES:
				setOverridableProperties(OVERRIDABLE_PROPERTIES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case BusinessPackage.BUSINESS_ITEM__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG:
				return propertyBag != null;
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				return getParentFolder() != null;
			case BusinessPackage.BUSINESS_ITEM__STATE:
				return state != STATE_EDEFAULT;
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				return bindings != null && !bindings.isEmpty();
			case BusinessPackage.BUSINESS_ITEM__POSITION:
				return position != POSITION_EDEFAULT;
			case BusinessPackage.BUSINESS_ITEM__INHERITED:
				return inherited != INHERITED_EDEFAULT;
			case BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE:
				return coreReference != null;
			case BusinessPackage.BUSINESS_ITEM__CORE_ITEM_IDENTIFIER:
				return CORE_ITEM_IDENTIFIER_EDEFAULT == null ? coreItemIdentifier != null : !CORE_ITEM_IDENTIFIER_EDEFAULT.equals(coreItemIdentifier);
			case BusinessPackage.BUSINESS_ITEM__OVERRIDABLE_PROPERTIES:
				return overridableProperties != OVERRIDABLE_PROPERTIES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == Entity.class)
		{
			switch (derivedFeatureID)
			{
				case BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case BusinessPackage.BUSINESS_ITEM__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class)
		{
			switch (derivedFeatureID)
			{
				case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG: return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == Entity.class)
		{
			switch (baseFeatureID)
			{
				case EntityPackage.ENTITY__BUSINESS_NAME: return BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return BusinessPackage.BUSINESS_ITEM__DESCRIPTION;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class)
		{
			switch (baseFeatureID)
			{
				case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG: return BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", state: ");
		result.append(state);
		result.append(", position: ");
		result.append(position);
		result.append(", inherited: ");
		result.append(inherited);
		result.append(", coreItemIdentifier: ");
		result.append(coreItemIdentifier);
		result.append(", overridableProperties: ");
		result.append(overridableProperties);
		result.append(')');
		return result.toString();
	}

} //BusinessItemImpl
