package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.commons.UniverseReference;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.SlResourceImpl;
import com.sap.sl.sdk.authoring.datafoundation.Context;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationView;
import com.sap.sl.sdk.authoring.datafoundation.Join;
import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.datafoundation.Table;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Foundation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getCustomProperties <em>Custom Properties</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getQueryScriptProperties <em>Query Script Properties</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getOriginalQueryScriptProperties <em>Original Query Script Properties</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getTables <em>Tables</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getJoins <em>Joins</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getMasterView <em>Master View</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getDataFoundationViews <em>Data Foundation Views</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getContexts <em>Contexts</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#isCartesianProductAllowed <em>Cartesian Product Allowed</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#isMultipleSqlStatementsAllowed <em>Multiple Sql Statements Allowed</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getLovs <em>Lovs</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getParameters <em>Parameters</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl#getCoreUniverseReferences <em>Core Universe References</em>}</li>
 * </ul>
 * </p>
 */
public abstract class DataFoundationImpl extends SlResourceImpl implements DataFoundation
{
  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
  protected static final String NAME_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getCustomProperties() <em>Custom Properties</em>}' containment reference list.
   * @see #getCustomProperties()
   */
  protected EList<CustomProperty> customProperties;

  /**
   * The cached value of the '{@link #getQueryScriptProperties() <em>Query Script Properties</em>}' containment reference list.
   * @see #getQueryScriptProperties()
   */
  protected EList<QueryScriptProperty> queryScriptProperties;

  /**
   * The cached value of the '{@link #getOriginalQueryScriptProperties() <em>Original Query Script Properties</em>}' containment reference list.
   * @see #getOriginalQueryScriptProperties()
   */
  protected EList<QueryScriptProperty> originalQueryScriptProperties;

  /**
   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * @see #getDescription()
   */
  protected static final String DESCRIPTION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * @see #getDescription()
   */
  protected String description = DESCRIPTION_EDEFAULT;

  /**
   * The cached value of the '{@link #getTables() <em>Tables</em>}' containment reference list.
   * @see #getTables()
   */
  protected EList<Table> tables;

  /**
   * The cached value of the '{@link #getJoins() <em>Joins</em>}' containment reference list.
   * @see #getJoins()
   */
  protected EList<Join> joins;

  /**
   * The cached value of the '{@link #getMasterView() <em>Master View</em>}' containment reference.
   * @see #getMasterView()
   */
  protected DataFoundationView masterView;

  /**
   * The cached value of the '{@link #getDataFoundationViews() <em>Data Foundation Views</em>}' reference list.
   * @see #getDataFoundationViews()
   */
  protected EList<DataFoundationView> dataFoundationViews;

  /**
   * The cached value of the '{@link #getContexts() <em>Contexts</em>}' containment reference list.
   * @see #getContexts()
   */
  protected EList<Context> contexts;

  /**
   * The default value of the '{@link #isCartesianProductAllowed() <em>Cartesian Product Allowed</em>}' attribute.
   * @see #isCartesianProductAllowed()
   */
  protected static final boolean CARTESIAN_PRODUCT_ALLOWED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isCartesianProductAllowed() <em>Cartesian Product Allowed</em>}' attribute.
   * @see #isCartesianProductAllowed()
   */
  protected boolean cartesianProductAllowed = CARTESIAN_PRODUCT_ALLOWED_EDEFAULT;

  /**
   * The default value of the '{@link #isMultipleSqlStatementsAllowed() <em>Multiple Sql Statements Allowed</em>}' attribute.
   * @see #isMultipleSqlStatementsAllowed()
   */
  protected static final boolean MULTIPLE_SQL_STATEMENTS_ALLOWED_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isMultipleSqlStatementsAllowed() <em>Multiple Sql Statements Allowed</em>}' attribute.
   * @see #isMultipleSqlStatementsAllowed()
   */
  protected boolean multipleSqlStatementsAllowed = MULTIPLE_SQL_STATEMENTS_ALLOWED_EDEFAULT;

  /**
   * The cached value of the '{@link #getLovs() <em>Lovs</em>}' containment reference list.
   * @see #getLovs()
   */
  protected EList<Lov> lovs;

  /**
   * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
   * @see #getParameters()
   */
  protected EList<Parameter> parameters;

  /**
   * The cached value of the '{@link #getCoreUniverseReferences() <em>Core Universe References</em>}' containment reference list.
   * @see #getCoreUniverseReferences()
   */
  protected EList<UniverseReference> coreUniverseReferences;

  /**
   * Instances come from the package factory or from subclasses, since the class is abstract and
   * the constructor is protected.
   */
  protected DataFoundationImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    // Every numeric feature ID in this class is an index into this EClass, so the IDs here have to
    // stay in step with the package literals.
    return DataFoundationPackageImpl.Literals.DATA_FOUNDATION;
  }

  @Override
  public String getName()
  {
    return name;
  }

  @Override
  public void setName(String newName)
  {
    // The old value is captured first so that listeners get both the previous and the new name in
    // one SET notification.
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
  }

  @Override
  public List<CustomProperty> getCustomProperties()
  {
    if (customProperties == null)
    {
      // The list is created on first access, so a null field means "never touched", and eIsSet
      // treats it the same as empty. ID 2 ties list notifications to the Custom Properties
      // feature.
      customProperties = new EObjectContainmentEList<CustomProperty>(CustomProperty.class, this, 2);
    }
    return customProperties;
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
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDescription, description));
  }

  @Override
  public List<Table> getTables()
  {
    if (tables == null)
    {
      // The containment list keeps the inverse in step: adding a table also sets the table's own
      // feature 4 back to this data foundation, and removing it clears that feature.
      tables = new EObjectContainmentWithInverseEList<Table>(Table.class, this, 6, 4);
    }
    return tables;
  }

  @Override
  public List<Join> getJoins()
  {
    if (joins == null)
    {
      joins = new EObjectContainmentEList<Join>(Join.class, this, 7);
    }
    return joins;
  }

  @Override
  public DataFoundationView getMasterView()
  {
    return masterView;
  }

  public NotificationChain basicSetMasterView(DataFoundationView newMasterView, NotificationChain msgs)
  {
    // This only sets the field and queues a notification. It does not touch the view's container
    // link, so callers other than setMasterView must handle the inverse side themselves.
    DataFoundationView oldMasterView = masterView;
    masterView = newMasterView;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldMasterView, newMasterView);
      // The notifications are chained rather than sent at once, so the caller dispatches the
      // removal, the addition and this SET together as one batch.
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setMasterView(DataFoundationView newMasterView)
  {
    // Detaching the old view comes before attaching the new one, and the field is written last, so
    // each container link is updated before this object reports the change.
    if (newMasterView != masterView)
    {
      NotificationChain msgs = null;
      if (masterView != null)
        msgs = ((InternalEObject)masterView).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
      if (newMasterView != null)
        msgs = ((InternalEObject)newMasterView).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
      msgs = basicSetMasterView(newMasterView, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, newMasterView, newMasterView));
  }

  @Override
  public List<DataFoundationView> getDataFoundationViews()
  {
    if (dataFoundationViews == null)
    {
      // This is a plain resolving reference list and not a containment list, so the views listed
      // here are not owned by this data foundation and are not removed from their containers when
      // the list changes.
      dataFoundationViews = new EObjectResolvingEList<DataFoundationView>(DataFoundationView.class, this, 9);
    }
    return dataFoundationViews;
  }

  @Override
  public List<Context> getContexts()
  {
    if (contexts == null)
    {
      // As with tables, adding a context sets the context's own feature 3 back to this object.
      contexts = new EObjectContainmentWithInverseEList<Context>(Context.class, this, 10, 3);
    }
    return contexts;
  }

  @Override
  public boolean isCartesianProductAllowed()
  {
    return cartesianProductAllowed;
  }

  @Override
  public void setCartesianProductAllowed(boolean newCartesianProductAllowed)
  {
    boolean oldCartesianProductAllowed = cartesianProductAllowed;
    cartesianProductAllowed = newCartesianProductAllowed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 11, oldCartesianProductAllowed, cartesianProductAllowed));
  }

  @Override
  public boolean isMultipleSqlStatementsAllowed()
  {
    return multipleSqlStatementsAllowed;
  }

  @Override
  public void setMultipleSqlStatementsAllowed(boolean newMultipleSqlStatementsAllowed)
  {
    boolean oldMultipleSqlStatementsAllowed = multipleSqlStatementsAllowed;
    multipleSqlStatementsAllowed = newMultipleSqlStatementsAllowed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldMultipleSqlStatementsAllowed, multipleSqlStatementsAllowed));
  }

  @Override
  public List<Lov> getLovs()
  {
    if (lovs == null)
    {
      lovs = new EObjectContainmentEList<Lov>(Lov.class, this, 13);
    }
    return lovs;
  }

  @Override
  public List<Parameter> getParameters()
  {
    if (parameters == null)
    {
      parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, 14);
    }
    return parameters;
  }

  @Override
  public List<UniverseReference> getCoreUniverseReferences()
  {
    if (coreUniverseReferences == null)
    {
      coreUniverseReferences = new EObjectContainmentEList<UniverseReference>(UniverseReference.class, this, 15);
    }
    return coreUniverseReferences;
  }

  @Override
  public List<QueryScriptProperty> getQueryScriptProperties()
  {
    if (queryScriptProperties == null)
    {
      // Query script properties use feature ID 3. The original set uses ID 4, so the two lists
      // send separate notifications even though they hold the same element type.
      queryScriptProperties = new EObjectContainmentEList<QueryScriptProperty>(QueryScriptProperty.class,
        this, 3);
    }
    return queryScriptProperties;
  }

  public List<QueryScriptProperty> getOriginalQueryScriptProperties()
  {
    if (originalQueryScriptProperties == null)
    {
      originalQueryScriptProperties = new EObjectContainmentEList<QueryScriptProperty>(
        QueryScriptProperty.class, this,
        4);
    }
    return originalQueryScriptProperties;
  }

  @Override
  public void resetQueryScriptProperties()
  {
    // The reset is done by the helper, which works on this object through its
    // QueryScriptCustomizable view.
    QueryScriptPropertyHelper.resetQueryScriptProperties(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    // This is called when a child names this object as its container. Only tables and contexts
    // declare an opposite, so only they are handled here. Other IDs fall through to the
    // superclass.
    switch (featureID)
    {
      case 6:
        // The double cast goes through the wildcard type, because a typed list cannot be cast
        // straight to InternalEList<InternalEObject>. basicAdd adds the child without calling back
        // into it, which avoids endless inverse recursion.
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getTables()).basicAdd(otherEnd, msgs);
      case 10:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getContexts()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 2:
        return ((InternalEList<?>)getCustomProperties()).basicRemove(otherEnd, msgs);
      case 3:
        return ((InternalEList<?>)getQueryScriptProperties()).basicRemove(otherEnd, msgs);
      case 4:
        return ((InternalEList<?>)getOriginalQueryScriptProperties()).basicRemove(otherEnd, msgs);
      case 6:
        return ((InternalEList<?>)getTables()).basicRemove(otherEnd, msgs);
      case 7:
        return ((InternalEList<?>)getJoins()).basicRemove(otherEnd, msgs);
      case 8:
        // For the single-valued master view, removal just clears the field, whatever otherEnd is.
        return basicSetMasterView(null, msgs);
      case 10:
        return ((InternalEList<?>)getContexts()).basicRemove(otherEnd, msgs);
      case 13:
        return ((InternalEList<?>)getLovs()).basicRemove(otherEnd, msgs);
      case 14:
        return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
      case 15:
        return ((InternalEList<?>)getCoreUniverseReferences()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 1:
        return getName();
      case 2:
        return getCustomProperties();
      case 3:
        return getQueryScriptProperties();
      case 4:
        return getOriginalQueryScriptProperties();
      case 5:
        return getDescription();
      case 6:
        return getTables();
      case 7:
        return getJoins();
      case 8:
        return getMasterView();
      case 9:
        return getDataFoundationViews();
      case 10:
        return getContexts();
      case 11:
        // Boolean attributes are boxed with the shared constants, so reflective callers always get
        // Boolean.TRUE or Boolean.FALSE.
        return isCartesianProductAllowed() ? Boolean.TRUE : Boolean.FALSE;
      case 12:
        return isMultipleSqlStatementsAllowed() ? Boolean.TRUE : Boolean.FALSE;
      case 13:
        return getLovs();
      case 14:
        return getParameters();
      case 15:
        return getCoreUniverseReferences();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 1:
        setName((String)newValue);
        return;
      case 2:
        // A reflective set on a list replaces the whole contents. Clearing first means that
        // elements that are in both the old and the new collection are detached and then attached
        // again.
        getCustomProperties().clear();
        getCustomProperties().addAll((Collection<? extends CustomProperty>)newValue);
        return;
      case 3:
        getQueryScriptProperties().clear();
        getQueryScriptProperties().addAll((Collection<? extends QueryScriptProperty>)newValue);
        return;
      case 4:
        getOriginalQueryScriptProperties().clear();
        getOriginalQueryScriptProperties().addAll((Collection<? extends QueryScriptProperty>)newValue);
        return;
      case 5:
        setDescription((String)newValue);
        return;
      case 6:
        getTables().clear();
        getTables().addAll((Collection<? extends Table>)newValue);
        return;
      case 7:
        getJoins().clear();
        getJoins().addAll((Collection<? extends Join>)newValue);
        return;
      case 8:
        setMasterView((DataFoundationView)newValue);
        return;
      case 9:
        getDataFoundationViews().clear();
        getDataFoundationViews().addAll((Collection<? extends DataFoundationView>)newValue);
        return;
      case 10:
        getContexts().clear();
        getContexts().addAll((Collection<? extends Context>)newValue);
        return;
      case 11:
        // A null newValue throws NullPointerException when it is unboxed here. The reflective path
        // cannot be used to unset a boolean this way.
        setCartesianProductAllowed((Boolean)newValue);
        return;
      case 12:
        setMultipleSqlStatementsAllowed((Boolean)newValue);
        return;
      case 13:
        getLovs().clear();
        getLovs().addAll((Collection<? extends Lov>)newValue);
        return;
      case 14:
        getParameters().clear();
        getParameters().addAll((Collection<? extends Parameter>)newValue);
        return;
      case 15:
        getCoreUniverseReferences().clear();
        getCoreUniverseReferences().addAll((Collection<? extends UniverseReference>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 1:
        // Unsetting the name gives back the empty string, not null, because the name's default is
        // "".
        setName(NAME_EDEFAULT);
        return;
      case 2:
        getCustomProperties().clear();
        return;
      case 3:
        getQueryScriptProperties().clear();
        return;
      case 4:
        getOriginalQueryScriptProperties().clear();
        return;
      case 5:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case 6:
        getTables().clear();
        return;
      case 7:
        getJoins().clear();
        return;
      case 8:
        setMasterView((DataFoundationView)null);
        return;
      case 9:
        getDataFoundationViews().clear();
        return;
      case 10:
        getContexts().clear();
        return;
      case 11:
        setCartesianProductAllowed(CARTESIAN_PRODUCT_ALLOWED_EDEFAULT);
        return;
      case 12:
        setMultipleSqlStatementsAllowed(MULTIPLE_SQL_STATEMENTS_ALLOWED_EDEFAULT);
        return;
      case 13:
        getLovs().clear();
        return;
      case 14:
        getParameters().clear();
        return;
      case 15:
        getCoreUniverseReferences().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 1:
        // The name counts as set whenever it differs from "". A null name therefore counts as set,
        // while an empty name does not.
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 2:
        return customProperties != null && !customProperties.isEmpty();
      case 3:
        return queryScriptProperties != null && !queryScriptProperties.isEmpty();
      case 4:
        return originalQueryScriptProperties != null && !originalQueryScriptProperties.isEmpty();
      case 5:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case 6:
        return tables != null && !tables.isEmpty();
      case 7:
        return joins != null && !joins.isEmpty();
      case 8:
        // The master view is only set when it is non-null. There is no separate "set to null"
        // state.
        return masterView != null;
      case 9:
        return dataFoundationViews != null && !dataFoundationViews.isEmpty();
      case 10:
        return contexts != null && !contexts.isEmpty();
      case 11:
        return cartesianProductAllowed != CARTESIAN_PRODUCT_ALLOWED_EDEFAULT;
      case 12:
        // This default is true. Setting the flag to false is what makes it count as set.
        return multipleSqlStatementsAllowed != MULTIPLE_SQL_STATEMENTS_ALLOWED_EDEFAULT;
      case 13:
        return lovs != null && !lovs.isEmpty();
      case 14:
        return parameters != null && !parameters.isEmpty();
      case 15:
        return coreUniverseReferences != null && !coreUniverseReferences.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
  {
    // This maps this class's feature IDs to the local IDs of each mixin interface. For example, ID
    // 4 (original query script properties) is feature 1 of QueryScriptCustomizable. Any ID that
    // does not belong to the interface gives -1.
    if (baseClass == Nameable.class)
    {
      switch (derivedFeatureID)
      {
        case 1: return 0;
        default: return -1;
      }
    }
    if (baseClass == Customizable.class)
    {
      switch (derivedFeatureID)
      {
        case 2: return 0;
        default: return -1;
      }
    }
    if (baseClass == QueryScriptCustomizable.class)
    {
      switch (derivedFeatureID)
      {
        case 3: return 0;
        case 4: return 1;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
  {
    if (baseClass == Nameable.class)
    {
      switch (baseFeatureID)
      {
        // This is the reverse of eBaseStructuralFeatureID. Both tables must change together, or
        // reflective access through an interface reaches the wrong feature.
        case 0: return 1;
        default: return -1;
      }
    }
    if (baseClass == Customizable.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 2;
        default: return -1;
      }
    }
    if (baseClass == QueryScriptCustomizable.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 3;
        case 1: return 4;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public String toString()
  {
    // A proxy that has not been resolved prints only its base form, because its attribute fields
    // were never loaded.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", description: ");
    result.append(description);
    result.append(", cartesianProductAllowed: ");
    result.append(cartesianProductAllowed);
    result.append(", multipleSqlStatementsAllowed: ");
    result.append(multipleSqlStatementsAllowed);
    result.append(')');
    return result.toString();
  }

} //DataFoundationImpl
