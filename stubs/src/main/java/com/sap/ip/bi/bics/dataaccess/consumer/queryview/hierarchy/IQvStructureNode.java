// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;

public interface IQvStructureNode extends IQvStructureMember, IQvNode {

}
