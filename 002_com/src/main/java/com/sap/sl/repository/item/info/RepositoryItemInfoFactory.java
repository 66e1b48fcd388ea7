package com.sap.sl.repository.item.info;

import com.sap.sl.repository.item.info.impl.RepositoryItemInfoFactoryImpl;

/**
 * Implementation of {@link RepositoryItemInfo} factory
 * 
 */
public interface RepositoryItemInfoFactory {

	/**
	 * Each call to init() builds a new factory, so this constant is the shared instance; callers
	 * should use it rather than creating their own.
	 */
	RepositoryItemInfoFactory INSTANCE = RepositoryItemInfoFactoryImpl.init();

	/**
	 * Creates new {@link CmsItemInfo}
	 */
	CmsItemInfo createCmsItemInfo(String cuid, String cmsPath);

	/**
	 * Creates new {@link CmsItemInfo}
	 */
	CmsItemInfo createCmsItemInfo(int id, String cuid, String cmsPath);

	/**
	 * Creates new {@link FileSystemItemInfo}
	 */
	FileSystemItemInfo createFileSystemItemInfo(String path);

}
