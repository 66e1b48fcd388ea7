/*
 * Decorates another QueryViewCloner by timing its clone call with a StopWatch and printing the
 * measurement to standard output. If the delegate throws, the watch is not stopped and nothing is
 * printed.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

import java.util.Set;

public class QueryViewClonerTimer implements QueryViewCloner {

	private final QueryViewCloner cloner;
	
	/**
	 * Package-private, so only code in this package can wrap a cloner.
	 */
	QueryViewClonerTimer (QueryViewCloner cloner) {
	    this.cloner = cloner;
	}

	public void clone(IQueryView result, IQueryView queryView, Set<String> groupBy, Set<String> measures, BICSClient bicsClient, boolean removeEmptyRows) throws BICSException {
	    StopWatch s = new StopWatch(this, "clone");
	    cloner.clone(result, queryView, groupBy, measures, bicsClient, removeEmptyRows);
		s.stop();
		System.out.println(s);
	}
	
}
