/*
 * Converts between the MDS Universe model and the SDK business layer model. Each call builds a new
 * converter handed the context stored by initialize, so converters share no state across calls.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.services;

import com.torvevia.mds.universe.Universe;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.spi.ContextService;

public class BusinessLayerModelToModel implements ContextService
{
	
	private SlContext context;
	
	@Override
	public void initialize(SlContext context)
	{
		this.context = context;
	}
	
	@Override
	public void close()
	{
		// nothing to do
	}
	
	public BusinessLayer createSdkModel(Universe mdsModel)
	{
		MdsToSdkBusinessLayerConverter converter = new MdsToSdkBusinessLayerConverter(this.context, mdsModel);
		return converter.createSdkModel();
	}
	
	/**
	 * The diagnostic and target file path go to a new SDK-to-MDS converter that returns the
	 * updated Universe.
	 */
	public Universe updateInternalModel(BusinessLayer blModel, SlDiagnostic diagnostic, String targetFilePath)
	{
		SdkToMdsBusinessLayerConverter converter = new SdkToMdsBusinessLayerConverter(this.context, diagnostic);
		return converter.updateInternalModel(blModel, targetFilePath);
	}

}
