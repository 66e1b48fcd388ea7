package com.torvevia.mds.services.parser;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.ArrayList;
import java.util.List;

/** 
 * 
 * This class implements the references built during the reference analyse of the ExpressionParser
*/

public class ParserReferences
{
    private List<Prompt> prompts;
    private List<BusinessItem> businessitems;
	
	public ParserReferences()
	{
        prompts = new ArrayList<Prompt>();
        businessitems = new ArrayList<BusinessItem>();        
	}
	
	public List<Prompt> getPrompts()
	{
		return prompts;
	}
	
	public List<BusinessItem> getBusinessItems()
	{
		return businessitems;
	}
}
