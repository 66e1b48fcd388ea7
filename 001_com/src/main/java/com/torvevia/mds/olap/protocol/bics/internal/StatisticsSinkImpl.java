/*
 * Collects RFC call statistics from an application's statistic manager while profiling is active,
 * and shows them as events, name lists, incremental dumps and nested timed scopes. getEvents walks
 * the Java statistic events of each application step and keeps those with an RFC handle; every
 * other view is built from its result. Each sink created with profiling on is added to a static
 * registry, which dumpAll reads and then empties. createScope pushes scopes onto the front of a
 * per-sink list and done pops them; each scope remembers how many events existed when it started,
 * so it reports only the events that came later.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.IApplicationEnvironmentBase;
import com.sap.ip.bi.base.application.statistic.IStatisticApplicationStep;
import com.sap.ip.bi.base.application.statistic.IStatisticEvent;
import com.sap.ip.bi.base.application.statistic.IStatisticHandle;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.application.statistic.StatisticHandleType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class StatisticsSinkImpl implements StatisticsSink 
{
	private final IApplicationBase application;
	private final IStatisticManagerBase statisticManager;
	private final String sessionId;
	/**
	 * Read once in the constructor. When it is false, statisticManager stays null, and getEvents
	 * and createScope return empty results without using it.
	 */
	private final boolean profilingActive;


 	/**
 	 * Immutable record of one RFC statistic event, including its position in the list built by
 	 * getEvents.
 	 */
 	static class EventImpl implements Event
	{
		private final String rfcCall;
		private final long grossRuntime;
		private final String sessionId;
		private final String statisticStepUID;
		private final String statisticSessionUID;
		private final int index;

		public EventImpl(int index, String sessionId, String statisticSessionUID,
				String statisticStepUID, String rfcCall, long grossRuntime)
		{
			this.index = index;
			this.sessionId = sessionId;
			this.statisticSessionUID = statisticSessionUID;
			this.statisticStepUID = statisticStepUID;
			this.rfcCall = rfcCall;
			this.grossRuntime = grossRuntime;
		}

		@Override
		public String getName()
		{
			return rfcCall;
		}
		
		@Override
		public long getGrossRuntime()
		{
			return grossRuntime;
		}

		/**
		 * Session ids longer than six characters are cut to their last five, so "abcdefg" shows as
		 * "cdefg" while a six-character id stays whole. Null UIDs print as empty, and the call
		 * name is padded to 30 columns.
		 */
		public String toString()
		{

			String displaySessionId;
			if (sessionId.length() > 6)
			{
				displaySessionId = sessionId.substring(sessionId.length()-5);
			}
			else
			{
				displaySessionId = sessionId;
			}
			return String.format("%3d %s %s %s %-30s grossTime %5d", index, displaySessionId,
					statisticSessionUID==null?"":statisticSessionUID,
					statisticStepUID==null?"":statisticStepUID,
							rfcCall, grossRuntime);
		}

		@Override
		public String getRFCCall()
		{
			return rfcCall;
		}
	}

	/**
	 * Holds every sink built with profiling on, in creation order; shared by all instances and
	 * emptied only by dumpAll.
	 */
	static private final List<StatisticsSinkImpl> sinks = new ArrayList<StatisticsSinkImpl>();

	public StatisticsSinkImpl(IApplicationBase application)
	{
		this.application = application;
		this.sessionId = application.getSessionId();
		this.profilingActive = application.isProfilingActive();

		IApplicationEnvironmentBase settings = this.application.getSettings();
		statisticManager = profilingActive? settings.getStatisticManager() : null;
		
		if (profilingActive)
		{
			sinks.add(this);
		}
	}
	
	/**
	 * Rebuilds the list from the manager's current steps on each call, so indexes start at zero
	 * and count only RFC events across all steps. For example, steps holding 2 and 1 RFC events
	 * give indexes 0, 1 and 2.
	 */
	public List<Event> getEvents()
	{
		if (!profilingActive)
		{
			return Collections.emptyList();
		}

		List<IStatisticApplicationStep> applicationSteps = statisticManager.getApplicationSteps();
		String statisticSessionUID = statisticManager.getStatisticSessionUID();

		// A null step list gives an empty result, the same as when profiling is inactive.
		if (applicationSteps == null)
		{
			return Collections.emptyList();
		}

		List<Event> traces = new ArrayList<Event>();
		int index = 0;

		for (IStatisticApplicationStep applicationStep : applicationSteps)
		{
			String statisticStepUID = applicationStep.getStatisticStepUID();

			List<IStatisticEvent> javaStatisticEvents = applicationStep.getJavaStatisticEvents();
			for (IStatisticEvent javaStatisticEvent : javaStatisticEvents)
			{
				IStatisticHandle statisticHandle = javaStatisticEvent.getStatisticHandle();
				// Events with no handle or a non-RFC handle are skipped and use up no index.
				if (statisticHandle != null
						&& statisticHandle.getHandleType().equals(StatisticHandleType.RFC))
				{
					String rfcCall = statisticHandle.getObjectName();
					long grossRuntime = javaStatisticEvent.getGrossRuntime();

					traces.add(new EventImpl(index++, sessionId, statisticSessionUID, statisticStepUID,
							rfcCall, grossRuntime));
				}
			}
		}
		return traces;

	}

	
	@Override
	public List<String> getRFCTraces() {
		List<Event> events = getEvents();
		List<String> traces = new ArrayList<String>();
	
		for (Event event : events)
		{
			traces.add(event.getName());
		}
		
		return traces;
	}
	
	/**
	 * Numbers every trace from 0 and ends each line with CRLF.
	 */
	public String toString()
	{
		List<String> traces = getRFCTraces();
		StringBuilder builder = new StringBuilder();
		for (int i=0; i < traces.size(); i++)
		{
			builder.append(String.format("%3d", i)).append(" ").append(traces.get(i)).append("\r\n");
		}
		
		return builder.toString();
	}
	
	/**
	 * Count of traces already written by dump; the next dump starts from here.
	 */
	int currentTraceIndex = 0;
	

	/**
	 * The timer methods of the scopes set these; each sink has one pair, and all of its scopes
	 * share it.
	 */
	public long begin;
	public long end;
	
	/**
	 * Prints only traces added since the previous dump and keeps their absolute numbers. For
	 * example, after 3 traces were dumped, a list of 5 prints entries 3 and 4 and sets
	 * currentTraceIndex to 5.
	 */
	@Override
	public String dump() 
	{
		List<String> traces = getRFCTraces();
		StringBuilder builder = new StringBuilder();
		for (int i=currentTraceIndex; i < traces.size(); i++)
		{
			builder.append(String.format("%3d", i)).append(" ").append(traces.get(i)).append("\r\n");
		}
		
		currentTraceIndex = traces.size();
		return builder.toString();
	}

	void dispose()
	{
		
	}
	
	
	/**
	 * Joins the events of the registered sinks in registration order, then clears the registry, so
	 * a later call sees only sinks created after this one.
	 */
	public static List<Event> dumpAll(){
		List<Event> events = new ArrayList<Event>();
		
		for(StatisticsSinkImpl sink: sinks)
		{
			events.addAll(sink.getEvents());
		}
		
		sinks.clear();
		return events;
	}
	
	/**
	 * Unlike dumpAll, this leaves the registry as it is, so repeated calls include the same sinks
	 * again.
	 */
	static public List<String> dumpAllRFCTraces()
	{
		List<String> rfcTraces = new ArrayList<String>();
		for (StatisticsSinkImpl sink : sinks)
		{
			rfcTraces.addAll(sink.getRFCTraces());
		}
		
		return rfcTraces;
	}

	/**
	 * Returned when profiling is off: done and getName both give empty strings and nothing is
	 * recorded.
	 */
	private static Scope NULL_SCOPE = new Scope() {
		@Override
		public String done() {
			return "";
		}

		@Override
		public String getName() {
			return "";
		}};

	class ScopeImpl implements Scope
	{

		/**
		 * Size of the event list when the scope was created; events before this index belong to
		 * earlier work and are left out.
		 */
		private final int initialOffset;
		private final String scopeName;
		private final Object[] details;
		private final Scope previousScope;

		public ScopeImpl(Scope previousScope, String scopeName, int initialOffset, Object... details) {
			super();
			this.previousScope = previousScope;
			this.scopeName = scopeName;
			this.details = details;
			this.initialOffset = initialOffset;
		}

		@Override
		public String getName() {
			return scopeName;
		}

		/**
		 * Report stored by the first done call; toString and later done calls return it unchanged.
		 */
		private String done = null;


		public String toString()
		{
			if (done != null)
			{
				return done;
			}
			return computeCurrentScope();
		}
		
		/**
		 * Builds the header (with the enclosing scope's name if there is one), the details, each
		 * event from initialOffset on, and an end line with timer, call count and summed gross
		 * time. For example, offset 2 with 5 events reports nb_calls 3.
		 */
		private String computeCurrentScope()
		{
			StringBuilder builder = new StringBuilder();

			builder.append("<<");
			builder.append("begin scope ").append(scopeName);
			if (previousScope!= null)
			{
				builder.append(" from ").append(previousScope.getName());
			}
			builder.append("\r\n");
			printDetails(builder);
			List<Event> events = StatisticsSinkImpl.this.getEvents();
			printEvents(events, builder);

			int time = computeTotalGrossTime(events);
			builder.append(">>");
			builder.append(String.format("end scope %s %s [nb_calls %d grossTime %d ms]\r\n", scopeName,
					getTimerInfo(), events.size() - initialOffset, time));
			
			return builder.toString();
		}

		private void printEvents(List<Event> events, StringBuilder builder) {
			for (int i=initialOffset; i < events.size(); i++)
			{
				Event event = events.get(i);
				builder.append(event).append("\r\n");
			}
		}

		private void printDetails(StringBuilder builder) {
			if (details.length > 0)
			{
				builder.append("details :").append("\r\n");
			}
			
			for (Object detail : details)
			{
				builder.append(detail.toString()).append("\r\n");
			}
		}

		private int computeTotalGrossTime(List<Event> events) {
			int initialTime = 0;
			for (int i=initialOffset; i < events.size(); i++)
			{
				Event event = events.get(i);
				initialTime += event.getGrossRuntime();
			}
			return initialTime;
		}

		/**
		 * Stops the timer, stores the report and pops the front of the scope list; the popped
		 * entry is this scope only when scopes finish in reverse order of creation.
		 */
		public String done() 
		{
			if (done == null)
			{
				stopTimer();
				done = computeCurrentScope();
				scopes.removeFirst();
			}
			return done;
		}
		
		void startTimer()
		{
			begin = System.currentTimeMillis();
		}
		
		void stopTimer()
		{
			end = System.currentTimeMillis();
		}
		
		String getTimerInfo()
		{
			// end stays 0 until some stopTimer has run, and until then the scope reports
			// "pending". For example, begin 1000 and end 1250 give "250 ms".
			return end == 0 ? "pending" : String.format("%d ms", end - begin);
		}
		
	}

	
	/**
	 * Open scopes, newest first.
	 */
	LinkedList<Scope> scopes = new LinkedList<>();
	
	public Scope createScope(String scopeName, Object... details)
	{
		if (!profilingActive)
		{
			return NULL_SCOPE;
		}

		List<Event> events = getEvents();
		// The newest open scope becomes the parent that is named after "from" in the report.
		Scope previousScope = scopes.isEmpty()? null:scopes.getFirst();
		
		// The current event count becomes the offset, so the scope later reports only events that
		// follow it.
		ScopeImpl scopeImpl = new ScopeImpl(previousScope, scopeName, events.size(), details);
		scopes.addFirst(scopeImpl);
		scopeImpl.startTimer();
		
		return scopeImpl;
	} 
}
