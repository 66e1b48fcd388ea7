/*
 * Builds and registers the Ecore meta-model for data foundations: classes for tables, columns,
 * keys, joins, contexts, families, data sources and SQL and connection controls, plus seven enums
 * and a Runnable data type. init() is the entry point. It reuses or creates the single instance
 * and makes sure the view and list-of-values subpackages exist. It then runs createPackageContents
 * on all three packages before initializePackageContents on any, and finally freezes this package.
 * createPackageContents only allocates classifiers and features with numeric ids;
 * initializePackageContents names, types and bounds them and adds supertypes, opposites, defaults
 * and annotations. The getters reach features by their position in each class's local feature
 * list, so they depend on the exact order of the create calls.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds one field per classifier. Each field stays null until createPackageContents assigns it,
 * and every getter below reads these fields or the feature lists they own.
 */
public class DatafoundationPackageImpl extends EPackageImpl implements DatafoundationPackage {

  /**
   * Classifier id 4. SQLTable, DerivedTable, AliasTable and FederatedTable receive it as supertype
   * in initializePackageContents.
   */
  private EClass tableEClass = null;

  /**
   * Classifier id 9, the supertype of CalculatedColumn, InputColumn and AliasColumn.
   */
  private EClass columnEClass = null;

  /**
   * Classifier id 0, the first class created. It owns tables, joins, data sources, contexts,
   * families, prompts, lists of values and both control objects.
   */
  private EClass dataFoundationEClass = null;

  /**
   * Classifier id 1, declared abstract in initEClass, so only its subclasses SQLDataSource and
   * DataFederatorDataSource can be instantiated.
   */
  private EClass dataSourceEClass = null;

  /**
   * Classifier id 13. It has no supertype, so its feature ids start at 0; SQLJoin extends it.
   */
  private EClass joinEClass = null;

  /**
   * Classifier id 2. A DataFoundation holds at most one of these through its single-valued
   * dataSource reference.
   */
  private EClass sqlDataSourceEClass = null;

  /**
   * Classifier id 3, held in the many-valued dataSources list of DataFoundation.
   */
  private EClass dataFederatorDataSourceEClass = null;

  /**
   * Classifier id 15, owned by DataFoundation.contexts.
   */
  private EClass contextEClass = null;

  /**
   * Classifier id 5, owned by the primaryKey, secondaryKey and foreignKeys references of Table.
   */
  private EClass keyEClass = null;

  /**
   * Classifier id 10, a Column subclass carrying an expression.
   */
  private EClass calculatedColumnEClass = null;

  /**
   * Classifier id 11, a Column subclass tied to a prompt.
   */
  private EClass inputColumnEClass = null;

  /**
   * Classifier id 6, a Table subclass adding owner, qualifier and type strings.
   */
  private EClass sqlTableEClass = null;

  /**
   * Classifier id 16, owned by DataFoundation.families.
   */
  private EClass familyEClass = null;

  /**
   * Classifier id 8, a Table subclass pointing at another table.
   */
  private EClass aliasTableEClass = null;

  /**
   * Classifier id 7, a Table subclass with its own expression.
   */
  private EClass derivedTableEClass = null;

  /**
   * Classifier id 14, the Join subclass with outer type, operator and ANSI-92 level.
   */
  private EClass sqlJoinEClass = null;

  /**
   * Classifier id 12, a Column subclass pointing at another column.
   */
  private EClass aliasColumnEClass = null;

  /**
   * Classifier id 17, held at most once by a DataFoundation.
   */
  private EClass sqlControlEClass = null;

  /**
   * Classifier id 18, held at most once by a DataFoundation.
   */
  private EClass connectionControlEClass = null;

  /**
   * Classifier id 19. Its instance class is Map.Entry, with a Table key and a string value.
   */
  private EClass eTableToStringMapEntryEClass = null;

  /**
   * Classifier id 20, a Table subclass with no local features.
   */
  private EClass federatedTableEClass = null;

  /**
   * Enum classifier id 21, used by Join.cardinality.
   */
  private EEnum cardinalityEEnum = null;

  /**
   * Enum classifier id 22, used by Column.dataType.
   */
  private EEnum sqlDataTypeEEnum = null;

  /**
   * Enum classifier id 23, used by SQLJoin.outerType.
   */
  private EEnum outerEEnum = null;

  /**
   * Enum classifier id 24, used by SQLJoin.operator.
   */
  private EEnum joinOperatorEEnum = null;

  /**
   * Enum classifier id 25, used by SQLJoin.Ansi92Level.
   */
  private EEnum ansi92FromFilterLevelEEnum = null;

  /**
   * Enum classifier id 26, used by InputColumn.behavior.
   */
  private EEnum behaviorEEnum = null;

  /**
   * Enum classifier id 27, used by Key.keyType.
   */
  private EEnum keyTypeEEnum = null;

  /**
   * Data type classifier id 28, the last one created, wrapping java.lang.Runnable.
   */
  private EDataType runnableEDataType = null;

  /**
   * EPackage singleton
   */
  private DatafoundationPackageImpl() {
    // The constructor is private, so only init() builds an instance. It passes the namespace URI
    // that init later uses for every registry lookup, and the factory that
    // getDatafoundationFactory casts back. The same URI string appears again in init,
    // initializePackageContents and createResource, so all of them must change together.
    super("http://com.torvevia.mds.datafoundation", DatafoundationFactory.eINSTANCE);
  }

  /**
   * Indicator to detect whether singleton was already initialized or not
   */
  private static boolean isInited = false;

  /**
   * @return DatafoundationPackage
   */
  public static DatafoundationPackage init() {
    // A second call returns whatever the registry holds under the namespace URI instead of
    // building again. This also answers re-entrant calls made while dependent packages are set up,
    // because the flag is raised before they are touched.
    if (isInited)
      return (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation");

    // Reuses a registry entry only if it is this implementation class; any other entry, or none,
    // leads to a new instance. instanceof is false for null, so an empty registry also falls
    // through to the constructor.
    DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation") instanceof DatafoundationPackageImpl
      ? (DatafoundationPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation")
      : new DatafoundationPackageImpl());

    // Raised before the dependent packages are touched, so a call back into init during their
    // set-up takes the early return instead of creating a second package.
    isInited = true;

    //Init dependent packages
   ConnectionPackage.eINSTANCE.eClass();
  // Reading eINSTANCE on the connection and parameter interfaces loads those packages, so
  // initializePackageContents can find them in the registry. The entity, parameter-lov, map, UI
  // and expression packages are not touched here. They must already be registered by then, or the
  // first getter called on their lookup result throws NullPointerException.
  ParameterPackage.eINSTANCE.eClass();
   // Takes the view subpackage from the registry if it is already the implementation class, else
   // falls back to ViewPackage.eINSTANCE. Either way the result is cast to ViewPackageImpl,
   // because init calls its create and initialize methods directly.
   ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.view") instanceof ViewPackageImpl
      ? (ViewPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.view")
      : ViewPackage.eINSTANCE);
 // Same pattern as the view subpackage, for the list-of-values subpackage under its own URI; the
 // cast again requires the implementation class.
 DataFoundationLovPackageImpl theDataFoundationLovPackage = (DataFoundationLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.lov") instanceof DataFoundationLovPackageImpl
      ? (DataFoundationLovPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.lov")
      : DataFoundationLovPackage.eINSTANCE);

    //Create package meta-data objects
   theDatafoundationPackage.createPackageContents();
    // All three packages create their contents before any is initialised. Initialisation wires
    // cross-package links such as DataFoundation.dataFoundationViews to the view package's
    // AbstractDataFoundationView and its opposite, and those objects must already exist.
    theViewPackage.createPackageContents();
    theDataFoundationLovPackage.createPackageContents();

    //Initialize created meta-data
   theDatafoundationPackage.initializePackageContents();
    // The subpackages are initialised after this one. This package only needs their classes and
    // features to exist, which the create step above guarantees.
    theViewPackage.initializePackageContents();
    theDataFoundationLovPackage.initializePackageContents();

    //Fix loaded packages
   theDatafoundationPackage.freeze();

    // The same instance is what later calls to init fetch from the registry once isInited is set.
    return theDatafoundationPackage;
  }

  /**
   * @return Table
   */
  public EClass getTable() {
    // Null until createPackageContents has run; init() always runs it before returning.
    return tableEClass;
  }

  /**
   * @return EReference
   */
  public EReference getTable_Columns() {
    // Each Table feature getter indexes the local feature list in creation order.
    // createEReference(tableEClass, 3) runs first, so feature id 3 sits at index 0 and index = id
    // − 3 for every Table feature. Reordering the create calls changes what these getters return
    // without any error.
    return (EReference)tableEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EReference
   */
  public EReference getTable_DataSource() {
    // Index 1, id 4: a non-owning reference to DataSource with no opposite.
    return (EReference)tableEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EReference
   */
  public EReference getTable_PrimaryKey() {
    // Index 2, id 5: a containment reference holding at most one Key.
    return (EReference)tableEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EReference
   */
  public EReference getTable_SecondaryKey() {
    // Index 3, id 6: a second single-valued Key containment, kept separate from primaryKey
    // although both have type Key.
    return (EReference)tableEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EReference
   */
  public EReference getTable_ForeignKeys() {
    // Index 4, id 7: a many-valued Key containment. Key.columns only points at columns, so the
    // keys do not take ownership of them.
    return (EReference)tableEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return EReference
   */
  public EReference getTable_DataFoundation() {
    // Index 5, id 8: the container side of DataFoundation.tables. The opposite link set in
    // initializePackageContents keeps both sides updated together.
    return (EReference)tableEClass.getEStructuralFeatures().get(5);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getTable_Inherited() {
    // Index 6, id 9: the first attribute after six references, because references and attributes
    // share one numbering.
    return (EAttribute)tableEClass.getEStructuralFeatures().get(6);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getTable_Weight() {
    // Index 7, id 10: an int attribute with no default literal.
    return (EAttribute)tableEClass.getEStructuralFeatures().get(7);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getTable_Delimitation() {
    // Index 8, id 11: a byte attribute with default literal 0. Column has its own delimitation
    // attribute at a different index, 7.
    return (EAttribute)tableEClass.getEStructuralFeatures().get(8);
  }

  /**
   * @return EReference
   */
  public EReference getTable_CoreReference() {
    // Index 9, id 12: a reference created after three attributes. Unlike the other Table
    // references, it resolves proxies.
    return (EReference)tableEClass.getEStructuralFeatures().get(9);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getTable_CoreItemIdentifier() {
    // Index 10, id 13, the last Table feature. This is why SQLTable, DerivedTable and AliasTable
    // number their own features from 14.
    return (EAttribute)tableEClass.getEStructuralFeatures().get(10);
  }

  /**
   * @return Column
   */
  public EClass getColumn() {
    // Null until createPackageContents has run.
    return columnEClass;
  }

  /**
   * @return EAttribute
   */
  public EAttribute getColumn_DataType() {
    // Column's first created feature is the table reference (id 3), so dataType is index 1, not 0.
    // For all Column features, index = id − 3.
    return (EAttribute)columnEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getColumn_DisplaySize() {
    // Index 2, id 5: a long attribute with no default literal.
    return (EAttribute)columnEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getColumn_DecimalDigits() {
    // Index 3, id 6: an int attribute.
    return (EAttribute)columnEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getColumn_Unsigned() {
    // Index 4, id 7: a boolean with no default, so it starts as false.
    return (EAttribute)columnEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getColumn_Nullable() {
    // Index 5, id 8: another boolean with no default, so it starts as false.
    return (EAttribute)columnEClass.getEStructuralFeatures().get(5);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getColumn_Visible() {
    // Index 6, id 9: defaults to true, unlike unsigned and nullable.
    return (EAttribute)columnEClass.getEStructuralFeatures().get(6);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getColumn_Delimitation() {
    // Index 7, id 10, the last Column feature, so every column subclass starts its ids at 11.
    return (EAttribute)columnEClass.getEStructuralFeatures().get(7);
  }

  /**
   * @return EReference
   */
  public EReference getColumn_Table() {
    // Index 0 (id 3): the container side of Table.Columns. This getter comes after the attributes
    // in the file, but it is created first, so its index is 0.
    return (EReference)columnEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return DataFoundation
   */
  public EClass getDataFoundation() {
    // Null until createPackageContents has run; this is classifier id 0.
    return dataFoundationEClass;
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_Tables() {
    // DataFoundation features start at id 4, so index = id − 4; tables is id 4 at index 0. It is a
    // containment whose opposite is Table.dataFoundation.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_Joins() {
    // Index 1, id 5: owns the joins; its opposite is Join.dataFoundation.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_DataSource() {
    // Index 2, id 6: at most one owned SQLDataSource, linked back through
    // SQLDataSource.dataFoundation. Federated sources go to index 3 instead.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_DataSources() {
    // Index 3, id 7: many owned federated data sources, with opposite
    // DataFederatorDataSource.dataFoundation.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_DataFoundationViews() {
    // Index 4, id 8: the only DataFoundation feature with lower bound 1. Its type and opposite
    // come from the view subpackage.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_Contexts() {
    // Index 5, id 9: owned contexts. Context.joins and excludedJoins point at joins held at index
    // 1 without owning them.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(5);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_Families() {
    // Index 6, id 10: owned families with opposite Family.dataFoundation.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(6);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_Prompts() {
    // Index 7, id 11: owned prompts from the parameter package. There is no opposite, so a prompt
    // does not point back through this package.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(7);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_ListsOfValues() {
    // Index 8, id 12: owned lists of values typed by the parameter package's lov package, not by
    // the lov subpackage added under this one.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(8);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_SqlControl() {
    // Index 9, id 13: at most one owned SQLControl, which reads as null until one is set.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(9);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_ConnectionControl() {
    // Index 10, id 14, the last reference before the attributes.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(10);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFoundation_OnCatalogAccess() {
    // Index 11, id 15, the first attribute: a transient Runnable, held in memory but skipped when
    // the model is saved.
    return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(11);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFoundation_CompareContextsWithJoins() {
    // Index 12, id 16: a boolean with no default literal.
    return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(12);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFoundation_CreateContextsFromCardinalities() {
    // Index 13, id 17: lower bound 1 and default true, so a new data foundation starts with this
    // flag on.
    return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(13);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFoundation_PathFinder4x() {
    // Index 14, id 18: a boolean with no default literal.
    return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(14);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFoundation_Shortcuts4x() {
    // Index 15, id 19: a boolean with no default literal.
    return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(15);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFoundation_DataFederator() {
    // Index 16, id 20: a boolean with no default literal.
    return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(16);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFoundation_Comments() {
    // Index 17, id 21: a single string, the last attribute.
    return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(17);
  }

  /**
   * @return EReference
   */
  public EReference getDataFoundation_CoreUniversesReferences() {
    // Index 18, id 22, the last DataFoundation feature. It is a reference created after the seven
    // attributes and owns a list of universe references from the entity package.
    return (EReference)dataFoundationEClass.getEStructuralFeatures().get(18);
  }

  /**
   * @return DataSource
   */
  public EClass getDataSource() {
    // Null until createPackageContents has run; the class is abstract.
    return dataSourceEClass;
  }

  /**
   * @return EReference
   */
  public EReference getDataSource_Connection() {
    // DataSource's only local feature, id 1 at index 0. SQLDataSource and DataFederatorDataSource
    // inherit it and start their own ids at 2.
    return (EReference)dataSourceEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return Join
   */
  public EClass getJoin() {
    // Null until createPackageContents has run.
    return joinEClass;
  }

  /**
   * @return EReference
   */
  public EReference getJoin_LeftColumns() {
    // Join has no supertype, so its ids start at 0 and index equals id for all eleven features.
    // leftColumns is a non-owning Column list.
    return (EReference)joinEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EReference
   */
  public EReference getJoin_RightColumns() {
    // Index 1: non-owning and many-valued like leftColumns. Both carry a Required annotation
    // although their declared lower bound is 0.
    return (EReference)joinEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getJoin_Shortcut() {
    // Index 2: a boolean defaulting to false.
    return (EAttribute)joinEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getJoin_Expression() {
    // Index 3: a string whose default literal is the empty string.
    return (EAttribute)joinEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getJoin_Cardinality() {
    // Index 4: typed by the Cardinality enum with no default literal, so it starts at the first
    // literal, CUNKNOWN.
    return (EAttribute)joinEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return EReference
   */
  public EReference getJoin_LeftTable() {
    // Index 5: a non-owning single Table reference, Required-annotated like rightTable at index 6.
    return (EReference)joinEClass.getEStructuralFeatures().get(5);
  }

  /**
   * @return EReference
   */
  public EReference getJoin_RightTable() {
    // Index 6: the mirror of leftTable, also non-owning and Required-annotated.
    return (EReference)joinEClass.getEStructuralFeatures().get(6);
  }

  /**
   * @return EReference
   */
  public EReference getJoin_DataFoundation() {
    // Index 7: the container side of DataFoundation.joins.
    return (EReference)joinEClass.getEStructuralFeatures().get(7);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getJoin_Identifier() {
    // Index 8: an identifier string that is not flagged as an EMF ID.
    return (EAttribute)joinEClass.getEStructuralFeatures().get(8);
  }

  /**
   * @return EReference
   */
  public EReference getJoin_CoreReference() {
    // Index 9: a proxy-resolving, non-owning reference to a universe reference.
    return (EReference)joinEClass.getEStructuralFeatures().get(9);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getJoin_CoreItemIdentifier() {
    // Index 10, the last Join feature, so SQLJoin numbers its features from 11.
    return (EAttribute)joinEClass.getEStructuralFeatures().get(10);
  }

  /**
   * @return SQLDataSource
   */
  public EClass getSQLDataSource() {
    // Null until createPackageContents has run.
    return sqlDataSourceEClass;
  }

  /**
   * @return EReference
   */
  public EReference getSQLDataSource_DataFoundation() {
    // SQLDataSource ids start at 2 after the inherited connection, so index = id − 2. The back
    // reference to the data foundation (id 2) is index 0.
    return (EReference)sqlDataSourceEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_Ansi92JoinSyntax() {
    // Index 1, id 3: a boolean defaulting to false.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_AlwaysCaseSensitive() {
    // Index 2, id 4: defaults to true.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_AlwaysQuoteName() {
    // Index 3, id 5: defaults to true.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_BlobComparison() {
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_BoundaryWeightTable() {
    // Index 5, id 7: a long attribute whose default literal is -1.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(5);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_ColumnsSort() {
    // Index 6, id 8: a boolean with no default literal.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(6);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_CombinedWithSynchro() {
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(7);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_CorrectAggregatedConfitionsIfDrill() {
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(8);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_CombinedWithoutParenthesis() {
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(9);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_ComplexOperators() {
    // Index 10, id 12: defaults to true.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(10);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_CumulativeObjectWhere() {
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(11);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_DecimalComma() {
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(12);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_DistinctValues() {
    // Index 13, id 15: defaults to true.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(13);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_EndSQL() {
    // Index 14, id 16: lower bound 1 with the empty string as default.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(14);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_EvalWithoutParenthesis() {
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(15);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_FilterInFrom() {
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(16);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_GlobalShortcuts() {
    // Index 17, id 19: defaults to true.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(17);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_GroupByForDistinct() {
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(18);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_MaxInListValues() {
    // Index 19, id 21: an int defaulting to 99.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(19);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_JoinBySQL() {
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(20);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_ReplaceCommaByConcat() {
    // Index 21, id 23: defaults to true.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(21);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_UnicodeStrings() {
    // Index 22, id 24: the last attribute before the parameters reference.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(22);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_KeyForDistinctValues() {
    // Index 24, not 23. The parameters reference (id 25) was created between unicodeStrings (id
    // 24) and this attribute (id 26), so it takes index 23 and pushes this one to 24.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(24);
  }

  /**
   * @return EReference
   */
  public EReference getSQLDataSource_Parameters() {
    // Index 23, id 25: owned entries typed by the map package's string-to-string entry class, with
    // no opposite.
    return (EReference)sqlDataSourceEClass.getEStructuralFeatures().get(23);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLDataSource_BeginSQL() {
    // Index 25, id 27, the last feature. It has lower bound 1 but, unlike endSQL, no default
    // literal.
    return (EAttribute)sqlDataSourceEClass.getEStructuralFeatures().get(25);
  }

  /**
   * @return DataFederatorDataSource
   */
  public EClass getDataFederatorDataSource() {
    // Null until createPackageContents has run.
    return dataFederatorDataSourceEClass;
  }

  /**
   * @return EReference
   */
  public EReference getDataFederatorDataSource_DataFoundation() {
    // As with SQLDataSource, ids start at 2, so index = id − 2. This is the container side of
    // DataFoundation.dataSources.
    return (EReference)dataFederatorDataSourceEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFederatorDataSource_SourceId() {
    // Index 1, id 3: an optional string.
    return (EAttribute)dataFederatorDataSourceEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFederatorDataSource_Catalog() {
    // Index 2, id 4: transient, so it is not saved with the model.
    return (EAttribute)dataFederatorDataSourceEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFederatorDataSource_Uri() {
    // Index 3, id 5: an optional string.
    return (EAttribute)dataFederatorDataSourceEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDataFederatorDataSource_Color() {
    // Index 4, id 6: typed by the UI package's Color data type, which converts its default
    // literal.
    return (EAttribute)dataFederatorDataSourceEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return Context
   */
  public EClass getContext() {
    // Null until createPackageContents has run.
    return contextEClass;
  }

  /**
   * @return EReference
   */
  public EReference getContext_Joins() {
    // Context ids start at 3, so index = id − 3. joins is a non-owning Join list.
    return (EReference)contextEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EReference
   */
  public EReference getContext_ExcludedJoins() {
    // Index 1, id 4: a second non-owning Join list, kept separately from joins.
    return (EReference)contextEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getContext_Inherited() {
    // Index 2, id 5: a boolean with no default.
    return (EAttribute)contextEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EReference
   */
  public EReference getContext_DataFoundation() {
    // Index 3, id 6: the container side of DataFoundation.contexts.
    return (EReference)contextEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return Key
   */
  public EClass getKey() {
    // Null until createPackageContents has run.
    return keyEClass;
  }

  /**
   * @return EAttribute
   */
  public EAttribute getKey_Name() {
    // Key has no supertype, so index equals id; name is id 0.
    return (EAttribute)keyEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getKey_OtherColumnName() {
    // Index 1: an optional string.
    return (EAttribute)keyEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getKey_KeyType() {
    // Index 2: a KeyType attribute with no default literal, so it starts at PRIMARY, the first
    // literal.
    return (EAttribute)keyEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EReference
   */
  public EReference getKey_Columns() {
    // Index 3: a non-owning Column list, so removing a key leaves its columns in their table.
    return (EReference)keyEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return CalculatedColumn
   */
  public EClass getCalculatedColumn() {
    // Null until createPackageContents has run.
    return calculatedColumnEClass;
  }

  /**
   * @return EAttribute
   */
  public EAttribute getCalculatedColumn_Expression() {
    // CalculatedColumn numbers from 11, after Column's last id 10, so index = id − 11; expression
    // is id 11.
    return (EAttribute)calculatedColumnEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EReference
   */
  public EReference getCalculatedColumn_EncodedExpression() {
    // Index 1, id 12: an owned encoded expression, held beside the plain string at index 0.
    return (EReference)calculatedColumnEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getCalculatedColumn_NativeExpression() {
    // Index 2, id 13: a boolean defaulting to false.
    return (EAttribute)calculatedColumnEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return InputColumn
   */
  public EClass getInputColumn() {
    // Null until createPackageContents has run.
    return inputColumnEClass;
  }

  /**
   * @return EReference
   */
  public EReference getInputColumn_Prompt() {
    // InputColumn also starts at 11. prompt is a non-owning single reference, unlike
    // DataFoundation.prompts, which owns its prompts.
    return (EReference)inputColumnEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getInputColumn_Values() {
    // Index 1, id 12: a many-valued string attribute, the only many-valued attribute in this
    // package.
    return (EAttribute)inputColumnEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getInputColumn_Behavior() {
    // Index 2, id 13: a Behavior attribute that starts at LOV_PROMPT, since no default literal is
    // given.
    return (EAttribute)inputColumnEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getInputColumn_Question() {
    // Index 3, id 14: an optional string.
    return (EAttribute)inputColumnEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getInputColumn_Mandatory() {
    // Index 4, id 15: defaults to true.
    return (EAttribute)inputColumnEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return SQLTable
   */
  public EClass getSQLTable() {
    // Null until createPackageContents has run.
    return sqlTableEClass;
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLTable_Owner() {
    // SQLTable starts at 14, after Table's last id 13. owner has lower bound 1 and the empty
    // string as default.
    return (EAttribute)sqlTableEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLTable_Qualifier() {
    // Index 1, id 15: same bounds and default as owner.
    return (EAttribute)sqlTableEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLTable_Type() {
    // Index 2, id 16: an optional string with no default.
    return (EAttribute)sqlTableEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return Family
   */
  public EClass getFamily() {
    // Null until createPackageContents has run.
    return familyEClass;
  }

  /**
   * @return EAttribute
   */
  public EAttribute getFamily_Font() {
    // Family ids start at 2, so index = id − 2. font defaults to the empty string.
    return (EAttribute)familyEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getFamily_Opacity() {
    // Index 1, id 3: an int with default literal 255.
    return (EAttribute)familyEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getFamily_BackColor() {
    // Index 2, id 4: typed by the UI Color data type, which converts the default literal.
    return (EAttribute)familyEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getFamily_FontColor() {
    // Index 3, id 5: the same Color type, with a default literal that differs from backColor's.
    return (EAttribute)familyEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EReference
   */
  public EReference getFamily_DataFoundation() {
    // Index 4, id 6: the container side of DataFoundation.families.
    return (EReference)familyEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return AliasTable
   */
  public EClass getAliasTable() {
    // Null until createPackageContents has run.
    return aliasTableEClass;
  }

  /**
   * @return EReference
   */
  public EReference getAliasTable_AliasedTable() {
    // AliasTable's only local feature, id 14 at index 0. Its lower and upper bounds are both 1,
    // and it is Required-annotated.
    return (EReference)aliasTableEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return DerivedTable
   */
  public EClass getDerivedTable() {
    // Null until createPackageContents has run.
    return derivedTableEClass;
  }

  /**
   * @return EAttribute
   */
  public EAttribute getDerivedTable_Expression() {
    // DerivedTable starts at 14; expression defaults to the empty string.
    return (EAttribute)derivedTableEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EReference
   */
  public EReference getDerivedTable_EncodedExpression() {
    // Index 1, id 15: an owned encoded expression.
    return (EReference)derivedTableEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return SQLJoin
   */
  public EClass getSQLJoin() {
    // Null until createPackageContents has run.
    return sqlJoinEClass;
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLJoin_OuterType() {
    // SQLJoin starts at 11, after Join's last id 10. outerType is typed by Outer.
    return (EAttribute)sqlJoinEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLJoin_AutoJoin() {
    // Index 1, id 12: a boolean with no default.
    return (EAttribute)sqlJoinEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLJoin_Operator() {
    // Index 2, id 13: a JoinOperator attribute that starts at EQUAL, since no default literal is
    // set.
    return (EAttribute)sqlJoinEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLJoin_Custom() {
    // Index 3, id 14: a boolean with no default.
    return (EAttribute)sqlJoinEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLJoin_Ansi92Level() {
    // Index 4, id 15: an Ansi92FromFilterLevel attribute that starts at DEFAULT, its first
    // literal.
    return (EAttribute)sqlJoinEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return EReference
   */
  public EReference getSQLJoin_EncodedExpression() {
    // Index 5, id 16: an owned encoded expression, as on DerivedTable and CalculatedColumn.
    return (EReference)sqlJoinEClass.getEStructuralFeatures().get(5);
  }

  /**
   * @return AliasColumn
   */
  public EClass getAliasColumn() {
    // Null until createPackageContents has run.
    return aliasColumnEClass;
  }

  /**
   * @return EReference
   */
  public EReference getAliasColumn_AliasedColumn() {
    // AliasColumn's only local feature, id 11. Unlike AliasTable.aliasedTable, it is optional
    // (0..1) and carries no Required annotation.
    return (EReference)aliasColumnEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return SQLControl
   */
  public EClass getSQLControl() {
    // Null until createPackageContents has run.
    return sqlControlEClass;
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_AllowSubQueries() {
    // SQLControl has no supertype, so index equals id. Its eighteen attributes come in pairs: a
    // value, then its Overloaded flag at the next index.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_AllowSubQueriesOverloadeded() {
    // Index 1: the Overloaded flag paired with index 0. Like every Overloaded flag here, it
    // defaults to false.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_AllowOperators() {
    // Index 2: defaults to true.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_AllowOperatorsOverloaded() {
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_AllowComplexOperands() {
    // Index 4: defaults to true, the last of the three allow flags.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_AllowComplexOperandsOverloaded() {
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(5);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_AutoUpdateQuery() {
    // Index 6: defaults to false, unlike the three allow flags before it.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(6);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_AutoUpdateQueryOverloaded() {
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(7);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_MultipleContexts() {
    // Index 8: defaults to false, while the multipleSQLFor flags at 10 and 12 default to true.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(8);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_MultipleContextsOverloaded() {
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(9);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_MultipleSQLForContext() {
    // Index 10: defaults to true.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(10);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_MultipleSQLForContextOverloaded() {
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(11);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_MultipleSQLForMeasure() {
    // Index 12: defaults to true.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(12);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_MultipleSQLForMeasureOverloaded() {
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(13);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_ValidCardinalities() {
    // Index 14: defaults to false.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(14);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_ValidCardinalitiesOverloaded() {
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(15);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_PreventCartesianProduct() {
    // Index 16: defaults to false.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(16);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getSQLControl_PreventCartesianProductOverloaded() {
    // Index 17, the last SQLControl feature.
    return (EAttribute)sqlControlEClass.getEStructuralFeatures().get(17);
  }

  /**
   * @return ConnectionControl
   */
  public EClass getConnectionControl() {
    // Null until createPackageContents has run.
    return connectionControlEClass;
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_MaxResultSetSize() {
    // ConnectionControl has no supertype, so index equals id. Indexes 0 to 7 pair a long limit
    // with its Overloaded flag, and indexes 8 to 11 hold one Enabled flag per limit in the same
    // order.
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_MaxResultSetSizeOverloaded() {
    // Index 1: the Overloaded flag for index 0, default false.
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_MaxExecutionTime() {
    // Index 2: a long with lower bound 1 and default literal 5.
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(2);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_MaxExecutionTimeOverloaded() {
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(3);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_CostEstimate() {
    // Index 4: defaults to 5 like maxExecutionTime, but its Enabled flag at index 10 defaults to
    // false.
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(4);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_CostEstimateOverloaded() {
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(5);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_MaxItemLength() {
    // Index 6: a long with default literal 1000.
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(6);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_MaxItemLengthOverloaded() {
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(7);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_MaxResultSetSizeEnabled() {
    // Index 8: typed EBooleanObject, a boxed Boolean that can hold null. The other three Enabled
    // flags are primitive booleans.
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(8);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_MaxExecutionTimeEnabled() {
    // Index 9: the Enabled flag for maxExecutionTime, default true.
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(9);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_CostEstimateEnabled() {
    // Index 10: the only Enabled flag defaulting to false.
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(10);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getConnectionControl_MaxItemLengthEnabled() {
    // Index 11, the last feature: the Enabled flag for maxItemLength, default true.
    return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(11);
  }

  /**
   * @return ETableToStringMapEntry
   */
  public EClass getETableToStringMapEntry() {
    // Null until createPackageContents has run.
    return eTableToStringMapEntryEClass;
  }

  /**
   * @return EReference
   */
  public EReference getETableToStringMapEntry_Key() {
    // The map-entry class has no supertype, so index 0 is the key, a non-owning Table reference.
    return (EReference)eTableToStringMapEntryEClass.getEStructuralFeatures().get(0);
  }

  /**
   * @return EAttribute
   */
  public EAttribute getETableToStringMapEntry_Value() {
    // Index 1: the string value of the entry.
    return (EAttribute)eTableToStringMapEntryEClass.getEStructuralFeatures().get(1);
  }

  /**
   * @return FederatedTable
   */
  public EClass getFederatedTable() {
    // FederatedTable has no features of its own; it only gets Table as supertype.
    return federatedTableEClass;
  }

  /**
   * @return Cardinality
   */
  public EEnum getCardinality() {
    // The enum object exists after createPackageContents, but its literals are added only in
    // initializePackageContents.
    return cardinalityEEnum;
  }

  /**
   * @return SQLDataType
   */
  public EEnum getSQLDataType() {
    // Twenty-one literals are added in initializePackageContents, UNDEFINED first.
    return sqlDataTypeEEnum;
  }

  /**
   * @return Outer
   */
  public EEnum getOuter() {
    return outerEEnum;
  }

  /**
   * @return JoinOperator
   */
  public EEnum getJoinOperator() {
    return joinOperatorEEnum;
  }

  /**
   * @return Ansi92FromFilterLevel
   */
  public EEnum getAnsi92FromFilterLevel() {
    return ansi92FromFilterLevelEEnum;
  }

  /**
   * @return Behavior
   */
  public EEnum getBehavior() {
    return behaviorEEnum;
  }

  /**
   * @return KeyType
   */
  public EEnum getKeyType() {
    return keyTypeEEnum;
  }

  /**
   * @see java.lang.Runnable
   * @return Runnable as EDataType
   */
  public EDataType getRunnable() {
    // Wraps java.lang.Runnable. In this file's meta-model it types only
    // DataFoundation.onCatalogAccess.
    return runnableEDataType;
  }

  /**
   * @return DatafoundationFactory
   */
  public DatafoundationFactory getDatafoundationFactory() {
    // Returns the factory passed to the constructor, cast back to DatafoundationFactory.
    return (DatafoundationFactory)getEFactoryInstance();
  }

  /**
   * Indicator to mark whether content of this package has already been created
   */
  private boolean isCreated = false;

  /**
   * Create the contents of this package.
   */
  public void createPackageContents() {
    // Second and later calls return at once, so init and any other caller may call this freely.
    // The flag belongs to this instance.
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    dataFoundationEClass = createEClass(0);
    // Classes are created in classifier-id order 0 to 20, whatever the field order. Each create
    // call appends to the class's local feature list, and the getters index that list. Inserting
    // or moving a line here shifts every later getter. DataFoundation's ids 4 to 22 give it 19
    // local features.
    createEReference(dataFoundationEClass, 4);
    createEReference(dataFoundationEClass, 5);
    createEReference(dataFoundationEClass, 6);
    createEReference(dataFoundationEClass, 7);
    createEReference(dataFoundationEClass, 8);
    createEReference(dataFoundationEClass, 9);
    createEReference(dataFoundationEClass, 10);
    createEReference(dataFoundationEClass, 11);
    createEReference(dataFoundationEClass, 12);
    createEReference(dataFoundationEClass, 13);
    createEReference(dataFoundationEClass, 14);
    // Attributes start at id 15, after eleven references. This is local index 11, read by
    // getDataFoundation_OnCatalogAccess.
    createEAttribute(dataFoundationEClass, 15);
    createEAttribute(dataFoundationEClass, 16);
    createEAttribute(dataFoundationEClass, 17);
    createEAttribute(dataFoundationEClass, 18);
    createEAttribute(dataFoundationEClass, 19);
    createEAttribute(dataFoundationEClass, 20);
    createEAttribute(dataFoundationEClass, 21);
    // One reference after the attributes: id 22, local index 18.
    createEReference(dataFoundationEClass, 22);

    // DataSource has one local feature; its subclasses continue at id 2.
    dataSourceEClass = createEClass(1);
    createEReference(dataSourceEClass, 1);

    // The first feature is the back reference (id 2), followed by attributes with ids 3 to 24.
    sqlDataSourceEClass = createEClass(2);
    createEReference(sqlDataSourceEClass, 2);
    createEAttribute(sqlDataSourceEClass, 3);
    createEAttribute(sqlDataSourceEClass, 4);
    createEAttribute(sqlDataSourceEClass, 5);
    createEAttribute(sqlDataSourceEClass, 6);
    createEAttribute(sqlDataSourceEClass, 7);
    createEAttribute(sqlDataSourceEClass, 8);
    createEAttribute(sqlDataSourceEClass, 9);
    createEAttribute(sqlDataSourceEClass, 10);
    createEAttribute(sqlDataSourceEClass, 11);
    createEAttribute(sqlDataSourceEClass, 12);
    createEAttribute(sqlDataSourceEClass, 13);
    createEAttribute(sqlDataSourceEClass, 14);
    createEAttribute(sqlDataSourceEClass, 15);
    createEAttribute(sqlDataSourceEClass, 16);
    createEAttribute(sqlDataSourceEClass, 17);
    createEAttribute(sqlDataSourceEClass, 18);
    createEAttribute(sqlDataSourceEClass, 19);
    createEAttribute(sqlDataSourceEClass, 20);
    createEAttribute(sqlDataSourceEClass, 21);
    createEAttribute(sqlDataSourceEClass, 22);
    createEAttribute(sqlDataSourceEClass, 23);
    createEAttribute(sqlDataSourceEClass, 24);
    // This reference, id 25, sits between attributes 24 and 26. That is why
    // getSQLDataSource_Parameters uses index 23 and getSQLDataSource_KeyForDistinctValues uses 24.
    createEReference(sqlDataSourceEClass, 25);
    createEAttribute(sqlDataSourceEClass, 26);
    createEAttribute(sqlDataSourceEClass, 27);

    // Also starts at id 2, because both data-source classes continue from DataSource, not from
    // each other.
    dataFederatorDataSourceEClass = createEClass(3);
    createEReference(dataFederatorDataSourceEClass, 2);
    createEAttribute(dataFederatorDataSourceEClass, 3);
    createEAttribute(dataFederatorDataSourceEClass, 4);
    createEAttribute(dataFederatorDataSourceEClass, 5);
    createEAttribute(dataFederatorDataSourceEClass, 6);

    // Table ids 3 to 13: six references, three attributes, one reference, one attribute.
    tableEClass = createEClass(4);
    createEReference(tableEClass, 3);
    createEReference(tableEClass, 4);
    createEReference(tableEClass, 5);
    createEReference(tableEClass, 6);
    createEReference(tableEClass, 7);
    createEReference(tableEClass, 8);
    createEAttribute(tableEClass, 9);
    createEAttribute(tableEClass, 10);
    createEAttribute(tableEClass, 11);
    createEReference(tableEClass, 12);
    createEAttribute(tableEClass, 13);

    // Key has no supertype, so ids run 0 to 3.
    keyEClass = createEClass(5);
    createEAttribute(keyEClass, 0);
    createEAttribute(keyEClass, 1);
    createEAttribute(keyEClass, 2);
    createEReference(keyEClass, 3);

    // SQLTable, DerivedTable and AliasTable each start at 14, since each extends Table directly.
    sqlTableEClass = createEClass(6);
    createEAttribute(sqlTableEClass, 14);
    createEAttribute(sqlTableEClass, 15);
    createEAttribute(sqlTableEClass, 16);

    derivedTableEClass = createEClass(7);
    createEAttribute(derivedTableEClass, 14);
    createEReference(derivedTableEClass, 15);

    aliasTableEClass = createEClass(8);
    createEReference(aliasTableEClass, 14);

    // Column ids 3 to 10, with the table reference first.
    columnEClass = createEClass(9);
    createEReference(columnEClass, 3);
    createEAttribute(columnEClass, 4);
    createEAttribute(columnEClass, 5);
    createEAttribute(columnEClass, 6);
    createEAttribute(columnEClass, 7);
    createEAttribute(columnEClass, 8);
    createEAttribute(columnEClass, 9);
    createEAttribute(columnEClass, 10);

    // The three column subclasses each start at 11.
    calculatedColumnEClass = createEClass(10);
    createEAttribute(calculatedColumnEClass, 11);
    createEReference(calculatedColumnEClass, 12);
    createEAttribute(calculatedColumnEClass, 13);

    inputColumnEClass = createEClass(11);
    createEReference(inputColumnEClass, 11);
    createEAttribute(inputColumnEClass, 12);
    createEAttribute(inputColumnEClass, 13);
    createEAttribute(inputColumnEClass, 14);
    createEAttribute(inputColumnEClass, 15);

    aliasColumnEClass = createEClass(12);
    createEReference(aliasColumnEClass, 11);

    // Join ids 0 to 10, with references and attributes mixed in this exact order.
    joinEClass = createEClass(13);
    createEReference(joinEClass, 0);
    createEReference(joinEClass, 1);
    createEAttribute(joinEClass, 2);
    createEAttribute(joinEClass, 3);
    createEAttribute(joinEClass, 4);
    createEReference(joinEClass, 5);
    createEReference(joinEClass, 6);
    createEReference(joinEClass, 7);
    createEAttribute(joinEClass, 8);
    createEReference(joinEClass, 9);
    createEAttribute(joinEClass, 10);

    // SQLJoin ids 11 to 16.
    sqlJoinEClass = createEClass(14);
    createEAttribute(sqlJoinEClass, 11);
    createEAttribute(sqlJoinEClass, 12);
    createEAttribute(sqlJoinEClass, 13);
    createEAttribute(sqlJoinEClass, 14);
    createEAttribute(sqlJoinEClass, 15);
    createEReference(sqlJoinEClass, 16);

    // Context ids 3 to 6.
    contextEClass = createEClass(15);
    createEReference(contextEClass, 3);
    createEReference(contextEClass, 4);
    createEAttribute(contextEClass, 5);
    createEReference(contextEClass, 6);

    // Family ids 2 to 6.
    familyEClass = createEClass(16);
    createEAttribute(familyEClass, 2);
    createEAttribute(familyEClass, 3);
    createEAttribute(familyEClass, 4);
    createEAttribute(familyEClass, 5);
    createEReference(familyEClass, 6);

    // SQLControl ids 0 to 17, all attributes.
    sqlControlEClass = createEClass(17);
    createEAttribute(sqlControlEClass, 0);
    createEAttribute(sqlControlEClass, 1);
    createEAttribute(sqlControlEClass, 2);
    createEAttribute(sqlControlEClass, 3);
    createEAttribute(sqlControlEClass, 4);
    createEAttribute(sqlControlEClass, 5);
    createEAttribute(sqlControlEClass, 6);
    createEAttribute(sqlControlEClass, 7);
    createEAttribute(sqlControlEClass, 8);
    createEAttribute(sqlControlEClass, 9);
    createEAttribute(sqlControlEClass, 10);
    createEAttribute(sqlControlEClass, 11);
    createEAttribute(sqlControlEClass, 12);
    createEAttribute(sqlControlEClass, 13);
    createEAttribute(sqlControlEClass, 14);
    createEAttribute(sqlControlEClass, 15);
    createEAttribute(sqlControlEClass, 16);
    createEAttribute(sqlControlEClass, 17);

    // ConnectionControl ids 0 to 11, all attributes.
    connectionControlEClass = createEClass(18);
    createEAttribute(connectionControlEClass, 0);
    createEAttribute(connectionControlEClass, 1);
    createEAttribute(connectionControlEClass, 2);
    createEAttribute(connectionControlEClass, 3);
    createEAttribute(connectionControlEClass, 4);
    createEAttribute(connectionControlEClass, 5);
    createEAttribute(connectionControlEClass, 6);
    createEAttribute(connectionControlEClass, 7);
    createEAttribute(connectionControlEClass, 8);
    createEAttribute(connectionControlEClass, 9);
    createEAttribute(connectionControlEClass, 10);
    createEAttribute(connectionControlEClass, 11);

    // Two features, key then value.
    eTableToStringMapEntryEClass = createEClass(19);
    createEReference(eTableToStringMapEntryEClass, 0);
    createEAttribute(eTableToStringMapEntryEClass, 1);

    // Created with no features.
    federatedTableEClass = createEClass(20);

    // Create enums
    cardinalityEEnum = createEEnum(21);
    // Enums take classifier ids 21 to 27, after the 21 classes numbered 0 to 20.
    sqlDataTypeEEnum = createEEnum(22);
    outerEEnum = createEEnum(23);
    joinOperatorEEnum = createEEnum(24);
    ansi92FromFilterLevelEEnum = createEEnum(25);
    behaviorEEnum = createEEnum(26);
    keyTypeEEnum = createEEnum(27);

    // Create data types
    runnableEDataType = createEDataType(28);
  }

  /**
   * Indicator to mark whether content of this package has already been initialized
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.
   */
  public void initializePackageContents() {
    // Runs the body once per instance; init relies on this because it calls this method on all
    // three packages.
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("datafoundation");
    // Name and prefix are both datafoundation. The URI set next matches the one used by the
    // constructor and init.
    setNsPrefix("datafoundation");
    setNsURI("http://com.torvevia.mds.datafoundation");

    // Obtain other dependent packages
    ViewPackage theViewPackage = (ViewPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.view");
    // Each lookup casts the registry entry for a URI. A missing entry yields null, and the first
    // method called on it further down throws.
    DataFoundationLovPackage theDataFoundationLovPackage = (DataFoundationLovPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.lov");
    EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
    ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter");
    LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");
    ConnectionPackage theConnectionPackage = (ConnectionPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.connection");
    MapPackage theMapPackage = (MapPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map");
    UiPackage theUiPackage = (UiPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui");
    ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression");

    // Add subpackages
    getESubpackages().add(theViewPackage);
    // Adds the view and lov packages as subpackages of this one.
    getESubpackages().add(theDataFoundationLovPackage);

    // Add supertypes to classes
    dataFoundationEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
    // Supertypes are added before any initEClass or feature initialisation. The order of these
    // three adds sets their order in the supertype list.
    dataFoundationEClass.getESuperTypes().add(theEntityPackage.getEntity());
    dataFoundationEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
    dataSourceEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
    // Supertype links inside this package use this.getX(), which only needs createPackageContents
    // to have run.
    sqlDataSourceEClass.getESuperTypes().add(this.getDataSource());
    dataFederatorDataSourceEClass.getESuperTypes().add(this.getDataSource());
    tableEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
    tableEClass.getESuperTypes().add(theEntityPackage.getEntity());
    sqlTableEClass.getESuperTypes().add(this.getTable());
    derivedTableEClass.getESuperTypes().add(this.getTable());
    aliasTableEClass.getESuperTypes().add(this.getTable());
    columnEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
    columnEClass.getESuperTypes().add(theEntityPackage.getEntity());
    calculatedColumnEClass.getESuperTypes().add(this.getColumn());
    inputColumnEClass.getESuperTypes().add(this.getColumn());
    aliasColumnEClass.getESuperTypes().add(this.getColumn());
    sqlJoinEClass.getESuperTypes().add(this.getJoin());
    contextEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
    contextEClass.getESuperTypes().add(theEntityPackage.getEntity());
    familyEClass.getESuperTypes().add(theEntityPackage.getEntity());
    // FederatedTable gets Table as its only supertype.
    federatedTableEClass.getESuperTypes().add(this.getTable());

    // Initialize classes and features; add operations and parameters
    initEClass(dataFoundationEClass, DataFoundation.class, "DataFoundation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Each initEReference call passes the type, the opposite, the name, the default, the lower and
    // upper bound (-1 means unbounded), the container class and the flags. tables is a containment
    // with opposite Table.dataFoundation: adding a table sets its dataFoundation, and moving it to
    // another foundation removes it from the first.
    initEReference(getDataFoundation_Tables(), this.getTable(), this.getTable_DataFoundation(), "tables", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataFoundation_Joins(), this.getJoin(), this.getJoin_DataFoundation(), "joins", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Upper bound 1 allows at most one owned SQL data source, linked back through
    // SQLDataSource.dataFoundation.
    initEReference(getDataFoundation_DataSource(), this.getSQLDataSource(), this.getSQLDataSource_DataFoundation(), "dataSource", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataFoundation_DataSources(), this.getDataFederatorDataSource(), this.getDataFederatorDataSource_DataFoundation(), "dataSources", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Lower bound 1 makes at least one view required by the meta-model. The type and opposite come
    // from the view subpackage, which init has already created.
    initEReference(getDataFoundation_DataFoundationViews(), theViewPackage.getAbstractDataFoundationView(), theViewPackage.getAbstractDataFoundationView_DataFoundation(), "dataFoundationViews", null, 1, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataFoundation_Contexts(), this.getContext(), this.getContext_DataFoundation(), "contexts", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataFoundation_Families(), this.getFamily(), this.getFamily_DataFoundation(), "families", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // prompts and lists of values have no opposite (null), so those objects do not point back to
    // the foundation through this package's features.
    initEReference(getDataFoundation_Prompts(), theParameterPackage.getPrompt(), null, "prompts", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataFoundation_ListsOfValues(), theLovPackage.getLov(), null, "listsOfValues", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataFoundation_SqlControl(), this.getSQLControl(), null, "sqlControl", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDataFoundation_ConnectionControl(), this.getConnectionControl(), null, "connectionControl", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Transient and typed by the Runnable data type, so the value is not written when the model is
    // saved.
    initEAttribute(getDataFoundation_OnCatalogAccess(), this.getRunnable(), "onCatalogAccess", null, 0, 1, DataFoundation.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataFoundation_CompareContextsWithJoins(), ecorePackage.getEBoolean(), "compareContextsWithJoins", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Lower bound 1 with default literal true.
    initEAttribute(getDataFoundation_CreateContextsFromCardinalities(), ecorePackage.getEBoolean(), "createContextsFromCardinalities", "true", 1, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataFoundation_PathFinder4x(), ecorePackage.getEBoolean(), "pathFinder4x", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataFoundation_Shortcuts4x(), ecorePackage.getEBoolean(), "shortcuts4x", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataFoundation_DataFederator(), ecorePackage.getEBoolean(), "dataFederator", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataFoundation_Comments(), ecorePackage.getEString(), "comments", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Owns the universe references. The Table and Join coreReference features use the same type,
    // but they do not own their targets and they resolve proxies.
    initEReference(getDataFoundation_CoreUniversesReferences(), theEntityPackage.getUniverseReference(), null, "coreUniversesReferences", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dataSourceEClass, DataSource.class, "DataSource", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A non-owning, proxy-resolving reference into the connection package, so a data source can
    // point at a connection in another resource; the proxy is resolved on access.
    initEReference(getDataSource_Connection(), theConnectionPackage.getConnection(), null, "connection", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(sqlDataSourceEClass, SQLDataSource.class, "SQLDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The container side of DataFoundation.dataSource. It is not composite, so the data source
    // does not own the foundation.
    initEReference(getSQLDataSource_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_DataSource(), "dataFoundation", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_Ansi92JoinSyntax(), ecorePackage.getEBoolean(), "ansi92JoinSyntax", "false", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_AlwaysCaseSensitive(), ecorePackage.getEBoolean(), "alwaysCaseSensitive", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_AlwaysQuoteName(), ecorePackage.getEBoolean(), "alwaysQuoteName", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_BlobComparison(), ecorePackage.getEBoolean(), "blobComparison", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A long attribute whose default literal is -1.
    initEAttribute(getSQLDataSource_BoundaryWeightTable(), ecorePackage.getELong(), "boundaryWeightTable", "-1", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_ColumnsSort(), ecorePackage.getEBoolean(), "columnsSort", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_CombinedWithSynchro(), ecorePackage.getEBoolean(), "combinedWithSynchro", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_CorrectAggregatedConfitionsIfDrill(), ecorePackage.getEBoolean(), "correctAggregatedConfitionsIfDrill", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_CombinedWithoutParenthesis(), ecorePackage.getEBoolean(), "combinedWithoutParenthesis", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_ComplexOperators(), ecorePackage.getEBoolean(), "complexOperators", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_CumulativeObjectWhere(), ecorePackage.getEBoolean(), "cumulativeObjectWhere", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_DecimalComma(), ecorePackage.getEBoolean(), "decimalComma", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_DistinctValues(), ecorePackage.getEBoolean(), "distinctValues", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // endSQL and beginSQL (below) both have lower bound 1. endSQL defaults to the empty string;
    // beginSQL has no default.
    initEAttribute(getSQLDataSource_EndSQL(), ecorePackage.getEString(), "endSQL", "", 1, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_EvalWithoutParenthesis(), ecorePackage.getEBoolean(), "evalWithoutParenthesis", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_FilterInFrom(), ecorePackage.getEBoolean(), "filterInFrom", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_GlobalShortcuts(), ecorePackage.getEBoolean(), "globalShortcuts", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_GroupByForDistinct(), ecorePackage.getEBoolean(), "groupByForDistinct", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // An int defaulting to 99.
    initEAttribute(getSQLDataSource_MaxInListValues(), ecorePackage.getEInt(), "maxInListValues", "99", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_JoinBySQL(), ecorePackage.getEBoolean(), "joinBySQL", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_ReplaceCommaByConcat(), ecorePackage.getEBoolean(), "replaceCommaByConcat", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_UnicodeStrings(), ecorePackage.getEBoolean(), "unicodeStrings", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Owns the map-package entries, with no opposite.
    initEReference(getSQLDataSource_Parameters(), theMapPackage.getEStringToStringMapEntry(), null, "parameters", null, 0, -1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_KeyForDistinctValues(), ecorePackage.getEBoolean(), "keyForDistinctValues", "false", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLDataSource_BeginSQL(), ecorePackage.getEString(), "beginSQL", null, 1, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dataFederatorDataSourceEClass, DataFederatorDataSource.class, "DataFederatorDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getDataFederatorDataSource_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_DataSources(), "dataFoundation", null, 0, 1, DataFederatorDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataFederatorDataSource_SourceId(), ecorePackage.getEString(), "sourceId", null, 0, 1, DataFederatorDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Transient, so the catalog string is not saved.
    initEAttribute(getDataFederatorDataSource_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, DataFederatorDataSource.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataFederatorDataSource_Uri(), ecorePackage.getEString(), "uri", null, 0, 1, DataFederatorDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The Color data type converts the default literal.
    initEAttribute(getDataFederatorDataSource_Color(), theUiPackage.getColor(), "color", "[255,255,255]", 0, 1, DataFederatorDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The only feature in the package declared unordered (!IS_ORDERED); every other feature is
    // ordered.
    initEReference(getTable_Columns(), this.getColumn(), this.getColumn_Table(), "Columns", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    // Points at a DataSource without owning it; the data source itself is owned by the
    // DataFoundation.
    initEReference(getTable_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // primaryKey, secondaryKey and foreignKeys all own Key objects, and none has an opposite.
    initEReference(getTable_PrimaryKey(), this.getKey(), null, "primaryKey", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTable_SecondaryKey(), this.getKey(), null, "secondaryKey", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTable_ForeignKeys(), this.getKey(), null, "foreignKeys", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTable_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_Tables(), "dataFoundation", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTable_Inherited(), ecorePackage.getEBoolean(), "inherited", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTable_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A byte with default literal 0; Column has a matching delimitation attribute.
    initEAttribute(getTable_Delimitation(), ecorePackage.getEByte(), "delimitation", "0", 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A table of a linked data foundation that comes from a core universe points at the core's
    // reference, held by the data foundation.
    initEReference(getTable_CoreReference(), theEntityPackage.getUniverseReference(), null, "coreReference", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The string stored beside coreReference; Join has the same pair.
    initEAttribute(getTable_CoreItemIdentifier(), ecorePackage.getEString(), "coreItemIdentifier", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(keyEClass, Key.class, "Key", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getKey_Name(), ecorePackage.getEString(), "name", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getKey_OtherColumnName(), ecorePackage.getEString(), "otherColumnName", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getKey_KeyType(), this.getKeyType(), "keyType", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Non-owning, so the key's columns stay owned by their table's Columns list.
    initEReference(getKey_Columns(), this.getColumn(), null, "columns", null, 0, -1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(sqlTableEClass, SQLTable.class, "SQLTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // owner and qualifier require a value (lower bound 1) and default to the empty string; type
    // below is optional.
    initEAttribute(getSQLTable_Owner(), ecorePackage.getEString(), "owner", "", 1, 1, SQLTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLTable_Qualifier(), ecorePackage.getEString(), "qualifier", "", 1, 1, SQLTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLTable_Type(), ecorePackage.getEString(), "type", null, 0, 1, SQLTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(derivedTableEClass, DerivedTable.class, "DerivedTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The expression defaults to the empty string; the encoded expression below is owned.
    initEAttribute(getDerivedTable_Expression(), ecorePackage.getEString(), "expression", "", 0, 1, DerivedTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDerivedTable_EncodedExpression(), theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1, DerivedTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(aliasTableEClass, AliasTable.class, "AliasTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Lower and upper bounds of 1 make the aliased table mandatory. It is not owned, so the target
    // keeps its own container.
    initEReference(getAliasTable_AliasedTable(), this.getTable(), null, "aliasedTable", null, 1, 1, AliasTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The container side of Table.Columns; not composite.
    initEReference(getColumn_Table(), this.getTable(), this.getTable_Columns(), "table", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by SQLDataType with no default literal, so a new column starts at UNDEFINED, the first
    // literal.
    initEAttribute(getColumn_DataType(), this.getSQLDataType(), "dataType", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getColumn_DisplaySize(), ecorePackage.getELong(), "displaySize", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getColumn_DecimalDigits(), ecorePackage.getEInt(), "decimalDigits", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getColumn_Unsigned(), ecorePackage.getEBoolean(), "unsigned", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getColumn_Nullable(), ecorePackage.getEBoolean(), "nullable", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // visible defaults to true.
    initEAttribute(getColumn_Visible(), ecorePackage.getEBoolean(), "visible", "true", 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getColumn_Delimitation(), ecorePackage.getEByte(), "delimitation", "0", 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(calculatedColumnEClass, CalculatedColumn.class, "CalculatedColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getCalculatedColumn_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, CalculatedColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Owns the encoded expression.
    initEReference(getCalculatedColumn_EncodedExpression(), theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1, CalculatedColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getCalculatedColumn_NativeExpression(), ecorePackage.getEBoolean(), "nativeExpression", "false", 0, 1, CalculatedColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inputColumnEClass, InputColumn.class, "InputColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInputColumn_Prompt(), theParameterPackage.getPrompt(), null, "prompt", null, 0, 1, InputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Upper bound -1 makes values a list of strings.
    initEAttribute(getInputColumn_Values(), ecorePackage.getEString(), "values", null, 0, -1, InputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInputColumn_Behavior(), this.getBehavior(), "behavior", null, 0, 1, InputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInputColumn_Question(), ecorePackage.getEString(), "question", null, 0, 1, InputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // mandatory defaults to true.
    initEAttribute(getInputColumn_Mandatory(), ecorePackage.getEBoolean(), "mandatory", "true", 0, 1, InputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(aliasColumnEClass, AliasColumn.class, "AliasColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Optional and not owned.
    initEReference(getAliasColumn_AliasedColumn(), this.getColumn(), null, "aliasedColumn", null, 0, 1, AliasColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(joinEClass, Join.class, "Join", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Not owned, so join columns stay in their tables. The lower bound is 0 despite the Required
    // annotation added at the end.
    initEReference(getJoin_LeftColumns(), this.getColumn(), null, "leftColumns", null, 0, -1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getJoin_RightColumns(), this.getColumn(), null, "rightColumns", null, 0, -1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getJoin_Shortcut(), ecorePackage.getEBoolean(), "shortcut", "false", 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The expression defaults to the empty string.
    initEAttribute(getJoin_Expression(), ecorePackage.getEString(), "expression", "", 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // No default literal, so the value starts at CUNKNOWN.
    initEAttribute(getJoin_Cardinality(), this.getCardinality(), "cardinality", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getJoin_LeftTable(), this.getTable(), null, "leftTable", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getJoin_RightTable(), this.getTable(), null, "rightTable", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getJoin_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_Joins(), "dataFoundation", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getJoin_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Proxy-resolving and not owned.
    initEReference(getJoin_CoreReference(), theEntityPackage.getUniverseReference(), null, "coreReference", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getJoin_CoreItemIdentifier(), ecorePackage.getEString(), "coreItemIdentifier", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(sqlJoinEClass, SQLJoin.class, "SQLJoin", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // An enum attribute given the empty string as default literal. The other enum attributes in
    // this package give none.
    initEAttribute(getSQLJoin_OuterType(), this.getOuter(), "outerType", "", 0, 1, SQLJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLJoin_AutoJoin(), ecorePackage.getEBoolean(), "AutoJoin", null, 0, 1, SQLJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLJoin_Operator(), this.getJoinOperator(), "operator", null, 0, 1, SQLJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLJoin_Custom(), ecorePackage.getEBoolean(), "custom", null, 0, 1, SQLJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLJoin_Ansi92Level(), this.getAnsi92FromFilterLevel(), "Ansi92Level", null, 0, 1, SQLJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Owns the encoded expression.
    initEReference(getSQLJoin_EncodedExpression(), theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1, SQLJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(contextEClass, Context.class, "Context", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Non-owning lists; the joins stay owned by DataFoundation.joins.
    initEReference(getContext_Joins(), this.getJoin(), null, "joins", null, 0, -1, Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getContext_ExcludedJoins(), this.getJoin(), null, "excludedJoins", null, 0, -1, Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getContext_Inherited(), ecorePackage.getEBoolean(), "inherited", null, 0, 1, Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The container side of DataFoundation.contexts.
    initEReference(getContext_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_Contexts(), "dataFoundation", null, 0, 1, Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(familyEClass, Family.class, "Family", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // font defaults to the empty string and opacity to 255.
    initEAttribute(getFamily_Font(), ecorePackage.getEString(), "font", "", 0, 1, Family.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFamily_Opacity(), ecorePackage.getEInt(), "opacity", "255", 0, 1, Family.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Both colour attributes have default literals converted by the UI Color data type.
    initEAttribute(getFamily_BackColor(), theUiPackage.getColor(), "backColor", "[255,255,255]", 0, 1, Family.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFamily_FontColor(), theUiPackage.getColor(), "fontColor", "[0,0,0]", 0, 1, Family.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The container side of DataFoundation.families.
    initEReference(getFamily_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_Families(), "dataFoundation", null, 0, 1, Family.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(sqlControlEClass, SQLControl.class, "SQLControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Each SQLControl value is followed by a boolean Overloaded flag that defaults to false.
    initEAttribute(getSQLControl_AllowSubQueries(), ecorePackage.getEBoolean(), "allowSubQueries", "true", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_AllowSubQueriesOverloadeded(), ecorePackage.getEBoolean(), "allowSubQueriesOverloadeded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_AllowOperators(), ecorePackage.getEBoolean(), "allowOperators", "true", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_AllowOperatorsOverloaded(), ecorePackage.getEBoolean(), "allowOperatorsOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_AllowComplexOperands(), ecorePackage.getEBoolean(), "allowComplexOperands", "true", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_AllowComplexOperandsOverloaded(), ecorePackage.getEBoolean(), "allowComplexOperandsOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_AutoUpdateQuery(), ecorePackage.getEBoolean(), "autoUpdateQuery", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_AutoUpdateQueryOverloaded(), ecorePackage.getEBoolean(), "autoUpdateQueryOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_MultipleContexts(), ecorePackage.getEBoolean(), "multipleContexts", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_MultipleContextsOverloaded(), ecorePackage.getEBoolean(), "multipleContextsOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_MultipleSQLForContext(), ecorePackage.getEBoolean(), "multipleSQLForContext", "true", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_MultipleSQLForContextOverloaded(), ecorePackage.getEBoolean(), "multipleSQLForContextOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_MultipleSQLForMeasure(), ecorePackage.getEBoolean(), "multipleSQLForMeasure", "true", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_MultipleSQLForMeasureOverloaded(), ecorePackage.getEBoolean(), "multipleSQLForMeasureOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_ValidCardinalities(), ecorePackage.getEBoolean(), "validCardinalities", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_ValidCardinalitiesOverloaded(), ecorePackage.getEBoolean(), "validCardinalitiesOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_PreventCartesianProduct(), ecorePackage.getEBoolean(), "preventCartesianProduct", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSQLControl_PreventCartesianProductOverloaded(), ecorePackage.getEBoolean(), "preventCartesianProductOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(connectionControlEClass, ConnectionControl.class, "ConnectionControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Four long limits with lower bound 1 and defaults 90000, 5, 5 and 1000, each followed by an
    // Overloaded flag defaulting to false.
    initEAttribute(getConnectionControl_MaxResultSetSize(), ecorePackage.getELong(), "maxResultSetSize", "90000", 1, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectionControl_MaxResultSetSizeOverloaded(), ecorePackage.getEBoolean(), "maxResultSetSizeOverloaded", "false", 0, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectionControl_MaxExecutionTime(), ecorePackage.getELong(), "maxExecutionTime", "5", 1, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectionControl_MaxExecutionTimeOverloaded(), ecorePackage.getEBoolean(), "maxExecutionTimeOverloaded", "false", 0, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectionControl_CostEstimate(), ecorePackage.getELong(), "costEstimate", "5", 1, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectionControl_CostEstimateOverloaded(), ecorePackage.getEBoolean(), "costEstimateOverloaded", "false", 0, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectionControl_MaxItemLength(), ecorePackage.getELong(), "maxItemLength", "1000", 1, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectionControl_MaxItemLengthOverloaded(), ecorePackage.getEBoolean(), "maxItemLengthOverloaded", "false", 0, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The Enabled flags default to true except costEstimateEnabled. maxResultSetSizeEnabled alone
    // uses the boxed EBooleanObject type.
    initEAttribute(getConnectionControl_MaxResultSetSizeEnabled(), ecorePackage.getEBooleanObject(), "maxResultSetSizeEnabled", "true", 0, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectionControl_MaxExecutionTimeEnabled(), ecorePackage.getEBoolean(), "maxExecutionTimeEnabled", "true", 0, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectionControl_CostEstimateEnabled(), ecorePackage.getEBoolean(), "costEstimateEnabled", "false", 0, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectionControl_MaxItemLengthEnabled(), ecorePackage.getEBoolean(), "maxItemLengthEnabled", "true", 0, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Map.Entry is the instance class and !IS_GENERATED_INSTANCE_CLASS flags it as not generated.
    // The features named key and value give the entry its shape.
    initEClass(eTableToStringMapEntryEClass, Map.Entry.class, "ETableToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
    initEReference(getETableToStringMapEntry_Key(), this.getTable(), null, "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getETableToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // No features are initialised, since none were created.
    initEClass(federatedTableEClass, FederatedTable.class, "FederatedTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // Initialize enums and add enum literals
    initEEnum(cardinalityEEnum, Cardinality.class, "Cardinality");
    // Literals are added in the order they appear in the EEnum. Attributes typed by Cardinality
    // with no default start at the first one, CUNKNOWN.
    addEEnumLiteral(cardinalityEEnum, Cardinality.CUNKNOWN);
    addEEnumLiteral(cardinalityEEnum, Cardinality.C1_1);
    addEEnumLiteral(cardinalityEEnum, Cardinality.C1_N);
    addEEnumLiteral(cardinalityEEnum, Cardinality.CN_1);
    addEEnumLiteral(cardinalityEEnum, Cardinality.CN_N);

    initEEnum(sqlDataTypeEEnum, SQLDataType.class, "SQLDataType");
    // Twenty-one literals, with UNDEFINED first.
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.UNDEFINED);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.CHAR);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.VAR_CHAR);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.LONG_VAR_CHAR);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.XML);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BINARY);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.VAR_BINARY);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.LONG_VAR_BINARY);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BIT);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TINY_INT);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.SMALL_INT);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.INTEGER);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BIG_INT);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DECIMAL);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.NUMERIC);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.REAL);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.FLOAT);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DOUBLE);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TIME);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DATE);
    addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TIME_STAMP);

    initEEnum(outerEEnum, Outer.class, "Outer");
    // Five literals, from OUTER_NONE to OUTER_UNKNOWN.
    addEEnumLiteral(outerEEnum, Outer.OUTER_NONE);
    addEEnumLiteral(outerEEnum, Outer.OUTER_LEFT);
    addEEnumLiteral(outerEEnum, Outer.OUTER_RIGHT);
    addEEnumLiteral(outerEEnum, Outer.OUTER_FULL);
    addEEnumLiteral(outerEEnum, Outer.OUTER_UNKNOWN);

    initEEnum(joinOperatorEEnum, JoinOperator.class, "JoinOperator");
    // Eight literals, with EQUAL first.
    addEEnumLiteral(joinOperatorEEnum, JoinOperator.EQUAL);
    addEEnumLiteral(joinOperatorEEnum, JoinOperator.NOT_EQUAL);
    addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER);
    addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER_OR_EQUAL);
    addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS);
    addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS_OR_EQUAL);
    addEEnumLiteral(joinOperatorEEnum, JoinOperator.COMPLEX);
    addEEnumLiteral(joinOperatorEEnum, JoinOperator.UNKNOWN);

    initEEnum(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.class, "Ansi92FromFilterLevel");
    // Five literals, with DEFAULT first.
    addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.DEFAULT);
    addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.ALL_OBJECTS);
    addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.ANY_OBJECTS);
    addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.EXCEPT_OBJECTS);
    addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.NONE);

    initEEnum(behaviorEEnum, Behavior.class, "Behavior");
    // Three literals, with LOV_PROMPT first.
    addEEnumLiteral(behaviorEEnum, Behavior.LOV_PROMPT);
    addEEnumLiteral(behaviorEEnum, Behavior.FREE_PROMPT);
    addEEnumLiteral(behaviorEEnum, Behavior.STATIC_VALUE);

    initEEnum(keyTypeEEnum, KeyType.class, "KeyType");
    // Three literals, with PRIMARY first.
    addEEnumLiteral(keyTypeEEnum, KeyType.PRIMARY);
    addEEnumLiteral(keyTypeEEnum, KeyType.SECONDARY);
    addEEnumLiteral(keyTypeEEnum, KeyType.FOREIGN);

    // Initialize data types
    initEDataType(runnableEDataType, java.lang.Runnable.class, "Runnable", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

    // Create resource
    createResource("http://com.torvevia.mds.datafoundation");

    // Create annotations
    createLocalizableAnnotations();
    // Annotations are added last, after every feature they mark has been initialised.
    createRequiredAnnotations();
  }

  /**
   * Marks the data foundation and context classes as localizable.
   */
  protected void createLocalizableAnnotations() {
    // The annotation source string. The detail arrays are empty, so only the presence of the
    // source is recorded.
    String source = "Localizable";
    // DataFoundation and Context are the only classes that get this annotation.
    addAnnotation(dataFoundationEClass, source, new String[0]);
    addAnnotation(contextEClass, source, new String[0]);
  }

  /**
   * Marks the features that must be set.
   */
  protected void createRequiredAnnotations() {
    // Required marks AliasTable.aliasedTable and four Join features. The Join ones have a declared
    // lower bound of 0, so any code enforcing them must read this annotation rather than the
    // multiplicity.
    String source = "Required";
    addAnnotation(getAliasTable_AliasedTable(), source, new String[0]);
    addAnnotation(getJoin_LeftColumns(), source, new String[0]);
    addAnnotation(getJoin_RightColumns(), source, new String[0]);
    addAnnotation(getJoin_LeftTable(), source, new String[0]);
    addAnnotation(getJoin_RightTable(), source, new String[0]);
  }

} //DatafoundationPackageImpl
