/*
 * After an XMI load, hands each object's unrecorded extension data to the registered migration
 * actions. postLoad walks the resource's object-to-extension map, which EMF fills only when
 * unknown features are recorded, as MDSResourceFactory enables. Actions are tried in list order
 * for each entry, then handleKnownFeatures runs. The save and preLoad overrides only delegate to
 * the base handler.
 */
package com.torvevia.mds.resource.migration;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.BasicResourceHandler;
import org.eclipse.emf.ecore.xml.type.AnyType;

public class MDSResourceHandler extends BasicResourceHandler {
 
	
	/**
	 * MDSResourceFactory passes a fresh copy per resource, so addAction here affects only this
	 * handler.
	 */
	private List<MigrationAction> migrationActions;
	private boolean migrateUnknownFeatures = false;
	private boolean logUnknownFeatures = false;
	public static final String VERSION_FEATURE = "Version";
	
	
	public MDSResourceHandler() {
		migrationActions = new ArrayList<MigrationAction>();
	}
	
	public MDSResourceHandler(HandlerCallBack callBack) {
		migrationActions = new ArrayList<MigrationAction>();		
	}
	
	public MDSResourceHandler(HandlerCallBack callBack, Map<?, ?> options) {
		this(callBack);
	}
	
	
	public List<MigrationAction> getMigrationTasks() {
		return migrationActions;
	}

	public void setMigrationTasks(List<MigrationAction> migrationTasks) {
		this.migrationActions = migrationTasks;
	}


		
	@Override
	public void postSave(XMLResource resource, OutputStream outputStream,
			Map<?, ?> options) {
		super.postSave(resource, outputStream, options);
	}

	
	@Override
	public void preLoad(XMLResource resource, InputStream inputStream,
			Map<?, ?> options) {
		super.preLoad(resource, inputStream, options);
	}

	
	@Override
	public void preSave(XMLResource resource, OutputStream outputStream,
			Map<?, ?> options) {
				super.preSave(resource, outputStream, options);
	}

	@Override
	public void postLoad(XMLResource resource, InputStream inputStream,
			Map<?, ?> options) {
		Map<?, ?> extMap = resource.getEObjectToExtensionMap();
		Iterator<?> itr = extMap.keySet().iterator();
		
		
		while (itr.hasNext()) {
			// Keys are EObjects and values are the AnyType extension records built by the XMI
			// loader.
			EObject key = (EObject) itr.next();
		    AnyType value = (AnyType) extMap.get(key);
		    handleUnknownData(key, value);	    
		}
		
		handleKnownFeatures(resource, inputStream, options);
		
		
	}
	
	private void handleUnknownData(EObject object, AnyType unknownData)
	{
			
		if (migrateUnknownFeatures || logUnknownFeatures)
		{
			for (MigrationAction action : migrationActions) 
			{
				// Every matching action runs, not just the first. setContent and setParent
				// overwrite the action's previous state, so during migrate an action sees only the
				// current object.
				if (migrateUnknownFeatures && action.isUnknown() && action.isTaskFor(object, unknownData)) 
				{
					action.setContent(unknownData);
					action.setParent(object);
					action.migrate();
				}
				
				if (logUnknownFeatures)
				{
				}
			}
		}

	}
	
	public void handleKnownFeatures(XMLResource resource, InputStream inputStream,
			Map<?, ?> options) {
		
		
		
	}
	
	public void addAction(String key, MigrationAction migrationAction)
	{
		migrationActions.add(migrationAction);
	}
}
