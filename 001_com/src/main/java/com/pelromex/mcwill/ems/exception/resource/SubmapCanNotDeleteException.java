/*
 * Carries the id of a submap that cannot be deleted, and getSubmapId returns -1 when that id is
 * null. toString ignores the id and returns a fixed message saying the default submap cannot be
 * deleted.
 */
package com.pelromex.mcwill.ems.exception.resource;

public class SubmapCanNotDeleteException extends Exception {
    private Long submapID;
    
    public SubmapCanNotDeleteException(Long id){
       this.submapID=id;
    }
    
    public void setSubmapId(long id){
        submapID=new Long(id);
    }
    
    public long getSubmapId()
    {
        if(submapID!=null){
            return submapID.longValue();
        }
        return -1;
    }

    @Override
    public String toString() {
        return "缺省的子图不能被删除";
    }
}
