package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.UiFactory;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Data Federator Data Source</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFederatorDataSourceImpl#getDataFoundation
 * <em>Data Foundation</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFederatorDataSourceImpl#getSourceId
 * <em>Source Id</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFederatorDataSourceImpl#getCatalog
 * <em>Catalog</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFederatorDataSourceImpl#getUri <em>Uri</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFederatorDataSourceImpl#getColor
 * <em>Color</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class DataFederatorDataSourceImpl extends DataSourceImpl implements DataFederatorDataSource
{
	/**
	 * The default value of the '{@link #getSourceId() <em>Source Id</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getSourceId()
	 * @generated
	 * @ordered
	 */
	protected static final String SOURCE_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getSourceId() <em>Source Id</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getSourceId()
	 * @generated
	 * @ordered
	 */
	protected String sourceId = SOURCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCatalog() <em>Catalog</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getCatalog()
	 * @generated
	 * @ordered
	 */
	protected static final String CATALOG_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getCatalog() <em>Catalog</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getCatalog()
	 * @generated
	 * @ordered
	 */
	protected String catalog = CATALOG_EDEFAULT;

	/**
	 * The default value of the '{@link #getUri() <em>Uri</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getUri()
	 * @generated
	 * @ordered
	 */
	protected static final String URI_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getUri() <em>Uri</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getUri()
	 * @generated
	 * @ordered
	 */
	protected String uri = URI_EDEFAULT;

	/**
	 * The default value of the '{@link #getColor() <em>Color</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getColor()
	 * @generated
	 * @ordered
	 */
	protected static final Color COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString(
		UiPackage.eINSTANCE.getColor(), "[255,255,255]");
	/**
	 * The cached value of the '{@link #getColor() <em>Color</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getColor()
	 * @generated
	 * @ordered
	 */
	protected Color color = COLOR_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DataFederatorDataSourceImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.DATA_FEDERATOR_DATA_SOURCE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DataFoundation getDataFoundation()
	{
		if (eContainerFeatureID != DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION)
		{
			return null;
		}
		return (DataFoundation) eContainer();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation,
			DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDataFoundation(DataFoundation newDataFoundation)
	{
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID != DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION && newDataFoundation != null))
		{
			if (EcoreUtil.isAncestor(this, newDataFoundation))
			{
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			}
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
			{
				msgs = eBasicRemoveFromContainer(msgs);
			}
			if (newDataFoundation != null)
			{
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this,
					7, DataFoundation.class, msgs);
			}
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null)
			{
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
				DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getSourceId()
	{
		return sourceId;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setSourceId(String newSourceId)
	{
		String oldSourceId = sourceId;
		sourceId = newSourceId;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
				DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID, oldSourceId, sourceId));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getCatalog()
	{
		if (catalog == CATALOG_EDEFAULT)
		{
			final DataFoundation dataFoundation = getDataFoundation();
			Object lock = null;
			if (dataFoundation instanceof DataFoundationImpl)
			{
				lock = ((DataFoundationImpl) dataFoundation).getLoadCatalogLock();
			}
			if (lock != null)
			{
				synchronized (lock)
				{
					final Runnable onCatalogAccess = dataFoundation.getOnCatalogAccess();
					if (onCatalogAccess != null)
					{
						dataFoundation.setOnCatalogAccess(null);
						onCatalogAccess.run();
					}
				}
			}
		}
		return catalog;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setCatalog(String newCatalog)
	{
		String oldCatalog = catalog;
		catalog = newCatalog;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
				DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG, oldCatalog, catalog));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getUri()
	{
		return uri;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setUri(String newUri)
	{
		String oldUri = uri;
		uri = newUri;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
				DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI, oldUri, uri));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Color getColor()
	{
		return color;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setColor(Color newColor)
	{
		Color oldColor = color;
		color = newColor;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
				DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR, oldColor, color));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				if (eInternalContainer() != null)
				{
					msgs = eBasicRemoveFromContainer(msgs);
				}
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID)
		{
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, 7,
					DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				return getDataFoundation();
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
				return getSourceId();
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
				return getCatalog();
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
				return getUri();
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
				return getColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) newValue);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
				setSourceId((String) newValue);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
				setCatalog((String) newValue);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
				setUri((String) newValue);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
				setColor((Color) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) null);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
				setSourceId(SOURCE_ID_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
				setCatalog(CATALOG_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
				setUri(URI_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
				setColor(COLOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				return getDataFoundation() != null;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
				return SOURCE_ID_EDEFAULT == null ? sourceId != null : !SOURCE_ID_EDEFAULT.equals(sourceId);
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
				return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
				return URI_EDEFAULT == null ? uri != null : !URI_EDEFAULT.equals(uri);
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy())
		{
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sourceId: "); //$NON-NLS-1$
		result.append(sourceId);
		result.append(", catalog: "); //$NON-NLS-1$
		result.append(catalog);
		result.append(", uri: "); //$NON-NLS-1$
		result.append(uri);
		result.append(", color: "); //$NON-NLS-1$
		result.append(color);
		result.append(')');
		return result.toString();
	}

} //DataFederatorDataSourceImpl
