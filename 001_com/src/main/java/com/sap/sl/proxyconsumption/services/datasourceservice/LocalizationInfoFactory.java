/*
 * Builds a flat list of localization bindings from a universe's business-layer and data-foundation
 * localizers. Each binding holds an element identifier, an attribute name, a fallback locale
 * string and the localized text. The two public entry points differ only in the entity filter they
 * pass. Cube data sources take every entity except prompts and contexts, while QXP takes only
 * prompts and contexts. Both append to the caller's list, with business-layer entries ahead of
 * data-foundation entries.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.datasource.FallbackLocaleUtil;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public class LocalizationInfoFactory {

	/**
	 * Wrapping OnlyPromptsAndContexts in NotPredicate keeps every entity that is neither a Prompt
	 * nor a Context, so the result is the exact complement of the QXP variant.
	 */
	public  static void buildLocalizationInfoForCubeDataSource(Universe universe, List<LocalizationBinding> localizationInfo) {

		buildLocalizationInfo(DataSourceFactory.getBusinessLayerLocalizer(universe), localizationInfo, new NotPredicate(new OnlyPromptsAndContexts()));
		buildLocalizationInfo(DataSourceFactory.getDataFoundationLocalizer(universe), localizationInfo, new NotPredicate(new OnlyPromptsAndContexts()));

	}
	
	public static void buildLocalizationInfoForQXP(Universe universe, List<LocalizationBinding> localizationInfo) {
		
		buildLocalizationInfo(DataSourceFactory.getBusinessLayerLocalizer(universe), localizationInfo, new OnlyPromptsAndContexts());
		buildLocalizationInfo(DataSourceFactory.getDataFoundationLocalizer(universe), localizationInfo, new OnlyPromptsAndContexts());
		
	}

	/**
	 * Walks entity, then attribute, then supported locale, adding one binding per surviving
	 * combination. A null localizer adds nothing, and a locale is dropped when it is hidden, has
	 * no message entry, or has a status that okForLocalization rejects.
	 */
	private static void buildLocalizationInfo(EMFLocalizer emfLocalizer, List<LocalizationBinding> localizationInfo, Predicate predicate) {

		if (emfLocalizer == null) {
			return;
		}

		FallbackLocaleUtil fallbackUtil = new FallbackLocaleUtil(emfLocalizer.getSupportedLocale());
		// Rejected entities are gathered here only so that the trace line at the end can list
		// them.
		List<EObject> skippedObjects = new ArrayList<EObject>();

		for (EObject eObject : emfLocalizer.getEntities()) {

			// An entity must be Identifiable as well as pass the predicate, because the binding is
			// keyed by getIdentifier().
			if (!(eObject instanceof Identifiable) || !predicate.isValid(eObject)) {
				skippedObjects.add(eObject);
				continue;
			}

			Identifiable identifiable = (Identifiable)eObject;
			
			for(EAttribute attribute : emfLocalizer.getPropertiesForEntity(eObject)) {

				for (Locale locale : emfLocalizer.getSupportedLocale()) {

					if(!emfLocalizer.isLocaleVisible(locale)) {
						continue;
					}

					AbstractLocalizer.MessageEntry<EAttribute> messageEntry = emfLocalizer.getMessageEntry(identifiable, attribute, locale, false);
					
					if(messageEntry == null) {
						continue;
					}
					
					MessageStatus messageStatus = messageEntry.getStatus();
					boolean okForLocalization = DataSourceFactory.okForLocalization(messageStatus);

					if (!okForLocalization) {
						continue;
					}

					Object localizedStringAsObject = messageEntry.getValue();
					// A null entry value is kept as a null localized string rather than causing
					// the entry to be skipped.
					String localizedMessage = localizedStringAsObject == null ? null : localizedStringAsObject.toString();
					// The locale is stored as the fallback string computed from the localizer's
					// supported locales, not as the raw Locale.
					String platform_locale = fallbackUtil.getFallbackByLocaleAsString(locale);
					localizationInfo.add(createLocalizationBinding(identifiable, attribute, platform_locale, localizedMessage));
				}
			}
		}
		
		TraceLog.XS("LocalizationInfoFactory.skippedObject %s", skippedObjects);
	}
	
	private static LocalizationBinding createLocalizationBinding(Identifiable identifiable, EAttribute attribute, String locale, String localizedMessage) {

		LocalizationBinding localizationBinding = rpcFactory.eINSTANCE.createLocalizationBinding();
		localizationBinding.setElementId(identifiable.getIdentifier());
		localizationBinding.setField(attribute.getName());
		localizationBinding.setLocale(locale);
		localizationBinding.setLocalizedString(localizedMessage);

		return localizationBinding;
	}

	/**
	 * Negates the wrapped predicate, so any entity it rejects passes and any entity it accepts is
	 * rejected.
	 */
	static class NotPredicate implements Predicate {

		private Predicate predicate;

		NotPredicate(Predicate predicate) {
			this.predicate = predicate;
		}

		public boolean isValid(EObject eobject) {
			return !predicate.isValid(eobject);
		}
	}

	static class OnlyPromptsAndContexts implements Predicate {
		public boolean isValid(EObject eobject) {
			return eobject instanceof Prompt || eobject instanceof Context;
		}
	}
	
	/**
	 * Filter that decides which localizer entities produce bindings.
	 */
	interface Predicate {
		boolean isValid(EObject eObject);
	}
}
