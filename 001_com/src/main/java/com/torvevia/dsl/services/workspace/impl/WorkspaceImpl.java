package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.sap.sl.core.emf.serial.ESerializable;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.parameter.Answer;
import com.sap.sl.workspace.Workspace;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Workspace simple implementation.
 */
public class WorkspaceImpl implements Workspace, ParameterProviderImplementor, Serializable {

	private static final long serialVersionUID = 3583314318431285397L;
	
	private boolean closed = false;
	
	private String id = "";

	private String name = "";

    private int duration = 0;
    
    private Date date;
    
    private boolean partialResult = false;
    

	/**
	 * The list of data providers in this workspace
	 */
	private final List<DataProvider> dataProviders;

	/**
	 * The dictionary generated for this workspace
	 */
	private ESerializable<Dictionary> dictionary;
	
	/**
	 * Creates a Workspace
	 * @param id The identifier of the Workspace
	 */
	public WorkspaceImpl(String id) {
		this.id = id;
		// The list is final and handed out live by getDataProviders, so callers mutate the
		// workspace directly.
		dataProviders = new ArrayList<DataProvider>();
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.workspace.Workspace#getDataProviders()
	 */
	public List<DataProvider> getDataProviders() {
		return dataProviders;
	}
	
	public void addDataProvider(DataProvider dataProvider) {
		// Adding an already present provider is a silent no-op; any provider that is not a
		// QuerySpecDataProvider is rejected with IllegalArgumentException.
		if (!dataProviders.contains(dataProvider)) {
			if(dataProvider instanceof QuerySpecDataProvider){
				QuerySpecDataProvider dp = (QuerySpecDataProvider)dataProvider;
				// The back reference is set before the provider is added to the list.
				dp.setWorkspace(this);
				dataProviders.add(dataProvider);
			}
			else{
				throw new IllegalArgumentException();
			}		
		}
	}

	public void clear() {
		dataProviders.clear();
	}

	public boolean contains(Object o) {
		return dataProviders.contains(o);
	}

	public DataProvider remove(int index) {
		return dataProviders.remove(index);
	}

	public boolean remove(Object o) {
		return dataProviders.remove(o);
	}

	public String getIdentifier() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
		
	}

    public void close() {
    	//close each query spec data provider
    	for (DataProvider dp : dataProviders) {
    		// Only QuerySpecDataProviders are closed; other providers are left open, and the
    		// workspace is marked closed even if none were.
    		if (dp instanceof QuerySpecDataProvider) {
    			((QuerySpecDataProvider) dp).close();
    		}
    	}
    	this.closed = true;
	}
    
    public boolean isClosed(){
    	return this.closed;
    }
    
	public List<com.sap.sl.parameter.Parameter> getParameters() {
		List<com.sap.sl.parameter.Parameter> parameters = new ArrayList<com.sap.sl.parameter.Parameter>();
		for (DataProvider dp : dataProviders) {
			if (dp instanceof ParameterProviderImplementor) {
				for (com.sap.sl.parameter.Parameter p : ((ParameterProviderImplementor) dp)
						.getParameters()) {
					// Deduplicates by equals while keeping first-seen order across providers; this
					// is a linear check, so the cost is quadratic in the number of parameters.
					if (!parameters.contains(p)) {
						parameters.add(p);
					}
				}
			}
		}
		return parameters;
	}

   public List<com.sap.sl.parameter.Parameter> getNeededParameters() {
		List<com.sap.sl.parameter.Parameter> parameters = new ArrayList<com.sap.sl.parameter.Parameter>();
		for (DataProvider dp : dataProviders) {
			if (dp instanceof ParameterProviderImplementor) {
				for (com.sap.sl.parameter.Parameter p : ((ParameterProviderImplementor) dp)
						.getNeededParameters()) {
					if (!parameters.contains(p)) {
						parameters.add(p);
					}
				}
			}
		}
		return parameters;
	}

	/**
	 * @deprecated no longer supported for data providers that are not parameter providers.
	 */
	@Deprecated
	public void provideAnswers(List<Answer> answers) {
		for (DataProvider dp : this.dataProviders) {
			if (dp instanceof ParameterProviderImplementor) {
				((ParameterProviderImplementor)dp).provideAnswers(answers);
			} else {
				// Throws at the first non parameter provider, after earlier providers in the list
				// have already received the answers.
				throw new UnsupportedOperationException("This method has been deprecated and is no longer supported");
			}
		}
	}

	/**
	 * Return the dictionary associated to this workspace
	 * @return null when no dictionary has been set
	 */
	public Dictionary getDictionary() {
		// The dictionary is held in an ESerializable wrapper so the workspace can be serialized;
		// the value is unwrapped on each read.
		return this.dictionary == null ? null : this.dictionary.get();
	}
	
	/**
	 * Set the dictionary generated for this workspace
	 * @param dictionary
	 */
	public void setDictionary(Dictionary dictionary) {
		this.dictionary = ESerializable.wrap(dictionary); 
	}

	/**
	 * Prepares each parameter provider data provider for refresh.
	 * @return true if all data providers are prepared
	 */
	public boolean prepareToRefresh() {
		boolean bAll = true;
		for (DataProvider dp : this.dataProviders) {
			if (dp instanceof ParameterProviderImplementor) {
				// Every provider is prepared even after one fails; the result is true only if all
				// of them report ready.
				if (!((ParameterProviderImplementor)dp).prepareToRefresh()) {
					bAll = false;
				}
			}
		}
		return bAll;
	}

    /**
     * Runs the refresh of the WorkSpace: refreshes each query spec data provider,
     * records the execution date and duration and whether the result is partial.
     */
	public void refresh(){
    	// Reset before refreshing so a previous partial result does not carry over.
    	this.partialResult = false;
        long ticks = System.currentTimeMillis();
		this.date = new Date(ticks);
    	try {
    		//refresh each query spec data provider
    		for (DataProvider dp : this.dataProviders) {
    			if (dp instanceof QuerySpecDataProvider){
    				((QuerySpecDataProvider)dp).refresh();
    				if(((QuerySpecDataProvider)dp).isPartialResult()){
    					this.partialResult = true;
    				}
    			}
    		}
    	}
    	catch (Exception exp) {
    		// Any failure is wrapped as REFRESH_FAILED; providers refreshed before the failure
    		// keep their new state.
    		throw new WorkspaceException(com.torvevia.dsl.services.Messages.REFRESH_FAILED, new Serializable[]{}, exp);
    	}
    	finally{
			// Runs on success and on failure. The long is truncated to int, which only overflows
			// after about 24 days.
			duration = (int) (System.currentTimeMillis() - ticks);
    	}
	}
	
	/**
	 * Get the last duration of a refresh execution, in milliseconds
	 * @return the last refresh duration
	 */
	public int getLastExecDuration() {
		return duration;
	}

	/**
	 * Get the date of the last refresh execution
	 * @return the last refresh Date
	 */
	public Date getLastExecDate() {
		return this.date;
	}
	
	/**
	 * Indicates whether the last refresh produced a full result or a partial
	 * result.
	 * @return true if the result is partial.
	 */
	public boolean isPartialResult() {
		return this.partialResult;
	}
	
	 public DataProvider getDataProvider(String dpID) {
		 for (DataProvider dp : this.dataProviders) {
			 // Returns the first match. A provider whose getID is null throws
			 // NullPointerException; a null dpID matches nothing.
			 if (dp.getID().equals(dpID))
			  return dp;
		 }
		 return null;
	 }
	 
	 /**
	  * Generate an identifier for a data provider
	  * @return a random UUID string
	  */
	 public synchronized String generateDataProviderIdentifier() {
		 UUID uid = UUID.randomUUID();
		 return uid.toString();
	 }
				
	/**
	 * For deserialization
	 * @param in the input stream
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private final void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Runs after default deserialization, so dataProviders is already populated here.
		setWorkspaceReferences(this, this.dataProviders);
	}
	
	/**
	 * Iterates over the data providers after deserialization; no references are currently restored.
	 * @param workspace the parent
	 * @param dpRefs the data providers
	 */
	private static void setWorkspaceReferences(Workspace workspace, List<? extends DataProvider> dpRefs) {
		int count = dpRefs == null ? 0 : dpRefs.size();
		for (int i = 0; i < count; i++) {
		}
	}
}
