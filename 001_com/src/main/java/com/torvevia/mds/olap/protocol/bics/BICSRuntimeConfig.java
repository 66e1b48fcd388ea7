/*
 * Exposes runtime switches for the BICS layer through one shared instance, taken from
 * BICSRuntimeConfigImpl. The switches include LOV limits, profiling, compliance detection and
 * grouping-set handling. BICSClient.reverse_it reads reverseKeyFigureStructure from this instance.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.internal.BICSRuntimeConfigImpl;

public interface BICSRuntimeConfig {
	public static enum MdxComplianceDetectionMethod {
		none, infoArea, rfcPerInfoQuery, rfcProperty;
	}
	public static enum BrowsingImplementation {
		bics, olapClient;
	}
	/**
	 * Interface fields are implicitly static and final, so every caller sees the same
	 * implementation object.
	 */
	public BICSRuntimeConfig INSTANCE = BICSRuntimeConfigImpl.IMPL_INSTANCE;
	
	public int bicsLovLimit();
	/**
	 * Indicates if RFC profiling is enabled
	 */
	public boolean isRFCProfilingEnabled();
	

	public boolean useBICSValueSampler();
	
	public boolean viewResult();
	
	public boolean guessBWVariableDependencies();
	
	public MdxComplianceDetectionMethod detectMdxCompliance();
	
	public boolean reverseKeyFigureStructure();
	
	public int expandToLevel();

	public boolean checkVariableValues(); 

	public boolean retrieveBWLevels();

	public BICSRuntimeConfig.BrowsingImplementation browsingImplementation();
	
	public boolean recycleGroupingSetView();
	
	public boolean inlineGroupingSet();
	
	public boolean displayKeyInResultSet();
	
}
