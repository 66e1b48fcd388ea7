package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.services.exceptions.ServiceException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Checks the dependencies of a model object: the objects of other resources its model refers to
 * (the data foundation of a business layer, the connections of a data foundation, the core
 * universes' content...).
 */
public final class DependenciesChecker
{
	private DependenciesChecker()
	{
	}

	/**
	 * Checks that every dependency of the model holding an object can be resolved and, when
	 * asked, that no dependency comes from a secured resource while the model does not: a model
	 * saved without security must not rely on a resource whose content is secured.
	 *
	 * @param object an object of the model to check
	 * @param checkEncryptionStatus true to check the security of the dependencies too
	 * @throws ServiceException when a dependency cannot be resolved or is secured while the model
	 *             is not
	 */
	public static void check(EObject object, boolean checkEncryptionStatus)
	{
		// The whole model holding the object is checked, not only the object.
		EObject root = EcoreUtil.getRootContainer(object);

		// Every dependency is resolved; those still proxies afterwards are missing
		Map<EObject, Collection<EStructuralFeature.Setting>> references = EcoreUtil.ExternalCrossReferencer.find(root);
		Set<EObject> dependencies = new LinkedHashSet<EObject>();
		for (EObject referenced : references.keySet())
		{
			// EcoreUtil.resolve returns the proxy itself when it cannot be resolved, which the
			// test below relies on. The set keeps one entry when two proxies resolve to the same
			// object.
			dependencies.add(referenced.eIsProxy() ? EcoreUtil.resolve(referenced, root) : referenced);
		}

		List<URI> missing = new ArrayList<URI>();
		for (EObject dependency : dependencies)
		{
			if (dependency.eIsProxy())
			{
				URI uri = EcoreUtil.getURI(dependency);
				// Fragments are trimmed so that the objects of one missing resource are reported
				// once, by resource URI.
				if (!missing.contains(uri.trimFragment()))
				{
					missing.add(uri.trimFragment());
				}
			}
		}
		if (!missing.isEmpty())
		{
			throw new ServiceException(new SimpleStatus(Severity.ERROR, String.format(
					"The resource \"%s\" depends on resources that cannot be loaded: %s", //$NON-NLS-1$
					getName(root), missing)));
		}

		// A secured model may depend on anything. When the model has no resource, it counts as not
		// secured.
		if (checkEncryptionStatus && !isSecured(root.eResource()))
		{
			Set<Resource> securedResources = new LinkedHashSet<Resource>();
			for (EObject dependency : dependencies)
			{
				Resource resource = dependency.eResource();
				// Dependencies in the model's own resource, and objects in no resource, are
				// skipped.
				if (resource != null && resource != root.eResource() && isSecured(resource))
				{
					securedResources.add(resource);
				}
			}
			if (!securedResources.isEmpty())
			{
				List<URI> uris = new ArrayList<URI>();
				for (Resource resource : securedResources)
				{
					uris.add(resource.getURI());
				}
				throw new ServiceException(new SimpleStatus(Severity.ERROR, String.format(
						"The resource \"%s\" is not secured but depends on secured resources: %s", //$NON-NLS-1$
						getName(root), uris)));
			}
		}
	}

	private static boolean isSecured(Resource resource)
	{
		return resource instanceof MDResource && ((MDResource) resource).isSecuredArchive();
	}

	private static String getName(EObject root)
	{
		// The name is the business name of an Entity root when it has one, otherwise the resource
		// URI, and otherwise the class name.
		if (root instanceof com.torvevia.mds.entity.Entity && ((com.torvevia.mds.entity.Entity) root).getBusinessName() != null)
		{
			return ((com.torvevia.mds.entity.Entity) root).getBusinessName();
		}
		Resource resource = root.eResource();
		return resource != null ? String.valueOf(resource.getURI()) : root.eClass().getName();
	}
}
