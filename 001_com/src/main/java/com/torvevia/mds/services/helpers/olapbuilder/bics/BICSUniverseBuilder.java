/*
 * Builds a universe from a BICS cube on top of the generic OLAP universe builder. It takes the
 * universe description and caption from the client, creates a BICS data source, sends each measure
 * either to a measures builder or to exclusion, and turns cube variables into data source prompts.
 * One building context, created with the builder, holds the cube, universe and BICS client. Its
 * init starts discovery mode on the client and initialScopeDone ends it, so init must run before
 * anything reads the client. The builders factory and the incremental builder all work on that
 * same context.
 */
package com.torvevia.mds.services.helpers.olapbuilder.bics;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.BuildersFactory;
import com.torvevia.mds.services.helpers.olapbuilder.BuildingContext;
import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.MeasuresBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.common.util.EList;

public class BICSUniverseBuilder extends OlapUniverseBuilder {

    public BICSUniverseBuilder(ConnectionProvider connectionProvider, CubeProvider cubeProvider) {
        super(connectionProvider, cubeProvider);
    }

    @Override
    protected void overloadCubeInformation() throws OlapException {
        // The client comes from the building context, so init must already have run; the same text
        // becomes both the universe description and its CAPTION property.
        String description = getBuildingContext().getOlapClient().getDescription(cube);

        universe.setDescription(description);
        universe.getPropertyBag().setPropertyValue("CAPTION", description);
    }

    @Override
    protected OLAPDataSource createDataSource() {
        return BindingFactory.eINSTANCE.createBICSDataSource();
    }

    @Override
    protected void processMeasures() throws OlapException {
        MeasuresBuilder<? extends BuildingContext> measureBuilder = 
                getBuildingContext().getBuildersFactory().createMeasuresBuilder();
        // shouldNotExclude decides whether a measure goes to the measures builder or to
        // excludeOlapEntity; it goes to only one of them.
        for (IMeasure olapMeasure : cube.getMeasures()) {
            if (shouldNotExclude(olapMeasure)) {
                measureBuilder.processMeasure(olapMeasure);
            } else {
                excludeOlapEntity(olapMeasure);
            }
        }
    }
    
    /**
     * @see com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder#processVariables()
     */
    @Override
    protected void processVariables() throws OlapException {
        // This is the universe's own prompt list, and prompts are only appended, so any prompts
        // already in it stay.
        EList<Prompt> dataSourcePrompts = universe.getDataSourcePrompts();
        
        fillPromptsFromCubeVariables(dataSourcePrompts);
    }
    
    /**
     * Fills the {@link Universe}'s datasource prompts from the cube's {@link IVariable}s. Prompts
     * sharing the same question get their question prefixed to tell them apart.
     * 
     * @param dataSourcePrompts
     * @throws OlapException
     */
    private void fillPromptsFromCubeVariables(EList<Prompt> dataSourcePrompts) throws OlapException {
        IOlapClient olapClient = getBuildingContext().getOlapClient();
        IOlapCollection<IVariable> variables = cube.getVariables();
        // A null or empty variable collection leaves the prompt list untouched.
        if (variables != null && !variables.isEmpty()) {
            Map<String, Prompt> prompts = new HashMap<String, Prompt>();
            // questionMap keeps the first prompt seen for each question, and promptTochange
            // collects those first prompts once a later variable repeats their question.
            Map<String, Prompt> questionMap = new TreeMap<String, Prompt>();
            List<Prompt> promptTochange = new ArrayList<Prompt>();
            for (IVariable variable : variables) {
                Prompt prompt = OlapUniverseHelper.createPromptFromVariable(variable, prompts, olapClient);
                // Example: variables V1 and V2 both give the question "Year". V1 is stored first.
                // V2's question becomes "(V2) " plus V2's description, and V1's prompt is queued.
                // The contains check keeps V1 from being queued twice if a third variable repeats
                // "Year".
                if (questionMap.containsKey(prompt.getQuestion())) {
                    Prompt p = questionMap.get(prompt.getQuestion());
                    prompt.setQuestion("(" + variable.getUniqueName() + ") " + variable.getDescription());
                    if (!promptTochange.contains(p)) {
                        promptTochange.add(p);
                    }
                } else {
                    questionMap.put(prompt.getQuestion(), prompt);
                }

                dataSourcePrompts.add(prompt);
            }
            // This runs as a second pass because a first prompt only learns that its question is
            // shared after later variables are seen; it prefixes the business name, for example
            // "(V1) Year".
            for (Prompt p : dataSourcePrompts) {
                if (promptTochange.contains(p)) {
                    p.setQuestion("(" + p.getBusinessName() + ") " + p.getQuestion());
                }
            }
        }
    }
    
    /**
     * Created along with the builder, so every builder and factory below shares this one instance.
     */
    BICSBuildingContext buildingContext = new BICSBuildingContext();

    @Override
    public BICSBuildingContext getBuildingContext() {
        return buildingContext;
    }
    
    public final class BICSBuildingContext extends BuildingContext {

        BICSBuildersFactory bicsBuildersFactory = new BICSBuildersFactory();
        private BICSClient olapClient;

        @Override
        public BICSBuildersFactory getBuildersFactory() {
            return bicsBuildersFactory;
        }

        @Override
        public void init(Universe universe, ICube cube) {
            this.cube = cube;
            // The cast requires the cube's client to be a BICS client; any other client type makes
            // init throw ClassCastException.
            this.olapClient = (BICSClient) cube.getOlapClient();
            this.universe = universe;
            // Discovery mode stays on until initialScopeDone ends it.
            getOlapClient().beginDiscoveryMode();
        }

        @Override
        public BICSClient getOlapClient() {
            return olapClient;
        }

        @Override
        protected void initialScopeDone() {
            getOlapClient().endDiscoveryMode();
        }

        public List<String> getRFCTraces() {
            // olapClient is null until init runs, so this call needs init first.
            return olapClient.getStatisticsSink().getRFCTraces();
        }

    }
    
    /**
     * Each builder it creates gets the outer builder's buildingContext and so sees the same cube,
     * universe and client.
     */
    public class BICSBuildersFactory implements BuildersFactory {

        public BICSMeasuresBuilder createMeasuresBuilder() {
            return new BICSMeasuresBuilder(buildingContext);
        }

        @Override
        public BICSDimensionsBuilder createDimensionsBuilder() {
            return new BICSDimensionsBuilder(buildingContext);
        }

        public BICSAttributesBuilder createAttributesBuilder() {
            return new BICSAttributesBuilder(buildingContext);
        }
    }

    @Override
    public IncrementalBuilder getIncrementalBuilder() {
        // Returns a new incremental builder on every call, each one over the shared context.
        return new BICSIncrementalBuilder(buildingContext);
    }

}
