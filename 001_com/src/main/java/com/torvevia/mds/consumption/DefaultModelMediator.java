/*
 * Fills the content-type, dependency-order and resource-bundle tables inherited from
 * AbstractModelMediator for the MDS model classes. It also registers the MDS EPackages with an EMF
 * package registry. Finally, it answers which content type an entity is stored under when
 * published. All table setup happens in the constructor, so every instance starts with the same
 * mappings. The two publish lookups start from the inherited getStorageContentType and differ from
 * it in one respect: a business layer is published as a universe.
 */
package com.torvevia.mds.consumption;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.repository.metadata.AbstractModelMediator;
import com.torvevia.mds.repository.metadata.ObjectToResourceMapping;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Model mediator mapping the MDS model classes to their content types,
 * dependency order and resource bundles.
 * 
 */
public class DefaultModelMediator extends AbstractModelMediator{

	public DefaultModelMediator() {
		super();
		// Each model class is paired with a content type; for example, Universe is paired with
		// BUSINESS_LAYER and DataFoundation with DATAFOUNDATION.
		CONTENT_TYPES.put(RelationalConnection.class, MDContentType.RELATIONAL_CNX);
		CONTENT_TYPES.put(SecuredRelationalConnectionProxy.class, MDContentType.RELATIONAL_CNX_PROXY);
		// SecuredConnectionProxy is given null instead of a content type, so it has a key in this
		// table but no type of its own.
		CONTENT_TYPES.put(SecuredConnectionProxy.class, null);
		CONTENT_TYPES.put(OlapConnection.class, MDContentType.OLAP_CNX);
		CONTENT_TYPES.put(SecuredOlapConnectionProxy.class, MDContentType.OLAP_CNX_PROXY);
		CONTENT_TYPES.put(SecuredDfNativeConnection.class, MDContentType.DATAFEDERATOR_CNX_PROXY);
		CONTENT_TYPES.put(DataFoundation.class, MDContentType.DATAFOUNDATION);
		CONTENT_TYPES.put(Universe.class, MDContentType.BUSINESS_LAYER);
		CONTENT_TYPES.put(DataSecurityOptions.class, MDContentType.DSO);
		CONTENT_TYPES.put(DataFoundationSecurityAccess.class, MDContentType.DSA);
		CONTENT_TYPES.put(BusinessSecurityOptions.class, MDContentType.BSO);
		CONTENT_TYPES.put(BusinessSecurityAccess.class, MDContentType.BSA);
		
		
		// order is important
		DEPENDENCY_HIERARCHY.add(SecuredConnectionProxy.class);
		// From top to bottom, the sequence runs from connection and connection-proxy classes to
		// DataFoundation, then Universe, then the data-security pair, then the business-security
		// pair. Here BusinessSecurityAccess precedes BusinessSecurityOptions, the reverse of their
		// content-type entries.
		DEPENDENCY_HIERARCHY.add(SecuredOlapConnectionProxy.class);
		DEPENDENCY_HIERARCHY.add(RelationalConnection.class);
		DEPENDENCY_HIERARCHY.add(OlapConnection.class);
		DEPENDENCY_HIERARCHY.add(SecuredRelationalConnectionProxy.class);
		DEPENDENCY_HIERARCHY.add(SecuredOlapConnectionProxy.class);
		DEPENDENCY_HIERARCHY.add(SecuredDfNativeConnection.class);
		DEPENDENCY_HIERARCHY.add(DataFoundation.class);
		DEPENDENCY_HIERARCHY.add(Universe.class);
		DEPENDENCY_HIERARCHY.add(DataSecurityOptions.class);
		DEPENDENCY_HIERARCHY.add(DataFoundationSecurityAccess.class);
		DEPENDENCY_HIERARCHY.add(BusinessSecurityAccess.class);
		DEPENDENCY_HIERARCHY.add(BusinessSecurityOptions.class);

		// One bundle groups eleven of the classes above: every connection, foundation, universe
		// and security class except SecuredConnectionProxy, which has a content-type and hierarchy
		// entry but stays out of the bundle.
		OBJECT_TO_RESOURCE_MAPPING.addBundle(new ObjectToResourceMapping.Bundle(
				Universe.class, 
				DataFoundation.class, 
				RelationalConnection.class, 
				OlapConnection.class, 
				SecuredOlapConnectionProxy.class, 
				SecuredRelationalConnectionProxy.class,
				SecuredDfNativeConnection.class,
				DataSecurityOptions.class,
				DataFoundationSecurityAccess.class,
				BusinessSecurityAccess.class,
				BusinessSecurityOptions.class));
}


	/**
	 * Registers eighteen packages in all. EMF resolves the namespace URI written in a serialized
	 * model through this registry, so each key must match exactly the URI stored documents carry.
	 * A put with an existing key replaces the earlier package.
	 */
	@Override
	public void definePackageRegistry(EPackage.Registry packageRegistry)  {
		// Register every MDS EPackage under its namespace URI
		packageRegistry.put("http://com.torvevia.mds.connection", ConnectionPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.datafoundation", DatafoundationPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.datafoundation.lov", DataFoundationLovPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.datafoundation.view", ViewPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.parameter", ParameterPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.parameter.lov", LovPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.universe", UniversePackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.universe.binding", BindingPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.universe.business", BusinessPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.universe.lov", UniverseLovPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.universe.namedsets", NamedSetPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.businesssecurityaccess", BusinessSecurityAccessPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions", BusinessSecurityOptionsPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.datafoundationsecurityaccess", DatafoundationSecurityAccessPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions", DataSecurityOptionsPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.toolkit.security", SecurityPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.toolkit.expression", ExpressionPackage.eINSTANCE);
		packageRegistry.put("http://com.torvevia.mds.toolkit.format", FormatPackage.eINSTANCE);
	}

    /**
     * Only BUSINESS_LAYER is rewritten, to UNIVERSE; any other type, null included, comes back
     * unchanged because the constant sits on the left of equals. For example, an entity whose
     * storage type is BUSINESS_LAYER, the type the constructor pairs with Universe, is published
     * as UNIVERSE, while one stored as DATAFOUNDATION stays DATAFOUNDATION.
     */
    @Override
    public MDContentType getStorageContentTypeForPublish(final EObject entity) {
        MDContentType type = getStorageContentType(entity);
        if (MDContentType.BUSINESS_LAYER.equals(type)) {
            type = MDContentType.UNIVERSE;
        }
        return type;
    }
	
    /**
     * Applies the same rewrite as getStorageContentTypeForPublish, but to a class rather than an
     * instance; the two must change together so that an entity and its class give the same publish
     * type.
     */
    @Override
    public MDContentType getStorageContentTypeForPublishing(final Class<? extends EObject> clazz) {
        MDContentType type = getStorageContentType(clazz);
        if(MDContentType.BUSINESS_LAYER.equals(type)) {
            type = MDContentType.UNIVERSE;
        }
        return type;    	
    }
}
