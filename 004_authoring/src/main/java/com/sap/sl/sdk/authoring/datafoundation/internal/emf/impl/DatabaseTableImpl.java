/*
 * Extends the table model with a database owner and qualifier and an owned primary key, and
 * reports changes to all three through EMF notifications. setPrimaryKey moves a key into this
 * table through the same inverse calls used for other contained objects. removePrimaryKey refuses
 * to run when no key exists, and otherwise clears the key through setPrimaryKey. The reflective
 * methods handle these three features by their DATABASE_TABLE IDs and pass every other ID to
 * TableImpl, so inherited table features keep working.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.DatabaseTable;
import com.sap.sl.sdk.authoring.datafoundation.PrimaryKey;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Database Table</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DatabaseTableImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DatabaseTableImpl#getQualifier <em>Qualifier</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DatabaseTableImpl#getPrimaryKey <em>Primary Key</em>}</li>
 * </ul>
 * </p>
 */
public class DatabaseTableImpl extends TableImpl implements DatabaseTable
{
  /**
   * The default value of the '{@link #getOwner() <em>Owner</em>}' attribute.
   * @see #getOwner()
   */
  protected static final String OWNER_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getOwner() <em>Owner</em>}' attribute.
   * @see #getOwner()
   */
  protected String owner = OWNER_EDEFAULT;

  /**
   * The default value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
   * @see #getQualifier()
   */
  protected static final String QUALIFIER_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
   * @see #getQualifier()
   */
  protected String qualifier = QUALIFIER_EDEFAULT;

  /**
   * The cached value of the '{@link #getPrimaryKey() <em>Primary Key</em>}' containment reference.
   * @see #getPrimaryKey()
   */
  protected PrimaryKey primaryKey;

  /**
   * Owner and qualifier start as null, and there is no primary key until one is set.
   */
  protected DatabaseTableImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return DataFoundationPackageImpl.Literals.DATABASE_TABLE;
  }

  @Override
  public String getOwner()
  {
    return owner;
  }

  /**
   * No equality check: the value is stored and, when adapters are listening, a SET notification
   * with the old and new values is sent even if they are equal; setQualifier works the same way.
   */
  @Override
  public void setOwner(String newOwner)
  {
    String oldOwner = owner;
    owner = newOwner;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DATABASE_TABLE__OWNER, oldOwner, owner));
  }

  @Override
  public String getQualifier()
  {
    return qualifier;
  }

  @Override
  public void setQualifier(String newQualifier)
  {
    String oldQualifier = qualifier;
    qualifier = newQualifier;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DATABASE_TABLE__QUALIFIER, oldQualifier, qualifier));
  }

  @Override
  public PrimaryKey getPrimaryKey()
  {
    return primaryKey;
  }

  /**
   * Changes only the field and queues the notification; the container links of the old and new
   * keys are left to the caller, which is either setPrimaryKey or the eInverseRemove path.
   */
  public NotificationChain basicSetPrimaryKey(PrimaryKey newPrimaryKey, NotificationChain msgs)
  {
    PrimaryKey oldPrimaryKey = primaryKey;
    primaryKey = newPrimaryKey;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DATABASE_TABLE__PRIMARY_KEY, oldPrimaryKey, newPrimaryKey);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Replaces the owned key: the old key is released from this table, the new key is removed from
   * any previous container and attached here, the field changes, and all queued notifications go
   * out in one dispatch. Passing the current key again only sends a SET notification with equal
   * old and new values.
   */
  public void setPrimaryKey(PrimaryKey newPrimaryKey)
  {
    if (newPrimaryKey != primaryKey)
    {
      NotificationChain msgs = null;
      // The negative offset from EOPPOSITE_FEATURE_BASE marks a containment without an explicit
      // opposite, so the key only resets its container.
      if (primaryKey != null)
        msgs = ((InternalEObject)primaryKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.DATABASE_TABLE__PRIMARY_KEY, null, msgs);
      if (newPrimaryKey != null)
        msgs = ((InternalEObject)newPrimaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.DATABASE_TABLE__PRIMARY_KEY, null, msgs);
      msgs = basicSetPrimaryKey(newPrimaryKey, msgs);
      // The chain stays null when nobody is listening, and then nothing is dispatched.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DATABASE_TABLE__PRIMARY_KEY, newPrimaryKey, newPrimaryKey));
  }

  /**
   * setPrimaryKey(null) accepts a table without a key, but this method fails with
   * PRIMARY_KEY_DOES_NOT_EXIST, so callers must check getPrimaryKey first or handle the
   * AuthoringException.
   */
  @Override
  public void removePrimaryKey()
  {
    if (this.primaryKey == null)
    {
      throw new AuthoringException(AuthoringError.PRIMARY_KEY_DOES_NOT_EXIST, null);
    }
    
    // Going through setPrimaryKey rather than basicSetPrimaryKey also releases the removed key's
    // container link and notifies listeners.
    setPrimaryKey(null);
    
  }

  /**
   * Called when the contained key leaves this table, for example because it was moved to another
   * container; the field is cleared without calling back into the key.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATABASE_TABLE__PRIMARY_KEY:
        return basicSetPrimaryKey(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATABASE_TABLE__OWNER:
        return getOwner();
      case DataFoundationPackageImpl.DATABASE_TABLE__QUALIFIER:
        return getQualifier();
      case DataFoundationPackageImpl.DATABASE_TABLE__PRIMARY_KEY:
        return getPrimaryKey();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Routes the three database features to their setters, so notifications and containment still
   * apply; a primary key set this way is taken from any previous container.
   */
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATABASE_TABLE__OWNER:
        setOwner((String)newValue);
        return;
      case DataFoundationPackageImpl.DATABASE_TABLE__QUALIFIER:
        setQualifier((String)newValue);
        return;
      case DataFoundationPackageImpl.DATABASE_TABLE__PRIMARY_KEY:
        setPrimaryKey((PrimaryKey)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATABASE_TABLE__OWNER:
        setOwner(OWNER_EDEFAULT);
        return;
      case DataFoundationPackageImpl.DATABASE_TABLE__QUALIFIER:
        setQualifier(QUALIFIER_EDEFAULT);
        return;
      case DataFoundationPackageImpl.DATABASE_TABLE__PRIMARY_KEY:
        // Unsetting the key goes through setPrimaryKey and never throws, unlike removePrimaryKey
        // on a table without a key.
        setPrimaryKey((PrimaryKey)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATABASE_TABLE__OWNER:
        // Owner and qualifier default to null, so any non-null value counts as set.
        return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
      case DataFoundationPackageImpl.DATABASE_TABLE__QUALIFIER:
        return QUALIFIER_EDEFAULT == null ? qualifier != null : !QUALIFIER_EDEFAULT.equals(qualifier);
      case DataFoundationPackageImpl.DATABASE_TABLE__PRIMARY_KEY:
        return primaryKey != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * Adds owner and qualifier to the superclass text, for example " (owner: SALES, qualifier:
   * null)"; the primary key is not shown, and a proxy gets only the superclass text.
   */
  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (owner: ");
    result.append(owner);
    result.append(", qualifier: ");
    result.append(qualifier);
    result.append(')');
    return result.toString();
  }

} //DatabaseTableImpl
