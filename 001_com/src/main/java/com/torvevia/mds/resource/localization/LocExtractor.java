/*
 * Finds the model objects that have at least one localizable attribute, as reported by
 * EMFLocalizationInfo. It searches either a whole resource or the tree under one object, and
 * returns the objects in traversal order.
 */
package com.torvevia.mds.resource.localization;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class LocExtractor {

	/**
	 * Initial list capacity only; the list grows past it as needed.
	 */
	private static final int NB_LOC_RESOURCE = 100;

	public static List<EObject> extractLoc(Resource resource) {
		List<EObject> objects = new ArrayList<EObject>(NB_LOC_RESOURCE);
		EMFLocalizationInfo info = EMFLocalizationInfo.instance();
		// The false argument leaves proxies unresolved, so the walk only visits objects already
		// contained in this resource.
		TreeIterator<Object> tree = EcoreUtil.getAllProperContents(resource,false);
		while(tree.hasNext()) {
			Object element = tree.next();
			if(element instanceof EObject) {
				EObject  object = (EObject) element;		
				List<EAttribute> attributes = info.getFeaturesForEObject(object);
				if(attributes != null && attributes.size()!=0) {
					objects.add(object);
				}			
			}
		}
		
		return objects;
	}
	 
	@SuppressWarnings("unchecked")
	public static List<EObject> extractLoc(EObject eObject) {
		List<EObject> objects = new ArrayList<EObject>(NB_LOC_RESOURCE);
		EMFLocalizationInfo info = EMFLocalizationInfo.instance();
			// eAllContents excludes eObject itself, so the starting object is never in the result.
			TreeIterator<EObject> tree = eObject.eAllContents();
			while(tree.hasNext()) {
				EObject object = tree.next();
				List<EAttribute> attributes = info.getFeaturesForEObject(object);
				if(attributes != null && attributes.size()!=0) {
					objects.add(object);
				}			
			}
	 
		return objects;
	 }
	 

}
