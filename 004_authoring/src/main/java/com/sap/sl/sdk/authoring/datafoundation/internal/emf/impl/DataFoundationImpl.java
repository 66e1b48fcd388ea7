/*
 * Keeps the state of a data foundation as an EMF model object. It holds a name and a description,
 * two SQL-generation flags, and owned lists of tables, joins, contexts, lists of values,
 * parameters, custom and query-script properties and core universe references. It also holds one
 * owned master view and a list of views that it refers to without owning. Every list is created on
 * the first call to its getter, and every setter sends an EMF notification when adapters are
 * listening. The reflective methods eGet, eSet, eUnset and eIsSet route feature IDs from
 * DataFoundationPackageImpl to these accessors and pass unknown IDs to SlResourceImpl, while
 * eInverseAdd and eInverseRemove keep parent links consistent when children move between
 * containers.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.commons.UniverseReference;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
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
   * Protected in an abstract class, so instances come only from concrete subclasses; every list
   * field starts as null and every attribute starts at its EDEFAULT value.
   */
  protected DataFoundationImpl()
  {
    super();
  }

  /**
   * EMF uses this EClass to look up features reflectively, so the feature IDs used in the switch
   * statements below must match the features of DATA_FOUNDATION.
   */
  @Override
  protected EClass eStaticClass()
  {
    return DataFoundationPackageImpl.Literals.DATA_FOUNDATION;
  }

  @Override
  public String getName()
  {
    return name;
  }

  /**
   * Stores the value first and then notifies only if adapters are listening; there is no equality
   * check, so setting the same name again still sends a SET notification with equal old and new
   * values, and the other attribute setters here behave the same way.
   */
  @Override
  public void setName(String newName)
  {
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DATA_FOUNDATION__NAME, oldName, name));
  }

  /**
   * The list is built on first access, so a fresh object allocates no list until someone reads it;
   * as a containment list it makes this object the container of each added property and detaches
   * it from any earlier container.
   */
  @Override
  public List<CustomProperty> getCustomProperties()
  {
    if (customProperties == null)
    {
      customProperties = new EObjectContainmentEList<CustomProperty>(CustomProperty.class, this, DataFoundationPackageImpl.DATA_FOUNDATION__CUSTOM_PROPERTIES);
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
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DATA_FOUNDATION__DESCRIPTION, oldDescription, description));
  }

  /**
   * Unlike joins or lists of values, tables sit in a containment list that also keeps a
   * back-reference on each table in step: adding or removing a table updates the table-side
   * feature whose ID is passed as the last constructor argument.
   */
  @Override
  public List<Table> getTables()
  {
    if (tables == null)
    {
      tables = new EObjectContainmentWithInverseEList<Table>(Table.class, this, DataFoundationPackageImpl.DATA_FOUNDATION__TABLES, 4);
    }
    return tables;
  }

  @Override
  public List<Join> getJoins()
  {
    if (joins == null)
    {
      joins = new EObjectContainmentEList<Join>(Join.class, this, DataFoundationPackageImpl.DATA_FOUNDATION__JOINS);
    }
    return joins;
  }

  /**
   * Returns the stored contained view as is; unlike the view list, no proxy resolution happens on
   * this read.
   */
  @Override
  public DataFoundationView getMasterView()
  {
    return masterView;
  }

  /**
   * Swaps the field and queues the SET notification on the chain without touching any view's
   * container link; callers must either do that bookkeeping first, as setMasterView does, or
   * already be inside it, as eInverseRemove is.
   */
  public NotificationChain basicSetMasterView(DataFoundationView newMasterView, NotificationChain msgs)
  {
    DataFoundationView oldMasterView = masterView;
    masterView = newMasterView;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DATA_FOUNDATION__MASTER_VIEW, oldMasterView, newMasterView);
      // The first notification becomes the chain itself, and later ones are appended so the caller
      // can dispatch all of them together.
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Replaces the owned master view and keeps containment consistent: the old view is told it no
   * longer belongs here, the new view is detached from its previous container and attached to this
   * one, then the field changes and all queued notifications go out in one dispatch; passing the
   * current view again only sends a SET notification with equal old and new values.
   */
  public void setMasterView(DataFoundationView newMasterView)
  {
    if (newMasterView != masterView)
    {
      NotificationChain msgs = null;
      // The negative offset from EOPPOSITE_FEATURE_BASE tells the view this is a containment
      // without an explicit opposite feature, so the view only resets its container.
      if (masterView != null)
        msgs = ((InternalEObject)masterView).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.DATA_FOUNDATION__MASTER_VIEW, null, msgs);
      // If the new view currently belongs to another container, this call removes it from there
      // first, so a view never ends up owned by two parents.
      if (newMasterView != null)
        msgs = ((InternalEObject)newMasterView).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.DATA_FOUNDATION__MASTER_VIEW, null, msgs);
      msgs = basicSetMasterView(newMasterView, msgs);
      // The chain stays null when no adapters are attached on either side, and then nothing is
      // sent.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DATA_FOUNDATION__MASTER_VIEW, newMasterView, newMasterView));
  }

  /**
   * Views here are referenced, not owned: adding one does not change its container, and proxies in
   * the list are resolved when read. The master view is the only view this object contains.
   */
  @Override
  public List<DataFoundationView> getDataFoundationViews()
  {
    if (dataFoundationViews == null)
    {
      dataFoundationViews = new EObjectResolvingEList<DataFoundationView>(DataFoundationView.class, this, DataFoundationPackageImpl.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS);
    }
    return dataFoundationViews;
  }

  /**
   * Like tables, contexts have their back-reference to this object kept in step through the
   * inverse feature ID passed as the last argument.
   */
  @Override
  public List<Context> getContexts()
  {
    if (contexts == null)
    {
      contexts = new EObjectContainmentWithInverseEList<Context>(Context.class, this, DataFoundationPackageImpl.DATA_FOUNDATION__CONTEXTS, 3);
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
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DATA_FOUNDATION__CARTESIAN_PRODUCT_ALLOWED, oldCartesianProductAllowed, cartesianProductAllowed));
  }

  @Override
  public boolean isMultipleSqlStatementsAllowed()
  {
    return multipleSqlStatementsAllowed;
  }

  /**
   * This flag defaults to true while the cartesian product flag defaults to false, which decides
   * what eUnset restores and when eIsSet reports each flag as set.
   */
  @Override
  public void setMultipleSqlStatementsAllowed(boolean newMultipleSqlStatementsAllowed)
  {
    boolean oldMultipleSqlStatementsAllowed = multipleSqlStatementsAllowed;
    multipleSqlStatementsAllowed = newMultipleSqlStatementsAllowed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.DATA_FOUNDATION__MULTIPLE_SQL_STATEMENTS_ALLOWED, oldMultipleSqlStatementsAllowed, multipleSqlStatementsAllowed));
  }

  @Override
  public List<Lov> getLovs()
  {
    if (lovs == null)
    {
      lovs = new EObjectContainmentEList<Lov>(Lov.class, this, DataFoundationPackageImpl.DATA_FOUNDATION__LOVS);
    }
    return lovs;
  }

  @Override
  public List<Parameter> getParameters()
  {
    if (parameters == null)
    {
      parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, DataFoundationPackageImpl.DATA_FOUNDATION__PARAMETERS);
    }
    return parameters;
  }

  @Override
  public List<UniverseReference> getCoreUniverseReferences()
  {
    if (coreUniverseReferences == null)
    {
      coreUniverseReferences = new EObjectContainmentEList<UniverseReference>(UniverseReference.class, this, DataFoundationPackageImpl.DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES);
    }
    return coreUniverseReferences;
  }

  /**
   * The current and the original query-script properties are two separate containment lists of the
   * same element type, so one property object can be contained in only one of them at a time.
   */
  @Override
  public List<QueryScriptProperty> getQueryScriptProperties()
  {
    if (queryScriptProperties == null)
    {
      queryScriptProperties = new EObjectContainmentEList<QueryScriptProperty>(QueryScriptProperty.class,
        this, DataFoundationPackageImpl.DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES);
    }
    return queryScriptProperties;
  }

  public List<QueryScriptProperty> getOriginalQueryScriptProperties()
  {
    if (originalQueryScriptProperties == null)
    {
      originalQueryScriptProperties = new EObjectContainmentEList<QueryScriptProperty>(
        QueryScriptProperty.class, this,
        DataFoundationPackageImpl.DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES);
    }
    return originalQueryScriptProperties;
  }

  /**
   * Delegates to the shared helper with this object; the work on the query-script lists is done
   * there.
   */
  @Override
  public void resetQueryScriptProperties()
  {
    QueryScriptPropertyHelper.resetQueryScriptProperties(this);
  }

  /**
   * Called from the child side when a table or context sets its link to this object; basicAdd
   * inserts into the list without calling back into the child, which would otherwise recurse. The
   * double cast only satisfies the generic types, and other features go to the superclass.
   */
  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATA_FOUNDATION__TABLES:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getTables()).basicAdd(otherEnd, msgs);
      case DataFoundationPackageImpl.DATA_FOUNDATION__CONTEXTS:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getContexts()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  /**
   * Called when a contained child leaves this object, for example when it is added to another
   * container; each case removes it with basicRemove, which does not notify the child again. The
   * view list has no case because it does not own its members.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATA_FOUNDATION__CUSTOM_PROPERTIES:
        return ((InternalEList<?>)getCustomProperties()).basicRemove(otherEnd, msgs);
      case DataFoundationPackageImpl.DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES:
        return ((InternalEList<?>)getQueryScriptProperties()).basicRemove(otherEnd, msgs);
      case DataFoundationPackageImpl.DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
        return ((InternalEList<?>)getOriginalQueryScriptProperties()).basicRemove(otherEnd, msgs);
      case DataFoundationPackageImpl.DATA_FOUNDATION__TABLES:
        return ((InternalEList<?>)getTables()).basicRemove(otherEnd, msgs);
      case DataFoundationPackageImpl.DATA_FOUNDATION__JOINS:
        return ((InternalEList<?>)getJoins()).basicRemove(otherEnd, msgs);
      // The master view is a single reference, so removing it just clears the field; the given
      // view is not compared with the current one.
      case DataFoundationPackageImpl.DATA_FOUNDATION__MASTER_VIEW:
        return basicSetMasterView(null, msgs);
      case DataFoundationPackageImpl.DATA_FOUNDATION__CONTEXTS:
        return ((InternalEList<?>)getContexts()).basicRemove(otherEnd, msgs);
      case DataFoundationPackageImpl.DATA_FOUNDATION__LOVS:
        return ((InternalEList<?>)getLovs()).basicRemove(otherEnd, msgs);
      case DataFoundationPackageImpl.DATA_FOUNDATION__PARAMETERS:
        return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
      case DataFoundationPackageImpl.DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES:
        return ((InternalEList<?>)getCoreUniverseReferences()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Reflective read used by EMF tooling and serialization; list features return the live list, so
   * reading one through here allocates it if it did not exist yet.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATA_FOUNDATION__NAME:
        return getName();
      case DataFoundationPackageImpl.DATA_FOUNDATION__CUSTOM_PROPERTIES:
        return getCustomProperties();
      case DataFoundationPackageImpl.DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES:
        return getQueryScriptProperties();
      case DataFoundationPackageImpl.DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
        return getOriginalQueryScriptProperties();
      case DataFoundationPackageImpl.DATA_FOUNDATION__DESCRIPTION:
        return getDescription();
      case DataFoundationPackageImpl.DATA_FOUNDATION__TABLES:
        return getTables();
      case DataFoundationPackageImpl.DATA_FOUNDATION__JOINS:
        return getJoins();
      case DataFoundationPackageImpl.DATA_FOUNDATION__MASTER_VIEW:
        return getMasterView();
      case DataFoundationPackageImpl.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
        return getDataFoundationViews();
      case DataFoundationPackageImpl.DATA_FOUNDATION__CONTEXTS:
        return getContexts();
      case DataFoundationPackageImpl.DATA_FOUNDATION__CARTESIAN_PRODUCT_ALLOWED:
        // Primitive flags are boxed because reflective callers expect an Object.
        return isCartesianProductAllowed() ? Boolean.TRUE : Boolean.FALSE;
      case DataFoundationPackageImpl.DATA_FOUNDATION__MULTIPLE_SQL_STATEMENTS_ALLOWED:
        return isMultipleSqlStatementsAllowed() ? Boolean.TRUE : Boolean.FALSE;
      case DataFoundationPackageImpl.DATA_FOUNDATION__LOVS:
        return getLovs();
      case DataFoundationPackageImpl.DATA_FOUNDATION__PARAMETERS:
        return getParameters();
      case DataFoundationPackageImpl.DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES:
        return getCoreUniverseReferences();
    }
    // IDs not listed here, such as those of features declared higher up, are answered by
    // SlResourceImpl.
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Reflective write: single values go through their setters so notifications and containment
   * handling still apply, while list features are cleared and then filled from the given
   * collection, so the old content is fully replaced.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATA_FOUNDATION__NAME:
        setName((String)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__CUSTOM_PROPERTIES:
        // Clearing a containment list detaches the old members before the new ones are added; if
        // the collection holds some of the old members, they are simply added back.
        getCustomProperties().clear();
        getCustomProperties().addAll((Collection<? extends CustomProperty>)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES:
        getQueryScriptProperties().clear();
        getQueryScriptProperties().addAll((Collection<? extends QueryScriptProperty>)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
        getOriginalQueryScriptProperties().clear();
        getOriginalQueryScriptProperties().addAll((Collection<? extends QueryScriptProperty>)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__DESCRIPTION:
        setDescription((String)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__TABLES:
        getTables().clear();
        getTables().addAll((Collection<? extends Table>)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__JOINS:
        getJoins().clear();
        getJoins().addAll((Collection<? extends Join>)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__MASTER_VIEW:
        // Goes through setMasterView, so the view passed in is taken out of any previous
        // container.
        setMasterView((DataFoundationView)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
        // The view list is not a containment list, so clearing it leaves the views themselves and
        // their containers untouched.
        getDataFoundationViews().clear();
        getDataFoundationViews().addAll((Collection<? extends DataFoundationView>)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__CONTEXTS:
        getContexts().clear();
        getContexts().addAll((Collection<? extends Context>)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__CARTESIAN_PRODUCT_ALLOWED:
        // The cast value is unboxed, so a null here throws NullPointerException instead of falling
        // back to the default.
        setCartesianProductAllowed((Boolean)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__MULTIPLE_SQL_STATEMENTS_ALLOWED:
        setMultipleSqlStatementsAllowed((Boolean)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__LOVS:
        getLovs().clear();
        getLovs().addAll((Collection<? extends Lov>)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__PARAMETERS:
        getParameters().clear();
        getParameters().addAll((Collection<? extends Parameter>)newValue);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES:
        getCoreUniverseReferences().clear();
        getCoreUniverseReferences().addAll((Collection<? extends UniverseReference>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Reflective reset: attributes return to their EDEFAULT values, lists become empty but stay
   * allocated, and the master view is set to null through setMasterView so that it is also
   * detached.
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATA_FOUNDATION__NAME:
        // Because NAME_EDEFAULT is not null, unsetting the name leaves a non-null value, while
        // unsetting the description yields null.
        setName(NAME_EDEFAULT);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__CUSTOM_PROPERTIES:
        getCustomProperties().clear();
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES:
        getQueryScriptProperties().clear();
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
        getOriginalQueryScriptProperties().clear();
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__DESCRIPTION:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__TABLES:
        getTables().clear();
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__JOINS:
        getJoins().clear();
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__MASTER_VIEW:
        setMasterView((DataFoundationView)null);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
        getDataFoundationViews().clear();
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__CONTEXTS:
        getContexts().clear();
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__CARTESIAN_PRODUCT_ALLOWED:
        setCartesianProductAllowed(CARTESIAN_PRODUCT_ALLOWED_EDEFAULT);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__MULTIPLE_SQL_STATEMENTS_ALLOWED:
        setMultipleSqlStatementsAllowed(MULTIPLE_SQL_STATEMENTS_ALLOWED_EDEFAULT);
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__LOVS:
        getLovs().clear();
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__PARAMETERS:
        getParameters().clear();
        return;
      case DataFoundationPackageImpl.DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES:
        getCoreUniverseReferences().clear();
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Reports whether a feature differs from its default; fields are read directly rather than
   * through the getters, so checking a list never allocates it.
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case DataFoundationPackageImpl.DATA_FOUNDATION__NAME:
        // With a non-null default, a null name counts as set, because equals on the default
        // returns false for null.
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case DataFoundationPackageImpl.DATA_FOUNDATION__CUSTOM_PROPERTIES:
        // A list that was never created and a list that is empty both count as unset.
        return customProperties != null && !customProperties.isEmpty();
      case DataFoundationPackageImpl.DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES:
        return queryScriptProperties != null && !queryScriptProperties.isEmpty();
      case DataFoundationPackageImpl.DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
        return originalQueryScriptProperties != null && !originalQueryScriptProperties.isEmpty();
      case DataFoundationPackageImpl.DATA_FOUNDATION__DESCRIPTION:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case DataFoundationPackageImpl.DATA_FOUNDATION__TABLES:
        return tables != null && !tables.isEmpty();
      case DataFoundationPackageImpl.DATA_FOUNDATION__JOINS:
        return joins != null && !joins.isEmpty();
      case DataFoundationPackageImpl.DATA_FOUNDATION__MASTER_VIEW:
        return masterView != null;
      case DataFoundationPackageImpl.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
        return dataFoundationViews != null && !dataFoundationViews.isEmpty();
      case DataFoundationPackageImpl.DATA_FOUNDATION__CONTEXTS:
        return contexts != null && !contexts.isEmpty();
      case DataFoundationPackageImpl.DATA_FOUNDATION__CARTESIAN_PRODUCT_ALLOWED:
        // Flags are compared with their defaults, so cartesianProductAllowed counts as set only
        // when true and multipleSqlStatementsAllowed only when false.
        return cartesianProductAllowed != CARTESIAN_PRODUCT_ALLOWED_EDEFAULT;
      case DataFoundationPackageImpl.DATA_FOUNDATION__MULTIPLE_SQL_STATEMENTS_ALLOWED:
        return multipleSqlStatementsAllowed != MULTIPLE_SQL_STATEMENTS_ALLOWED_EDEFAULT;
      case DataFoundationPackageImpl.DATA_FOUNDATION__LOVS:
        return lovs != null && !lovs.isEmpty();
      case DataFoundationPackageImpl.DATA_FOUNDATION__PARAMETERS:
        return parameters != null && !parameters.isEmpty();
      case DataFoundationPackageImpl.DATA_FOUNDATION__CORE_UNIVERSE_REFERENCES:
        return coreUniverseReferences != null && !coreUniverseReferences.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  /**
   * Maps this class's feature ID to the matching ID in one of the shared commons interfaces, so
   * code written against Nameable, Customizable or QueryScriptCustomizable reaches the right
   * feature; for example DATA_FOUNDATION__NAME with Nameable yields NAMEABLE__NAME.
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
  {
    if (baseClass == Nameable.class)
    {
      switch (derivedFeatureID)
      {
        case DataFoundationPackageImpl.DATA_FOUNDATION__NAME: return CommonsPackageImpl.NAMEABLE__NAME;
        // -1 means this feature has no counterpart in the requested interface.
        default: return -1;
      }
    }
    if (baseClass == Customizable.class)
    {
      switch (derivedFeatureID)
      {
        case DataFoundationPackageImpl.DATA_FOUNDATION__CUSTOM_PROPERTIES: return CommonsPackageImpl.CUSTOMIZABLE__CUSTOM_PROPERTIES;
        default: return -1;
      }
    }
    if (baseClass == QueryScriptCustomizable.class)
    {
      switch (derivedFeatureID)
      {
        case DataFoundationPackageImpl.DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES: return CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES;
        case DataFoundationPackageImpl.DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES: return CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES;
        default: return -1;
      }
    }
    // Any other interface is handled by the superclass mapping.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * Reverse of eBaseStructuralFeatureID: turns an interface feature ID back into this class's ID,
   * again returning -1 when the interface feature has no match here.
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
  {
    if (baseClass == Nameable.class)
    {
      switch (baseFeatureID)
      {
        case CommonsPackageImpl.NAMEABLE__NAME: return DataFoundationPackageImpl.DATA_FOUNDATION__NAME;
        default: return -1;
      }
    }
    if (baseClass == Customizable.class)
    {
      switch (baseFeatureID)
      {
        case CommonsPackageImpl.CUSTOMIZABLE__CUSTOM_PROPERTIES: return DataFoundationPackageImpl.DATA_FOUNDATION__CUSTOM_PROPERTIES;
        default: return -1;
      }
    }
    if (baseClass == QueryScriptCustomizable.class)
    {
      switch (baseFeatureID)
      {
        case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES: return DataFoundationPackageImpl.DATA_FOUNDATION__QUERY_SCRIPT_PROPERTIES;
        case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES: return DataFoundationPackageImpl.DATA_FOUNDATION__ORIGINAL_QUERY_SCRIPT_PROPERTIES;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * Appends the four attribute values to the superclass text, for example " (name: Sales,
   * description: null, cartesianProductAllowed: false, multipleSqlStatementsAllowed: true)"; the
   * lists and the master view are left out.
   */
  @Override
  public String toString()
  {
    // An unresolved proxy holds only default attribute values, so it gets just the superclass
    // text.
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
