/*
 * Writes one translated message into an EMF localizer: setMessageValue finds or creates the entry
 * for an entity, locale and attribute, then copies the value, approval flag, update date and
 * status into it. getMessageEntry turns the integer property id into an EMF attribute through
 * getEAttributeByPropertyId and returns null for ids above 1, so only business name (0) and
 * description (1) are written, and higher ids are ignored without error.
 */
package com.torvevia.universe.migration.locxml;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.toolkit.format.FormatPackage;

import java.util.Date;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * This class used to help setX/getX of DSLLocalizer.
 * 
 * 
 */
public class DSLLocalizerHelper {

    /**
     * Construct DSLLocalizerHelper
     * @param dslLocalizer
     */
    public DSLLocalizerHelper(EMFLocalizer dslLocalizer) {
        localizer = dslLocalizer;
    }

    /**
     * set the message value to DSLlocalizer
     * 
     * @param entity
     *            the package to store message
     * @param locale
     * @param propertyId
     * @param value
     *            the message string
     * @param isApproved
     *            if approved or not
     * @param lastUpdateDate
     * @param status
     *            status value
     */
    public void setMessageValue(EObject entity, Locale locale,
            int propertyId, String value, boolean isApproved,
            Date lastUpdateDate, int status) {
        // Passing true asks the localizer to create a missing entry; ids above 1 yield null here
        // and nothing is written.
        AbstractLocalizer.MessageEntry<EAttribute> messageEntry = getMessageEntry(
                entity, locale, propertyId, true);
        if (messageEntry != null) {
            messageEntry.setValue(value);
            messageEntry.setApproved(isApproved);
            messageEntry.setLastUpdated(lastUpdateDate);
            // The status is a MessageStatus ordinal: 0 picks the first constant, and a value
            // outside the enum's range throws ArrayIndexOutOfBoundsException.
            messageEntry.setStatus(MessageStatus.values()[status]);
        }
    }

    private AbstractLocalizer.MessageEntry<EAttribute> getMessageEntry(
            EObject entity, Locale locale, int propertyId, boolean create) {
        // With PID_DESCRIPTION = 1, an id of 2 returns null here before any attribute lookup is
        // made.
        if (propertyId > PID_DESCRIPTION) {
            return null;
        }
        return getLocalizer().getMessageEntry(entity,
                getEAttributeByPropertyId(propertyId), locale, create);
    }

    private EMFLocalizer getLocalizer() {
        return localizer;
    }

    private EAttribute getEAttributeByPropertyId(int propertyId) {
        if (propertyId == PID_NAME) {
            return EntityPackage.eINSTANCE.getEntity_BusinessName();
        } else if (propertyId == PID_DESCRIPTION) {
            return EntityPackage.eINSTANCE.getEntity_Description();
        }
        // Reached only by ids below 0, since getMessageEntry rejects every id above 1 before
        // calling this.
        return FormatPackage.eINSTANCE.getTextFormat_Format();
    }

    private EMFLocalizer localizer;
    private static final int PID_NAME = 0;
    private static final int PID_DESCRIPTION = 1;
}
