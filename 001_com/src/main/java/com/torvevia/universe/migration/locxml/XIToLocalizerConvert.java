/*
 * Copies localization data from a universe localizer into an EMF localizer. migrate stores the
 * source, target and entity map in fields and copies the fallback, master and source locales.
 * Then, for each supported locale, it walks every mapped entity, reads its message entries per XI
 * property id and writes them through DSLLocalizerHelper. The property ids for each entity come
 * from a static TypeInfoManagerForMigrate table shared by all instances. The private methods read
 * the fields set by migrate, so they only work after those assignments.
 */
package com.torvevia.universe.migration.locxml;

import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.xi.sdk.localisation.LocaleInfo;
import com.torvevia.xi.sdk.localisation.MessageValue;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;

/**
 * This class provide translate interface from UnvLocalizer to EMFLocalizer
 * 
 * 
 */
public class XIToLocalizerConvert {

    /**
     * migrate the UnvLocalizer to EMFLocalizer
     * 
     * @param source
     *            UnvLocalizer source
     * @param target
     *            DSLLocalizer
     * @param entitiesMap
     *            mapping between XI and DSL
     * @return target DSLLocalizer
     */
    public EMFLocalizer migrate(UnvLocalizer source, EMFLocalizer target,
            HashMap<XIEntity, EObject> entitiesMap) {
        xiLocalizer = source;
        dslLocalizer = target;
        this.entitiesMap = entitiesMap;
        // The helper must wrap this same target, because every message is written through it.
        dslLocalizerHelper = new DSLLocalizerHelper(dslLocalizer);

        dslLocalizer.setFallbackLocale(source.getFallbackLocale());
        dslLocalizer.setMasterLocale(source.getMasterLocale());
        dslLocalizer.setSourceLocale(source.getSourceLocale());
        migrateSupportLocales();

        return target;
    }

    private void migrateSupportLocales() {
        List<LocaleInfo> supportLocales = xiLocalizer.getSupportedLocales();
        for (LocaleInfo localeInfo : supportLocales) {
            dslLocalizer.addSupportedLocale(localeInfo.getLocale(), localeInfo
                    .isPublished());
            // Messages for a locale are copied right after that locale is added to the target.
            migrateMessageValues(localeInfo.getLocale());

        }
    }

    private void migrateMessageValues(Locale locale) {
        // Takes a snapshot of the map keys; an empty map still adds the locales but no messages.
        XIEntity[] xiEntities = entitiesMap.keySet().toArray(
                new XIEntity[entitiesMap.size()]);
        for (XIEntity entity : xiEntities) {
            // Lookup uses the runtime class; a type that matches no registered entry gets an empty
            // array and is skipped.
            int[] xiPropertyIds = typeInfo
                    .getXIPropertiesForEntity(entity.getClass());
            for (int idx = 0; idx < xiPropertyIds.length; idx++) {
                MessageValue.MessageEntry messageEntry = getMessageEntryFromXILocalizer(
                        entity, xiPropertyIds[idx], locale);
                if (messageEntry != null) {
                    EObject targetEntity = entitiesMap.get(entity);
                    // idx, the position in the id array, is passed as the helper's property id
                    // rather than the XI id: for XIBOObject, ids 0 and 4 land on name and
                    // description, and the third id, 38, is dropped.
                    dslLocalizerHelper.setMessageValue(targetEntity, locale,
                            idx, messageEntry.getValue(), messageEntry
                                    .getApproved(), messageEntry
                                    .getLastUpdated(), messageEntry.getStatus()
                                    .ordinal());
                }
            }
        }
    }

    private MessageValue.MessageEntry getMessageEntryFromXILocalizer(
            XIEntity entity, int propertyId, Locale locale) {
        MessageValue messageValue = xiLocalizer.getMessageValue(entity,
                propertyId, true);
        return messageValue.getMessageEntry(locale, false);
    }

    /**
     * Construct XIToLocalizerConvert
     */
    public XIToLocalizerConvert() {

    }

    private UnvLocalizer xiLocalizer;
    private EMFLocalizer dslLocalizer;
    private DSLLocalizerHelper dslLocalizerHelper;
    private HashMap<XIEntity, EObject> entitiesMap;
    private static TypeInfoManagerForMigrate typeInfo = new TypeInfoManagerForMigrate();
}
