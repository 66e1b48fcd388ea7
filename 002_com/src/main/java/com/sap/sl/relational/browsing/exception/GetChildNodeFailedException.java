/*
 * Wraps a failure to list nodes: the parent form passes the parent's name and the cause as message
 * parameters, while the root form passes the cause alone.
 */
package com.sap.sl.relational.browsing.exception;

import com.sap.sl.relational.browsing.Node;

import java.io.Serializable;

public final class GetChildNodeFailedException extends RelationalBrowsingServiceException {

	private static final long serialVersionUID = 1L;

	public GetChildNodeFailedException(Node parent, Throwable cause) {
		super(Messages.GET_CHILD_NODE_FAILED, new Serializable[] {parent.getName(), cause}, cause);
	}
	
	public GetChildNodeFailedException(Throwable cause) {
		super(Messages.GET_ROOT_NODE_FAILED, cause, cause);
	}
}
