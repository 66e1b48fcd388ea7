/*
 * Command for GET_FORMULA_MEMBERS that carries a map from formula identifier to member paths; it
 * is created only through newInstance and has no options or data provider.
 */
package com.sap.sl.sdk.parser.xml;

import java.util.List;
import java.util.Map;

public class DPGetFormulaMembersCommand extends DPCommand
{

	public static DPGetFormulaMembersCommand newInstance(Map<String, List<String>> memberPaths) {
		return new DPGetFormulaMembersCommand(memberPaths);
	}
	
	/**
	 * @param memberPaths A list of member paths for each formula identifier.
	 */
	private DPGetFormulaMembersCommand(Map<String, List<String>> memberPaths)
	{
		super(ProcessDPAction.GET_FORMULA_MEMBERS, null, null);
		// The map is kept as given, so later changes by the caller are seen through
		// getMemberPaths.
		this.memberPaths = memberPaths;
	}
	
	private Map<String, List<String>> memberPaths;

	public Map<String, List<String>> getMemberPaths()
	{
		return memberPaths;
	}

	
}
