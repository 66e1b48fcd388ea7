package com.torvevia.dsl.services.lov.builder;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * A class containing a LovInfo and LovProviderSettings.
 *
 */
public class LovProviderInfo {

    /** The lov Information. */
    private final LovInfo lovInfo;
    /** The lov Provider Settings. */
    private final LovProviderSettings lovProviderSettings;


    /**
     * Construct a lov provider info.
     *
     * @param lovInfo               The lov information.
     * @param lovProviderSettings   The lov provider settings.
     */
    public LovProviderInfo( final LovInfo lovInfo, final LovProviderSettings lovProviderSettings ) {
        // Either argument may be null; nothing is validated here.
        super();
        this.lovInfo = lovInfo;
        this.lovProviderSettings = lovProviderSettings;
    }

    /**
     * Return the lov information.
     *
     * @return The lov information.
     */
    public LovInfo getLovInfo() {
        return this.lovInfo;
    }
    /**
     * Return the lov provider settings.
     *
     * @return The lov provider settings.
     */
    public LovProviderSettings getLovProviderSettings() {
        return this.lovProviderSettings;
    }


}
