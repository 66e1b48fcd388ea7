/*
 * Checks UT definition files found in the archive folders given by "-folders", writes an HTML
 * report of the results, and turns the overall validation status into a command result. execute
 * splits the folder list on ";", lets ArchiveFoldersReader extract the content, passes the
 * extracted file list to validate, then hands the results to createReportFile. validate keeps a
 * single UTDefinitionValidator, so results from every file build up in one ValidationResultsIF.
 * Cross-file checks run only after all per-file checks, and only when the combined status is not
 * an error.
 */
package com.sap.sl.ut.manager.command;

import com.sap.security.core.server.csi.util.StringUtils;
import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.SAPProducts;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.command.result.CommandResult;
import com.sap.sl.ut.manager.command.result.CommandResultType;
import com.sap.sl.ut.manager.command.syntax.CommandLineParamsIF;
import com.sap.sl.ut.manager.persistence.archive.ArchiveFoldersReader;
import com.sap.sl.ut.manager.persistence.archive.ArchiveUtils;
import com.sap.sl.ut.manager.persistence.xml.AbstractXmlInfoFactory;
import com.sap.sl.ut.manager.persistence.xml.XMLInfoFactory;
import com.sap.sl.ut.manager.validator.UTDefinitionValidator;
import com.sap.sl.ut.manager.validator.UTDefinitionValidatorIF;
import com.sap.sl.ut.manager.validator.ValidationResultIF;
import com.sap.sl.ut.manager.validator.ValidationResultsIF;
import com.sap.sl.ut.manager.validator.ValidationStatus;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UTDefValidator extends Command {

	private static final UtLogger log = Logger.getLogger();
	private static final String EXTRACT_FOLDER = "tempExtract";
	private static final String REPORT_HTML_FILE = "report.html";
	private static final String DELIMITER = ";";
	private static final String UT_XML_NAME = "utdef.xml";

		
	/**
	 * Walks the extracted entries in order. An entry not ending in "utdef.xml" is treated as an
	 * archive and replaced by the first file extracted from it. Each readable file is imported
	 * into systems[i] and validated under the base name of the original entry. For example,
	 * "/x/y/ut.sca" is reported as "ut.sca".
	 */
	private ValidationResultsIF validate(List archives) {
	
		// Runs before the loop, because each importXmlFile call below goes through
		// AbstractXmlInfoFactory.getInstance().
		XMLInfoFactory.registerToAbstractFactory();
		UTDefinitionValidatorIF utValidator = new UTDefinitionValidator();
		
		// One slot per input entry, index-aligned with archives. Entries that could not be read
		// stay null and are passed to validateMultipleUTDef as nulls.
		SystemIF systems[] = new SAPProducts[archives.size()];
		
		for(int i=0; i<archives.size(); i++) {
			String fileName = (String)archives.get(i);
			// archives are extracted and the first extracted file is validated
			if(!fileName.endsWith(UT_XML_NAME)) {
				List extractedFiles = new ArrayList();
				try {
					ArchiveUtils.extractArchive(fileName, 0, extractedFiles);
				} catch(UTInfoException utEx) {
					// An archive that fails to extract is skipped completely: it gets no per-file
					// validation and its slot keeps the array default of null.
					log.trace(utEx);
					continue;
				}
				
				// Only the first extracted file is used. An archive that yields nothing gets a
				// null name and no validation.
				if(extractedFiles.size() > 0) {
					fileName = (String)extractedFiles.get(0);
				} else {
					fileName = null;
				}
			}
			
			systems[i] = null;
			if(fileName != null) {
				try {
					systems[i] = AbstractXmlInfoFactory.getInstance().importXmlFile(fileName, "utdef");
				} catch(Exception ex) {
					// An import failure is only logged. The file is still validated below, while
					// its systems slot stays null.
					log.trace(ex);
				}
				
				utValidator.validate(fileName, (new File((String)archives.get(i))).getName());
			} else {
				systems[i] = null;
			}
		}
		
		// The merge and multiple-definition checks are skipped once any per-file check has
		// reported an error.
		if(!utValidator.getResult().getStatus().equals(ValidationStatus.STATUS_ERROR)) {
			utValidator.validateUtMerge(archives);
			utValidator.validateMultipleUTDef(systems);
		}
		
		return utValidator.getResult();
	}

	/**
	 * Writes the archive list as links, the overall status in its colour, and one table row per
	 * result. Returns false if the writer throws an IOException. The writer is flushed and closed
	 * in finally even after a failure.
	 */
	private boolean createReportFile(ValidationResultsIF validationResults, List utcDCs, String fileName) {
		FileWriter fw = null;
		try {
			File utlInfoHtml =  new File(StringUtils.pathNormalize(fileName));		
			fw = new FileWriter(utlInfoHtml);
		
			fw.write("<html><body>");
			fw.write("<P1><font size = '16'>UT definition validation</font></P1><br><br>");
			fw.write("<P1><b><font size = '12'>Validated archives:</font></b></P1>");
		
			fw.write("<P1><table>");
			for(int i=0; i<utcDCs.size(); i++) {
				fw.write("<tr><td>");
				fw.write("<a href='");
				fw.write((String)utcDCs.get(i));
				fw.write("'>");
				fw.write((String)utcDCs.get(i));
				fw.write("</a><tr><td>");
			}
			fw.write("<table/></P1>");
		
			fw.write("<P1> <font size = '12' COLOR='");
			fw.write(getStatusColor(validationResults.getStatus()));
			fw.write("'>Validation Result:");
			fw.write(validationResults.getStatus().getValue());
			fw.write("</font></P1>");
			fw.write("<P1>");
			fw.write("<table  border='1'>");
			fw.write("<tr>");
			fw.write("<td>UT definition file</td>");
			fw.write("<td>Status</td>");
			fw.write("<td>Description</td>");
			fw.write("</tr>");
		
			List results = validationResults.getResult();
			// Three passes over the same list order the rows: errors first, then warnings, then
			// OK. A result with any other status gets no row.
			addResultsByStatus(fw, results, ValidationStatus.STATUS_ERROR);
			addResultsByStatus(fw, results, ValidationStatus.STATUS_WARNING);
			addResultsByStatus(fw, results, ValidationStatus.STATUS_OK);
		
			fw.write("<table/></P1>");
			fw.write("</body></html>");		
		} catch (IOException ioEx) {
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
	 * Anything other than warning or error, including OK and null, maps to green.
	 */
	private String getStatusColor(ValidationStatus status) {
		if(ValidationStatus.STATUS_WARNING.equals(status)) {
			return "#FFFF00";
		} else if(ValidationStatus.STATUS_ERROR.equals(status)) {
			return "#FF0000";
		} else {
			return "#00FF00";
		}
	}
	
	
	/**
	 * Writes a row for each result whose status equals the given one, coloured by that status.
	 */
	private void addResultsByStatus(FileWriter fw, List results, ValidationStatus status) throws IOException {
		for(int i=0; i<results.size(); i++) {
			ValidationResultIF valResult = (ValidationResultIF)results.get(i);
			if(status.equals(valResult.getStatus())) {
				fw.write("<tr BGCOLOR='");
				fw.write(getStatusColor(status));
				fw.write("'><td>");
				fw.write(valResult.getUTSourceFile());
				fw.write("</td><td>");
				fw.write(valResult.getStatus().getValue());
				fw.write("</td><td>");
				fw.write(valResult.getDescription());
				fw.write("</td></tr>");
			}			
		}
	}


	@Override
	public CommandResult execute(CommandLineParamsIF params) {
		
		String folders = params.getParamValue("-folders");
		
		
		String reportFile = params.getParamValue("-reportfile");
		if(reportFile == null) {
			// With no "-reportfile", the report goes to tempExtract/report.html, relative to the
			// working directory.
			reportFile = EXTRACT_FOLDER + File.separator + REPORT_HTML_FILE;
		}
		ArchiveFoldersReader folderReader = new ArchiveFoldersReader(folders.split(DELIMITER));
		
		// If extraction fails, no validation or report takes place.
		if(!folderReader.extractUTLContent()) {
			return CommandResult.createDefaultCommandResult(CommandResultType.SEVERE_INTERNAL_ERROR);
		}
		
				
		ValidationResultsIF validationResults = validate(folderReader.getExtractedFilesList());
			
		
		// The command result below depends only on the validation status, not on whether this call
		// returned true.
		createReportFile(validationResults, folderReader.getFoundUTDefinitionArchivesList(), reportFile);
		
		// Warnings still give SUCCESS. Only an overall ERROR status gives FALSE.
		if(!validationResults.getStatus().equals(ValidationStatus.STATUS_ERROR)) {		
			return CommandResult.createDefaultCommandResult(CommandResultType.SUCCESS);			
		} else {
	    	return CommandResult.createDefaultCommandResult(CommandResultType.FALSE);
	    }


	}

}
