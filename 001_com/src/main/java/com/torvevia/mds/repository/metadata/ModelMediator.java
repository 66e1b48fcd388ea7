package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.resource.MDContentType;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Mediator between metadata model and repository storage model format. So it
 * manages the Meta Model registry and mapping of the different resources of the
 * metadata model.
 */
public interface ModelMediator {

	/**
	 * Register the entire set of model package to the specified MetaModel
	 * registry.
	 * 
	 * @param registry
	 *            the registry
	 */
	void definePackageRegistry(EPackage.Registry registry);

	/**
	 * Returns the storage extension for the class of the specified object.
	 * 
	 * @param object
	 *            the object
	 * @return the storage extension
	 */
	String getStorageExtension(EObject object);

	/**
	 * Returns the storage extension for the specified class.
	 * 
	 * @param clazz
	 *            the class
	 * @return the storage extension
	 */
	String getStorageExtension(Class<? extends EObject> clazz);

	/**
	 * Returns the Content Type identifier corresponding to the model object
	 * format, according to the object's type.
	 * 
	 * @param object
	 *            the object
	 * @return the content type id
	 */
	MDContentType getStorageContentType(EObject object);

	/**
	 * Returns the Content Type identifier corresponding to the model object
	 * format, according to the class.
	 * 
	 * @param clazz
	 *            the clazz
	 * @return the content type id
	 */
	MDContentType getStorageContentType(Class<? extends EObject> clazz);

	/**
	 * @param clazz
	 *            the clazz
	 * @return the content type for publishing, according to the class.
	 */
	MDContentType getStorageContentTypeForPublishing(
			Class<? extends EObject> clazz);

	/**
	 * Gets the storage content type for publish.
	 * 
	 * @param object
	 *            the object
	 * @return the object storage content type for publish.
	 */
	MDContentType getStorageContentTypeForPublish(EObject object);

	/**
	 * 
	 * @return Meta-model dependency hierarchy.
	 */
	List<Class<? extends Entity>> getDependencyHierarchy();

	/**
	 * Define the meta-model specific class to resource mapping.
	 * 
	 * @param objectToResourceMapping
	 *            the new object to resource mapping
	 */
	void setObjectToResourceMapping(
			ObjectToResourceMapping objectToResourceMapping);

	/**
	 * Returns the specific mapping between a meta-model class and its resource
	 * descriptor.
	 * 
	 * @return the object to resource mapping
	 */
	ObjectToResourceMapping getObjectToResourceMapping();
}
