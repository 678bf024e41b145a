/*
 * Carries the id of a net element that cannot be deleted. The id may be null, and getTemplateId
 * then returns -1, so callers must read -1 as "no id".
 */
package com.pelromex.mcwill.ems.exception.resource;

public class NetElementCanNotDeleteException extends Exception {
    private static final long serialVersionUID = 1933794720664192397L;
    private Long netElementID;
    
    public NetElementCanNotDeleteException(Long id){
       this.netElementID=id;
    }
    
    public void setTempalteId(long id){
        netElementID=new Long(id);
    }
    
    public long getTemplateId()
    {
        if(netElementID!=null){
            return netElementID.longValue();
        }
        return -1;
    }

}
