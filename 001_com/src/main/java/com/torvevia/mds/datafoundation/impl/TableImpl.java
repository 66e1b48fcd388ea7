package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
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
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__BUSINESS_NAME, oldBusinessName,
            businessName));
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String newDescription) {
      String oldDescription = description;
      description = newDescription;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DESCRIPTION, oldDescription,
            description));
   }

   public EList<Column> getColumns() {
      if (columns == null) {
         // Created lazily on first access. Both ids are 3: the list's own feature on this table,
         // and the inverse feature on Column that points back here, so adding a column also sets
         // its back reference.
         columns = new EObjectContainmentWithInverseEList<Column>(Column.class, this, DatafoundationPackage.TABLE__COLUMNS,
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
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DATA_SOURCE, oldDataSource,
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
            DatafoundationPackage.TABLE__PRIMARY_KEY, oldPrimaryKey, newPrimaryKey);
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
               - DatafoundationPackage.TABLE__PRIMARY_KEY, null, msgs);
         if (newPrimaryKey != null)
            msgs = ((InternalEObject) newPrimaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
               - DatafoundationPackage.TABLE__PRIMARY_KEY, null, msgs);
         msgs = basicSetPrimaryKey(newPrimaryKey, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__PRIMARY_KEY, newPrimaryKey,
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
            DatafoundationPackage.TABLE__SECONDARY_KEY, oldSecondaryKey, newSecondaryKey);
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
               - DatafoundationPackage.TABLE__SECONDARY_KEY, null, msgs);
         if (newSecondaryKey != null)
            msgs = ((InternalEObject) newSecondaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
               - DatafoundationPackage.TABLE__SECONDARY_KEY, null, msgs);
         msgs = basicSetSecondaryKey(newSecondaryKey, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__SECONDARY_KEY,
            newSecondaryKey, newSecondaryKey));
   }

   public EList<Key> getForeignKeys() {
      if (foreignKeys == null) {
         // Created lazily. This is a plain containment list, so foreign keys do not get a back
         // reference to this table the way columns do.
         foreignKeys = new EObjectContainmentEList<Key>(Key.class, this, DatafoundationPackage.TABLE__FOREIGN_KEYS);
      }
      return foreignKeys;
   }

   public DataFoundation getDataFoundation() {
      // The container counts as the data foundation only when it holds this table through feature
      // 8; under any other container this returns null.
      if (eContainerFeatureID != DatafoundationPackage.TABLE__DATA_FOUNDATION) return null;
      return (DataFoundation) eContainer();
   }

   /**
    * Containment is stored as the container plus feature id instead of in a field, so
    * getDataFoundation reads it back from eContainer.
    */
   public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
      msgs = eBasicSetContainer((InternalEObject) newDataFoundation, DatafoundationPackage.TABLE__DATA_FOUNDATION, msgs);
      return msgs;
   }

   public void setDataFoundation(DataFoundation newDataFoundation) {
      // A real move happens when the container object changes, or when it is the same object but
      // the table is held through a different feature.
      if (newDataFoundation != eInternalContainer()
         || (eContainerFeatureID != DatafoundationPackage.TABLE__DATA_FOUNDATION && newDataFoundation != null)) {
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
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DATA_FOUNDATION,
            newDataFoundation, newDataFoundation));
   }

   public boolean isInherited() {
      return inherited;
   }

   public void setInherited(boolean newInherited) {
      boolean oldInherited = inherited;
      inherited = newInherited;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__INHERITED, oldInherited,
            inherited));
   }

   public int getWeight() {
      return weight;
   }

   public void setWeight(int newWeight) {
      int oldWeight = weight;
      weight = newWeight;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__WEIGHT, oldWeight, weight));
   }

   public byte getDelimitation() {
      return delimitation;
   }

   public void setDelimitation(byte newDelimitation) {
      byte oldDelimitation = delimitation;
      delimitation = newDelimitation;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DELIMITATION, oldDelimitation,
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
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationPackage.TABLE__CORE_REFERENCE, oldCoreReference, coreReference));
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
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__CORE_REFERENCE, oldCoreReference, coreReference));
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
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__CORE_ITEM_IDENTIFIER, oldCoreItemIdentifier, coreItemIdentifier));
   }


   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case DatafoundationPackage.TABLE__COLUMNS:
            // Called from the Column side when it sets its table: the column is added with
            // basicAdd, which does not call back and so avoids infinite recursion.
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getColumns()).basicAdd(otherEnd, msgs);
         case DatafoundationPackage.TABLE__DATA_FOUNDATION:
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
         case DatafoundationPackage.TABLE__COLUMNS:
            // Inverse removals use basic operations only, so the opposite end, which started the
            // change, is not told again.
            return ((InternalEList<?>) getColumns()).basicRemove(otherEnd, msgs);
         case DatafoundationPackage.TABLE__PRIMARY_KEY:
            return basicSetPrimaryKey(null, msgs);
         case DatafoundationPackage.TABLE__SECONDARY_KEY:
            return basicSetSecondaryKey(null, msgs);
         case DatafoundationPackage.TABLE__FOREIGN_KEYS:
            return ((InternalEList<?>) getForeignKeys()).basicRemove(otherEnd, msgs);
         case DatafoundationPackage.TABLE__DATA_FOUNDATION:
            return basicSetDataFoundation(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
      switch (eContainerFeatureID) {
         case DatafoundationPackage.TABLE__DATA_FOUNDATION:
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
         case DatafoundationPackage.TABLE__BUSINESS_NAME:
            return getBusinessName();
         case DatafoundationPackage.TABLE__DESCRIPTION:
            return getDescription();
         case DatafoundationPackage.TABLE__COLUMNS:
            return getColumns();
         case DatafoundationPackage.TABLE__DATA_SOURCE:
            return getDataSource();
         case DatafoundationPackage.TABLE__PRIMARY_KEY:
            return getPrimaryKey();
         case DatafoundationPackage.TABLE__SECONDARY_KEY:
            return getSecondaryKey();
         case DatafoundationPackage.TABLE__FOREIGN_KEYS:
            return getForeignKeys();
         case DatafoundationPackage.TABLE__DATA_FOUNDATION:
            return getDataFoundation();
         case DatafoundationPackage.TABLE__INHERITED:
            return isInherited() ? Boolean.TRUE : Boolean.FALSE;
         case DatafoundationPackage.TABLE__WEIGHT:
            // Weight and delimitation are boxed for the reflective API, while isInherited reuses
            // the Boolean constants.
            return new Integer(getWeight());
         case DatafoundationPackage.TABLE__DELIMITATION:
            return new Byte(getDelimitation());
         case DatafoundationPackage.TABLE__CORE_REFERENCE:
            if (resolve) return getCoreReference();
            return basicGetCoreReference();
         case DatafoundationPackage.TABLE__CORE_ITEM_IDENTIFIER:
            return getCoreItemIdentifier();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case DatafoundationPackage.TABLE__BUSINESS_NAME:
            setBusinessName((String) newValue);
            return;
         case DatafoundationPackage.TABLE__DESCRIPTION:
            setDescription((String) newValue);
            return;
         case DatafoundationPackage.TABLE__COLUMNS:
            // Reflective set of a list replaces the whole content: clear first, then add the given
            // collection. A null value fails at addAll.
            getColumns().clear();
            getColumns().addAll((Collection<? extends Column>) newValue);
            return;
         case DatafoundationPackage.TABLE__DATA_SOURCE:
            setDataSource((DataSource) newValue);
            return;
         case DatafoundationPackage.TABLE__PRIMARY_KEY:
            setPrimaryKey((Key) newValue);
            return;
         case DatafoundationPackage.TABLE__SECONDARY_KEY:
            setSecondaryKey((Key) newValue);
            return;
         case DatafoundationPackage.TABLE__FOREIGN_KEYS:
            getForeignKeys().clear();
            getForeignKeys().addAll((Collection<? extends Key>) newValue);
            return;
         case DatafoundationPackage.TABLE__DATA_FOUNDATION:
            setDataFoundation((DataFoundation) newValue);
            return;
         case DatafoundationPackage.TABLE__INHERITED:
            setInherited((Boolean) newValue);
            return;
         case DatafoundationPackage.TABLE__WEIGHT:
            // Unboxing fails with a NullPointerException on a null Integer or Byte.
            setWeight((Integer) newValue);
            return;
         case DatafoundationPackage.TABLE__DELIMITATION:
            setDelimitation((Byte) newValue);
            return;
         case DatafoundationPackage.TABLE__CORE_REFERENCE:
            setCoreReference((UniverseReference)newValue);
            return;
         case DatafoundationPackage.TABLE__CORE_ITEM_IDENTIFIER:
            setCoreItemIdentifier((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case DatafoundationPackage.TABLE__BUSINESS_NAME:
            setBusinessName(BUSINESS_NAME_EDEFAULT);
            return;
         case DatafoundationPackage.TABLE__DESCRIPTION:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
         case DatafoundationPackage.TABLE__COLUMNS:
            getColumns().clear();
            return;
         case DatafoundationPackage.TABLE__DATA_SOURCE:
            // Data source is a non-containment reference, so unsetting it only drops the pointer
            // and the data source itself is left alone.
            setDataSource((DataSource) null);
            return;
         case DatafoundationPackage.TABLE__PRIMARY_KEY:
            setPrimaryKey((Key) null);
            return;
         case DatafoundationPackage.TABLE__SECONDARY_KEY:
            setSecondaryKey((Key) null);
            return;
         case DatafoundationPackage.TABLE__FOREIGN_KEYS:
            getForeignKeys().clear();
            return;
         case DatafoundationPackage.TABLE__DATA_FOUNDATION:
            setDataFoundation((DataFoundation) null);
            return;
         case DatafoundationPackage.TABLE__INHERITED:
            setInherited(INHERITED_EDEFAULT);
            return;
         case DatafoundationPackage.TABLE__WEIGHT:
            setWeight(WEIGHT_EDEFAULT);
            return;
         case DatafoundationPackage.TABLE__DELIMITATION:
            setDelimitation(DELIMITATION_EDEFAULT);
            return;
         case DatafoundationPackage.TABLE__CORE_REFERENCE:
            setCoreReference((UniverseReference)null);
            return;
         case DatafoundationPackage.TABLE__CORE_ITEM_IDENTIFIER:
            setCoreItemIdentifier(CORE_ITEM_IDENTIFIER_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case DatafoundationPackage.TABLE__BUSINESS_NAME:
            // The defaults are null, so these tests reduce to whether a value is present; an empty
            // string still counts as set.
            return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
         case DatafoundationPackage.TABLE__DESCRIPTION:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
         case DatafoundationPackage.TABLE__COLUMNS:
            // A list that was never created and an empty list both count as unset.
            return columns != null && !columns.isEmpty();
         case DatafoundationPackage.TABLE__DATA_SOURCE:
            return dataSource != null;
         case DatafoundationPackage.TABLE__PRIMARY_KEY:
            return primaryKey != null;
         case DatafoundationPackage.TABLE__SECONDARY_KEY:
            return secondaryKey != null;
         case DatafoundationPackage.TABLE__FOREIGN_KEYS:
            return foreignKeys != null && !foreignKeys.isEmpty();
         case DatafoundationPackage.TABLE__DATA_FOUNDATION:
            // Set only while the table is held through feature 8, not merely when it has some
            // container.
            return getDataFoundation() != null;
         case DatafoundationPackage.TABLE__INHERITED:
            return inherited != INHERITED_EDEFAULT;
         case DatafoundationPackage.TABLE__WEIGHT:
            return weight != WEIGHT_EDEFAULT;
         case DatafoundationPackage.TABLE__DELIMITATION:
            return delimitation != DELIMITATION_EDEFAULT;
         case DatafoundationPackage.TABLE__CORE_REFERENCE:
            return coreReference != null;
         case DatafoundationPackage.TABLE__CORE_ITEM_IDENTIFIER:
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
            case DatafoundationPackage.TABLE__BUSINESS_NAME:
               return EntityPackage.ENTITY__BUSINESS_NAME;
            case DatafoundationPackage.TABLE__DESCRIPTION:
               return EntityPackage.ENTITY__DESCRIPTION;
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
            case EntityPackage.ENTITY__BUSINESS_NAME:
               return DatafoundationPackage.TABLE__BUSINESS_NAME;
            case EntityPackage.ENTITY__DESCRIPTION:
               return DatafoundationPackage.TABLE__DESCRIPTION;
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
