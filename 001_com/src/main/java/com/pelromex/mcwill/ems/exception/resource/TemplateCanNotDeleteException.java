/*
 * Carries the id of a template that cannot be deleted, and getTemplateId maps a null id to -1. Its
 * serialVersionUID equals that of NetElementCanNotDeleteException.
 */
package com.pelromex.mcwill.ems.exception.resource;

public class TemplateCanNotDeleteException extends Exception {
    private static final long serialVersionUID = 1933794720664192397L;
    private Long templateID;
    
    public TemplateCanNotDeleteException(Long id){
       this.templateID=id;
    }
    
    public void setTempalteId(long id){
        templateID=new Long(id);
    }
    
    public long getTemplateId()
    {
        if(templateID!=null){
            return templateID.longValue();
        }
        return -1;
    }

}
