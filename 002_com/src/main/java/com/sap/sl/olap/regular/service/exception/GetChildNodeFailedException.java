/*
 * Wraps a failure while listing nodes: with a parent it reports a child lookup, without one a root
 * lookup.
 */
package com.sap.sl.olap.regular.service.exception;

import com.sap.sl.olap.regular.RegularOlapNode;

import java.io.Serializable;

public final class GetChildNodeFailedException extends RegularOlapBrowsingServiceException
{
	private static final long serialVersionUID = 1L;

	public GetChildNodeFailedException(RegularOlapNode parent, Throwable cause)
	{
		// Parameters: the parent's unique name, then the cause.
		super(Messages.GET_CHILD_NODE_FAILED, new Serializable[]{parent.getUniqueName(), cause}, cause);
	}
	
	public GetChildNodeFailedException(Throwable cause)
	{
		super(Messages.GET_ROOT_NODE_FAILED, cause, cause);
	}	
}
