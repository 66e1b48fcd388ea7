package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;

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
public class RegularFactoryImpl extends EFactoryImpl implements RegularFactory {
	public static RegularFactory init() {
		try {
			RegularFactory theRegularFactory = (RegularFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.olap.generic");
			if (theRegularFactory != null) {
				return theRegularFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RegularFactoryImpl();
	}

	public RegularFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createRegularOlapCatalog();
		case 2:
			return createRegularOlapSource();
		case 3:
			return createRegularOlapBrowsingSession();
		case 6:
			return createRegularOlapBrowsingCriterion();
		case 7:
			return createRegularOlapBrowsingGetChildNodesCriterion();
		case 8:
			return createRegularOlapBrowsingFindCriterion();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 9:
			return createRegularOlapBrowsingSessionStateFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 9:
			return convertRegularOlapBrowsingSessionStateToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public RegularOlapCatalog createRegularOlapCatalog() {
		RegularOlapCatalogImpl regularOlapCatalog = new RegularOlapCatalogImpl();
		return regularOlapCatalog;
	}

	public RegularOlapSource createRegularOlapSource() {
		RegularOlapSourceImpl regularOlapSource = new RegularOlapSourceImpl();
		return regularOlapSource;
	}

	public RegularOlapBrowsingSession createRegularOlapBrowsingSession() {
		RegularOlapBrowsingSessionImpl regularOlapBrowsingSession = new RegularOlapBrowsingSessionImpl();
		return regularOlapBrowsingSession;
	}

	public RegularOlapBrowsingCriterion createRegularOlapBrowsingCriterion() {
		RegularOlapBrowsingCriterionImpl regularOlapBrowsingCriterion = new RegularOlapBrowsingCriterionImpl();
		return regularOlapBrowsingCriterion;
	}

	public RegularOlapBrowsingGetChildNodesCriterion createRegularOlapBrowsingGetChildNodesCriterion() {
		RegularOlapBrowsingGetChildNodesCriterionImpl regularOlapBrowsingGetChildNodesCriterion = new RegularOlapBrowsingGetChildNodesCriterionImpl();
		return regularOlapBrowsingGetChildNodesCriterion;
	}

	public RegularOlapBrowsingFindCriterion createRegularOlapBrowsingFindCriterion() {
		RegularOlapBrowsingFindCriterionImpl regularOlapBrowsingFindCriterion = new RegularOlapBrowsingFindCriterionImpl();
		return regularOlapBrowsingFindCriterion;
	}

	public RegularOlapBrowsingSessionState createRegularOlapBrowsingSessionStateFromString(EDataType eDataType, String initialValue) {
		RegularOlapBrowsingSessionState result = RegularOlapBrowsingSessionState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRegularOlapBrowsingSessionStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RegularPackage getRegularPackage() {
		return (RegularPackage) getEPackage();
	}

	@Deprecated
	public static RegularPackage getPackage() {
		return RegularPackage.eINSTANCE;
	}

} //RegularFactoryImpl
