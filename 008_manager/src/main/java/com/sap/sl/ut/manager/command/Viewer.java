/*
 * Builds an HTML page describing the usage type library found in the folders given by "-folders".
 * execute extracts the archives with ArchiveFoldersReader and passes the extracted files and
 * definition archives to extractUTLInfo. That method writes the archive links, then builds a
 * SystemIF through DBContentUtlMain. extractSystemInfo writes product, usage and component tables
 * from it in that order. Failure to extract or write gives SEVERE_INTERNAL_ERROR.
 */
package com.sap.sl.ut.manager.command;

import com.sap.security.core.server.csi.util.StringUtils;
import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.DBContentUtlMain;
import com.sap.sl.ut.manager.UtlMainInfoIF;
import com.sap.sl.ut.manager.command.result.CommandResult;
import com.sap.sl.ut.manager.command.result.CommandResultType;
import com.sap.sl.ut.manager.command.syntax.CommandLineParamsIF;
import com.sap.sl.ut.manager.persistence.archive.ArchiveFoldersReader;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class Viewer extends Command {

	private static final UtLogger log = Logger.getLogger();
	
	private static final String EXTRACT_FOLDER = "tempExtract";
	private static final String UT_CONTENT = "sl.ut.content";
	private static final String UTL_HTML_FILE = "UTLInfo.html";
	private static final String DELIMITER = ";";
	
	/**
	 * Returns false on a UTInfoException or IOException, leaving whatever was already written. A
	 * null system or product list only logs an error: this method still returns true, and the page
	 * then holds just the archive list.
	 */
	private boolean extractUTLInfo(List contentFiles, List utcDCs, String fileName) {
		FileWriter fw = null;
		try {
			File utlInfoHtml =  new File(StringUtils.pathNormalize(fileName));
			
			fw = new FileWriter(utlInfoHtml);

			
			fw.write("<html><body>");
			fw.write("<P1><font size = '16'>Usage Type Library information</font></P1><br><br>");
			fw.write("<P1><b><font size = '12'>Archives, which contains usage types definitions:</font></b></P1>");
			
			fw.write("<P1><table>");
			for(int i=0; i<utcDCs.size(); i++) {
				fw.write("<tr><td>");
				fw.write("<a href='");
				fw.write((String)utcDCs.get(i));
				fw.write("'>");
				fw.write((String)utcDCs.get(i));
				fw.write("</a></td></tr>");
			}
			fw.write("</table></P1>");
						
			UtlMainInfoIF utlMain = new DBContentUtlMain(contentFiles);
			// Runs before getSystemInfo, so the system info is built from contentFiles first.
			utlMain.constuctSystemInfo();
			
			extractSystemInfo(utlMain.getSystemInfo(), fw);
			
			fw.write("</body></html>");
		} catch (UTInfoException utEx) {
			log.trace(utEx);
			return false;
		} catch(IOException ioEx) {
			log.trace(ioEx);
			return false;
		} finally {
			if(fw != null) {
				try {
					fw.flush();
					fw.close();
				} catch(IOException ioEx) {
					log.trace(ioEx);
				}
			}
		}
		return true;
	}
	
	/**
	 * Stops with false at the first null: first the system, then its product list. Otherwise it
	 * writes the three tables in order, each as its own table.
	 */
	private boolean extractSystemInfo(SystemIF system, FileWriter fw) throws IOException, UTInfoException {
		if(system == null) {
			log.error("Unable to retrieve systems from UTLInfo");
			return false;
		}
		
		ProductIF products[] = system.getProductList();
		
		if(products == null) {
			log.error("Unable to retrieve products for the System");
			return false;
		}
		
		extractProductInfo(products, fw);
		extractUsageInfo(products, fw);
		extractComponentInfo(products, fw);
		
		
		return true;
	}
	
	/**
	 * One row per product with name, code and description, in array order.
	 */
	private boolean extractProductInfo(ProductIF products[], FileWriter fw) throws IOException, UTInfoException {
		fw.write("<br><br><b><font size = '12'>Products:</font></b>");
		
		fw.write("<P1><table border='1'>" + "<tr BGCOLOR='#808080'>" + 
				"<td>" + "Product name" + "</td>" + 
				"<td>" + "Code" + "</td>" + 
				"<td>" + "Description" + "</td>" +
				"</tr>");
		for(int i=0; i<products.length; i++) {
			fw.write("<tr><td>" + products[i].getName() + "</td><td>" + products[i].getCode() + "</td><td>" + products[i].getDescription() + "</td></tr>");
		}
		fw.write("</table>" + "</P1>");
				
		return true;
	}
	
	
	/**
	 * One row per part of each product. A product whose parts array is null adds no rows. Covered
	 * parts show their RELEASE value, while required parts show only their name.
	 */
	private boolean extractUsageInfo(ProductIF products[], FileWriter fw) throws IOException, UTInfoException {
		
		fw.write("<br><br><b><font size = '12'>Usages:</font></b>");
		fw.write("<P1><table border='1' >" + "<tr BGCOLOR='#D0D0D0'>" +
								 "<td>" + "Product" + "</td>" +
								 "<td>" + "Usage name" + "</td>" + 
								 "<td>" + "Code" + "</td>" +
								 "<td>" + "Description" + "</td>" + "</td>" + 
								 "<td>" + "Vendor" + "</td>" + 
								 "<td>" + "Covered usages" + "</td>" +
								 "<td>" + "Required usages" + "</td>" +
								 "</tr>");
		for(int i=0; i<products.length; i++) {
			PartIF parts[] = products[i].getParts();
			if(parts != null) {
				for(int j=0; j<parts.length; j++) {
					StringBuffer coveredPartsStr = new StringBuffer("");
					PartIF coveredParts[] = parts[j].getCoveredParts();
					StringBuffer requiredPartsStr = new StringBuffer("");
					PartIF requiredParts[] = parts[j].getRequiredParts();
					
					if(coveredParts != null) {
						for(int k=0; k<coveredParts.length; k++) {
							coveredPartsStr.append(coveredParts[k].getName());
							coveredPartsStr.append("(");
							// Each covered part is shown as name(RELEASE) followed by a space,
							// with ";" between entries, e.g. "A(7.0)&nbsp;;B(7.1)&nbsp;".
							coveredPartsStr.append(coveredParts[k].getDataByKey("RELEASE"));
							coveredPartsStr.append(")");
							coveredPartsStr.append("&nbsp;");
							if(k<coveredParts.length-1) {
								coveredPartsStr.append(";");
							}
						}
					}
					// Added even when there are no covered parts, so an empty list gives a cell
					// containing just "&nbsp;".
					coveredPartsStr.append("&nbsp;");
					if(requiredParts != null) {
						// Required parts are listed as name followed by a space, with ";" between
						// entries, e.g. "X&nbsp;;Y&nbsp;". One more "&nbsp;" is appended after the
						// loop.
						for(int k=0; k<requiredParts.length; k++) {
							requiredPartsStr.append(requiredParts[k].getName());
							requiredPartsStr.append("&nbsp;");
							if(k<requiredParts.length-1) {
								requiredPartsStr.append(";");
							}
						}
					}
					requiredPartsStr.append("&nbsp;");
					
					fw.write("<tr><td>" + products[i].getName() + 
							 "</td><td>" + parts[j].getName() + 
							 "</td><td>" + parts[j].getInternalID() + 
							 "</td><td>"+ parts[j].getDescription() + 
							 "</td><td>"+ parts[j].getVendor() + 
							 "</td><td>" + coveredPartsStr.toString() + "</td><td>" +  
							 requiredPartsStr.toString() + "</td></tr>");
				}
			}
		}
		fw.write("</table>" + "</P1>");
				
		return true;
	}
	
	/**
	 * One row per component, labelled with the name of its part. Parts or components arrays that
	 * are null are skipped.
	 */
	private boolean extractComponentInfo(ProductIF products[], FileWriter fw) throws IOException, UTInfoException {
		
		fw.write("<br><br><b><font size = '12'>Components:</font></b>");
		fw.write("<P1><table border='1'>" + "<tr BGCOLOR='#FFFFFF'>" + 
								 "<td>" + "Usage" + "</td>" +								  
								 "<td>" + "Component name" + "</td>" +
								 "<td>" + "Description" + "</td>" + "</td>" + 
								 "<td>" + "Vendor" + "</td>" + 
								 "<td>" + "Type" + "</td>" + 
								 "<td>" + "File name" + "</td>" + 
								 "</tr>");
		for(int i=0; i<products.length; i++) {
			PartIF parts[] = products[i].getParts();
			if(parts != null) {
				for(int j=0; j<parts.length; j++) {
					ComponentIF components[] = parts[j].getComponents();
					if(components != null) {
						for(int k=0; k<components.length; k++) {
							fw.write("<tr><td>" + parts[j].getName() +  
									"</td><td>" + components[k].getName() + 
									"</td><td>" + components[k].getDescription() + 
									"</td><td>" + components[k].getVendor() + 
									"</td><td>" + components[k].getType() + 
									"</td><td>" + components[k].getFileName() +
									"</td></tr>");
						}						
					}
				}
			}
		}
		fw.write("</table>" + "</P1>");
		
		return true;
	}

	@Override
	public CommandResult execute(CommandLineParamsIF params) {
		
		String folders = params.getParamValue("-folders");
				
		// With no "-htmlfile", the page goes to tempExtract/UTLInfo.html, relative to the working
		// directory.
		String htmlFile = params.getParamValue("-htmlfile");
		if(htmlFile == null) {
			htmlFile = EXTRACT_FOLDER + File.separator + UTL_HTML_FILE;
		}
		// Folders are separated by ";", e.g. "dirA;dirB" gives two folders to scan.
		ArchiveFoldersReader folderReader = new ArchiveFoldersReader(folders.split(DELIMITER));
				
		if(!folderReader.extractUTLContent()) {
			return CommandResult.createDefaultCommandResult(CommandResultType.SEVERE_INTERNAL_ERROR);
		}
		
		// Both the extracted content files and the list of archives holding definitions come from
		// the same reader, after extraction.
		if(!extractUTLInfo(folderReader.getExtractedFilesList(), folderReader.getFoundUTDefinitionArchivesList(), htmlFile)) {
			return CommandResult.createDefaultCommandResult(CommandResultType.SEVERE_INTERNAL_ERROR);
		}
		
		return CommandResult.createDefaultCommandResult(CommandResultType.SUCCESS);
	}

	
}
