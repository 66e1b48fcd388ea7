package com.sap.sl.repository.item.info.util;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepoiteminfoPackage;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 *
 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage
 * @generated
 */
public class RepoiteminfoSwitch<T> {
	protected static RepoiteminfoPackage modelPackage;

	public RepoiteminfoSwitch() {
		if (modelPackage == null) {
			modelPackage = RepoiteminfoPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				RepositoryItemInfo repositoryItemInfo = (RepositoryItemInfo) theEObject;
				T result = caseRepositoryItemInfo(repositoryItemInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				CmsItemInfo cmsItemInfo = (CmsItemInfo) theEObject;
				T result = caseCmsItemInfo(cmsItemInfo);
				if (result == null) result = caseRepositoryItemInfo(cmsItemInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				FileSystemItemInfo fileSystemItemInfo = (FileSystemItemInfo) theEObject;
				T result = caseFileSystemItemInfo(fileSystemItemInfo);
				if (result == null) result = caseRepositoryItemInfo(fileSystemItemInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseRepositoryItemInfo(RepositoryItemInfo object) {
		return null;
	}

	public T caseCmsItemInfo(CmsItemInfo object) {
		return null;
	}

	public T caseFileSystemItemInfo(FileSystemItemInfo object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //RepoiteminfoSwitch
