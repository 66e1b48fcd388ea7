/*
 * Records where a new business item should go: a starting folder (a universe root or an analysis
 * dimension), a chain of folder names, and a fallback parent. addFolder prepends, so names are
 * added innermost first while climbing towards the root. getOwnerItem then finds or creates the
 * named folders under the starting folder once and caches the deepest one, while getPath renders
 * the intended location as a backslash path.
 */
package com.torvevia.mds.services.refreshStructure;

import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Folder;

import java.util.ArrayList;
import java.util.List;

public class CreationInfo {

    private Folder rootFolder;
    private List<String> folderNames = new ArrayList<String>();
    private BusinessItem targetParent;
    private BusinessItem ownerItem;
    private StringBuilder path = new StringBuilder();

    public void setUniverse(Universe universe) {
        this.rootFolder = universe.getRootFolder();
    }

    public void setAnalysisDimension(AnalysisDimension analysisDimension) {
        this.rootFolder = analysisDimension;
    }

    /**
     * Calling addFolder("B") then addFolder("A") leaves names [A, B] and path A\B; the separator
     * is inserted only when the path is already non-empty.
     */
    public void addFolder(String folderName) {
        this.folderNames.add(0, folderName);
        if (this.path.length() > 0) {
            this.path.insert(0, '\\');
        }
        this.path.insert(0, folderName);
    }

    public void setTargetParent(BusinessItem targetParent) {
        this.targetParent = targetParent;
    }

    /**
     * Lazy and one-shot: the first call consumes folderNames through checkFolders and caches the
     * result; with no starting folder or no names the owner is the target parent.
     */
    public BusinessItem getOwnerItem() {
        if ( ownerItem == null ) {
            ownerItem = targetParent;
            // Create folders structure in the universe
            if ( rootFolder != null ) {
                checkFolders(rootFolder);
            }
        }
        return ownerItem;
    }

    public String getPath() {
        if (path.length() > 0) {
            if (targetParent == null) {
                return "\\" + path.toString();
            }
            return OlapRefreshStructureService.getItemPath(targetParent) + "\\" + path.toString();
        }
        return OlapRefreshStructureService.getItemPath(targetParent);
    }

    /**
     * Reuses the first plain-folder child whose business name matches the next name, otherwise
     * adds a new folder, then recurses into it until the names run out.
     */
    public void checkFolders(Folder parentFolder) {
        // First time, folderNames size is greater than 0 but recursive call make it eventually zero
        if ( folderNames.isEmpty() ) {
            return;
        }

        Folder childFolder = null;

        for ( BusinessItem childItem : parentFolder.getBusinessItems() ) {
            if ( OlapRefreshStructureService.isFolder(childItem) && childItem.getBusinessName().equals(folderNames.get(0)) ) {
                childFolder = (Folder) childItem;
                break;
            }
        }

        // If folder matching the name not found create a new one
        if ( childFolder == null ) {
            childFolder = BusinessFactory.eINSTANCE.createFolder();
            childFolder.setBusinessName(folderNames.get(0));
            parentFolder.getBusinessItems().add(childFolder);
        }

        // remove the first folder name and call recursively
        folderNames.remove(0);

        // the deepest folder reached ends up as the owner
        ownerItem = childFolder;

        // recursive call
        checkFolders(childFolder);
    }

}
