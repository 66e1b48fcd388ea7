/*
 * Builds XML command strings for list-of-values operations on a data provider. Each public method
 * wraps a single DPLovCommand in a DPCommands list, passes that list to XmlDPCommands, and lets
 * DataProviderCommandFactory.createCommand render the string. The DPLovCommand constructor
 * overload chosen by each method decides the operation: open, close by ID, columns, intervals,
 * refresh, or a page of values. Only the open command first checks that every parameter of the
 * data provider has a single value answer, and it throws MissingKeyDateForLovException before
 * building anything if one does not.
 */
package com.sap.sl.sdk.services.util;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.sdk.lov.service.loader.LovSource;
import com.sap.sl.sdk.parser.xml.DPCommands;
import com.sap.sl.sdk.parser.xml.DPLovCommand;
import com.sap.sl.sdk.parser.xml.writer.XmlDPCommands;
import com.sap.sl.sdk.workspace.service.Messages;
import com.sap.tracelog.TraceLog;

import java.util.List;

/**
 * Utility class to create command for LOV.
 */
public class LovCommandFactory {
	
    /**
     * Thrown when a data provider parameter has no single value answer when opening a LOV.
     */
    public static final class MissingKeyDateForLovException extends BaseRuntimeException {
	
		private static final long serialVersionUID = 1L;

		/**
	     * Constructor.
	     */
		public MissingKeyDateForLovException() {
			// Passes only the message key, with no arguments and no cause.
			super(Messages.MISSING_KEYDATE, null, null);
		}

    }


	/**
	 * 
	 * @param pDataProvider
	 * @param pLov
     * @param pLovProviderSettings 
	 * @param pDataSourceIdentifier
	 * @param pParameterIdentifier
     * @param pSource 
	 * @return
	 */
	public static String createOpenLovXMLCommand (DataProvider pDataProvider, LovInfo pLov, LovProviderSettings pLovProviderSettings, String pDataSourceIdentifier, String pParameterIdentifier, LovSource pSource) {
		// The check runs first, so an unanswered parameter aborts before any command object is
		// created.
		checkDataSourceParametersAreSet(pDataProvider, pDataSourceIdentifier, pParameterIdentifier);
		
		DPCommands xsdCommands = new DPCommands();
		// Paths are null for an open command. The source is turned into a string with toString, so
		// pSource must not be null.
		xsdCommands.add(new DPLovCommand(pDataProvider, pLov, pLovProviderSettings, null, pDataSourceIdentifier, pParameterIdentifier, pSource.toString()));
		return DataProviderCommandFactory.createCommand (new XmlDPCommands (xsdCommands.getCommands()));
	}

	private static void checkDataSourceParametersAreSet(DataProvider pDataProvider,
			String pDataSourceIdentifier, String pParameterIdentifier) {
		// The provider must be an SdkDataProviderImpl or null, otherwise this cast throws
		// ClassCastException.
		SdkDataProviderImpl dataProvider = (SdkDataProviderImpl)pDataProvider;
        boolean ok = true;
        // A null provider skips the check entirely, and the open command is still built.
        if (dataProvider ==  null) return;
        List<SdkDataProviderImpl.DPParameterWrapper>  parameters = dataProvider.getParameterWrappers();

        // An empty parameter list leaves ok true, so no exception is thrown.
        for (SdkDataProviderImpl.DPParameterWrapper parameter : parameters) {
		    Parameter internalParameter = parameter.getParameter();    		    	
		    Answer answer = parameter.getAnswer();
		    // The loop stops at the first parameter whose answer is missing or is not a
		    // SingleValueAnswer. For example, the second of three parameters having a multi-value
		    // answer ends the check there.
		    if (answer == null || ! (answer instanceof SingleValueAnswer)) {
		        // Only the parameter's hash code is traced, which is enough to tell parameters
		        // apart in the log but does not name them.
		        TraceLog.XS ("DPLovCommand : no answer provider for parameter %s ", new Object[] {internalParameter.hashCode()});
		        ok = false;
		        break;
		    }
        }
        if (!ok) {
            throw new MissingKeyDateForLovException();          			
        }
	}

	/**
	 * 
	 * @param id
	 * @return
	 */
	public static String createCloseLovXMLCommand (String id) {
		DPCommands xsdCommands = new DPCommands();
		// Closing needs only the ID of the list of values, with no provider, settings or data
		// source.
		xsdCommands.add(new DPLovCommand(id));
		return DataProviderCommandFactory.createCommand (new XmlDPCommands (xsdCommands.getCommands()));
	}
	
	/**
	 * 
	 * @param pDataProvider
	 * @param pLov
     * @param pLovProviderSettings 
	 * @param pPaths
	 * @param pDataSourceIdentifier
	 * @param pParameterIdentifier
	 * @return
	 */
	public static String createGetLovColumnsXMLCommand (DataProvider pDataProvider, LovInfo pLov, LovProviderSettings pLovProviderSettings, List<Member> pPaths, String pDataSourceIdentifier, String pParameterIdentifier) {
		DPCommands xsdCommands = new DPCommands();
		// Uses the same constructor as the intervals command with an interval cardinality of 0.
		xsdCommands.add(new DPLovCommand(pDataProvider, pLov, pLovProviderSettings, pPaths, pDataSourceIdentifier, 0, pParameterIdentifier));
		return DataProviderCommandFactory.createCommand (new XmlDPCommands (xsdCommands.getCommands()));
	}

	/**
	 * 
	 * @param pDataProvider
	 * @param pLov
     * @param pLovProviderSettings 
	 * @param pPaths
	 * @param pDataSourceIdentifier
	 * @param intervalCardinality
	 * @param pParameterIdentifier
	 * @return
	 */
	public static String createGetLovIntervalsXMLCommand (DataProvider pDataProvider, LovInfo pLov, LovProviderSettings pLovProviderSettings, List<Member> pPaths, String pDataSourceIdentifier, int intervalCardinality, String pParameterIdentifier) {
		DPCommands xsdCommands = new DPCommands();
		// The interval cardinality is passed through unchanged, and no range check is done here.
		xsdCommands.add(new DPLovCommand(pDataProvider, pLov, pLovProviderSettings, pPaths, pDataSourceIdentifier, intervalCardinality, pParameterIdentifier));
		return DataProviderCommandFactory.createCommand (new XmlDPCommands (xsdCommands.getCommands()));
	}

	/**
	 * 
	 * @param pDataProvider
	 * @param pLov
     * @param pLovProviderSettings 
     * @param pParameterIdentifier 
     * @param pDataSourceIdentifier 
	 * @return
	 */
	public static String createRefreshLovXMLCommand (DataProvider pDataProvider, LovInfo pLov, LovProviderSettings pLovProviderSettings, String pParameterIdentifier, String pDataSourceIdentifier) {
		DPCommands xsdCommands = new DPCommands();
		// The boolean true selects the refresh overload of DPLovCommand.
		xsdCommands.add(new DPLovCommand(pDataProvider, pLov, pLovProviderSettings, true, pDataSourceIdentifier, pParameterIdentifier));
		return DataProviderCommandFactory.createCommand (new XmlDPCommands (xsdCommands.getCommands()));
	}

	/**
	 * 
	 * @param pDataProvider
	 * @param pLov
	 * @param pLovProviderSettings
	 * @param pDataSourceIdentifier
	 * @param pPaths
	 * @param pStartIndex
	 * @param pValuesCnt
	 * @param pParameterIdentifier 
	 * @return
	 */
    public static String createGetLovValuesXMLCommand (DataProvider pDataProvider, LovInfo pLov, LovProviderSettings pLovProviderSettings, String pDataSourceIdentifier, List<Member> pPaths, int pStartIndex, int pValuesCnt, String pParameterIdentifier) {
		DPCommands xsdCommands = new DPCommands();
		// The start index and the value count are passed through unchanged, so a request for 50
		// values from index 100 reaches the command as 100 and 50 with no bounds check.
		xsdCommands.add(new DPLovCommand(pDataProvider, pLov, pLovProviderSettings, pDataSourceIdentifier, pPaths, pStartIndex, pValuesCnt, pParameterIdentifier));
		return DataProviderCommandFactory.createCommand (new XmlDPCommands (xsdCommands.getCommands()));
	}

}
