/*
 * Maps objects between two UNV data sources: the source XI id is given the target data source's
 * key and looked up in the target, with a name-and-path match as fallback. For that fallback,
 * IdToPath walks each data source's master perspective once at construction and records a
 * [folder].[item] path per element identifier, which getSourcePath and getTargetPath read back.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.TreeNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UNV_UNV_MappingStrategy extends MappingStrategy {
	private final IdToPath sourcePathMap;
	private final IdToPath targetPathMap;
	private final String targetDsKey;

	public UNV_UNV_MappingStrategy(DataSource sourceDSOrNull, DataSource targetDSOrNull, Map<String, DSOProxy> dsoProxies) {
		super(sourceDSOrNull, targetDSOrNull, dsoProxies);

		// A side gets a path map only if its data source exists; a null map makes the matching
		// path override defer to the base class.
		sourcePathMap = sourceDSOrNull != null ? IdToPath.build(sourceDSOrNull) : null;
		targetPathMap = targetDSOrNull != null ? IdToPath.build(targetDSOrNull) : null;
		targetDsKey = targetDSOrNull != null ? targetDSOrNull.getHeader().getKey() : null;
	}

	@Override
	MapResult mapProxy(DSOProxy sourceProxy) {
		XIId sourceId = XIId.fromString(sourceProxy.getId());
		// Only the data source key changes while qualifier and object id are kept, so DSold.DO1f
		// becomes DSnew.DO1f when the target key is DSnew.
		XIId targetId = sourceId.changeDataSourceKey(targetDsKey);
		String targeElementId  = targetId.toString();

		int sourceClassId = getClassifierId(sourceProxy);

		// With classifier id -1 the lookup uses the id alone; any other value narrows it by
		// classifier.
		DataSourceElement targetElement = sourceClassId != -1 ?
									 targetDataSource.getDataSourceElement(sourceClassId, targeElementId) :
									 targetDataSource.getDataSourceElement(targeElementId);

		if (targetElement != null)
			return result(targetElement, MappingMatch.MATCH_BY_ID.value());
		
		return matchByNameAndPath(sourceClassId, sourceProxy);
	}

	@Override
	protected String getTargetPath(DataSourceElement candidate){
		if (targetPathMap == null)
			return super.getTargetPath(candidate);

		return targetPathMap.getPath(candidate.getIdentifier());
	}

	@Override
	protected String getSourcePath(DSOProxy sourceProxy){
		if (sourcePathMap == null)
			return super.getSourcePath(sourceProxy);

		return sourcePathMap.getPath(sourceProxy.getId());
	}

	static class IdToPath {
		private IdToPath(){}
	    Map<String, String> idsToPathMap = new HashMap<String, String>();
	    /**
	     * Set to the folder last reached in the pre-order walk and never restored on leaving it,
	     * so a path names only that folder; items met before any folder get an empty part, as in
	     * [].[Revenue].
	     */
	    private FolderNode currentFolder;

	    public String getPath(String id){
	        return idsToPathMap.get(id);
	    }

	    public static IdToPath build(DataSource dataSource){
	        IdToPath map = new IdToPath();
	        List<TreeNode> roots = dataSource.getMasterPerspective().getRootNodes();

	        for (TreeNode treeNode : roots){
	            map.onTreeNode(treeNode);
	        }
	        return map;
	    }

	    private void onTreeNode(TreeNode treeNode){
	        if (treeNode instanceof FolderNode)
	        {
	            onFolderNode((FolderNode)treeNode);
	        }
	        else if (treeNode instanceof ItemNode)
	        {
	            onItemNode((ItemNode)treeNode);
	        }

	        // A node is handled before its children, so a folder is current before its own items
	        // are recorded.
	        for (TreeNode child : treeNode.getChildren()){
	            onTreeNode(child);
	        }
	    }

	    private void onItemNode(ItemNode itemNode){
	        String name = String.format("[%s].[%s]", currentFolder == null ? "" : currentFolder.getName(), itemNode.getItem().getName());
	        idsToPathMap.put(itemNode.getItem().getIdentifier(), name);
	    }

	    private void onFolderNode(FolderNode folderNode){
	        this.currentFolder = folderNode;
	    }
	}

}
