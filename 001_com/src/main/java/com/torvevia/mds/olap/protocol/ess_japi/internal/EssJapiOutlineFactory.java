package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.util.Objects;

/**
 * The Class EssJapiOutlineFactory.
 */
public class EssJapiOutlineFactory {
	
	/** The logger. */
	private static GenericLogger logger = LoggingHelper.getLogger(EssJapiOutlineFactory.class);
	
	/** The p current outline. */
	private EssJapiOutline pCurrentOutline = null;
    
    /** The catalog name. */
    private String catalogName = "";
    
    /** The cube name. */
    private String cubeName = "";
    
    /**
     * Returns the current Outline Member of appropriate Application and Database. 
     * If an open Outline with different Application and Database is present, it will 
     * be disposed first, then new Outline instance will be created
     * @param _pEssbaseClient the _p essbase client
     * @param _catalogName the _catalog name
     * @param _cubeName the _cube name
     * @return current Outline instance
     * @throws EssJapiException the ess japi exception
     */
    EssJapiOutline getOutline(EssJapiClient _pEssbaseClient, String _catalogName, String _cubeName) throws EssJapiException
    {
        // outline instance is closest to Cube entity and if any of these values
        // will change, the Outline instance is no more valid and needs to be disposed
        if (pCurrentOutline == null || !Objects.equals(catalogName, _catalogName) || !Objects.equals(cubeName, _cubeName))
        {
            // close current outline if any
            closeOutline();
            
            // The outline is rebuilt whenever the catalog or cube differs from the cached pair,
            // compared with null-safe equality, so a null name matches only a null name.
            if (logger.isDebug())
                logger.logInfo("EssbaseOutlineFactory::getOutline() -> Allocating new Outline.");

            // create a new Outline instance
            pCurrentOutline = new EssJapiOutline(_pEssbaseClient, _catalogName, _cubeName);
            // store a new values as current reference
            catalogName = _catalogName;
            // The names are stored only after construction succeeds, so a failed constructor
            // leaves them unchanged while the previous outline is already closed and the field
            // still null; the null field makes the next call build it again.
            cubeName = _cubeName;
        }
        else
        {        
            if(logger.isDebug())
                logger.logInfo("EssbaseOutlineFactory::getOutline() -> Requesting current Outline.");
        }
            
        // Repeated calls with the same names return one shared instance, so callers must not
        // dispose it themselves; closeOutline is the single release point.
        return pCurrentOutline;
    }    
    
    
    /**
     * Close outline: dispose the current Outline object, if any.
     */
    void closeOutline()
    {
        if (pCurrentOutline != null)
        {            
            if(logger.isDebug())
                logger.logInfo("EssbaseOutlineFactory::closeOutline() -> Closing current Outline.");
            
            // Clearing the field after dispose keeps a second close from disposing the same
            // outline twice.
            pCurrentOutline.dispose();
            pCurrentOutline = null;
        }        
    }    
          
}
