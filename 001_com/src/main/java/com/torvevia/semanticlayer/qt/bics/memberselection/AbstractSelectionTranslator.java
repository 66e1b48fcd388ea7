/*
 * Stores the characteristic that a selection translator writes into, and reads that
 * characteristic's hierarchy once at construction. Subclasses then share both fields without
 * looking the hierarchy up again.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;

/**
 * Common base class for selection translators.
 */
abstract class AbstractSelectionTranslator {
    
    protected final IQvCharacteristic characteristic;
    protected final IHierarchy hierarchy;
    
    AbstractSelectionTranslator(IQvCharacteristic characteristic) {
        this.characteristic = characteristic;
        this.hierarchy = characteristic.getHierarchy();
    }
    
}
