/*
 * An EMF tree node with a list of children, a parent link that can be set, and a hidden flag that
 * has a setter only.
 */
package com.sap.sl.datasource;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface TreeNode extends EObject {

	List<TreeNode> getChildren();

	TreeNode getParent();

	void setParent(TreeNode value);

	void setHidden(boolean value);

}
