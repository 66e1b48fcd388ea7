package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwCatalog;
import com.sap.sl.olap.sapbw.SapBwFavorites;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwHistory;
import com.sap.sl.olap.sapbw.SapBwRole;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.SapbwPackage;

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
public class SapbwFactoryImpl extends EFactoryImpl implements SapbwFactory {
	public static SapbwFactory init() {
		try {
			SapbwFactory theSapbwFactory = (SapbwFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.olap.sapbw");
			if (theSapbwFactory != null) {
				return theSapbwFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SapbwFactoryImpl();
	}

	public SapbwFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 2:
			return createInfoQuery();
		case 4:
			return createInfoProvider();
		case 5:
			return createInfoArea();
		case 6:
			return createSapBwFavorites();
		case 7:
			return createSapBwHistory();
		case 8:
			return createSapBwRole();
		case 9:
			return createSapBwCatalog();
		case 10:
			return createPQuerySpecification();
		case 11:
			return createSapBwBrowsingSession();
		case 13:
			return createSapBwBrowsingGetChildNodesCriterion();
		case 15:
			return createSapBwBrowsingFindSourceCriterion();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 16:
			return createSapBwSourceTypeFromString(eDataType, initialValue);
		case 17:
			return createSapBwFolderTypeFromString(eDataType, initialValue);
		case 18:
			return createSapBwBrowsingSessionStateFromString(eDataType, initialValue);
		case 19:
			return createSapBwBrowsingFindMethodFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 16:
			return convertSapBwSourceTypeToString(eDataType, instanceValue);
		case 17:
			return convertSapBwFolderTypeToString(eDataType, instanceValue);
		case 18:
			return convertSapBwBrowsingSessionStateToString(eDataType, instanceValue);
		case 19:
			return convertSapBwBrowsingFindMethodToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public InfoQuery createInfoQuery() {
		InfoQueryImpl infoQuery = new InfoQueryImpl();
		return infoQuery;
	}

	public InfoProvider createInfoProvider() {
		InfoProviderImpl infoProvider = new InfoProviderImpl();
		return infoProvider;
	}

	public InfoArea createInfoArea() {
		InfoAreaImpl infoArea = new InfoAreaImpl();
		return infoArea;
	}

	public SapBwFavorites createSapBwFavorites() {
		SapBwFavoritesImpl sapBwFavorites = new SapBwFavoritesImpl();
		return sapBwFavorites;
	}

	public SapBwHistory createSapBwHistory() {
		SapBwHistoryImpl sapBwHistory = new SapBwHistoryImpl();
		return sapBwHistory;
	}

	public SapBwRole createSapBwRole() {
		SapBwRoleImpl sapBwRole = new SapBwRoleImpl();
		return sapBwRole;
	}

	public SapBwCatalog createSapBwCatalog() {
		SapBwCatalogImpl sapBwCatalog = new SapBwCatalogImpl();
		return sapBwCatalog;
	}

	public PQuerySpecification createPQuerySpecification() {
		PQuerySpecificationImpl pQuerySpecification = new PQuerySpecificationImpl();
		return pQuerySpecification;
	}

	public SapBwBrowsingSession createSapBwBrowsingSession() {
		SapBwBrowsingSessionImpl sapBwBrowsingSession = new SapBwBrowsingSessionImpl();
		return sapBwBrowsingSession;
	}

	public SapBwBrowsingGetChildNodesCriterion createSapBwBrowsingGetChildNodesCriterion() {
		SapBwBrowsingGetChildNodesCriterionImpl sapBwBrowsingGetChildNodesCriterion = new SapBwBrowsingGetChildNodesCriterionImpl();
		return sapBwBrowsingGetChildNodesCriterion;
	}

	public SapBwBrowsingFindSourceCriterion createSapBwBrowsingFindSourceCriterion() {
		SapBwBrowsingFindSourceCriterionImpl sapBwBrowsingFindSourceCriterion = new SapBwBrowsingFindSourceCriterionImpl();
		return sapBwBrowsingFindSourceCriterion;
	}

	public SapBwSourceType createSapBwSourceTypeFromString(EDataType eDataType, String initialValue) {
		SapBwSourceType result = SapBwSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSapBwSourceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SapBwFolderType createSapBwFolderTypeFromString(EDataType eDataType, String initialValue) {
		SapBwFolderType result = SapBwFolderType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSapBwFolderTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SapBwBrowsingSessionState createSapBwBrowsingSessionStateFromString(EDataType eDataType, String initialValue) {
		SapBwBrowsingSessionState result = SapBwBrowsingSessionState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSapBwBrowsingSessionStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SapBwBrowsingFindMethod createSapBwBrowsingFindMethodFromString(EDataType eDataType, String initialValue) {
		SapBwBrowsingFindMethod result = SapBwBrowsingFindMethod.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSapBwBrowsingFindMethodToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SapbwPackage getSapbwPackage() {
		return (SapbwPackage) getEPackage();
	}

	@Deprecated
	public static SapbwPackage getPackage() {
		return SapbwPackage.eINSTANCE;
	}

} //SapbwFactoryImpl
