/*
 * Builds and holds the Ecore metadata for the securityinfo model: an abstract interface class,
 * SecurityInfo, that has operations but no attributes, and a data type AndOr with one type
 * parameter. init is the entry point. It gets or constructs the package and makes sure the sibling
 * universe packages and the security-access package exist. It then runs createPackageContents on
 * every package before any initializePackageContents, and finally freezes this package. The two
 * content methods share the classifier fields, and each is guarded by a flag, so repeated calls
 * from sibling packages do nothing.
 */
package com.torvevia.mds.universe.securityinfo.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.mds.universe.securityinfo.SecurityInfoFactory;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

@SuppressWarnings("all")
public class SecurityInfoPackageImpl extends EPackageImpl implements SecurityInfoPackage {
  /**
   * Assigned by createPackageContents and completed by initializePackageContents; it stays null
   * until creation runs, so getSecurityInfo returns null before init.
   */
  private EClass securityInfoEClass = null;

  /**
   * The AndOr classifier; it is given the type parameter T so that operations can return AndOr of
   * String, Filter or NamedSet.
   */
  private EDataType andOrEDataType = null;

  /**
   * Private, so instances come only through init; passes the namespace URI and the factory
   * singleton to EPackageImpl.
   */
  private SecurityInfoPackageImpl() {
    super("http://com.torvevia.mds.universe.securityinfo", SecurityInfoFactory.eINSTANCE);
  }

  /**
   * Set before the dependent packages are touched, so that a call back into init while they
   * initialize returns the registry entry instead of building a second instance.
   */
  private static boolean isInited = false;

  /**
   * Returns the package instance. A registry entry of this exact class is reused; otherwise a new
   * one is constructed. Sibling packages are taken from the registry when present, else through
   * their eINSTANCE.
   */
  public static SecurityInfoPackage init() {
    if(isInited) return (SecurityInfoPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo");
    SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") : new SecurityInfoPackageImpl());
    isInited = true;
    // Calling eClass on this instance forces the package to load, because
    // initializePackageContents looks it up in the registry to type getTableMapping and
    // getConnectionMapping.
    DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
    UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") : UniversePackage.eINSTANCE);
    UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") : UniverseLovPackage.eINSTANCE);
    BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") : BusinessPackage.eINSTANCE);
    NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") : NamedSetPackage.eINSTANCE);
    BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") : BindingPackage.eINSTANCE);
    // Every package creates its classifiers before any is initialized, because initialization
    // refers across packages; for example, getViewTimeFilter needs the business Filter class to
    // exist already.
    theSecurityInfoPackage.createPackageContents();
    theUniversePackage.createPackageContents();
    theUniverseLovPackage.createPackageContents();
    theBusinessPackage.createPackageContents();
    theNamedSetPackage.createPackageContents();
    theBindingPackage.createPackageContents();
    theSecurityInfoPackage.initializePackageContents();
    theUniversePackage.initializePackageContents();
    theUniverseLovPackage.initializePackageContents();
    theBusinessPackage.initializePackageContents();
    theNamedSetPackage.initializePackageContents();
    theBindingPackage.initializePackageContents();
    // Only this package is frozen by this method; the sibling packages are not.
    theSecurityInfoPackage.freeze();
    return theSecurityInfoPackage;
  }

  public EClass getSecurityInfo() {
    return securityInfoEClass;
  }

  public EDataType getAndOr() {
    return andOrEDataType;
  }

  public SecurityInfoFactory getSecurityInfoFactory() {
    return (SecurityInfoFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;

  /**
   * Creates only empty classifier objects; their names, type parameters and operations are added
   * later in initializePackageContents.
   */
  public void createPackageContents() {
    if(isCreated) return;
    isCreated = true;
    // The arguments are classifier ids: 0 for the SecurityInfo class and 1 for AndOr.
    securityInfoEClass = createEClass(0);
    andOrEDataType = createEDataType(1);
  }

  private boolean isInitialized = false;

  /**
   * Completes the classifiers made by createPackageContents, which must run first; otherwise the
   * fields are still null here.
   */
  public void initializePackageContents() {
    if(isInitialized) return;
    isInitialized = true;
    setName("securityinfo");
    setNsPrefix("securityinfo");
    setNsURI("http://com.torvevia.mds.universe.securityinfo");
    // These packages are read from the registry and cast directly, so each must already be
    // registered; a missing entry yields null and fails at its first use below.
    DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation");
    DatafoundationSecurityAccessPackage theDatafoundationSecurityAccessPackage = (DatafoundationSecurityAccessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess");
    BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
    NamedSetPackage theNamedSetPackage = (NamedSetPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets");
    // Adding T is what makes AndOr generic; the type arguments attached to it below rely on this
    // parameter.
    addETypeParameter(andOrEDataType,"T");
    // The flags mark SecurityInfo as abstract and as an interface; it gets no structural features,
    // only the operations that follow.
    initEClass(securityInfoEClass, SecurityInfo.class, "SecurityInfo", true, true, true);
    // Operations with a generic result pass null as their type here and receive it from
    // initEOperation once AndOr of String is built. Every operation and parameter is declared with
    // multiplicity 0..1, unique and ordered.
    EOperation op = addEOperation(securityInfoEClass, null, "getRowRestriction", 0, 1, true, true);
    addEParameter(op, theDatafoundationPackage.getTable(), "table", 0, 1, true, true);
    EGenericType g1 = createEGenericType(getAndOr());
    EGenericType g2 = createEGenericType(ecorePackage.getEString());
    g1.getETypeArguments().add(g2);
    initEOperation(op, g1);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasRowRestrictions", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, theDatafoundationSecurityAccessPackage.getTableMapping(), "getTableMapping", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasTableMapping", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, theDatafoundationSecurityAccessPackage.getConnectionMapping(), "getConnectionMapping", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasConnectionMapping", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, ecorePackage.getEInt(), "getUserLevel", 0, 1, true, true);
    // getViewTimeFilter and getQueryTimeFilter both return AndOr of the business Filter class,
    // built the same way as the row restriction type.
    op = addEOperation(securityInfoEClass, null, "getViewTimeFilter", 0, 1, true, true);
    g1 = createEGenericType(getAndOr());
    g2 = createEGenericType(theBusinessPackage.getFilter());
    g1.getETypeArguments().add(g2);
    initEOperation(op, g1);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "isDataSecurityAllowed", 0, 1, true, true);
    addEParameter(op, theBusinessPackage.getBusinessItem(), "item", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, null, "getQueryTimeFilter", 0, 1, true, true);
    g1 = createEGenericType(getAndOr());
    g2 = createEGenericType(theBusinessPackage.getFilter());
    g1.getETypeArguments().add(g2);
    initEOperation(op, g1);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasViewTimeFilter", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasQueryTimeFilter", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, theDatafoundationPackage.getSQLControl(), "getSQLControl", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, theDatafoundationPackage.getConnectionControl(), "getConnectionControl", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasConnectionControl", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasSQLControl", 0, 1, true, true);
    // Both member-set lookups take a Hierarchy parameter and return AndOr of NamedSet.
    op = addEOperation(securityInfoEClass, null, "getViewTimeMemberSet", 0, 1, true, true);
    addEParameter(op, theBusinessPackage.getHierarchy(), "hierarchy", 0, 1, true, true);
    g1 = createEGenericType(getAndOr());
    g2 = createEGenericType(theNamedSetPackage.getNamedSet());
    g1.getETypeArguments().add(g2);
    initEOperation(op, g1);
    op = addEOperation(securityInfoEClass, null, "getQueryTimeMemberSet", 0, 1, true, true);
    addEParameter(op, theBusinessPackage.getHierarchy(), "hierarchy", 0, 1, true, true);
    g1 = createEGenericType(getAndOr());
    g2 = createEGenericType(theNamedSetPackage.getNamedSet());
    g1.getETypeArguments().add(g2);
    initEOperation(op, g1);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasViewTimeMemberSets", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasQueryTimeMemberSets", 0, 1, true, true);
    op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "isMetadataDenied", 0, 1, true, true);
    addEParameter(op, theBusinessPackage.getBusinessItem(), "item", 0, 1, true, true);
    // Binds AndOr to the Java AndOr class and marks it as not serializable.
    initEDataType(andOrEDataType, AndOr.class, "AndOr", false, false);
  }
}
