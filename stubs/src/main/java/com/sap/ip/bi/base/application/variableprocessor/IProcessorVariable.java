// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application.variableprocessor;

import com.sap.ip.bi.base.application.variables.IVariable;

public interface IProcessorVariable extends IVariable {

}
