/*
 * Keeps process-wide counts of open sessions, connections, OLAP connections and queries behind a
 * singleton that getInstance creates lazily. Each of the first three counts is an AtomicLong with
 * a matching increment and decrement. If a change leaves it below zero, it is reset to 0 and an
 * error is logged, so an extra close or a wrap past Long.MAX_VALUE leaves 0 rather than a negative
 * number. The query count is a plain long that is decremented only while positive. Every instance
 * method is synchronized, so reads and updates take turns.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;

import java.util.concurrent.atomic.AtomicLong;

public class DSLServiceMetricsManager {
	
	private static final ILogger LOG = LoggerManager.getLogger(DSLServiceMetricsManager.class);
	
	private static DSLServiceMetricsManager singleton;
	
	private AtomicLong m_sessionCount = new AtomicLong(0);
	private AtomicLong m_cntCount = new AtomicLong(0);
	private AtomicLong m_cntOLAPCount = new AtomicLong(0);
	private long m_queryCount = 0;
	
	/**
	 * Synchronized so that concurrent first calls still create a single instance.
	 */
	public static synchronized DSLServiceMetricsManager getInstance( ) {
		if( singleton == null ) {
			singleton = new DSLServiceMetricsManager();
		}
		return singleton;
	}
	
	private DSLServiceMetricsManager( ) {
		
	}
	
	public synchronized long getSessionCount() {
		return m_sessionCount.get();
	}
	
	public synchronized void sessionCreated() {		
		// For example, at Long.MAX_VALUE the increment wraps to Long.MIN_VALUE, which is negative,
		// so the count is reset to 0.
		long nCountOpened = m_sessionCount.incrementAndGet();
		
		if (nCountOpened < 0) {
			m_sessionCount.set(0);
			LOG.error("DSLServiceMetricsManager: number of sessions opened rolled over.");
		}
	}
	
	public synchronized void sessionClosed() {
		// For example, a close at count 0 gives -1, which is reset to 0.
		long nCountGet = m_sessionCount.decrementAndGet();
		
		if (nCountGet < 0) {
			m_sessionCount.set(0);
			LOG.error("DSLServiceMetricsManager: number of sessions closed rolled over.");
		}		
	}
	
	public synchronized long getConnectionCount() {
		return m_cntCount.get();
	}
	
	public synchronized void connectionOpened() {		
		long nCountOpened = m_cntCount.incrementAndGet();
		
		if (nCountOpened < 0) {
			m_cntCount.set(0);
			LOG.error("DSLServiceMetricsManager: number of connections opened rolled over.");
		}
	}
	
	public synchronized void connectionClosed() {
		long nCountGet = m_cntCount.decrementAndGet();
		
		if (nCountGet < 0) {
			m_cntCount.set(0);
			LOG.error("DSLServiceMetricsManager: number of connections closed rolled over.");
		}		
	}
	
	public synchronized long getConnectionOLAPCount() {
		return m_cntOLAPCount.get();
	}
	
	public synchronized void connectionOLAPOpened() {		
		long nCountOpened = m_cntOLAPCount.incrementAndGet();
		
		if (nCountOpened < 0) {
			m_cntOLAPCount.set(0);
			LOG.error("DSLServiceMetricsManager: number of OLAP-connections opened rolled over.");
		}
	}
	
	public synchronized void connectionOLAPClosed() {
		long nCountGet = m_cntOLAPCount.decrementAndGet();
		
		if (nCountGet < 0) {
			m_cntOLAPCount.set(0);
			LOG.error("DSLServiceMetricsManager: number of OLAP-connections closed rolled over.");
		}		
	}
	
	public synchronized long getQueryCount() {
		return m_queryCount;
	}

	public synchronized void queryCreated() {
		m_queryCount++;
	}
	
	public synchronized void queryClosed() {		
	    // Guards against going negative: a close at 0 leaves the count at 0.
	    if (m_queryCount > 0) {
	        m_queryCount--;
	    }
	}
	
}
