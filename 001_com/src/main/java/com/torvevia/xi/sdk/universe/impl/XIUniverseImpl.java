/*
 * Represents one universe as an EMF model object. It holds a tree of classes and business objects
 * under a root class, containment lists of tables, joins, contexts, hierarchies, prompts, lovs and
 * other parts, several integer id lists, a few scalar attributes and a string-keyed data map.
 * Single containment references use paired set/basicSet methods: the setter detaches the old
 * child, attaches the new one, and sends all resulting events in one notification chain. List
 * features are created on first access. The reflective eGet, eSet, eUnset and eIsSet switches
 * route feature ids to these same accessors, so generic EMF code and typed callers see the same
 * state. Query helpers walk the root class tree recursively to collect classes, objects, details
 * and keys, or to index items by id in universeGlobalMap, which only fillGlobalMap builds and
 * nothing here refreshes when the tree changes.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.map.MapPackage;
import com.torvevia.xi.sdk.universe.map.impl.EStringToObjectMapEntryImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XI Universe</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getRootClass <em>Root Class</em>}
 * </li>
 * <li>{@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getTables
 * <em>Tables</em>}</li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getInputColumns <em>Input
 * Columns</em>}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getJoins <em>Joins</em>}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getContexts
 * <em>Contexts</em>}</li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getConnection <em>Connection</em>}
 * </li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getHierarchies
 * <em>Hierarchies</em>}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getLovIds <em>Lov Ids</em>}
 * </li>
 * <li>{@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getPrompts <em>Prompts</em>}
 * </li>
 * <li>{@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getXmlLovs <em>Xml Lovs</em>}
 * </li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getParameters <em>Parameters</em>}
 * </li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getHiddenClasseIds <em>Hidden
 * Classe Ids</em>}</li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getHiddenObjectIds <em>Hidden
 * Object Ids</em>}</li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getHiddenFilterIds <em>Hidden
 * Filter Ids</em>}</li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getHiddenJoinIds <em>Hidden Join
 * Ids</em>}</li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getGraphicalComments <em>
 * Graphical Comments</em>}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getLovs <em>Lovs</em>}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getCuid <em>Cuid</em>}</li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getClusterGuid <em>Cluster Guid
 * </em>}</li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getDocumentLocale <em>Document
 * Locale</em>}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getData <em>Data</em>}</li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getUniverseGlobalMap <em>Universe
 * Global Map</em>}</li>
 * <li>
 * {@link com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getDotTables <em>dot Tables</em>}
 * </li>
 * </ul>
 */
public class XIUniverseImpl extends XIEntityImpl implements XIUniverse {
   /**
    * The cached value of the '{@link #getRootClass() <em>Root Class</em>}' containment reference.
    * 
    * @see #getRootClass()
    */
   protected XIBOClass rootClass;

   /**
    * The cached value of the '{@link #getTables() <em>Tables</em>}' containment reference list.
    * 
    * @see #getTables()
    */
   protected EList<XITable> tables;

   /**
    * The cached value of the '{@link #getInputColumns() <em>Input Columns</em>}' containment
    * reference list.
    * 
    * @see #getInputColumns()
    */
   protected EList<XIInputColumn> inputColumns;

   /**
    * The cached value of the '{@link #getJoins() <em>Joins</em>}' containment reference list.
    * 
    * @see #getJoins()
    */
   protected EList<XIJoin> joins;

   /**
    * The cached value of the '{@link #getContexts() <em>Contexts</em>}' containment reference list.
    * 
    * @see #getContexts()
    */
   protected EList<XIContext> contexts;

   /**
    * The cached value of the '{@link #getConnection() <em>Connection</em>}' containment reference.
    * 
    * @see #getConnection()
    */
   protected XIConnection connection;

   /**
    * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}' containment reference
    * list.
    * 
    * @see #getHierarchies()
    */
   protected EList<XIHierarchy> hierarchies;

   /**
    * The cached value of the '{@link #getLovIds() <em>Lov Ids</em>}' attribute list.
    * 
    * @see #getLovIds()
    */
   protected EList<Integer> lovIds;

   /**
    * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' containment reference list.
    * 
    * @see #getPrompts()
    */
   protected EList<XIPrompt> prompts;

   /**
    * The cached value of the '{@link #getXmlLovs() <em>Xml Lovs</em>}' attribute list.
    * 
    * @see #getXmlLovs()
    */
   protected EList<String> xmlLovs;

   /**
    * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference.
    * 
    * @see #getParameters()
    */
   protected XIParameters parameters;

   /**
    * The cached value of the '{@link #getHiddenClasseIds() <em>Hidden Classe Ids</em>}' attribute
    * list.
    * 
    * @see #getHiddenClasseIds()
    */
   protected EList<Integer> hiddenClasseIds;

   /**
    * The cached value of the '{@link #getHiddenObjectIds() <em>Hidden Object Ids</em>}' attribute
    * list.
    * 
    * @see #getHiddenObjectIds()
    */
   protected EList<Integer> hiddenObjectIds;

   /**
    * The cached value of the '{@link #getHiddenFilterIds() <em>Hidden Filter Ids</em>}' attribute
    * list.
    * 
    * @see #getHiddenFilterIds()
    */
   protected EList<Integer> hiddenFilterIds;

   /**
    * The cached value of the '{@link #getHiddenJoinIds() <em>Hidden Join Ids</em>}' attribute list.
    * 
    * @see #getHiddenJoinIds()
    */
   protected EList<Integer> hiddenJoinIds;

   /**
    * The cached value of the '{@link #getGraphicalComments() <em>Graphical Comments</em>}'
    * containment reference list.
    * 
    * @see #getGraphicalComments()
    */
   protected EList<XIGraphicalComment> graphicalComments;

   /**
    * The cached value of the '{@link #getLovs() <em>Lovs</em>}' containment reference list.
    * 
    * @see #getLovs()
    */
   protected EList<XILov> lovs;

   /**
    * The default value of the '{@link #getCuid() <em>Cuid</em>}' attribute.
    * 
    * @see #getCuid()
    */
   protected static final String CUID_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getCuid() <em>Cuid</em>}' attribute.
    * 
    * @see #getCuid()
    */
   protected String cuid = CUID_EDEFAULT;

   /**
    * The default value of the '{@link #getClusterGuid() <em>Cluster Guid</em>}' attribute.
    * 
    * @see #getClusterGuid()
    */
   protected static final String CLUSTER_GUID_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getClusterGuid() <em>Cluster Guid</em>}' attribute.
    * 
    * @see #getClusterGuid()
    */
   protected String clusterGuid = CLUSTER_GUID_EDEFAULT;

   /**
    * The default value of the '{@link #getDocumentLocale() <em>Document Locale</em>}' attribute.
    * 
    * @see #getDocumentLocale()
    */
   protected static final Locale DOCUMENT_LOCALE_EDEFAULT = (Locale) UniverseFactory.eINSTANCE.createFromString(UniversePackage.eINSTANCE
      .getLocale(), "");

   /**
    * The cached value of the '{@link #getDocumentLocale() <em>Document Locale</em>}' attribute.
    * 
    * @see #getDocumentLocale()
    */
   protected Locale documentLocale = DOCUMENT_LOCALE_EDEFAULT;

   /**
    * The cached value of the '{@link #getData() <em>Data</em>}' map.
    * 
    * @see #getData()
    */
   protected EMap<String, Object> data;

   /**
    * The cached value of the '{@link #getUniverseGlobalMap() <em>Universe Global Map</em>}' attribute.
    * 
    * @see #getUniverseGlobalMap()
    */
   protected Map<Integer, XIBOObjectItem> universeGlobalMap;

   /**
    * The cached value of the '{@link #getDotTables() <em>dot Tables</em>}' containment reference
    * list.
    * 
    * @see #getDotTables()
    */
   protected EList<XIEntity> dotTables;

   /**
    * Protected, so only subclasses and same-package code can construct directly. Every list field
    * starts null and is built by its getter on first access.
    */
   protected XIUniverseImpl() {
      super();
   }

   /**
    * Binds this class to the XI_UNIVERSE metaclass; the feature ids in the reflective switches
    * below are that metaclass's ids.
    */
   @Override
   protected EClass eStaticClass() {
      return UniversePackage.Literals.XI_UNIVERSE;
   }

   /**
    * Returns the field directly, with no proxy resolution, so it is null until a root class is
    * set; every tree query below treats a null root as an empty tree.
    */
   public XIBOClass getRootClass() {
      return rootClass;
   }

   /**
    * Swaps the field without touching the child's container pointer; setRootClass or
    * eInverseRemove handles that side. When listeners exist, the SET event either starts a new
    * chain or is appended to the caller's chain, so it is dispatched together with the detach and
    * attach events.
    */
   public NotificationChain basicSetRootClass(XIBOClass newRootClass, NotificationChain msgs) {
      XIBOClass oldRootClass = rootClass;
      rootClass = newRootClass;
      // Events are built only when adapters are attached, so objects with no listeners skip the
      // allocation.
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            UniversePackage.XI_UNIVERSE__ROOT_CLASS, oldRootClass, newRootClass);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   /**
    * Full containment setter: detaches the old root class, attaches the new one (EMF removes a
    * child from any former container when it is attached here), stores it, and dispatches the
    * collected events once at the end.
    */
   public void setRootClass(XIBOClass newRootClass) {
      if (newRootClass != rootClass) {
         NotificationChain msgs = null;
         // EOPPOSITE_FEATURE_BASE minus the feature id is the EMF encoding for a containment with
         // no declared opposite; it tells the child which container feature holds it.
         if (rootClass != null) {
            msgs = ((InternalEObject) rootClass).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
               - UniversePackage.XI_UNIVERSE__ROOT_CLASS, null, msgs);
         }
         if (newRootClass != null) {
            msgs = ((InternalEObject) newRootClass).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
               - UniversePackage.XI_UNIVERSE__ROOT_CLASS, null, msgs);
         }
         // basicSet runs after both inverse calls so its SET event joins the same chain; dispatch
         // waits until all three steps are done, so listeners are notified only after the whole
         // swap.
         msgs = basicSetRootClass(newRootClass, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            UniversePackage.XI_UNIVERSE__ROOT_CLASS, newRootClass, newRootClass));
      }
   }

   public EList<XITable> getTables() {
      if (tables == null) {
         tables = new EObjectContainmentEList<XITable>(XITable.class, this,
            UniversePackage.XI_UNIVERSE__TABLES);
      }
      return tables;
   }

   public EList<XIInputColumn> getInputColumns() {
      if (inputColumns == null) {
         inputColumns = new EObjectContainmentEList<XIInputColumn>(XIInputColumn.class, this,
            UniversePackage.XI_UNIVERSE__INPUT_COLUMNS);
      }
      return inputColumns;
   }

   public EList<XIJoin> getJoins() {
      if (joins == null) {
         joins = new EObjectContainmentEList<XIJoin>(XIJoin.class, this,
            UniversePackage.XI_UNIVERSE__JOINS);
      }
      return joins;
   }

   public EList<XIContext> getContexts() {
      if (contexts == null) {
         contexts = new EObjectContainmentEList<XIContext>(XIContext.class, this,
            UniversePackage.XI_UNIVERSE__CONTEXTS);
      }
      return contexts;
   }

   public XIConnection getConnection() {
      return connection;
   }

   /**
    * Low-level swap for the connection, with the same contract as basicSetRootClass: no inverse
    * update, and the event is returned or chained for the caller to dispatch.
    */
   public NotificationChain basicSetConnection(XIConnection newConnection, NotificationChain msgs) {
      XIConnection oldConnection = connection;
      connection = newConnection;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            UniversePackage.XI_UNIVERSE__CONNECTION, oldConnection, newConnection);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   /**
    * Follows the setRootClass sequence: detach the old connection, attach the new one, store it,
    * dispatch once; a null argument only detaches.
    */
   public void setConnection(XIConnection newConnection) {
      if (newConnection != connection) {
         NotificationChain msgs = null;
         if (connection != null) {
            msgs = ((InternalEObject) connection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
               - UniversePackage.XI_UNIVERSE__CONNECTION, null, msgs);
         }
         if (newConnection != null) {
            msgs = ((InternalEObject) newConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
               - UniversePackage.XI_UNIVERSE__CONNECTION, null, msgs);
         }
         msgs = basicSetConnection(newConnection, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            UniversePackage.XI_UNIVERSE__CONNECTION, newConnection, newConnection));
      }
   }

   /**
    * Containment list: adding a hierarchy makes this universe its container, and removing it
    * clears that container.
    */
   public EList<XIHierarchy> getHierarchies() {
      if (hierarchies == null) {
         hierarchies = new EObjectContainmentEList<XIHierarchy>(XIHierarchy.class, this,
            UniversePackage.XI_UNIVERSE__HIERARCHIES);
      }
      return hierarchies;
   }

   /**
    * EDataTypeUniqueEList rejects duplicates, so adding an id already present leaves the list
    * unchanged, unlike getXmlLovs.
    */
   public EList<Integer> getLovIds() {
      if (lovIds == null) {
         lovIds = new EDataTypeUniqueEList<Integer>(Integer.class, this,
            UniversePackage.XI_UNIVERSE__LOV_IDS);
      }
      return lovIds;
   }

   public EList<XIPrompt> getPrompts() {
      if (prompts == null) {
         prompts = new EObjectContainmentEList<XIPrompt>(XIPrompt.class, this,
            UniversePackage.XI_UNIVERSE__PROMPTS);
      }
      return prompts;
   }

   /**
    * Plain data-type list: duplicate strings are kept, unlike the unique integer id lists.
    */
   public EList<String> getXmlLovs() {
      if (xmlLovs == null) {
         xmlLovs = new EDataTypeEList<String>(String.class, this,
            UniversePackage.XI_UNIVERSE__XML_LOVS);
      }
      return xmlLovs;
   }

   public XIParameters getParameters() {
      return parameters;
   }

   /**
    * Same chained low-level swap as basicSetRootClass, applied to the parameters child.
    */
   public NotificationChain basicSetParameters(XIParameters newParameters, NotificationChain msgs) {
      XIParameters oldParameters = parameters;
      parameters = newParameters;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            UniversePackage.XI_UNIVERSE__PARAMETERS, oldParameters, newParameters);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   /**
    * Same detach, attach, store and dispatch sequence as setRootClass; the old parameters object
    * loses this universe as its container.
    */
   public void setParameters(XIParameters newParameters) {
      if (newParameters != parameters) {
         NotificationChain msgs = null;
         if (parameters != null) {
            msgs = ((InternalEObject) parameters).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
               - UniversePackage.XI_UNIVERSE__PARAMETERS, null, msgs);
         }
         if (newParameters != null) {
            msgs = ((InternalEObject) newParameters).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
               - UniversePackage.XI_UNIVERSE__PARAMETERS, null, msgs);
         }
         msgs = basicSetParameters(newParameters, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            UniversePackage.XI_UNIVERSE__PARAMETERS, newParameters, newParameters));
      }
   }

   /**
    * Unique id list like getLovIds. The hidden-class, hidden-object, hidden-filter and hidden-join
    * lists are independent, so the same integer may appear in several of them.
    */
   public EList<Integer> getHiddenClasseIds() {
      if (hiddenClasseIds == null) {
         hiddenClasseIds = new EDataTypeUniqueEList<Integer>(Integer.class, this,
            UniversePackage.XI_UNIVERSE__HIDDEN_CLASSE_IDS);
      }
      return hiddenClasseIds;
   }

   public EList<Integer> getHiddenObjectIds() {
      if (hiddenObjectIds == null) {
         hiddenObjectIds = new EDataTypeUniqueEList<Integer>(Integer.class, this,
            UniversePackage.XI_UNIVERSE__HIDDEN_OBJECT_IDS);
      }
      return hiddenObjectIds;
   }

   public EList<Integer> getHiddenFilterIds() {
      if (hiddenFilterIds == null) {
         hiddenFilterIds = new EDataTypeUniqueEList<Integer>(Integer.class, this,
            UniversePackage.XI_UNIVERSE__HIDDEN_FILTER_IDS);
      }
      return hiddenFilterIds;
   }

   public EList<Integer> getHiddenJoinIds() {
      if (hiddenJoinIds == null) {
         hiddenJoinIds = new EDataTypeUniqueEList<Integer>(Integer.class, this,
            UniversePackage.XI_UNIVERSE__HIDDEN_JOIN_IDS);
      }
      return hiddenJoinIds;
   }

   public EList<XIGraphicalComment> getGraphicalComments() {
      if (graphicalComments == null) {
         graphicalComments = new EObjectContainmentEList<XIGraphicalComment>(
            XIGraphicalComment.class, this, UniversePackage.XI_UNIVERSE__GRAPHICAL_COMMENTS);
      }
      return graphicalComments;
   }

   /**
    * Contained lov objects, separate from the integer getLovIds list and the string getXmlLovs
    * list; no code here keeps the three in step.
    */
   public EList<XILov> getLovs() {
      if (lovs == null) {
         lovs = new EObjectContainmentEList<XILov>(XILov.class, this,
            UniversePackage.XI_UNIVERSE__LOVS);
      }
      return lovs;
   }

   public String getCuid() {
      return cuid;
   }

   /**
    * Plain attribute setter: it always stores the value and, when listeners exist, fires SET even
    * if old and new are equal. Null is accepted and equals the default, so eIsSet then reports the
    * cuid as unset.
    */
   public void setCuid(String newCuid) {
      String oldCuid = cuid;
      cuid = newCuid;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_UNIVERSE__CUID,
            oldCuid, cuid));
      }
   }

   public String getClusterGuid() {
      return clusterGuid;
   }

   /**
    * Same plain attribute pattern as setCuid; null resets it to the default as far as eIsSet is
    * concerned.
    */
   public void setClusterGuid(String newClusterGuid) {
      String oldClusterGuid = clusterGuid;
      clusterGuid = newClusterGuid;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            UniversePackage.XI_UNIVERSE__CLUSTER_GUID, oldClusterGuid, clusterGuid));
      }
   }

   public Locale getDocumentLocale() {
      return documentLocale;
   }

   /**
    * Null is accepted. eIsSet compares against the factory-made default with equals, so storing an
    * equal Locale also counts as unset.
    */
   public void setDocumentLocale(Locale newDocumentLocale) {
      Locale oldDocumentLocale = documentLocale;
      documentLocale = newDocumentLocale;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            UniversePackage.XI_UNIVERSE__DOCUMENT_LOCALE, oldDocumentLocale, documentLocale));
      }
   }

   /**
    * Backed by an EcoreEMap of string-to-object entry objects, so the map is also a list of
    * entries contained by this universe. eGet exposes it either as that EMap or, for non-core
    * callers, as a java.util.Map view.
    */
   public EMap<String, Object> getData() {
      if (data == null) {
         data = new EcoreEMap<String, Object>(MapPackage.Literals.ESTRING_TO_OBJECT_MAP_ENTRY,
            EStringToObjectMapEntryImpl.class, this, UniversePackage.XI_UNIVERSE__DATA);
      }
      return data;
   }

   /**
    * Returns null until fillGlobalMap or setUniverseGlobalMap has run; this getter never builds
    * the map.
    */
   public Map<Integer, XIBOObjectItem> getUniverseGlobalMap() {
      return universeGlobalMap;
   }

   /**
    * Stores the caller's map reference as is, so later changes the caller makes to that map show
    * through here.
    */
   public void setUniverseGlobalMap(Map<Integer, XIBOObjectItem> newUniverseGlobalMap) {
      Map<Integer, XIBOObjectItem> oldUniverseGlobalMap = universeGlobalMap;
      universeGlobalMap = newUniverseGlobalMap;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            UniversePackage.XI_UNIVERSE__UNIVERSE_GLOBAL_MAP, oldUniverseGlobalMap,
            universeGlobalMap));
      }
   }

   /**
    * Element type is the general entity type, so any entity subtype can be contained; getTable
    * does not search this list.
    */
   public EList<XIEntity> getDotTables() {
      if (dotTables == null) {
         dotTables = new EObjectContainmentEList<XIEntity>(XIEntity.class, this,
            UniversePackage.XI_UNIVERSE__DOT_TABLES);
      }
      return dotTables;
   }

   /**
    * Linear search by numeric id value. Comparing intValue avoids Integer identity issues: an id
    * of 1000 matches even when the boxed objects are different instances. Returns the first match,
    * or null if none.
    */
   public XITable getTable(Integer tableId) {
      // If no table was ever added, the list is still null; returning null here avoids creating
      // it, and a null tableId is then never unboxed.
      if (tables != null) {
         int value = tableId.intValue();
         for (final Iterator<XITable> iterator = tables.iterator(); iterator.hasNext();) {
            XITable table = iterator.next();

            if (table.getId().intValue() == value) {
               return table;
            }
         }
      }

      return null;
   }

   /**
    * Collects the keys of every object in the root tree plus the keys of each object's details;
    * classes add no keys themselves. A fresh BasicEList is returned on each call, and it is empty
    * when there is no root class.
    */
   public EList<XIKey> getAllKeys() {
      EList<XIKey> keys = new BasicEList<XIKey>();
      if (rootClass != null) {
         fillKeys(rootClass.getObjects(), keys);
      }
      return keys;
   }

   /**
    * Rebuilds the full flattened object list on every call, then returns the first object whose id
    * value matches, so the cost is linear in tree size. Detail objects can match because
    * getAllBOObjects includes them.
    */
   public XIBOObject getBOObject(Integer objectId) {
      // Unboxed before the tree is walked, so a null objectId throws NullPointerException even
      // when the tree is empty.
      int value = objectId.intValue();
      EList<XIBOObject> boObjects = getAllBOObjects();
      for (final Iterator<XIBOObject> iterator = boObjects.iterator(); iterator.hasNext();) {
         XIBOObject xiBOObject = iterator.next();
         if (xiBOObject.getId().intValue() == value) {
            return xiBOObject;
         }
      }
      return null;
   }

   /**
    * Linear scan over all nested classes. The root class is not in that list, so a classId equal
    * to the root's own id returns null.
    */
   public XIBOClass getBOClass(Integer classId) {
      int value = classId.intValue();
      EList<XIBOClass> boClasses = getAllBOClasses();
      for (final Iterator<XIBOClass> iterator = boClasses.iterator(); iterator.hasNext();) {
         XIBOClass xiBOClass = iterator.next();
         if (xiBOClass.getId().intValue() == value) {
            return xiBOClass;
         }
      }
      return null;
   }

   /**
    * Depth-first in list order. Example: root contents [A object, C class containing B object]
    * yield A, A's details, B, B's details.
    */
   public EList<XIBOObject> getAllBOObjects() {
      EList<XIBOObject> boObjects = new BasicEList<XIBOObject>();
      if (rootClass != null) {
         fillBOObjects(rootClass.getObjects(), boObjects);
      }
      return boObjects;
   }

   /**
    * Rebuilds the id index from scratch. The field gets a new HashMap by direct assignment, so no
    * SET notification fires, unlike setUniverseGlobalMap. Items are keyed by getId(), and a later
    * item with the same id overwrites an earlier one. Only items reached through getObjects() are
    * indexed: the root class itself and objects' details are not.
    */
   public void fillGlobalMap() {
      universeGlobalMap = new HashMap<Integer, XIBOObjectItem>();

      // Checked after the assignment, so a universe with no root class still ends up with an empty
      // map, not null.
      if (rootClass == null) {
         return;
      }

      List<XIBOObjectItem> xiBOObjectItems = rootClass.getObjects();

      for (Iterator<XIBOObjectItem> iterator = xiBOObjectItems.iterator(); iterator.hasNext();) {
         XIBOObjectItem xiBOObjectItem = iterator.next();

         // Each item is indexed before recursion, whether it is a class or an object, so nested
         // classes appear in the map as well as their contents.
         universeGlobalMap.put(xiBOObjectItem.getId(), xiBOObjectItem);

         // Recursively fill the map
         if (xiBOObjectItem instanceof XIBOClass) {
            fillGlobalMapHelper((XIBOClass) xiBOObjectItem);
         }
      }
   }

   /**
    * Repeats the fillGlobalMap loop step for one nested class; recursion depth equals the class
    * nesting depth.
    */
   private void fillGlobalMapHelper(XIBOClass boClass) {
      for (final Iterator<XIBOObjectItem> iterator = boClass.getObjects().iterator(); iterator
         .hasNext();) {
         XIBOObjectItem xiBOObjectItem = iterator.next();
         universeGlobalMap.put(xiBOObjectItem.getId(), xiBOObjectItem);
         // Recursively fill the map
         if (xiBOObjectItem instanceof XIBOClass) {
            fillGlobalMapHelper((XIBOClass) xiBOObjectItem);
         }
      }
   }

   /**
    * Appends into the caller's list in place. A class contributes only its contents, and an object
    * contributes itself followed by its details. Items that are neither are skipped, and details
    * of details are not walked.
    */
   private void fillBOObjects(EList<XIBOObjectItem> xiBOObjectItems, EList<XIBOObject> boObjects) {
      for (final Iterator<XIBOObjectItem> iterator = xiBOObjectItems.iterator(); iterator.hasNext();) {
         XIBOObjectItem xiBOObjectItem = iterator.next();
         if (xiBOObjectItem instanceof XIBOClass) {
            fillBOObjects(((XIBOClass) xiBOObjectItem).getObjects(), boObjects);
         } else if (xiBOObjectItem instanceof XIBOObject) {
            XIBOObject xiObject = (XIBOObject) xiBOObjectItem;
            boObjects.add(xiObject);
            boObjects.addAll(xiObject.getDetailsReadOnly());
         }
      }
   }

   public EList<XIBOClass> getAllBOClasses() {
      EList<XIBOClass> boClasses = new BasicEList<XIBOClass>();
      if (rootClass != null) {
         fillBOClasses(rootClass.getObjects(), boClasses);
      }
      return boClasses;
   }

   /**
    * Pre-order walk that adds only classes. Example: root contents [X containing Y] yield X then
    * Y; objects are passed over, but their enclosing classes are still searched.
    */
   private void fillBOClasses(EList<XIBOObjectItem> xiBOObjectItems, EList<XIBOClass> boClasses) {
      for (final Iterator<XIBOObjectItem> iterator = xiBOObjectItems.iterator(); iterator.hasNext();) {
         XIBOObjectItem xiBOObjectItem = iterator.next();
         if (xiBOObjectItem instanceof XIBOClass) {
            boClasses.add((XIBOClass) xiBOObjectItem);
            fillBOClasses(((XIBOClass) xiBOObjectItem).getObjects(), boClasses);
         }
      }
   }

   /**
    * Gathers keys at two levels only: an object's own keys and its direct details' keys. The size
    * checks only skip empty addAll calls and do not change the result.
    */
   private void fillKeys(EList<XIBOObjectItem> xiBOObjectItems, EList<XIKey> keys) {
      for (final Iterator<XIBOObjectItem> iterator = xiBOObjectItems.iterator(); iterator.hasNext();) {
         XIBOObjectItem xiBOObjectItem = iterator.next();
         if (xiBOObjectItem instanceof XIBOClass) {
            fillKeys(((XIBOClass) xiBOObjectItem).getObjects(), keys);
         } else if (xiBOObjectItem instanceof XIBOObject) {

            XIBOObject xiBOObject = (XIBOObject) xiBOObjectItem;
            EList<XIKey> keysList = xiBOObject.getKeysReadOnly();
            if (keysList.size() > 0) {
               keys.addAll(keysList);
            }
            EList<XIBOObject> details = xiBOObject.getDetailsReadOnly();
            if (details.size() > 0) {
               for (final Iterator<XIBOObject> detailsIterator = details.iterator(); detailsIterator
                  .hasNext();) {
                  XIBOObject detail = detailsIterator.next();
                  keysList = detail.getKeysReadOnly();
                  if (keysList.size() > 0) {
                     keys.addAll(keysList);
                  }
               }
            }

         }

      }
   }

   /**
    * EMF calls this when a contained child is removed from its other end, for example when it is
    * moved into another container. Single containments are cleared through basicSet with no
    * further inverse call, and lists drop the child through basicRemove, which also skips the
    * inverse step. Features that hold only values, such as id lists, strings, the locale and the
    * global map, have no case and fall through to the superclass.
    */
   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case UniversePackage.XI_UNIVERSE__ROOT_CLASS:
            return basicSetRootClass(null, msgs);
         case UniversePackage.XI_UNIVERSE__TABLES:
            return ((InternalEList<?>) getTables()).basicRemove(otherEnd, msgs);
         case UniversePackage.XI_UNIVERSE__INPUT_COLUMNS:
            return ((InternalEList<?>) getInputColumns()).basicRemove(otherEnd, msgs);
         case UniversePackage.XI_UNIVERSE__JOINS:
            return ((InternalEList<?>) getJoins()).basicRemove(otherEnd, msgs);
         case UniversePackage.XI_UNIVERSE__CONTEXTS:
            return ((InternalEList<?>) getContexts()).basicRemove(otherEnd, msgs);
         case UniversePackage.XI_UNIVERSE__CONNECTION:
            return basicSetConnection(null, msgs);
         case UniversePackage.XI_UNIVERSE__HIERARCHIES:
            return ((InternalEList<?>) getHierarchies()).basicRemove(otherEnd, msgs);
         case UniversePackage.XI_UNIVERSE__PROMPTS:
            return ((InternalEList<?>) getPrompts()).basicRemove(otherEnd, msgs);
         case UniversePackage.XI_UNIVERSE__PARAMETERS:
            return basicSetParameters(null, msgs);
         case UniversePackage.XI_UNIVERSE__GRAPHICAL_COMMENTS:
            return ((InternalEList<?>) getGraphicalComments()).basicRemove(otherEnd, msgs);
         case UniversePackage.XI_UNIVERSE__LOVS:
            return ((InternalEList<?>) getLovs()).basicRemove(otherEnd, msgs);
         // Data entries are contained entry objects, so the EMap is handled as an internal list to
         // remove the entry.
         case UniversePackage.XI_UNIVERSE__DATA:
            return ((InternalEList<?>) getData()).basicRemove(otherEnd, msgs);
         case UniversePackage.XI_UNIVERSE__DOT_TABLES:
            return ((InternalEList<?>) getDotTables()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * Maps each feature id to its getter. Getters create their lists on demand, so a reflective
    * read of an unused list returns an empty list, not null. The resolve flag plays no part in
    * these cases.
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case UniversePackage.XI_UNIVERSE__ROOT_CLASS:
            return getRootClass();
         case UniversePackage.XI_UNIVERSE__TABLES:
            return getTables();
         case UniversePackage.XI_UNIVERSE__INPUT_COLUMNS:
            return getInputColumns();
         case UniversePackage.XI_UNIVERSE__JOINS:
            return getJoins();
         case UniversePackage.XI_UNIVERSE__CONTEXTS:
            return getContexts();
         case UniversePackage.XI_UNIVERSE__CONNECTION:
            return getConnection();
         case UniversePackage.XI_UNIVERSE__HIERARCHIES:
            return getHierarchies();
         case UniversePackage.XI_UNIVERSE__LOV_IDS:
            return getLovIds();
         case UniversePackage.XI_UNIVERSE__PROMPTS:
            return getPrompts();
         case UniversePackage.XI_UNIVERSE__XML_LOVS:
            return getXmlLovs();
         case UniversePackage.XI_UNIVERSE__PARAMETERS:
            return getParameters();
         case UniversePackage.XI_UNIVERSE__HIDDEN_CLASSE_IDS:
            return getHiddenClasseIds();
         case UniversePackage.XI_UNIVERSE__HIDDEN_OBJECT_IDS:
            return getHiddenObjectIds();
         case UniversePackage.XI_UNIVERSE__HIDDEN_FILTER_IDS:
            return getHiddenFilterIds();
         case UniversePackage.XI_UNIVERSE__HIDDEN_JOIN_IDS:
            return getHiddenJoinIds();
         case UniversePackage.XI_UNIVERSE__GRAPHICAL_COMMENTS:
            return getGraphicalComments();
         case UniversePackage.XI_UNIVERSE__LOVS:
            return getLovs();
         case UniversePackage.XI_UNIVERSE__CUID:
            return getCuid();
         case UniversePackage.XI_UNIVERSE__CLUSTER_GUID:
            return getClusterGuid();
         case UniversePackage.XI_UNIVERSE__DOCUMENT_LOCALE:
            return getDocumentLocale();
         case UniversePackage.XI_UNIVERSE__DATA:
            // Core callers get the EMap, whose elements are entry objects; other callers get a
            // plain java.util.Map view of the same data.
            if (coreType)
               return getData();
            else
               return getData().map();
         case UniversePackage.XI_UNIVERSE__UNIVERSE_GLOBAL_MAP:
            return getUniverseGlobalMap();
         case UniversePackage.XI_UNIVERSE__DOT_TABLES:
            return getDotTables();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * Many-valued features are replaced wholesale by clear then addAll, so listeners receive
    * separate events for the clear and the add; for containment lists, clearing detaches the old
    * children. A wrong element type fails at runtime with ClassCastException because the casts are
    * unchecked. Duplicates in newValue collapse to one entry for the unique id lists.
    */
   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case UniversePackage.XI_UNIVERSE__ROOT_CLASS:
            setRootClass((XIBOClass) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__TABLES:
            getTables().clear();
            getTables().addAll((Collection<? extends XITable>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__INPUT_COLUMNS:
            getInputColumns().clear();
            getInputColumns().addAll((Collection<? extends XIInputColumn>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__JOINS:
            getJoins().clear();
            getJoins().addAll((Collection<? extends XIJoin>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__CONTEXTS:
            getContexts().clear();
            getContexts().addAll((Collection<? extends XIContext>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__CONNECTION:
            setConnection((XIConnection) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__HIERARCHIES:
            getHierarchies().clear();
            getHierarchies().addAll((Collection<? extends XIHierarchy>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__LOV_IDS:
            getLovIds().clear();
            getLovIds().addAll((Collection<? extends Integer>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__PROMPTS:
            getPrompts().clear();
            getPrompts().addAll((Collection<? extends XIPrompt>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__XML_LOVS:
            getXmlLovs().clear();
            getXmlLovs().addAll((Collection<? extends String>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__PARAMETERS:
            setParameters((XIParameters) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__HIDDEN_CLASSE_IDS:
            getHiddenClasseIds().clear();
            getHiddenClasseIds().addAll((Collection<? extends Integer>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__HIDDEN_OBJECT_IDS:
            getHiddenObjectIds().clear();
            getHiddenObjectIds().addAll((Collection<? extends Integer>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__HIDDEN_FILTER_IDS:
            getHiddenFilterIds().clear();
            getHiddenFilterIds().addAll((Collection<? extends Integer>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__HIDDEN_JOIN_IDS:
            getHiddenJoinIds().clear();
            getHiddenJoinIds().addAll((Collection<? extends Integer>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__GRAPHICAL_COMMENTS:
            getGraphicalComments().clear();
            getGraphicalComments().addAll((Collection<? extends XIGraphicalComment>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__LOVS:
            getLovs().clear();
            getLovs().addAll((Collection<? extends XILov>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__CUID:
            setCuid((String) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__CLUSTER_GUID:
            setClusterGuid((String) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__DOCUMENT_LOCALE:
            setDocumentLocale((Locale) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__DATA:
            ((EStructuralFeature.Setting) getData()).set(newValue);
            return;
         case UniversePackage.XI_UNIVERSE__UNIVERSE_GLOBAL_MAP:
            setUniverseGlobalMap((Map<Integer, XIBOObjectItem>) newValue);
            return;
         case UniversePackage.XI_UNIVERSE__DOT_TABLES:
            getDotTables().clear();
            getDotTables().addAll((Collection<? extends XIEntity>) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * Restores each feature to its initial state: lists are emptied but not nulled, single
    * containments go through the full setters with null so their children are detached, and
    * attributes return to their defaults. The global map becomes null, as it was before
    * fillGlobalMap.
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case UniversePackage.XI_UNIVERSE__ROOT_CLASS:
            setRootClass((XIBOClass) null);
            return;
         case UniversePackage.XI_UNIVERSE__TABLES:
            getTables().clear();
            return;
         case UniversePackage.XI_UNIVERSE__INPUT_COLUMNS:
            getInputColumns().clear();
            return;
         case UniversePackage.XI_UNIVERSE__JOINS:
            getJoins().clear();
            return;
         case UniversePackage.XI_UNIVERSE__CONTEXTS:
            getContexts().clear();
            return;
         case UniversePackage.XI_UNIVERSE__CONNECTION:
            setConnection((XIConnection) null);
            return;
         case UniversePackage.XI_UNIVERSE__HIERARCHIES:
            getHierarchies().clear();
            return;
         case UniversePackage.XI_UNIVERSE__LOV_IDS:
            getLovIds().clear();
            return;
         case UniversePackage.XI_UNIVERSE__PROMPTS:
            getPrompts().clear();
            return;
         case UniversePackage.XI_UNIVERSE__XML_LOVS:
            getXmlLovs().clear();
            return;
         case UniversePackage.XI_UNIVERSE__PARAMETERS:
            setParameters((XIParameters) null);
            return;
         case UniversePackage.XI_UNIVERSE__HIDDEN_CLASSE_IDS:
            getHiddenClasseIds().clear();
            return;
         case UniversePackage.XI_UNIVERSE__HIDDEN_OBJECT_IDS:
            getHiddenObjectIds().clear();
            return;
         case UniversePackage.XI_UNIVERSE__HIDDEN_FILTER_IDS:
            getHiddenFilterIds().clear();
            return;
         case UniversePackage.XI_UNIVERSE__HIDDEN_JOIN_IDS:
            getHiddenJoinIds().clear();
            return;
         case UniversePackage.XI_UNIVERSE__GRAPHICAL_COMMENTS:
            getGraphicalComments().clear();
            return;
         case UniversePackage.XI_UNIVERSE__LOVS:
            getLovs().clear();
            return;
         case UniversePackage.XI_UNIVERSE__CUID:
            setCuid(CUID_EDEFAULT);
            return;
         case UniversePackage.XI_UNIVERSE__CLUSTER_GUID:
            setClusterGuid(CLUSTER_GUID_EDEFAULT);
            return;
         case UniversePackage.XI_UNIVERSE__DOCUMENT_LOCALE:
            setDocumentLocale(DOCUMENT_LOCALE_EDEFAULT);
            return;
         case UniversePackage.XI_UNIVERSE__DATA:
            getData().clear();
            return;
         case UniversePackage.XI_UNIVERSE__UNIVERSE_GLOBAL_MAP:
            setUniverseGlobalMap((Map<Integer, XIBOObjectItem>) null);
            return;
         case UniversePackage.XI_UNIVERSE__DOT_TABLES:
            getDotTables().clear();
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * A list counts as set only when it exists and is non-empty, so a list created by a getter but
    * still empty reads as unset. The global map counts as set whenever it is non-null, even if
    * empty.
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case UniversePackage.XI_UNIVERSE__ROOT_CLASS:
            return rootClass != null;
         case UniversePackage.XI_UNIVERSE__TABLES:
            return tables != null && !tables.isEmpty();
         case UniversePackage.XI_UNIVERSE__INPUT_COLUMNS:
            return inputColumns != null && !inputColumns.isEmpty();
         case UniversePackage.XI_UNIVERSE__JOINS:
            return joins != null && !joins.isEmpty();
         case UniversePackage.XI_UNIVERSE__CONTEXTS:
            return contexts != null && !contexts.isEmpty();
         case UniversePackage.XI_UNIVERSE__CONNECTION:
            return connection != null;
         case UniversePackage.XI_UNIVERSE__HIERARCHIES:
            return hierarchies != null && !hierarchies.isEmpty();
         case UniversePackage.XI_UNIVERSE__LOV_IDS:
            return lovIds != null && !lovIds.isEmpty();
         case UniversePackage.XI_UNIVERSE__PROMPTS:
            return prompts != null && !prompts.isEmpty();
         case UniversePackage.XI_UNIVERSE__XML_LOVS:
            return xmlLovs != null && !xmlLovs.isEmpty();
         case UniversePackage.XI_UNIVERSE__PARAMETERS:
            return parameters != null;
         case UniversePackage.XI_UNIVERSE__HIDDEN_CLASSE_IDS:
            return hiddenClasseIds != null && !hiddenClasseIds.isEmpty();
         case UniversePackage.XI_UNIVERSE__HIDDEN_OBJECT_IDS:
            return hiddenObjectIds != null && !hiddenObjectIds.isEmpty();
         case UniversePackage.XI_UNIVERSE__HIDDEN_FILTER_IDS:
            return hiddenFilterIds != null && !hiddenFilterIds.isEmpty();
         case UniversePackage.XI_UNIVERSE__HIDDEN_JOIN_IDS:
            return hiddenJoinIds != null && !hiddenJoinIds.isEmpty();
         case UniversePackage.XI_UNIVERSE__GRAPHICAL_COMMENTS:
            return graphicalComments != null && !graphicalComments.isEmpty();
         case UniversePackage.XI_UNIVERSE__LOVS:
            return lovs != null && !lovs.isEmpty();
         case UniversePackage.XI_UNIVERSE__CUID:
            // With a null default, cuid is set exactly when it is non-null; the same holds for
            // clusterGuid below.
            return CUID_EDEFAULT == null ? cuid != null : !CUID_EDEFAULT.equals(cuid);
         case UniversePackage.XI_UNIVERSE__CLUSTER_GUID:
            return CLUSTER_GUID_EDEFAULT == null ? clusterGuid != null
               : !CLUSTER_GUID_EDEFAULT.equals(clusterGuid);
         case UniversePackage.XI_UNIVERSE__DOCUMENT_LOCALE:
            // Compared with equals against the factory-made default, so a Locale equal to it
            // counts as unset even when it is a different instance.
            return DOCUMENT_LOCALE_EDEFAULT == null ? documentLocale != null
               : !DOCUMENT_LOCALE_EDEFAULT.equals(documentLocale);
         case UniversePackage.XI_UNIVERSE__DATA:
            return data != null && !data.isEmpty();
         case UniversePackage.XI_UNIVERSE__UNIVERSE_GLOBAL_MAP:
            return universeGlobalMap != null;
         case UniversePackage.XI_UNIVERSE__DOT_TABLES:
            return dotTables != null && !dotTables.isEmpty();
      }
      return super.eIsSet(featureID);
   }

   /**
    * Proxies print only the superclass text. Otherwise only the attribute features are listed,
    * with containments and data left out; lists that were never created print as null rather than
    * as an empty list.
    */
   @Override
   public String toString() {
      if (eIsProxy())
         return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (lovIds: ");
      result.append(lovIds);
      result.append(", xmlLovs: ");
      result.append(xmlLovs);
      result.append(", hiddenClasseIds: ");
      result.append(hiddenClasseIds);
      result.append(", hiddenObjectIds: ");
      result.append(hiddenObjectIds);
      result.append(", hiddenFilterIds: ");
      result.append(hiddenFilterIds);
      result.append(", hiddenJoinIds: ");
      result.append(hiddenJoinIds);
      result.append(", cuid: ");
      result.append(cuid);
      result.append(", clusterGuid: ");
      result.append(clusterGuid);
      result.append(", documentLocale: ");
      result.append(documentLocale);
      result.append(", universeGlobalMap: ");
      result.append(universeGlobalMap);
      result.append(')');
      return result.toString();
   }

   /**
    * <p>
    * Returns the lazily created map in which a client can store string values by an integer key.
    */
   public Map<Integer, String> getDynamicProperties() {

      // Not a modeled feature: it sends no notifications, has no reflective access, does not
      // appear in toString, and is not reset by eUnset. The live map is returned, so callers write
      // into it directly.
      if (dynamicPropertiesMap == null) {
         dynamicPropertiesMap = new HashMap<Integer, String>(10);
      }
      return dynamicPropertiesMap;
   }

   /**
    * Same lazy pattern as getDynamicProperties but with string-array values and the default
    * HashMap capacity; it is likewise outside the reflective feature set.
    */
   public Map<Integer, String[]> getDynamicObjectProperties() {

      if (dynamicObjectPropertiesMap == null) {
         dynamicObjectPropertiesMap = new HashMap<Integer, String[]>();
      }
      return dynamicObjectPropertiesMap;
   }
   /**
    * Both maps start null and are created only by their getters, so other code should read them
    * through those getters rather than the fields.
    */
   protected Map<Integer, String> dynamicPropertiesMap;
   protected Map<Integer, String[]> dynamicObjectPropertiesMap;
   /**
    * Plain flag outside the EMF feature set: changing it sends no notification, and it does not
    * appear in eGet, eIsSet or toString.
    */
   private boolean hasPasswords = false;
   
   public void setPasswordProtected(boolean value) {
	   this.hasPasswords = value;
   }
   
   public boolean isPasswordProtected() {
	   return this.hasPasswords;
   }

} // XIUniverseImpl
