package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepoiteminfoFactory;
import com.sap.sl.repository.item.info.RepoiteminfoPackage;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;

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
public class RepoiteminfoFactoryImpl extends EFactoryImpl implements RepoiteminfoFactory {
	public static RepoiteminfoFactory init() {
		try {
			RepoiteminfoFactory theRepoiteminfoFactory = (RepoiteminfoFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.repository.item.info");
			if (theRepoiteminfoFactory != null) {
				return theRepoiteminfoFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RepoiteminfoFactoryImpl();
	}

	public RepoiteminfoFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createRepositoryItemInfo();
		case 1:
			return createCmsItemInfo();
		case 2:
			return createFileSystemItemInfo();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 3:
			return createRepositoryTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 3:
			return convertRepositoryTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public RepositoryItemInfo createRepositoryItemInfo() {
		RepositoryItemInfoImpl repositoryItemInfo = new RepositoryItemInfoImpl();
		return repositoryItemInfo;
	}

	public CmsItemInfo createCmsItemInfo() {
		CmsItemInfoImpl cmsItemInfo = new CmsItemInfoImpl();
		return cmsItemInfo;
	}

	public FileSystemItemInfo createFileSystemItemInfo() {
		FileSystemItemInfoImpl fileSystemItemInfo = new FileSystemItemInfoImpl();
		return fileSystemItemInfo;
	}

	public RepositoryType createRepositoryTypeFromString(EDataType eDataType, String initialValue) {
		RepositoryType result = RepositoryType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRepositoryTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RepoiteminfoPackage getRepoiteminfoPackage() {
		return (RepoiteminfoPackage) getEPackage();
	}

	@Deprecated
	public static RepoiteminfoPackage getPackage() {
		return RepoiteminfoPackage.eINSTANCE;
	}

} //RepoiteminfoFactoryImpl
