package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.SystemIF;

import java.io.InputStream;

/**
 * 
 * <p>
 * Abstract class used to transform System Info object to xml file and the other way around
 * </p>
 *
 */
public abstract class AbstractXmlInfoFactory {    
    /**
     * The shared factory is null until setInstance is called, and getInstance returns whatever was
     * last set. Nothing synchronizes the two calls.
     */
    private static AbstractXmlInfoFactory instance = null;
    
    /**
     * Sets the instance of the util class
     * @param inst - instance
     */
    public static void setInstance(AbstractXmlInfoFactory inst) {
        // This replaces any earlier instance for every caller in the class loader.
        instance = inst;
    }
    
    /**
     * Gets the instance of the util class
     * @return instance of the util class
     */
    public static AbstractXmlInfoFactory getInstance(){
        // This can return null if no implementation has been registered yet.
        return instance;
    } 
    
    /**
     * 
     * Root method for exporting the system information to file
     * 
     * @param si - System Info object
     * @param filePath - Full name (including system path) of the target xml file
     * @param fileName - xml file name
     * 
     * @throws UTInfoException -  if an exception occurs during runtime
     */
    public abstract void exportXmlFile(SystemIF si, String filePath, String fileName)
                                                                       throws UTInfoException;

    /**
     * 
     * Root method for importing the system information from a dump file
     * 
     * @param systemfileName - xml file name containing system information
     * @param fullDefFileName - xml file name containing infoprovider definition
     * 
     * @return System Info object
     * 
     * @throws UTInfoException -  if an exception occurs during runtime
     */
    public abstract SystemIF importXmlFile(String systemfileName, String fullDefFileName) throws UTInfoException;
    
    /**
     * 
     * Root method for importing the system information from a dump input stream
     * 
     * @param systemxmlStream -  xml input stream containing system information
     * @param fullDefFileName - xml file name containing infoprovider definition
     * 
     * @return System Info object
     * 
     * @throws UTInfoException -  if an exception occurs during runtime
     */
    public abstract SystemIF importXmlFile(InputStream systemxmlStream, String fullDefFileName) throws UTInfoException;    
}
