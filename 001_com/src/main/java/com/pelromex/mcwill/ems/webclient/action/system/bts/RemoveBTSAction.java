/*
 * Deletes a BTS. The id comes from the request-bound bts, the full element is fetched with it, and
 * then the element is removed. For a BTS that is not a template, a script that removes its tree
 * node is set as the success script. When an MBeanException wraps a SAG sync failure, the action
 * still returns SUCCESS and shows a message built from the error code. Any other exception goes to
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.simplenms.util.SyncSagFailException;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import javax.management.MBeanException;

public class RemoveBTSAction extends AbstractActionSupport {

	private static final long serialVersionUID = 4137719859180377486L;
	/**
	 * On entry this holds only the id from the request. After the fetch it is replaced by the full
	 * element from the resource manager.
	 */
	private BTS bts;
	
	 public String execute() throws Exception {
	
        try{
        	// The full element is fetched first, so isTemplate below reads the stored BTS and not
        	// the request-bound object.
        	bts = (BTS)ResourceManagerModel.getInstance(false)
            			.getElement(this.bts.getId(), 1, this.getSessionID()); 
        	
        	ResourceManagerModel.getInstance(false).removeElement(bts, this.getSessionID());
        	
        	// Only a non-template BTS gets the tree-removal script.
        	if (!bts.isTemplate()){
        		this.setSuccessScript(this.getRemoveBTSScript());
        	}
        	
			return SUCCESS;    
        }catch(Exception e){
        	if (!(e instanceof MBeanException)) {
        		return this.manageException(e);
        	}
        	// The cause is taken from the MBeanException to check for a SAG sync failure.
        	Exception exception = ((MBeanException)e).getTargetException();
			if (exception instanceof SyncSagFailException) {
		        final SyncSagFailException exception2 = (SyncSagFailException) exception;
		        int code = exception2.getErrorcode();
		        // The error code picks the message key, so code 3 reads "Dnss_Error_3" from the
		        // "all" properties.
		        String str = WebClientUtil.getNoneNullProperty("all", "Dnss_Error_" + code, null);
		        this.setSuccessInfo(WebClientUtil.getProperty("all", "notivifysagfail") + "(" + str + ")");
		        // A SAG sync failure still returns SUCCESS, with the message as success info and
		        // no tree script.
		        return SUCCESS;
			} else {
				return this.manageException(e);
			}
        } 
	}
	 
	/**
	 * For BTS id 42 this builds script that checks nodes['ele42'], expands its parent and then
	 * removes the node, doing nothing if the node is not there.
	 */
	private String getRemoveBTSScript(){		
		StringBuffer sb = new StringBuffer();
		sb.append("if (parent.treePage.resTree.nodes['ele")
			.append(this.bts.getId().toString())
			.append("'] != null) {")			
			.append("parent.treePage.resTree.nodes['ele")
			.append(this.bts.getId().toString())
			.append("'].parent.expand(true,false);")			
			.append("parent.treePage.resTree.nodes['ele")
			.append(this.bts.getId().toString())
			.append("'].remove(); }");		
		return sb.toString();
	}

	/**
	 * @return
	 * @uml.property  name="bts"
	 */
	public BTS getBts() {
		return bts;
	}

	/**
	 * @param bts
	 * @uml.property  name="bts"
	 */
	public void setBts(BTS bts) {
		this.bts = bts;
	}
	
}
