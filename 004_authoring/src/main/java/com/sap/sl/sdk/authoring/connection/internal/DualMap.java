/*
 * Keeps a forward and a reverse hash map in step, so a pair can be looked up from either side. The
 * getters return the live maps, so callers' changes skip the pairing.
 */
package com.sap.sl.sdk.authoring.connection.internal;

import java.util.HashMap;
import java.util.Map;

public class DualMap<PK, NK> {
    private final Map<PK, NK> positiveMap = new HashMap<PK, NK>();
    private final Map<NK, PK> negativeMap = new HashMap<NK, PK>();
    
    public void put(PK positiveKey, NK negativeKey) {
        // Re-putting a key replaces it here, but its old partner still maps back.
        this.positiveMap.put(positiveKey, negativeKey);
        this.negativeMap.put(negativeKey, positiveKey);
    }
    
    public Map<PK,NK> getPositiveMap() {
        return this.positiveMap;
    }
    
    public Map<NK,PK> getNegativeMap() {
        return this.negativeMap;
    }
    
    public void clear() {
        this.positiveMap.clear();
        this.negativeMap.clear();
    }
}
