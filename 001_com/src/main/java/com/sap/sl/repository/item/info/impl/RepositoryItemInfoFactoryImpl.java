/*
 * Builds CMS and file-system item info objects: each method asks the shared RepoiteminfoFactory
 * instance for a blank object, then fills its attributes through setters. Every call returns a new
 * object, and init returns a new factory each time rather than a shared one.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepoiteminfoFactory;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

public class RepositoryItemInfoFactoryImpl implements RepositoryItemInfoFactory
{
    /**
     * Id stored on CMS item infos created without an explicit id.
     */
    private static final int UNKNOWN_CMS_ID = 0;

    public static RepositoryItemInfoFactoryImpl init() { 
        return new RepositoryItemInfoFactoryImpl(); 
    }

    public CmsItemInfo createCmsItemInfo(String cuid, String cmsPath) {
        // Delegates to the three-argument overload, so both paths set the same fields.
        return createCmsItemInfo(RepositoryItemInfoFactoryImpl.UNKNOWN_CMS_ID, cuid, cmsPath);
    }

    public CmsItemInfo createCmsItemInfo(int id, String cuid, String cmsPath) {
        CmsItemInfo cmsItemInfo = RepoiteminfoFactory.eINSTANCE.createCmsItemInfo();
        cmsItemInfo.setId(id);
        cmsItemInfo.setCuid(cuid);
        cmsItemInfo.setPath(cmsPath);
        return cmsItemInfo;
    }

    public FileSystemItemInfo createFileSystemItemInfo(String path) {
        FileSystemItemInfo fileSystemItemInfo = RepoiteminfoFactory.eINSTANCE.createFileSystemItemInfo();
        // A null path is passed through unchanged.
        fileSystemItemInfo.setFilePath(path);
        return fileSystemItemInfo;
    }
}
