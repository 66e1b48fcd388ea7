package com.torvevia.mds.businessquery.impl;

import com.torvevia.mds.businessquery.BusinessQuery;
import com.torvevia.mds.businessquery.BusinessQueryAnswer;
import com.torvevia.mds.businessquery.BusinessQueryPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Business Query</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryImpl#getBusinessName <em>Business Name</em>}</li>
 * <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryImpl#getPropertyBag <em>Property Bag</em>}</li>
 * <li>
 * {@link com.torvevia.mds.businessquery.impl.BusinessQueryImpl#getDataSourceDefinition <em>Data Source Definition</em>}
 * </li>
 * <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryImpl#getQueryDefinition <em>Query Definition</em>}
 * </li>
 * <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryImpl#getAnswers <em>Answers</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BusinessQueryImpl extends IdentifiableImpl implements BusinessQuery
{
	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getBusinessName()
	 * @generated
	 * @ordered
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getBusinessName()
	 * @generated
	 * @ordered
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getPropertyBag()
	 * @generated
	 * @ordered
	 */
	protected PropertyBag propertyBag;

	/**
	 * The default value of the '{@link #getDataSourceDefinition() <em>Data Source Definition</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDataSourceDefinition()
	 * @generated
	 * @ordered
	 */
	protected static final String DATA_SOURCE_DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataSourceDefinition() <em>Data Source Definition</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDataSourceDefinition()
	 * @generated
	 * @ordered
	 */
	protected String dataSourceDefinition = DATA_SOURCE_DEFINITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getQueryDefinition() <em>Query Definition</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @see #getQueryDefinition()
	 * @generated
	 * @ordered
	 */
	protected static final String QUERY_DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueryDefinition() <em>Query Definition</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @see #getQueryDefinition()
	 * @generated
	 * @ordered
	 */
	protected String queryDefinition = QUERY_DEFINITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @see #getAnswers()
	 * @generated
	 * @ordered
	 */
	protected EList<BusinessQueryAnswer> answers;

	protected BusinessQueryImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return BusinessQueryPackage.Literals.BUSINESS_QUERY;
	}

	@Override
	public String getBusinessName()
	{
		return businessName;
	}

	@Override
	public void setBusinessName(String newBusinessName)
	{
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessQueryPackage.BUSINESS_QUERY__BUSINESS_NAME,
					oldBusinessName, businessName));
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessQueryPackage.BUSINESS_QUERY__DESCRIPTION,
					oldDescription, description));
	}

	@Override
	public PropertyBag getPropertyBag()
	{
		return propertyBag;
	}

	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs)
	{
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPropertyBag(PropertyBag newPropertyBag)
	{
		if (newPropertyBag != propertyBag)
		{
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG,
					newPropertyBag, newPropertyBag));
	}

	@Override
	public String getDataSourceDefinition()
	{
		return dataSourceDefinition;
	}

	@Override
	public void setDataSourceDefinition(String newDataSourceDefinition)
	{
		String oldDataSourceDefinition = dataSourceDefinition;
		dataSourceDefinition = newDataSourceDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessQueryPackage.BUSINESS_QUERY__DATA_SOURCE_DEFINITION,
					oldDataSourceDefinition, dataSourceDefinition));
	}

	@Override
	public String getQueryDefinition()
	{
		return queryDefinition;
	}

	@Override
	public void setQueryDefinition(String newQueryDefinition)
	{
		String oldQueryDefinition = queryDefinition;
		queryDefinition = newQueryDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessQueryPackage.BUSINESS_QUERY__QUERY_DEFINITION,
					oldQueryDefinition, queryDefinition));
	}

	@Override
	public EList<BusinessQueryAnswer> getAnswers()
	{
		if (answers == null)
		{
			answers = new EObjectContainmentEList<BusinessQueryAnswer>(BusinessQueryAnswer.class, this,
					BusinessQueryPackage.BUSINESS_QUERY__ANSWERS);
		}
		return answers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG:
				return basicSetPropertyBag(null, msgs);
			case BusinessQueryPackage.BUSINESS_QUERY__ANSWERS:
				return ((InternalEList<?>) getAnswers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessQueryPackage.BUSINESS_QUERY__BUSINESS_NAME:
				return getBusinessName();
			case BusinessQueryPackage.BUSINESS_QUERY__DESCRIPTION:
				return getDescription();
			case BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG:
				return getPropertyBag();
			case BusinessQueryPackage.BUSINESS_QUERY__DATA_SOURCE_DEFINITION:
				return getDataSourceDefinition();
			case BusinessQueryPackage.BUSINESS_QUERY__QUERY_DEFINITION:
				return getQueryDefinition();
			case BusinessQueryPackage.BUSINESS_QUERY__ANSWERS:
				return getAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case BusinessQueryPackage.BUSINESS_QUERY__BUSINESS_NAME:
				setBusinessName((String) newValue);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG:
				setPropertyBag((PropertyBag) newValue);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY__DATA_SOURCE_DEFINITION:
				setDataSourceDefinition((String) newValue);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY__QUERY_DEFINITION:
				setQueryDefinition((String) newValue);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY__ANSWERS:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends BusinessQueryAnswer>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case BusinessQueryPackage.BUSINESS_QUERY__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG:
				setPropertyBag((PropertyBag) null);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY__DATA_SOURCE_DEFINITION:
				setDataSourceDefinition(DATA_SOURCE_DEFINITION_EDEFAULT);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY__QUERY_DEFINITION:
				setQueryDefinition(QUERY_DEFINITION_EDEFAULT);
				return;
			case BusinessQueryPackage.BUSINESS_QUERY__ANSWERS:
				getAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case BusinessQueryPackage.BUSINESS_QUERY__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case BusinessQueryPackage.BUSINESS_QUERY__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG:
				return propertyBag != null;
			case BusinessQueryPackage.BUSINESS_QUERY__DATA_SOURCE_DEFINITION:
				return DATA_SOURCE_DEFINITION_EDEFAULT == null ? dataSourceDefinition != null : !DATA_SOURCE_DEFINITION_EDEFAULT
						.equals(dataSourceDefinition);
			case BusinessQueryPackage.BUSINESS_QUERY__QUERY_DEFINITION:
				return QUERY_DEFINITION_EDEFAULT == null ? queryDefinition != null : !QUERY_DEFINITION_EDEFAULT
						.equals(queryDefinition);
			case BusinessQueryPackage.BUSINESS_QUERY__ANSWERS:
				return answers != null && !answers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == Entity.class)
		{
			switch (derivedFeatureID)
			{
				case BusinessQueryPackage.BUSINESS_QUERY__BUSINESS_NAME:
					return EntityPackage.ENTITY__BUSINESS_NAME;
				case BusinessQueryPackage.BUSINESS_QUERY__DESCRIPTION:
					return EntityPackage.ENTITY__DESCRIPTION;
				default:
					return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class)
		{
			switch (derivedFeatureID)
			{
				case BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG:
					return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == Entity.class)
		{
			switch (baseFeatureID)
			{
				case EntityPackage.ENTITY__BUSINESS_NAME:
					return BusinessQueryPackage.BUSINESS_QUERY__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION:
					return BusinessQueryPackage.BUSINESS_QUERY__DESCRIPTION;
				default:
					return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class)
		{
			switch (baseFeatureID)
			{
				case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
					return BusinessQueryPackage.BUSINESS_QUERY__PROPERTY_BAG;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: "); //$NON-NLS-1$
		result.append(businessName);
		result.append(", description: "); //$NON-NLS-1$
		result.append(description);
		result.append(", dataSourceDefinition: "); //$NON-NLS-1$
		result.append(dataSourceDefinition);
		result.append(", queryDefinition: "); //$NON-NLS-1$
		result.append(queryDefinition);
		result.append(')');
		return result.toString();
	}

} // BusinessQueryImpl
