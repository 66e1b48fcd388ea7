// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner.definers.csbased;

public final class CSBasedSourceDefinerFactory {
    private static final CSBasedSourceDefinerFactory INSTANCE = new CSBasedSourceDefinerFactory();

    private CSBasedSourceDefinerFactory() {
    }

    public static CSBasedSourceDefinerFactory getInstance() {
        return INSTANCE;
    }

    public CSBasedSourceDefiner createSourceDefiner() {
        return new CSBasedSourceDefiner();
    }
}
