package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.UniverseReference;

/**
 * An implementation of the model object '<em><b>Table</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#getBusinessName <em>Business Name</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#getColumns <em>Columns</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#getDataSource <em>Data Source</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#getPrimaryKey <em>Primary Key</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#getSecondaryKey <em>Secondary Key</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#getForeignKeys <em>Foreign Keys</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#getDataFoundation <em>Data Foundation</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#isInherited <em>Inherited</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#getWeight <em>Weight</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.TableImpl#getDelimitation <em>Delimitation</em>}</li>
 * </ul>
 * </p>
 */
public class TableImpl extends IdentifiableImpl implements Table {
   /**
    * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
    * 
    * @see #getBusinessName()
    */
   protected static final String BUSINESS_NAME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
    * 
    * @see #getBusinessName()
    */
   protected String businessName = BUSINESS_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
    * 
    * @see #getDescription()
    */
   protected static final String DESCRIPTION_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
    * 
    * @see #getDescription()
    */
   protected String description = DESCRIPTION_EDEFAULT;

   /**
    * The cached value of the '{@link #getColumns() <em>Columns</em>}' containment reference list.
    * 
    * @see #getColumns()
    */
   protected EList<Column> columns;

   /**
    * The cached value of the '{@link #getDataSource() <em>Data Source</em>}' reference.
    * 
    * @see #getDataSource()
    */
   protected DataSource dataSource;

   /**
    * The cached value of the '{@link #getPrimaryKey() <em>Primary Key</em>}' containment reference.
    * 
    * @see #getPrimaryKey()
    */
   protected Key primaryKey;

   /**
    * The cached value of the '{@link #getSecondaryKey() <em>Secondary Key</em>}' containment reference.
    * 
    * @see #getSecondaryKey()
    */
   protected Key secondaryKey;

   /**
    * The cached value of the '{@link #getForeignKeys() <em>Foreign Keys</em>}' containment reference list.
    * 
    * @see #getForeignKeys()
    */
   protected EList<Key> foreignKeys;

   /**
    * The default value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
    * 
    * @see #isInherited()
    */
   protected static final boolean INHERITED_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
    * 
    * @see #isInherited()
    */
   protected boolean inherited = INHERITED_EDEFAULT;

   /**
    * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
    * 
    * @see #getWeight()
    */
   protected static final int WEIGHT_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
    * 
    * @see #getWeight()
    */
   protected int weight = WEIGHT_EDEFAULT;

   /**
    * The default value of the '{@link #getDelimitation() <em>Delimitation</em>}' attribute.
    * 
    * @see #getDelimitation()
    */
   protected static final byte DELIMITATION_EDEFAULT = 0x0;

   /**
    * The cached value of the '{@link #getDelimitation() <em>Delimitation</em>}' attribute.
    * 
    * @see #getDelimitation()
    */
   protected byte delimitation = DELIMITATION_EDEFAULT;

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

   protected TableImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return DatafoundationPackage.Literals.TABLE;
   }

   public String getBusinessName() {
      return businessName;
   }

   public void setBusinessName(String newBusinessName) {
      String oldBusinessName = businessName;
      businessName = newBusinessName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessName,
            businessName));
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String newDescription) {
      String oldDescription = description;
      description = newDescription;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription,
            description));
   }

   public EList<Column> getColumns() {
      if (columns == null) {
         // Created lazily on first access. Both ids are 3: the list's own feature on this table,
         // and the inverse feature on Column that points back here, so adding a column also sets
         // its back reference.
         columns = new EObjectContainmentWithInverseEList<Column>(Column.class, this, 3,
            3);
      }
      return columns;
   }

   public DataSource getDataSource() {
      return dataSource;
   }

   public void setDataSource(DataSource newDataSource) {
      DataSource oldDataSource = dataSource;
      dataSource = newDataSource;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDataSource,
            dataSource));
   }

   public Key getPrimaryKey() {
      return primaryKey;
   }

   public NotificationChain basicSetPrimaryKey(Key newPrimaryKey, NotificationChain msgs) {
      Key oldPrimaryKey = primaryKey;
      primaryKey = newPrimaryKey;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            5, oldPrimaryKey, newPrimaryKey);
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   public void setPrimaryKey(Key newPrimaryKey) {
      // Identity compare: setting the same key again skips the inverse calls and only sends a
      // notification in which old and new are the same object.
      if (newPrimaryKey != primaryKey) {
         NotificationChain msgs = null;
         // The old key is released before the new one is taken, and all of this goes onto one
         // chain that is dispatched once.
         if (primaryKey != null)
            msgs = ((InternalEObject) primaryKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
               - 5, null, msgs);
         if (newPrimaryKey != null)
            msgs = ((InternalEObject) newPrimaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
               - 5, null, msgs);
         msgs = basicSetPrimaryKey(newPrimaryKey, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 5, newPrimaryKey,
            newPrimaryKey));
   }

   public Key getSecondaryKey() {
      return secondaryKey;
   }

   public NotificationChain basicSetSecondaryKey(Key newSecondaryKey, NotificationChain msgs) {
      Key oldSecondaryKey = secondaryKey;
      secondaryKey = newSecondaryKey;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            6, oldSecondaryKey, newSecondaryKey);
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   /**
    * Same protocol as the primary key, using feature 6.
    */
   public void setSecondaryKey(Key newSecondaryKey) {
      if (newSecondaryKey != secondaryKey) {
         NotificationChain msgs = null;
         if (secondaryKey != null)
            msgs = ((InternalEObject) secondaryKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
               - 6, null, msgs);
         if (newSecondaryKey != null)
            msgs = ((InternalEObject) newSecondaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
               - 6, null, msgs);
         msgs = basicSetSecondaryKey(newSecondaryKey, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 6,
            newSecondaryKey, newSecondaryKey));
   }

   public EList<Key> getForeignKeys() {
      if (foreignKeys == null) {
         // Created lazily. This is a plain containment list, so foreign keys do not get a back
         // reference to this table the way columns do.
         foreignKeys = new EObjectContainmentEList<Key>(Key.class, this, 7);
      }
      return foreignKeys;
   }

   public DataFoundation getDataFoundation() {
      // The container counts as the data foundation only when it holds this table through feature
      // 8; under any other container this returns null.
      if (eContainerFeatureID != 8) return null;
      return (DataFoundation) eContainer();
   }

   /**
    * Containment is stored as the container plus feature id instead of in a field, so
    * getDataFoundation reads it back from eContainer.
    */
   public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
      msgs = eBasicSetContainer((InternalEObject) newDataFoundation, 8, msgs);
      return msgs;
   }

   public void setDataFoundation(DataFoundation newDataFoundation) {
      // A real move happens when the container object changes, or when it is the same object but
      // the table is held through a different feature.
      if (newDataFoundation != eInternalContainer()
         || (eContainerFeatureID != 8 && newDataFoundation != null)) {
         // Putting a table inside one of its own descendants would create a containment cycle, so
         // it is rejected before any state changes.
         if (EcoreUtil.isAncestor(this, newDataFoundation)) throw new IllegalArgumentException(
            "Recursive containment not allowed for " + toString());
         NotificationChain msgs = null;
         // The table leaves its current container first, so it never has two owners; after that
         // the new data foundation adds it to its feature 4 list.
         if (eInternalContainer() != null) msgs = eBasicRemoveFromContainer(msgs);
         if (newDataFoundation != null) msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this,
            4, DataFoundation.class, msgs);
         msgs = basicSetDataFoundation(newDataFoundation, msgs);
         if (msgs != null) msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 8,
            newDataFoundation, newDataFoundation));
   }

   public boolean isInherited() {
      return inherited;
   }

   public void setInherited(boolean newInherited) {
      boolean oldInherited = inherited;
      inherited = newInherited;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 9, oldInherited,
            inherited));
   }

   public int getWeight() {
      return weight;
   }

   public void setWeight(int newWeight) {
      int oldWeight = weight;
      weight = newWeight;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 10, oldWeight, weight));
   }

   public byte getDelimitation() {
      return delimitation;
   }

   public void setDelimitation(byte newDelimitation) {
      byte oldDelimitation = delimitation;
      delimitation = newDelimitation;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDelimitation,
            delimitation));
   }
   /**
    * @generated
    */
   public UniverseReference getCoreReference() {
      if (coreReference != null && coreReference.eIsProxy()) {
         InternalEObject oldCoreReference = (InternalEObject)coreReference;
         coreReference = (UniverseReference)eResolveProxy(oldCoreReference);
         if (coreReference != oldCoreReference) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldCoreReference, coreReference));
         }
      }
      return coreReference;
   }

   /**
    * @generated
    */
   public UniverseReference basicGetCoreReference() {
      return coreReference;
   }

   /**
    * @generated
    */
   public void setCoreReference(UniverseReference newCoreReference) {
      UniverseReference oldCoreReference = coreReference;
      coreReference = newCoreReference;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 12, oldCoreReference, coreReference));
   }

   /**
    * @generated
    */
   public String getCoreItemIdentifier() {
      return coreItemIdentifier;
   }

   /**
    * @generated
    */
   public void setCoreItemIdentifier(String newCoreItemIdentifier) {
      String oldCoreItemIdentifier = coreItemIdentifier;
      coreItemIdentifier = newCoreItemIdentifier;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCoreItemIdentifier, coreItemIdentifier));
   }


   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 3:
            // Called from the Column side when it sets its table: the column is added with
            // basicAdd, which does not call back and so avoids infinite recursion.
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getColumns()).basicAdd(otherEnd, msgs);
         case 8:
            // A table adopted from the data foundation side must first detach from any previous
            // container.
            if (eInternalContainer() != null) msgs = eBasicRemoveFromContainer(msgs);
            return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 3:
            // Inverse removals use basic operations only, so the opposite end, which started the
            // change, is not told again.
            return ((InternalEList<?>) getColumns()).basicRemove(otherEnd, msgs);
         case 5:
            return basicSetPrimaryKey(null, msgs);
         case 6:
            return basicSetSecondaryKey(null, msgs);
         case 7:
            return ((InternalEList<?>) getForeignKeys()).basicRemove(otherEnd, msgs);
         case 8:
            return basicSetDataFoundation(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
      switch (eContainerFeatureID) {
         case 8:
            // Leaving feature 8 means removing this table from the data foundation's feature 4
            // list.
            return eInternalContainer().eInverseRemove(this, 4, DataFoundation.class,
               msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 1:
            return getBusinessName();
         case 2:
            return getDescription();
         case 3:
            return getColumns();
         case 4:
            return getDataSource();
         case 5:
            return getPrimaryKey();
         case 6:
            return getSecondaryKey();
         case 7:
            return getForeignKeys();
         case 8:
            return getDataFoundation();
         case 9:
            return isInherited() ? Boolean.TRUE : Boolean.FALSE;
         case 10:
            // Weight and delimitation are boxed for the reflective API, while isInherited reuses
            // the Boolean constants.
            return new Integer(getWeight());
         case 11:
            return new Byte(getDelimitation());
         case 12:
            if (resolve) return getCoreReference();
            return basicGetCoreReference();
         case 13:
            return getCoreItemIdentifier();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 1:
            setBusinessName((String) newValue);
            return;
         case 2:
            setDescription((String) newValue);
            return;
         case 3:
            // Reflective set of a list replaces the whole content: clear first, then add the given
            // collection. A null value fails at addAll.
            getColumns().clear();
            getColumns().addAll((Collection<? extends Column>) newValue);
            return;
         case 4:
            setDataSource((DataSource) newValue);
            return;
         case 5:
            setPrimaryKey((Key) newValue);
            return;
         case 6:
            setSecondaryKey((Key) newValue);
            return;
         case 7:
            getForeignKeys().clear();
            getForeignKeys().addAll((Collection<? extends Key>) newValue);
            return;
         case 8:
            setDataFoundation((DataFoundation) newValue);
            return;
         case 9:
            setInherited((Boolean) newValue);
            return;
         case 10:
            // Unboxing fails with a NullPointerException on a null Integer or Byte.
            setWeight((Integer) newValue);
            return;
         case 11:
            setDelimitation((Byte) newValue);
            return;
         case 12:
            setCoreReference((UniverseReference)newValue);
            return;
         case 13:
            setCoreItemIdentifier((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 1:
            setBusinessName(BUSINESS_NAME_EDEFAULT);
            return;
         case 2:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
         case 3:
            getColumns().clear();
            return;
         case 4:
            // Data source is a non-containment reference, so unsetting it only drops the pointer
            // and the data source itself is left alone.
            setDataSource((DataSource) null);
            return;
         case 5:
            setPrimaryKey((Key) null);
            return;
         case 6:
            setSecondaryKey((Key) null);
            return;
         case 7:
            getForeignKeys().clear();
            return;
         case 8:
            setDataFoundation((DataFoundation) null);
            return;
         case 9:
            setInherited(INHERITED_EDEFAULT);
            return;
         case 10:
            setWeight(WEIGHT_EDEFAULT);
            return;
         case 11:
            setDelimitation(DELIMITATION_EDEFAULT);
            return;
         case 12:
            setCoreReference((UniverseReference)null);
            return;
         case 13:
            setCoreItemIdentifier(CORE_ITEM_IDENTIFIER_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 1:
            // The defaults are null, so these tests reduce to whether a value is present; an empty
            // string still counts as set.
            return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
         case 2:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
         case 3:
            // A list that was never created and an empty list both count as unset.
            return columns != null && !columns.isEmpty();
         case 4:
            return dataSource != null;
         case 5:
            return primaryKey != null;
         case 6:
            return secondaryKey != null;
         case 7:
            return foreignKeys != null && !foreignKeys.isEmpty();
         case 8:
            // Set only while the table is held through feature 8, not merely when it has some
            // container.
            return getDataFoundation() != null;
         case 9:
            return inherited != INHERITED_EDEFAULT;
         case 10:
            return weight != WEIGHT_EDEFAULT;
         case 11:
            return delimitation != DELIMITATION_EDEFAULT;
         case 12:
            return coreReference != null;
         case 13:
            return CORE_ITEM_IDENTIFIER_EDEFAULT == null ? coreItemIdentifier != null : !CORE_ITEM_IDENTIFIER_EDEFAULT.equals(coreItemIdentifier);
      }
      return super.eIsSet(featureID);
   }

   // Business name and description are the Entity features 0 and 1.
   @Override
   public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
      // Maps this class's ids 1 and 2 onto Entity's 0 and 1. Every other id has no Entity
      // counterpart and returns -1.
      if (baseClass == Entity.class) {
         switch (derivedFeatureID) {
            case 1:
               return 0;
            case 2:
               return 1;
            default:
               return -1;
         }
      }
      return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
   }

   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      // The inverse of the mapping above: Entity 0 becomes 1 and Entity 1 becomes 2.
      if (baseClass == Entity.class) {
         switch (baseFeatureID) {
            case 0:
               return 1;
            case 1:
               return 2;
            default:
               return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   @Override
   public String toString() {
      if (eIsProxy()) return super.toString();

      // Keys, columns, data source and container are left out of the text; only attribute values
      // are appended.
      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (businessName: ");
      result.append(businessName);
      result.append(", description: ");
      result.append(description);
      result.append(", inherited: ");
      result.append(inherited);
      result.append(", weight: ");
      result.append(weight);
      result.append(", delimitation: ");
      result.append(delimitation);
      result.append(", coreItemIdentifier: ");
      result.append(coreItemIdentifier);
      result.append(')');
      return result.toString();
   }

} // TableImpl
