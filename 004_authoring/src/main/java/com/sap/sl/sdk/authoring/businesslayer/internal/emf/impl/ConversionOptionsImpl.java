package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.ConversionOptions;
import com.sap.sl.sdk.authoring.datafoundation.DataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Conversion Options</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.ConversionOptionsImpl#isPromptConverted <em>Prompt Converted</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.ConversionOptionsImpl#getDateConversionType <em>Date Conversion Type</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.ConversionOptionsImpl#isCoreUniversesIncluded <em>Core Universes Included</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.ConversionOptionsImpl#isOverwritten <em>Overwritten</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ConversionOptionsImpl extends EObjectImpl implements ConversionOptions {
  /**
   * The default value of the '{@link #isPromptConverted() <em>Prompt Converted</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isPromptConverted()
   * @generated
   * @ordered
   */
  protected static final boolean PROMPT_CONVERTED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isPromptConverted() <em>Prompt Converted</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isPromptConverted()
   * @generated
   * @ordered
   */
  protected boolean promptConverted = PROMPT_CONVERTED_EDEFAULT;

  /**
   * The default value of the '{@link #getDateConversionType() <em>Date Conversion Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDateConversionType()
   * @generated
   * @ordered
   */
  protected static final DataType DATE_CONVERSION_TYPE_EDEFAULT = DataType.DATE_TIME;

  /**
   * The cached value of the '{@link #getDateConversionType() <em>Date Conversion Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDateConversionType()
   * @generated
   * @ordered
   */
  protected DataType dateConversionType = DATE_CONVERSION_TYPE_EDEFAULT;

  /**
   * The default value of the '{@link #isCoreUniversesIncluded() <em>Core Universes Included</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isCoreUniversesIncluded()
   * @generated
   * @ordered
   */
  protected static final boolean CORE_UNIVERSES_INCLUDED_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isCoreUniversesIncluded() <em>Core Universes Included</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isCoreUniversesIncluded()
   * @generated
   * @ordered
   */
  protected boolean coreUniversesIncluded = CORE_UNIVERSES_INCLUDED_EDEFAULT;

  /**
   * The default value of the '{@link #isOverwritten() <em>Overwritten</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isOverwritten()
   * @generated
   * @ordered
   */
  protected static final boolean OVERWRITTEN_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isOverwritten() <em>Overwritten</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isOverwritten()
   * @generated
   * @ordered
   */
  protected boolean overwritten = OVERWRITTEN_EDEFAULT;

  protected ConversionOptionsImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return BusinessLayerPackageImpl.Literals.CONVERSION_OPTIONS;
  }

  @Override
  public boolean isPromptConverted() {
    return promptConverted;
  }

  @Override
  public void setPromptConverted(boolean newPromptConverted) {
    boolean oldPromptConverted = promptConverted;
    promptConverted = newPromptConverted;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.CONVERSION_OPTIONS__PROMPT_CONVERTED, oldPromptConverted, promptConverted));
  }

  @Override
  public DataType getDateConversionType() {
    return dateConversionType;
  }

  @Override
  public void setDateConversionType(DataType newDateConversionType) {
    DataType oldDateConversionType = dateConversionType;
    dateConversionType = newDateConversionType == null ? DATE_CONVERSION_TYPE_EDEFAULT : newDateConversionType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.CONVERSION_OPTIONS__DATE_CONVERSION_TYPE, oldDateConversionType, dateConversionType));
  }

  @Override
  public boolean isCoreUniversesIncluded() {
    return coreUniversesIncluded;
  }

  @Override
  public void setCoreUniversesIncluded(boolean newCoreUniversesIncluded) {
    boolean oldCoreUniversesIncluded = coreUniversesIncluded;
    coreUniversesIncluded = newCoreUniversesIncluded;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.CONVERSION_OPTIONS__CORE_UNIVERSES_INCLUDED, oldCoreUniversesIncluded, coreUniversesIncluded));
  }

  @Override
  public boolean isOverwritten() {
    return overwritten;
  }

  @Override
  public void setOverwritten(boolean newOverwritten) {
    boolean oldOverwritten = overwritten;
    overwritten = newOverwritten;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.CONVERSION_OPTIONS__OVERWRITTEN, oldOverwritten, overwritten));
  }

  // Feature IDs: 0 promptConverted, 1 dateConversionType, 2 coreUniversesIncluded, 3 overwritten
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__PROMPT_CONVERTED:
        return isPromptConverted() ? Boolean.TRUE : Boolean.FALSE;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__DATE_CONVERSION_TYPE:
        return getDateConversionType();
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__CORE_UNIVERSES_INCLUDED:
        return isCoreUniversesIncluded() ? Boolean.TRUE : Boolean.FALSE;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__OVERWRITTEN:
        return isOverwritten() ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__PROMPT_CONVERTED:
        setPromptConverted(((Boolean)newValue).booleanValue());
        return;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__DATE_CONVERSION_TYPE:
        setDateConversionType((DataType)newValue);
        return;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__CORE_UNIVERSES_INCLUDED:
        setCoreUniversesIncluded(((Boolean)newValue).booleanValue());
        return;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__OVERWRITTEN:
        setOverwritten(((Boolean)newValue).booleanValue());
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__PROMPT_CONVERTED:
        setPromptConverted(PROMPT_CONVERTED_EDEFAULT);
        return;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__DATE_CONVERSION_TYPE:
        setDateConversionType(DATE_CONVERSION_TYPE_EDEFAULT);
        return;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__CORE_UNIVERSES_INCLUDED:
        setCoreUniversesIncluded(CORE_UNIVERSES_INCLUDED_EDEFAULT);
        return;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__OVERWRITTEN:
        setOverwritten(OVERWRITTEN_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__PROMPT_CONVERTED:
        return promptConverted != PROMPT_CONVERTED_EDEFAULT;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__DATE_CONVERSION_TYPE:
        return dateConversionType != DATE_CONVERSION_TYPE_EDEFAULT;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__CORE_UNIVERSES_INCLUDED:
        return coreUniversesIncluded != CORE_UNIVERSES_INCLUDED_EDEFAULT;
      case BusinessLayerPackageImpl.CONVERSION_OPTIONS__OVERWRITTEN:
        return overwritten != OVERWRITTEN_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (promptConverted: ");
    result.append(promptConverted);
    result.append(", dateConversionType: ");
    result.append(dateConversionType);
    result.append(", coreUniversesIncluded: ");
    result.append(coreUniversesIncluded);
    result.append(", overwritten: ");
    result.append(overwritten);
    result.append(')');
    return result.toString();
  }

} //ConversionOptionsImpl
