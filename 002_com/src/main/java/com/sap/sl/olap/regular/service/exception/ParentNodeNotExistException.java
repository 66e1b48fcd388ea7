/*
 * Reports that a parent node given for browsing does not exist; its unique name is the message's
 * sole parameter.
 */
package com.sap.sl.olap.regular.service.exception;

import com.sap.sl.olap.regular.RegularOlapNode;

public final class ParentNodeNotExistException extends RegularOlapBrowsingServiceException
{
    private static final long serialVersionUID = 1L;

    public ParentNodeNotExistException(RegularOlapNode parent)
    {
        super(Messages.PARENT_NODE_NOT_EXIST, parent.getUniqueName());
    }
}
