/*
 * Hooks into EMF resource loading to act on content the loader could not map to model features.
 * After a load, postLoad walks the resource's object-to-extension map. It records one error line
 * per entry when recording is on and gives the entry to each migration rule that claims it. The
 * save and pre-load hooks do nothing.
 */
package com.sap.sl.queryspec.serialization;

import com.sap.sl.queryspec.serialization.rule.MigrationRule;
import com.sap.sl.queryspec.serialization.rule.ResetCaptionFieldRule;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xml.type.AnyType;

/**
 * 
 * Resource handler for finding the errors
 */
public class QuerySpecResourceHandler implements XMLResource.ResourceHandler
{
	/**
	 * Stays null unless the handler is constructed with record set to true, so getErrors can
	 * return null.
	 */
	private List<String> errors;
	private List<MigrationRule> rules = new ArrayList<MigrationRule>();

	public QuerySpecResourceHandler()
	{
		rules.add(new ResetCaptionFieldRule());
	}

	public QuerySpecResourceHandler(boolean record)
	{
		this();
		if (record)
		{
			errors = new ArrayList<String>();
		}
	}

	/**
	 * The extension map is only filled when the load used OPTION_RECORD_UNKNOWN_FEATURE, as
	 * QuerySpecSerialiserV0.loadQuerySpec does.
	 */
	public void postLoad(XMLResource resource, InputStream inputStream, Map<?, ?> options)
	{

		Map<?, ?> extMap = resource.getEObjectToExtensionMap();
		Iterator<?> itr = extMap.keySet().iterator();
		while (itr.hasNext())
		{
			EObject key = (EObject)itr.next();
			AnyType value = (AnyType)extMap.get(key);
			handleUnknownData(key, value);
		}
	}

	private void handleUnknownData(EObject object, AnyType unknownData)
	{
		if (errors != null)
		{
			errors.add("[error in query spec] " + object.getClass() + " " + unknownData);
		}

		// Rules run in insertion order and every rule that claims the problem converts it, so
		// several may act on one entry.
		for (MigrationRule rule : rules)
		{

			if (rule.handlesProblem(object, unknownData))
			{
				rule.convert(object, unknownData);
			}

		}
	}

	public void postSave(XMLResource resource, OutputStream outputStream, Map<?, ?> options)
	{
	}

	public void preLoad(XMLResource resource, InputStream inputStream, Map<?, ?> options)
	{

	}

	public void preSave(XMLResource resource, OutputStream outputStream, Map<?, ?> options)
	{
	}

	public List<String> getErrors()
	{
		return errors;
	}
}
