/*
 * Builds the presentation and property identifiers of the attributes of a characteristic whose
 * name begins with a digit, then splits each identifier again and expects the characteristic name
 * back as the first half and the attribute name as the second half.
 */
package com.torvevia.mds.services.helpers.olapbuilder.bics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torvevia.dsl.commons.util.Pair;

import org.junit.jupiter.api.Test;

/**
 * The identifiers of the objects of a BICS universe, built and split again.
 */
class BICSNameBuilderTest {

    @Test
    void splitsTheAttributeIdentifiersOfACharacteristicWhoseNamesBeginWithADigit() {
        final String characteristicId = BICSNameBuilder.buildAttributeIdentifierFromCharacteristicName("0CUSTOMER");

        final Pair<String, String> key = BICSNameBuilder.splitAttributeIdentifier(
                BICSNameBuilder.buildAttributePresentationIdentifier(characteristicId, 2, "0CUSTOMER"));
        final Pair<String, String> city = BICSNameBuilder.splitAttributeIdentifier(
                BICSNameBuilder.buildAttributePropertyIdentifier(characteristicId, 1, "0CITY"));

        // For the presentation attribute the attribute name is the characteristic itself, so both
        // halves are 0CUSTOMER.
        assertEquals("0CUSTOMER", key.getFirst());
        assertEquals("0CUSTOMER", key.getSecond());
        assertEquals("0CUSTOMER", city.getFirst());
        assertEquals("0CITY", city.getSecond());
    }
}
