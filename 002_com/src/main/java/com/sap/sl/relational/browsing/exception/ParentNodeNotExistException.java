/*
 * Reports that a parent node is missing, naming it in the message, so the node must be non-null.
 */
package com.sap.sl.relational.browsing.exception;

import com.sap.sl.relational.browsing.Node;

public final class ParentNodeNotExistException extends RelationalBrowsingServiceException {

	private static final long serialVersionUID = 1L;

	public ParentNodeNotExistException(Node parent) {
		super(Messages.PARENT_NODE_NOT_EXIST, parent.getName());
	}	
}
