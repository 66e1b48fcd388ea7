package com.sap.sl.ut.manager.persistence.archive;

import com.sap.security.core.server.csi.util.StringUtils;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Collects UT content archives from a set of DC folders into one working folder, "tempExtract",
 * resolved against the process working directory.
 */
public class ArchiveFoldersReader
{
	private static final UtLogger log = Logger.getLogger();

	private static final String EXTRACT_FOLDER = "tempExtract"; //$NON-NLS-1$

	private static final String UT_CONTENT = "sl.ut.content"; //$NON-NLS-1$

	/**
	 * Absolute paths of every DC file found to hold UT content, in discovery order; a file can
	 * appear only once per extraction call.
	 */
	protected List utcDCs = new ArrayList();

	// folders argument contains filesystem paths (string representations) for each DC (composite, simple or MTS)
	// that we want to get the UTDefinition file from
	protected String[] folders = null;

	/**
	 * Initializes a new folder reader instance for the specified array of paths
	 * 
	 * @param folders
	 */
	public ArchiveFoldersReader(String[] folders)
	{
		super();
		this.folders = folders;
	}

	/**
	 * Extract UTL definition
	 * 
	 * @return
	 */
	public boolean extractUTLContent()
	{
		//prepare folder where to extract UT content files
		prepareExtractFolder();

		// Null or empty paths are skipped, but any other folder that fails stops the loop at once,
		// so later folders are not processed.
		for (int i = 0; i < folders.length; i++)
		{
			if (folders[i] == null || folders[i].length() == 0)
			{
				continue;
			}

			boolean ok = extractUTLContentFromDCFolder(folders[i]);

			if (ok == false)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Get all extracted UT content files
	 * 
	 * @return
	 */
	public List getExtractedFilesList()
	{
		// Only the top level is listed; listFiles returns null if the folder is missing, which
		// makes content.length throw.
		File extractFolder = new File(EXTRACT_FOLDER);
		File[] content = extractFolder.listFiles();

		ArrayList contentFiles = new ArrayList(content.length);
		for (int i = 0; i < content.length; i++)
		{
			contentFiles.add(content[i].getAbsolutePath());
		}
		return contentFiles;
	}

	/**
	 * Get all DC which content contains UT definition
	 * 
	 * @return
	 */
	public List getFoundUTDefinitionArchivesList()
	{
		return utcDCs;
	}

	/**
	 * Delete folder contents
	 * 
	 * @param folderName
	 */
	protected void deleteFolderContent(String folderName)
	{
		File extractFolder = new File(folderName);
		if (extractFolder == null || extractFolder.exists() == false)
		{
			return;
		}

		File[] content = extractFolder.listFiles();
		for (int i = 0; i < content.length; i++)
		{
			// Subfolders are emptied first because File.delete only removes an empty directory.
			if (content[i].isFile() == false)
			{
				deleteFolderContent(content[i].getAbsolutePath());
			}

			if (content[i].delete() == false)
			{
				log.error("Unable to delete file " + content[i].getAbsolutePath()); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Create folder where to extract UT files
	 * 
	 * @return
	 */
	protected boolean prepareExtractFolder()
	{
		File extractFolder = new File(EXTRACT_FOLDER);
		// An existing folder is emptied rather than recreated, so files from an earlier run never
		// mix with this run's output.
		if (extractFolder != null && extractFolder.exists() == true)
		{
			deleteFolderContent(extractFolder.getAbsolutePath());
		}
		else
		{
			//create the folder where to extact the UT files
			boolean ok = extractFolder.mkdir();
			if (ok == false)
			{
				log.error("Unable to create folder " + extractFolder.getAbsolutePath()); //$NON-NLS-1$
				return false;
			}
		}

		return true;
	}

	/**
	 * Extract UT content files from the given DC folder
	 * 
	 * @param folderName
	 * @return
	 */
	protected boolean extractUTLContentFromDCFolder(String folderName)
	{
		File dcFolder = new File(folderName);
		// A missing path or a plain file fails the whole extraction, unlike a null or empty entry
		// in the caller.
		if (dcFolder == null || dcFolder.exists() == false || dcFolder.isDirectory() == false)
		{
			log.error("Unable to find folder " + folderName); //$NON-NLS-1$
			return false;
		}

		File[] content = dcFolder.listFiles();
		for (int i = 0; i < content.length; i++)
		{
			if (content[i].isDirectory() == true)
			{
				//perform the same action for the sub-folder content
				if (extractUTLContentFromDCFolder(content[i].getAbsolutePath()) == false)
				{
					return false;
				}
			}
			else
			{
				//try to find UT content file and extract it 
				if (extractUTLContentFromFile(content[i]) == false)
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Extracts the UT definition file from the given DC file
	 * 
	 * @param dcFile
	 * @return
	 */
	protected boolean extractUTLContentFromFile(File dcFile)
	{
		boolean utContentFound = false;
		// A bare .sda file whose name contains "sl.ut.content" is copied as is and is not opened
		// as a zip.
		if (dcFile.getName().indexOf(UT_CONTENT) >= 0 && dcFile.getName().endsWith(".sda") == true) //$NON-NLS-1$
		{
			//an UT definition 
			String destFile = EXTRACT_FOLDER + File.separator + dcFile.getName();

			this.utcDCs.add(dcFile.getAbsolutePath());

			return copyfile(dcFile, destFile);
		}

		ZipFile zipFile = null;

		try
		{
			try
			{
				// A file that is not a zip is silently skipped and counts as success, so only real
				// read errors abort.
				zipFile = new ZipFile(dcFile.getAbsolutePath());
			}
			catch (ZipException zipEx)
			{
				//do not log anything in this case - "No zip file" ...
				return true;
			}

			//process each zip entry
			Enumeration entries = zipFile.entries();
			while (entries.hasMoreElements())
			{
				ZipEntry zipEntry = (ZipEntry) entries.nextElement();

				if (zipEntry.isDirectory())
				{
					continue;
				}

				if (zipEntry.getName().indexOf(UT_CONTENT) >= 0 && zipEntry.getName().endsWith(".sda") == true) //$NON-NLS-1$
				{
					utContentFound = true;

					String utlContentFile = zipEntry.getName();

					FileOutputStream fos = null;

					// Both separators are checked because entry names may use either; e.g.
					// "a\\b/x.sda" keeps "x.sda".
					int pos = Math.max(utlContentFile.lastIndexOf("/"), utlContentFile.lastIndexOf("\\")); //$NON-NLS-1$ //$NON-NLS-2$
					if (pos != -1)
					{
						//let`s keep only the file name (w/o the folder structure)
						utlContentFile = utlContentFile.substring(pos + 1);
					}

					// Prefixing the DC file name keeps same-named entries from different DCs from
					// overwriting each other, e.g. "tempExtract/dc1.sca_x.sda".
					utlContentFile = EXTRACT_FOLDER + File.separator + dcFile.getName() + "_" + utlContentFile; //$NON-NLS-1$

					File targetFile = new File(StringUtils.pathNormalize(utlContentFile));
					// Entries that normalize to a path outside the extraction folder are logged
					// and skipped, not written.
					if (!isInsideFolder(new File(EXTRACT_FOLDER), targetFile))
					{
						log.error("Skipping archive entry outside of extraction folder: " + zipEntry.getName()); //$NON-NLS-1$
						continue;
					}

					InputStream is = zipFile.getInputStream(zipEntry);
					fos = new FileOutputStream(targetFile);

					int buf = 0;
					while ((buf = is.read()) != -1)
					{
						fos.write(buf);
					}

					fos.flush();
					fos.close();
					is.close();
				}
			}
		}
		catch (ZipException zipEx)
		{
			log.error("ZIPException while opening file " + dcFile.getAbsolutePath()); //$NON-NLS-1$
			log.trace(zipEx);
			return false;
		}
		catch (IOException ioEx)
		{
			log.trace(ioEx);
			return false;
		}
		finally
		{
			if (zipFile != null)
			{
				try
				{
					zipFile.close();
				}
				catch (IOException ioEx)
				{
					ioEx.printStackTrace();
				}
			}
		}

		// The DC is recorded only after all entries are read, so a failure partway leaves it out
		// of the list.
		if (utContentFound == true)
		{
			this.utcDCs.add(dcFile.getAbsolutePath());
		}
		return true;
	}

	/**
	 * Copies file
	 * 
	 * @param srcFile
	 * @param dtFile
	 * @return
	 */
	protected boolean copyfile(File srcFile, String dtFile)
	{
		try
		{
			File destFile = new File(dtFile);
			if (!destFile.exists())
			{
				// FileOutputStream creates the file anyway; an existing destination is
				// overwritten.
				destFile.createNewFile();
			}

			InputStream in = new FileInputStream(srcFile);
			OutputStream out = new FileOutputStream(destFile);

			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0)
			{
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
		}
		catch (FileNotFoundException fnfEx)
		{
			log.trace(fnfEx);
			return false;
		}
		catch (IOException ioEx)
		{
			log.trace(ioEx);
			return false;
		}
		return true;
	}

	private static boolean isInsideFolder(File folder, File file) throws IOException
	{
		String folderPath = folder.getCanonicalPath();
		// The trailing separator stops a sibling such as "tempExtract2" from passing the prefix
		// test for "tempExtract".
		if (!folderPath.endsWith(File.separator))
		{
			folderPath = folderPath + File.separator;
		}
		return file.getCanonicalPath().startsWith(folderPath);
	}
}
