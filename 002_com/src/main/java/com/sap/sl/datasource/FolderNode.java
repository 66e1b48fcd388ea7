/*
 * A tree node that holds only descriptive fields: a name, an identifier and a description.
 */
package com.sap.sl.datasource;

public interface FolderNode extends TreeNode {

	String getName();

	void setName(String value);

	String getIdentifier();

	void setIdentifier(String value);

	String getDescription();

	void setDescription(String value);

} // FolderNode
