/*
 * Builds repository item descriptors with their attributes filled in. Each method gets a bare
 * object from the singleton RepoiteminfoFactory.eINSTANCE and then calls its setters, and the
 * two-argument CMS method forwards to the three-argument one.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepoiteminfoFactory;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

/**
 * Implementation of {@link RepositoryItemInfoFactory}
 * 
 */
public class RepositoryItemInfoFactoryImpl implements RepositoryItemInfoFactory {

	/**
	 * Id used when the caller gives none, so createCmsItemInfo("abc", "/x") yields an item whose
	 * getId() is 0.
	 */
	private static final int UNKNOWN_CMS_ID = 0;

	/**
	 * Returns a new factory on each call, while the interface field INSTANCE keeps the one it
	 * builds.
	 */
	public static RepositoryItemInfoFactoryImpl init() {
		return new RepositoryItemInfoFactoryImpl();
	}

	@Override
	public CmsItemInfo createCmsItemInfo(String cuid, String cmsPath) {
		return createCmsItemInfo(UNKNOWN_CMS_ID, cuid, cmsPath);
	}

	@Override
	public CmsItemInfo createCmsItemInfo(int id, String cuid, String cmsPath) {
		CmsItemInfo cmsItemInfo = RepoiteminfoFactory.eINSTANCE.createCmsItemInfo();

		cmsItemInfo.setId(id);
		cmsItemInfo.setCuid(cuid);
		cmsItemInfo.setPath(cmsPath);
		return cmsItemInfo;
	}

	@Override
	public FileSystemItemInfo createFileSystemItemInfo(String path) {
		// The file system item sets its repository type to FILE_SYSTEM itself.
		FileSystemItemInfo fileSystemItemInfo = RepoiteminfoFactory.eINSTANCE.createFileSystemItemInfo();
		fileSystemItemInfo.setFilePath(path);
		return fileSystemItemInfo;
	}

}
