/*
 * Builds XML command strings for list-of-values operations on a data provider: open, close, fetch
 * columns, fetch intervals, refresh and fetch values. Each builder wraps one DPLovCommand in a
 * DPCommands list, passes that list to XmlDPCommands and lets DataProviderCommandFactory render
 * the final string, so the builders differ mainly in which DPLovCommand constructor they call.
 * Opening a list whose type is DATASOURCE first requires every parameter of the data provider to
 * have a single-value answer, and fails with MissingKeyDateForLovException otherwise.
 */
package com.sap.sl.sdk.services.util;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovType;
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

public class LovCommandFactory {

    /**
     * lovSource must be non-null because its toString() goes into the command; a null lovInfo
     * skips the parameter check, and the path argument is always null for an open command.
     */
    public static String createOpenLovXMLCommand(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings settings, String dataSourceIdentifier, String parameterIdentifier, LovSource lovSource){
        // Only data-source lists require the provider's parameters to be answered before opening.
        if (lovInfo != null && lovInfo.getLovType() == LovType.DATASOURCE){
            checkDataSourceParametersAreSet(dataProvider, dataSourceIdentifier, parameterIdentifier);
        }
        DPCommands dpCommands = new DPCommands();
        DPLovCommand dpLovCommand = new DPLovCommand(dataProvider, lovInfo, settings, null, dataSourceIdentifier, parameterIdentifier, lovSource.toString());
        dpCommands.add(dpLovCommand);
        return DataProviderCommandFactory.createCommand(new XmlDPCommands(dpCommands.getCommands()));
    }

    /**
     * A non-null provider must be an SdkDataProviderImpl, or the cast throws ClassCastException;
     * casting null succeeds, so a null provider reaches the early return. An empty parameter list
     * passes, and the first unanswered parameter aborts the check.
     */
    private static void checkDataSourceParametersAreSet(DataProvider dataProvider, String dataSourceIdentifier, String parameterIdentifier) {
        SdkDataProviderImpl dpImpl = (SdkDataProviderImpl) dataProvider;
        // only checked when there is a data provider
        if (dataProvider == null) {
            return;
        }
        List<SdkDataProviderImpl.DPParameterWrapper> dpParamWrappers = dpImpl.getParameterWrappers();
        for (SdkDataProviderImpl.DPParameterWrapper dpParamWrapper : dpParamWrappers) {
            Parameter parameter = dpParamWrapper.getParameter();
            Answer paramAnswer = dpParamWrapper.getAnswer();

            // Only a SingleValueAnswer counts as set; a null answer or any other answer type falls
            // through to the failure below.
            if (paramAnswer != null && paramAnswer instanceof SingleValueAnswer) {
                continue;
            }
            final String errorMessage2 = "DPLovCommand : no answer provider for parameter %s ";
            // The trace records only the parameter's hash code, then the exception aborts building
            // the whole command.
            TraceLog.XS(errorMessage2, parameter.hashCode());
            throw new MissingKeyDateForLovException();
        }
    }

    /**
     * Raised with the fixed missing-key-date message and no further arguments or cause.
     */
    public static final class MissingKeyDateForLovException extends BaseRuntimeException {
        private static final long serialVersionUID= 1L;
        public MissingKeyDateForLovException() {
            super(Messages.MISSING_KEYDATE, null, null);
        }
    }

    /**
     * Closing needs only the list's id; no provider, settings or identifiers go into this command.
     */
    public static String createCloseLovXMLCommand(String lovId) {
        DPCommands dpCommands= new DPCommands();
        DPLovCommand dpLovCommand= new DPLovCommand(lovId);
        dpCommands.add(dpLovCommand);
        return DataProviderCommandFactory.createCommand(new XmlDPCommands(dpCommands.getCommands()));
    }

    public static String createGetLovColumnsXMLCommand(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings settings, List<Member> path, String dataSourceIdentifier, String parameterIdentifier){
        DPCommands dpCommands = new DPCommands();
        // Column requests use the same constructor as interval requests, with a chunk size fixed
        // at 0.
        DPLovCommand dpLovCommand = new DPLovCommand(dataProvider, lovInfo, settings, path, dataSourceIdentifier, 0, parameterIdentifier);
        dpCommands.add(dpLovCommand);
        return DataProviderCommandFactory.createCommand(new XmlDPCommands(dpCommands.getCommands()));
    }
    
    /**
     * Identical to the column request except that the caller's chunk size is passed through.
     */
    public static String createGetLovIntervalsXMLCommand(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings settings, List<Member> path, String dataSourceIdentifier, int chunkSize, String parameterIdentifier){
        DPCommands dpCommands = new DPCommands();
        DPLovCommand dpLovCommand = new DPLovCommand(dataProvider, lovInfo, settings, path, dataSourceIdentifier, chunkSize, parameterIdentifier);
        dpCommands.add(dpLovCommand);
        return DataProviderCommandFactory.createCommand(new XmlDPCommands(dpCommands.getCommands()));
    }

    /**
     * Unlike the other builders, this one takes parameterIdentifier before dataSourceIdentifier,
     * so callers must pass them in this order; it gives the constructor a fixed true flag.
     */
    public static String createRefreshLovXMLCommand(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings settings, String parameterIdentifier, String dataSourceIdentifier) {
        DPCommands dpCommands= new DPCommands();
        DPLovCommand dpLovCommand= new DPLovCommand(dataProvider, lovInfo, settings, true, dataSourceIdentifier, parameterIdentifier);
        dpCommands.add(dpLovCommand);
        return DataProviderCommandFactory.createCommand(new XmlDPCommands(dpCommands.getCommands()));
    }
    
    /**
     * Here dataSourceIdentifier comes before path, while the column and interval builders take
     * path first; startIndex and chunkSize are passed through unchanged.
     */
    public static String createGetLovValuesXMLCommand(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings settings, String dataSourceIdentifier, List<Member> path, int startIndex, int chunkSize, String parameterIdentifier){
        DPCommands dpCommands = new DPCommands();
        DPLovCommand dpLovCommand = new DPLovCommand(dataProvider, lovInfo, settings, dataSourceIdentifier, path, startIndex, chunkSize, parameterIdentifier);
        dpCommands.add(dpLovCommand);
        return DataProviderCommandFactory.createCommand(new XmlDPCommands(dpCommands.getCommands()));
        
    }
}
