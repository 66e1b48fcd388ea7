/*
 * Builds the XML text of a custom sort command for one dictionary expression by filling an
 * XmlCustomSortCommand with the given options and serializing it through XmlUtilities.
 */
package com.sap.sl.sdk.services.util;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlUtilities;
import com.sap.sl.sdk.parser.xml.CustomSortCommandOption;
import com.sap.sl.sdk.parser.xml.writer.XmlCustomSortCommand;

import java.util.List;

public class CustomSortCommandFactory
{
    public static String createCommand(List<CustomSortCommandOption> options, String dictionaryExpressionIdentifier)
    {
        XmlCustomSortCommand cmd = new XmlCustomSortCommand(dictionaryExpressionIdentifier);
        cmd.setOptions(options);
        return XmlUtilities.toString(cmd);
    }
}
