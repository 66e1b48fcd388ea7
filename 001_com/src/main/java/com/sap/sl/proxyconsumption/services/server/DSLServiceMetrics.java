package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;

/**
 * Read-only view of the process-wide counters in DSLServiceMetricsManager, with debug logging of
 * each value read.
 */
public class DSLServiceMetrics  {
	private static final ILogger LOG = LoggerManager.getLogger(DSLServiceMetrics.class);


	
	/** 
	 * Returns the opened sessions count. 
	 * @return opened sessions count
	 */
	public long getActiveSessionCount() {
		long sessionCount = DSLServiceMetricsManager.getInstance().getSessionCount();
		if (LOG.isDebugEnabled()) {
			LOG.debug("DSL Service Metrics handled [The number of active sessions opened = " + sessionCount + "].");
		}
		return sessionCount;
	}	
	
	/** 
	 * Returns the opened connection count. 
	 * @return opened connection count
	 */
	public long getActiveConnectionCount() {
		long connectionCount = DSLServiceMetricsManager.getInstance().getConnectionCount();
		if (LOG.isDebugEnabled()) {
			LOG.debug("DSL Service Metrics handled [The number of active connection opened = "+ connectionCount + "].");
		}
		return connectionCount;
	}
	
	/** 
	 * Returns the opened OLAP-connection count. 
	 * @return opened OLAP-connection count
	 */
	public long getActiveOLAPConnectionCount() {
		long connectionOLAPCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
		if (LOG.isDebugEnabled()) {
			LOG.debug("DSL Service Metrics handled [The number of active OLAP-connection opened = "+ connectionOLAPCount + "].");
		}
		return connectionOLAPCount;
	}
	
	/** 
	 * Returns the created query count. 
	 * @return created query count
	 */
	public long getQueryCount() {
		return DSLServiceMetricsManager.getInstance().getQueryCount();
	}	
	
}
