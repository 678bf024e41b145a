/*
 * Shows submap search results in a table and acts on the selected row. Each action looks up the
 * selected submap by the id in column 0 of its row, then edits, shows or deletes it through the
 * resource model. The frame observes ResourceManagerModel and reruns the search whenever a Submap
 * changes; dispose stops the observing.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.resource.UpdateElementFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

public class SubmapSearchResultFrame  extends SingleManFrame{
    /**
     * Matched to sortableColumns by position: column 0 sorts by s1.SubmapName and column 1 by
     * s2.SubmapName.
     */
    protected String orderBy[] = new String[]{" order by s1.SubmapName "," order by s2.SubmapName "};
    protected int sortableColumns[] = new int[]{0,1};
    
    public SubmapSearchResultFrame(){
        this(true);
    }
    
    /**
     * The search case is set before SortManager is built, because SortManager receives its
     * condition SQL. Any setup error is only logged.
     */
    public SubmapSearchResultFrame(boolean enableSort){
        super();
        try{
            setSearchCase(new SubmapSearchCase());
            ResourceManagerModel.getInstance().addObserver(this);
            setTitleName(FrameCommon.getProperty("resourcemanagerframe", "querysubmapresult_title"));
            initFrame();
            if(enableSort)
                new SortManager(table,this,searchCase.getConditionSQL(),sortableColumns,orderBy);
            setType(0);
        }catch(Exception ex){
            ClientConst.resourceLogger.info(ex);
        }
    }
    
    /**
     * Left empty here; SubmapManFrame supplies the add action.
     */
    public void addOneData(){
    }
    
    public void updateOneData(){
        Submap submap = getSelectSubmap();
        if(submap == null)
            return;
        new UpdateElementFrame(submap).actionEvent();
    }
    
    public void deleteOneData(){
        Submap submap = getSelectSubmap();
        if(submap != null){
            try{
                ResourceManagerModel.getInstance().removeElement(submap);
            }catch(Exception ex){
                ClientConst.resourceLogger.info(ex);
                ExceptionHandler.handleException(ex);
            }
        }
    }
    
    public void displayOneData(){
        Submap submap = getSelectSubmap();
        if(submap != null){
            new UpdateElementFrame(submap,true).actionEvent();
        }
    }
    
    /**
     * Only changes to a Submap trigger a new search and table refresh; notifications about other
     * objects are ignored.
     */
    public void update(Observable o,Object arg){
    	if(((ObserverArg)arg).getObj() instanceof Submap){
	        searchModel.search();
	        updateTableInfo();
    	}
    }
    
    public Submap getSelectSubmap(){
    	try{
	        if(table.getSelectedRow() < 0)
	            return null;
	        GetResource get = new GetResource();
	        // The element id is read from column 0 of the selected row's vector, then the full
	        // Submap is fetched by that Long id. A lookup failure is logged, reported and yields
	        // null.
	        Long elementid = (Long)((Vector)(dataVector.get(table.getSelectedRow()))).get(0);
	        return (Submap)MBeanAdaptor.getMBeanAdaptor().invoke(get,"getSubmap",new Object[]{elementid},new String[]{"java.lang.Long"});
    	}catch(Exception ex){
    		ClientConst.resourceLogger.info(ex);
    		ExceptionHandler.handleException(ex);
    	}
    	return null;
    }
    
    public void dispose(){
    	// Unregistering keeps the model from refreshing a frame that has been disposed.
    	ResourceManagerModel.getInstance().deleteObserver(this);
    	super.dispose();
    }
}
