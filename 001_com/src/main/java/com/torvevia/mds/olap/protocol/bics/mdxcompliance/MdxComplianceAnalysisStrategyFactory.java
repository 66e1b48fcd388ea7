/*
 * Maps the configured detection method to a new strategy instance of one of four kinds; the public
 * per-kind creators can also be called directly. Each call builds a fresh object, so the info-area
 * name cache and the RFC analyzer's system node belong to that instance alone.
 */
package com.torvevia.mds.olap.protocol.bics.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.NoMdxComplianceAnalyzer;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.RfcPerInfoQueryMdxComplianceAnalyzer;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.RfcPropertyMdxComplianceAnalyzer;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.SystemInfoAreaMdxComplianceAnalyzer;

public final class MdxComplianceAnalysisStrategyFactory {

	public static MdxComplianceAnalysisStrategy createMdxComplianceAnalysisStrategy(
			final BICSClientImpl bicsClient,
			final BICSRuntimeConfig.MdxComplianceDetectionMethod mdxComplianceDetectionMethod) {

		MdxComplianceAnalysisStrategy mdxComplianceAnalysisStrategy;

		// A null method throws NullPointerException here, because switching on a null enum does
		// so.
		switch (mdxComplianceDetectionMethod) {
		case rfcProperty:
			mdxComplianceAnalysisStrategy = createRfcPropertyMdxComplianceAnalyzer(bicsClient);
			break;
		case rfcPerInfoQuery:
			mdxComplianceAnalysisStrategy = createRfcPerInfoQueryMdxComplianceAnalyzer(bicsClient);
			break;
		case infoArea:
			mdxComplianceAnalysisStrategy = createInfoAreaComplianceAnalyzer(bicsClient);
			break;
		case none:
			mdxComplianceAnalysisStrategy = createNoMdxComplianceAnalyzer();
			break;
		// Reached only by enum constants other than the four handled; the constant's name becomes
		// the exception message.
		default:
			throw new IllegalArgumentException(mdxComplianceDetectionMethod.name());
		}

		return mdxComplianceAnalysisStrategy;
	}

	// ===============================================================================
	// Define public, protected & (package protected) implementation

	public static MdxComplianceAnalysisStrategy createInfoAreaComplianceAnalyzer(
			final BICSClientImpl bicsClient) {
		return new SystemInfoAreaMdxComplianceAnalyzer(bicsClient);
	}

	public static MdxComplianceAnalysisStrategy createRfcPropertyMdxComplianceAnalyzer(
			final BICSClientImpl bicsClient) {
		// Unlike the other creators, this one uses the client's connection at once, through the
		// analyzer's constructor.
		return new RfcPropertyMdxComplianceAnalyzer(bicsClient);
	}

	public static MdxComplianceAnalysisStrategy createRfcPerInfoQueryMdxComplianceAnalyzer(
			final BICSClientImpl bicsClient) {
		return new RfcPerInfoQueryMdxComplianceAnalyzer(bicsClient);
	}

	public static MdxComplianceAnalysisStrategy createNoMdxComplianceAnalyzer() {
		// Needs no client, so the none setting never uses the client it is given.
		return new NoMdxComplianceAnalyzer();
	}
}
