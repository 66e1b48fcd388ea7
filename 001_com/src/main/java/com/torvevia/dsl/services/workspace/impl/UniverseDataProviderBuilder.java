package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.resource.localization.DelegateEMFLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * DP builder for universe data sources
 */
public abstract class UniverseDataProviderBuilder extends
		AbstractBuiltInDataProviderBuilder<UniverseDataSourceInfo> {

	/**
	 * Return a universe complete version of the given original DSL-managed universe
	 * 
	 * @param session the current session
	 * @param dataProviderOID the DP Identifier
	 * @param originalUniverse the original universe
	 * @return a DSL managed universe completed
	 */
	public static final Universe completeUniverse(ManagedSession session, String dataProviderOID, 
			Universe originalUniverse) {
		// Copy the universe unless it has security info
		Universe ret = (originalUniverse.getSecurityInfo() != null) ? originalUniverse : copyUniverse(originalUniverse);
		
		// Process completion
		try {
			// Completion runs on the copy, or on the original itself when it carries security
			// info, so callers must expect the original to be mutated in that case.
			CompletionService s = session.getService(CompletionService.class);
			s.processCompletion(ret, dataProviderOID);
		} catch (ServiceNotFoundException exp) {
			//propagate the error
			throw new DataSourceException(exp);
		}
		return ret;
	}

	/**
	 * Copy the given universe
	 * @param universe the universe to copy
	 * @return the new universe
	 */
	public static Universe copyUniverse(Universe universe) {
		// Copy then copyReferences is the EMF two-phase copy: cross references are only rewired to
		// the copied objects after all objects exist.
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		Universe copy = (Universe) copier.copy(universe);
		copier.copyReferences();

		// Create copy of the adapted EMFLocalizer
		// into a DelegateEMFLocalizer
		UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
		// The localizer is adapted from the original, since the copy has no adapters yet.
		EMFLocalizer ml = (EMFLocalizer) adapterFactory.adapt(universe, EMFLocalizer.class);

		// ... where keys are copied elements and values are originals
		HashMap<EObject, EObject> resourceMap = new HashMap<EObject, EObject>();
		// The copier maps original to copy; it is inverted here so the delegate can go from a
		// copied element back to its original to look up translations.
		for (Map.Entry<EObject, EObject> entry : copier.entrySet()) {
			resourceMap.put(entry.getValue(), entry.getKey());
		}
		DelegateEMFLocalizer delegateMl = new DelegateEMFLocalizer(ml, resourceMap);
		
		// Attach the delegate localizer to the copy
		copy.eAdapters().add(delegateMl);
		return copy;
	}

	/**
	 * Exception class thrown when trying to deal with an unexpected repository type. 
	 */
	public static final class UnexpectedRepositoryTypeException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;
		protected UnexpectedRepositoryTypeException(RepositoryItemInfo repItemInfo) {
			super(Messages.UNEXPECTED_REPOSITORY_TYPE,
					repItemInfo.getRepositoryType().getName());
		}
	}
	
	/**
	 * Exception class thrown when a file repository is used for a universe. 
	 */
	public static final class FileRepositoryNotSupportedForUniverseException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;
		protected FileRepositoryNotSupportedForUniverseException() {
			super(Messages.FILE_REPOSITORY_NOT_SUPPORTED_FOR_UNIVERSE);
		}

		/**
		 * Overridden so the key resolves in this package's bundle;
		 * UnexpectedRepositoryTypeException has no such override.
		 */
		@Override
		public Localizer getLocalizer() {
			return Messages.getLocalizer();
		}
	}
	
}
