package com.torvevia.mds.resource.migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class MDSResourceFactory extends XMIResourceFactoryImpl  {
	private Map<String, MigrationAction> migrationRegistry;
	
	
	public MDSResourceFactory() {
		this.migrationRegistry = new HashMap<String, MigrationAction>();		
	}
	
	/**
	 * Keys are strings on insertion, but lookups take Object, so a key of another type is simply
	 * not found.
	 */
	public boolean containsAction(Object key) {
		return migrationRegistry.containsKey(key);
	}
	
	public boolean containsValue(Object value) {
		return migrationRegistry.containsValue(value);
	}
	
	public MigrationAction getAction(Object key) {
		return this.migrationRegistry.get(key);
	}

	/**
	 * Returns the action previously stored under the key, or null; a later add replaces the
	 * earlier one.
	 */
	public MigrationAction addAction(String key, MigrationAction value) {
		return migrationRegistry.put(key,value);
	}
	
	@Override
	public Resource createResource(URI uri) {
		XMIResource resource = (XMIResource) super.createResource(uri);
		Map<Object, Object> defaultLoadOptions = resource.getDefaultLoadOptions();
		//this option is necessary if you want to migrate stuff not described in the model
		defaultLoadOptions.put(XMIResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
		// A new handler is created for each resource; it starts with the migration actions added
		// to this factory so far.
		MDSResourceHandler handler = new MDSResourceHandler();
		handler.setMigrationTasks(new ArrayList<MigrationAction>(migrationRegistry.values()));
		defaultLoadOptions.put(XMIResource.OPTION_RESOURCE_HANDLER, handler);
		return resource;

	}

}
