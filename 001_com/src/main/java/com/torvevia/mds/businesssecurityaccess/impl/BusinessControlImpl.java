package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Control</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getDeniedBusinessItems <em>Denied Business Items</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getGrantedBusinessItems <em>Granted Business Items</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getDeniedPerspectives <em>Denied Perspectives</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getGrantedPerspectives <em>Granted Perspectives</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getPerspectiveStatus <em>Perspective Status</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getBusinessItemStatus <em>Business Item Status</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getMasterViewStatus <em>Master View Status</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BusinessControlImpl extends EObjectImpl implements BusinessControl
{
	/**
	 * The cached value of the '{@link #getDeniedBusinessItems() <em>Denied Business Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeniedBusinessItems()
	 * @generated
	 * @ordered
	 */
	protected EList<BusinessItem> deniedBusinessItems;

	/**
	 * The cached value of the '{@link #getGrantedBusinessItems() <em>Granted Business Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGrantedBusinessItems()
	 * @generated
	 * @ordered
	 */
	protected EList<BusinessItem> grantedBusinessItems;

	/**
	 * The cached value of the '{@link #getDeniedPerspectives() <em>Denied Perspectives</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeniedPerspectives()
	 * @generated
	 * @ordered
	 */
	protected EList<Perspective> deniedPerspectives;

	/**
	 * The cached value of the '{@link #getGrantedPerspectives() <em>Granted Perspectives</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGrantedPerspectives()
	 * @generated
	 * @ordered
	 */
	protected EList<Perspective> grantedPerspectives;

	/**
	 * The default value of the '{@link #getPerspectiveStatus() <em>Perspective Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPerspectiveStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Status PERSPECTIVE_STATUS_EDEFAULT = Status.NOT_ALL;

	/**
	 * The cached value of the '{@link #getPerspectiveStatus() <em>Perspective Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPerspectiveStatus()
	 * @generated
	 * @ordered
	 */
	protected Status perspectiveStatus = PERSPECTIVE_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getBusinessItemStatus() <em>Business Item Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessItemStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Status BUSINESS_ITEM_STATUS_EDEFAULT = Status.NOT_ALL;

	/**
	 * The cached value of the '{@link #getBusinessItemStatus() <em>Business Item Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessItemStatus()
	 * @generated
	 * @ordered
	 */
	protected Status businessItemStatus = BUSINESS_ITEM_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMasterViewStatus() <em>Master View Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMasterViewStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Status MASTER_VIEW_STATUS_EDEFAULT = Status.NOT_ALL;

	/**
	 * The cached value of the '{@link #getMasterViewStatus() <em>Master View Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMasterViewStatus()
	 * @generated
	 * @ordered
	 */
	protected Status masterViewStatus = MASTER_VIEW_STATUS_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected BusinessControlImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BusinessSecurityAccessPackage.Literals.BUSINESS_CONTROL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<BusinessItem> getDeniedBusinessItems()
	{
		if (this.deniedBusinessItems == null)
		{
			this.deniedBusinessItems = new EObjectResolvingEList<BusinessItem>(
					BusinessItem.class, this,
					BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS);
		}
		return this.deniedBusinessItems;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<BusinessItem> getGrantedBusinessItems()
	{
		if (this.grantedBusinessItems == null)
		{
			this.grantedBusinessItems = new EObjectResolvingEList<BusinessItem>(
					BusinessItem.class, this,
					BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS);
		}
		return this.grantedBusinessItems;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Perspective> getDeniedPerspectives()
	{
		if (this.deniedPerspectives == null)
		{
			this.deniedPerspectives = new EObjectResolvingEList<Perspective>(
					Perspective.class, this,
					BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_PERSPECTIVES);
		}
		return this.deniedPerspectives;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Perspective> getGrantedPerspectives()
	{
		if (this.grantedPerspectives == null)
		{
			this.grantedPerspectives = new EObjectResolvingEList<Perspective>(
					Perspective.class, this,
					BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_PERSPECTIVES);
		}
		return this.grantedPerspectives;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Status getPerspectiveStatus()
	{
		return this.perspectiveStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPerspectiveStatus(Status newPerspectiveStatus)
	{
		Status oldPerspectiveStatus = this.perspectiveStatus;
		this.perspectiveStatus = newPerspectiveStatus == null ? PERSPECTIVE_STATUS_EDEFAULT
				: newPerspectiveStatus;
		if (this.eNotificationRequired())
		{
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					BusinessSecurityAccessPackage.BUSINESS_CONTROL__PERSPECTIVE_STATUS,
					oldPerspectiveStatus, this.perspectiveStatus));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Status getBusinessItemStatus()
	{
		return this.businessItemStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBusinessItemStatus(Status newBusinessItemStatus)
	{
		Status oldBusinessItemStatus = this.businessItemStatus;
		this.businessItemStatus = newBusinessItemStatus == null ? BUSINESS_ITEM_STATUS_EDEFAULT
				: newBusinessItemStatus;
		if (this.eNotificationRequired())
		{
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					BusinessSecurityAccessPackage.BUSINESS_CONTROL__BUSINESS_ITEM_STATUS,
					oldBusinessItemStatus, this.businessItemStatus));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Status getMasterViewStatus()
	{
		return this.masterViewStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMasterViewStatus(Status newMasterViewStatus)
	{
		Status oldMasterViewStatus = this.masterViewStatus;
		this.masterViewStatus = newMasterViewStatus == null ? MASTER_VIEW_STATUS_EDEFAULT
				: newMasterViewStatus;
		if (this.eNotificationRequired())
		{
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					BusinessSecurityAccessPackage.BUSINESS_CONTROL__MASTER_VIEW_STATUS,
					oldMasterViewStatus, this.masterViewStatus));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS :
				return this.getDeniedBusinessItems();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS :
				return this.getGrantedBusinessItems();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_PERSPECTIVES :
				return this.getDeniedPerspectives();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_PERSPECTIVES :
				return this.getGrantedPerspectives();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__PERSPECTIVE_STATUS :
				return this.getPerspectiveStatus();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__BUSINESS_ITEM_STATUS :
				return this.getBusinessItemStatus();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__MASTER_VIEW_STATUS :
				return this.getMasterViewStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS :
				this.getDeniedBusinessItems().clear();
				this.getDeniedBusinessItems().addAll(
						(Collection<? extends BusinessItem>) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS :
				this.getGrantedBusinessItems().clear();
				this.getGrantedBusinessItems().addAll(
						(Collection<? extends BusinessItem>) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_PERSPECTIVES :
				this.getDeniedPerspectives().clear();
				this.getDeniedPerspectives().addAll(
						(Collection<? extends Perspective>) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_PERSPECTIVES :
				this.getGrantedPerspectives().clear();
				this.getGrantedPerspectives().addAll(
						(Collection<? extends Perspective>) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__PERSPECTIVE_STATUS :
				this.setPerspectiveStatus((Status) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__BUSINESS_ITEM_STATUS :
				this.setBusinessItemStatus((Status) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__MASTER_VIEW_STATUS :
				this.setMasterViewStatus((Status) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS :
				this.getDeniedBusinessItems().clear();
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS :
				this.getGrantedBusinessItems().clear();
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_PERSPECTIVES :
				this.getDeniedPerspectives().clear();
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_PERSPECTIVES :
				this.getGrantedPerspectives().clear();
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__PERSPECTIVE_STATUS :
				this.setPerspectiveStatus(PERSPECTIVE_STATUS_EDEFAULT);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__BUSINESS_ITEM_STATUS :
				this.setBusinessItemStatus(BUSINESS_ITEM_STATUS_EDEFAULT);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__MASTER_VIEW_STATUS :
				this.setMasterViewStatus(MASTER_VIEW_STATUS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS :
				return this.deniedBusinessItems != null
						&& !this.deniedBusinessItems.isEmpty();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS :
				return this.grantedBusinessItems != null
						&& !this.grantedBusinessItems.isEmpty();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_PERSPECTIVES :
				return this.deniedPerspectives != null
						&& !this.deniedPerspectives.isEmpty();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_PERSPECTIVES :
				return this.grantedPerspectives != null
						&& !this.grantedPerspectives.isEmpty();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__PERSPECTIVE_STATUS :
				return this.perspectiveStatus != PERSPECTIVE_STATUS_EDEFAULT;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__BUSINESS_ITEM_STATUS :
				return this.businessItemStatus != BUSINESS_ITEM_STATUS_EDEFAULT;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__MASTER_VIEW_STATUS :
				return this.masterViewStatus != MASTER_VIEW_STATUS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (this.eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (perspectiveStatus: ");
		result.append(this.perspectiveStatus);
		result.append(", businessItemStatus: ");
		result.append(this.businessItemStatus);
		result.append(", masterViewStatus: ");
		result.append(this.masterViewStatus);
		result.append(')');
		return result.toString();
	}

} // BusinessControlImpl
