package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryFolder;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RepositoryFolder</b></em>'.
 *
 * @generated
 */
public class RepositoryFolderImpl extends RepositoryNodeImpl implements RepositoryFolder {
	protected RepositoryFolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_FOLDER;
	}


} // RepositoryFolderImpl
