package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.Catalog;
import com.sap.sl.relational.browsing.RelationalBrowsingCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingFactory;
import com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.RelationalBrowsingSessionState;
import com.sap.sl.relational.browsing.Schema;
import com.sap.sl.relational.browsing.Table;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class RelationalBrowsingFactoryImpl extends EFactoryImpl implements RelationalBrowsingFactory {
	public static RelationalBrowsingFactory init() {
		try {
			RelationalBrowsingFactory theRelationalBrowsingFactory = (RelationalBrowsingFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.relational.browsing");
			if (theRelationalBrowsingFactory != null) {
				return theRelationalBrowsingFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RelationalBrowsingFactoryImpl();
	}

	public RelationalBrowsingFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 1:
			return createCatalog();
		case 2:
			return createSchema();
		case 3:
			return createTable();
		case 4:
			return createRelationalBrowsingSession();
		case 7:
			return createRelationalBrowsingCriterion();
		case 8:
			return createRelationalBrowsingGetChildNodesCriterion();
		case 9:
			return createRelationalBrowsingFindCriterion();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 10:
			return createRelationalBrowsingSessionStateFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 10:
			return convertRelationalBrowsingSessionStateToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Catalog createCatalog() {
		CatalogImpl catalog = new CatalogImpl();
		return catalog;
	}

	public Schema createSchema() {
		SchemaImpl schema = new SchemaImpl();
		return schema;
	}

	public Table createTable() {
		TableImpl table = new TableImpl();
		return table;
	}

	public RelationalBrowsingSession createRelationalBrowsingSession() {
		RelationalBrowsingSessionImpl relationalBrowsingSession = new RelationalBrowsingSessionImpl();
		return relationalBrowsingSession;
	}

	public RelationalBrowsingCriterion createRelationalBrowsingCriterion() {
		RelationalBrowsingCriterionImpl relationalBrowsingCriterion = new RelationalBrowsingCriterionImpl();
		return relationalBrowsingCriterion;
	}

	public RelationalBrowsingGetChildNodesCriterion createRelationalBrowsingGetChildNodesCriterion() {
		RelationalBrowsingGetChildNodesCriterionImpl relationalBrowsingGetChildNodesCriterion = new RelationalBrowsingGetChildNodesCriterionImpl();
		return relationalBrowsingGetChildNodesCriterion;
	}

	public RelationalBrowsingFindCriterion createRelationalBrowsingFindCriterion() {
		RelationalBrowsingFindCriterionImpl relationalBrowsingFindCriterion = new RelationalBrowsingFindCriterionImpl();
		return relationalBrowsingFindCriterion;
	}

	public RelationalBrowsingSessionState createRelationalBrowsingSessionStateFromString(EDataType eDataType, String initialValue) {
		RelationalBrowsingSessionState result = RelationalBrowsingSessionState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRelationalBrowsingSessionStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RelationalBrowsingPackage getRelationalBrowsingPackage() {
		return (RelationalBrowsingPackage) getEPackage();
	}

	@Deprecated
	public static RelationalBrowsingPackage getPackage() {
		return RelationalBrowsingPackage.eINSTANCE;
	}

} //RelationalBrowsingFactoryImpl
