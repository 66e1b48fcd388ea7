package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseBrowsingCriterion;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionBrowsingCriterion;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.PQueryBrowsingCriterion;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionBrowsingCriterion;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryItemProperty;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.StoredAnswer;
import com.sap.sl.repository.item.UnvUniverseBrowsingCriterion;
import com.sap.sl.repository.item.UnvUniverseItem;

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
public class RepoitemFactoryImpl extends EFactoryImpl implements RepoitemFactory {
	public static RepoitemFactory init() {
		try {
			RepoitemFactory theRepoitemFactory = (RepoitemFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.repository.item");
			if (theRepoitemFactory != null) {
				return theRepoitemFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RepoitemFactoryImpl();
	}

	public RepoitemFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createRepositoryNode();
		case 1:
			return createRepositoryItem();
		case 2:
			return createRepositoryFolder();
		case 3:
			return createDslUniverseItem();
		case 4:
			return createPQueryItem();
		case 5:
			return createOlapConnectionItem();
		case 6:
			return createUnvUniverseItem();
		case 7:
			return createRelationalConnectionItem();
		case 8:
			return createBusinessVariantItem();
		case 9:
			return createStoredAnswer();
		case 10:
			return createRepositoryBrowsingCriterion();
		case 11:
			return createDslUniverseBrowsingCriterion();
		case 12:
			return createUnvUniverseBrowsingCriterion();
		case 13:
			return createPQueryBrowsingCriterion();
		case 14:
			return createOlapConnectionBrowsingCriterion();
		case 15:
			return createRelationalConnectionBrowsingCriterion();
		case 16:
			return createBusinessVariantBrowsingCriterion();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 17:
			return createRepoItemTypeFromString(eDataType, initialValue);
		case 18:
			return createOlapConnectionItemTypeFromString(eDataType, initialValue);
		case 19:
			return createRepositoryItemPropertyFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 17:
			return convertRepoItemTypeToString(eDataType, instanceValue);
		case 18:
			return convertOlapConnectionItemTypeToString(eDataType, instanceValue);
		case 19:
			return convertRepositoryItemPropertyToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public RepositoryNode createRepositoryNode() {
		RepositoryNodeImpl repositoryNode = new RepositoryNodeImpl();
		return repositoryNode;
	}

	public RepositoryItem createRepositoryItem() {
		RepositoryItemImpl repositoryItem = new RepositoryItemImpl();
		return repositoryItem;
	}

	public RepositoryFolder createRepositoryFolder() {
		RepositoryFolderImpl repositoryFolder = new RepositoryFolderImpl();
		return repositoryFolder;
	}

	public DslUniverseItem createDslUniverseItem() {
		DslUniverseItemImpl dslUniverseItem = new DslUniverseItemImpl();
		return dslUniverseItem;
	}

	public PQueryItem createPQueryItem() {
		PQueryItemImpl pQueryItem = new PQueryItemImpl();
		return pQueryItem;
	}

	public OlapConnectionItem createOlapConnectionItem() {
		OlapConnectionItemImpl olapConnectionItem = new OlapConnectionItemImpl();
		return olapConnectionItem;
	}

	public UnvUniverseItem createUnvUniverseItem() {
		UnvUniverseItemImpl unvUniverseItem = new UnvUniverseItemImpl();
		return unvUniverseItem;
	}

	public RelationalConnectionItem createRelationalConnectionItem() {
		RelationalConnectionItemImpl relationalConnectionItem = new RelationalConnectionItemImpl();
		return relationalConnectionItem;
	}

	public BusinessVariantItem createBusinessVariantItem() {
		BusinessVariantItemImpl businessVariantItem = new BusinessVariantItemImpl();
		return businessVariantItem;
	}

	public StoredAnswer createStoredAnswer() {
		StoredAnswerImpl storedAnswer = new StoredAnswerImpl();
		return storedAnswer;
	}

	public RepositoryBrowsingCriterion createRepositoryBrowsingCriterion() {
		RepositoryBrowsingCriterionImpl repositoryBrowsingCriterion = new RepositoryBrowsingCriterionImpl();
		return repositoryBrowsingCriterion;
	}

	public DslUniverseBrowsingCriterion createDslUniverseBrowsingCriterion() {
		DslUniverseBrowsingCriterionImpl dslUniverseBrowsingCriterion = new DslUniverseBrowsingCriterionImpl();
		return dslUniverseBrowsingCriterion;
	}

	public UnvUniverseBrowsingCriterion createUnvUniverseBrowsingCriterion() {
		UnvUniverseBrowsingCriterionImpl unvUniverseBrowsingCriterion = new UnvUniverseBrowsingCriterionImpl();
		return unvUniverseBrowsingCriterion;
	}

	public PQueryBrowsingCriterion createPQueryBrowsingCriterion() {
		PQueryBrowsingCriterionImpl pQueryBrowsingCriterion = new PQueryBrowsingCriterionImpl();
		return pQueryBrowsingCriterion;
	}

	public OlapConnectionBrowsingCriterion createOlapConnectionBrowsingCriterion() {
		OlapConnectionBrowsingCriterionImpl olapConnectionBrowsingCriterion = new OlapConnectionBrowsingCriterionImpl();
		return olapConnectionBrowsingCriterion;
	}

	public RelationalConnectionBrowsingCriterion createRelationalConnectionBrowsingCriterion() {
		RelationalConnectionBrowsingCriterionImpl relationalConnectionBrowsingCriterion = new RelationalConnectionBrowsingCriterionImpl();
		return relationalConnectionBrowsingCriterion;
	}

	public BusinessVariantBrowsingCriterion createBusinessVariantBrowsingCriterion() {
		BusinessVariantBrowsingCriterionImpl businessVariantBrowsingCriterion = new BusinessVariantBrowsingCriterionImpl();
		return businessVariantBrowsingCriterion;
	}

	public RepoItemType createRepoItemTypeFromString(EDataType eDataType, String initialValue) {
		RepoItemType result = RepoItemType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRepoItemTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OlapConnectionItemType createOlapConnectionItemTypeFromString(EDataType eDataType, String initialValue) {
		OlapConnectionItemType result = OlapConnectionItemType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOlapConnectionItemTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RepositoryItemProperty createRepositoryItemPropertyFromString(EDataType eDataType, String initialValue) {
		RepositoryItemProperty result = RepositoryItemProperty.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRepositoryItemPropertyToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RepoitemPackage getRepoitemPackage() {
		return (RepoitemPackage) getEPackage();
	}

	@Deprecated
	public static RepoitemPackage getPackage() {
		return RepoitemPackage.eINSTANCE;
	}

} //RepoitemFactoryImpl
