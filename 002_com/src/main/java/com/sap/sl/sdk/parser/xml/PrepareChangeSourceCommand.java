/*
 * A DPCommand preset to the PREPARE_CHANGE_SOURCE action.
 */
package com.sap.sl.sdk.parser.xml;

public class PrepareChangeSourceCommand extends DPCommand
{

    public PrepareChangeSourceCommand()
    {
        super(ProcessDPAction.PREPARE_CHANGE_SOURCE);
    }

}
