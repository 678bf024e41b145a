/*
 * Holds one link between two elements, given by source and target id, together with its own id and
 * parent id. Every other IElement member returns a fixed value: a null display value and
 * timestamp, and 0 for type and status.
 */
package com.pelromex.mcwill.ems.fe.resource;

public class Connection implements IElement 
{

	private static final long serialVersionUID = 7505872942283984452L;
	
	private Long id;
	private Long parentId;
	private Long sourceId;
	private Long targetId;
	

	public Long getParentId() 
    {
        return parentId;
    }
	
	
    public Long getSourceId() 
    {
        return sourceId;
    }


    public void setSourceId(Long sourceId) 
    {
        this.sourceId = sourceId;
    }


    public Long getTargetId() 
    {
        return targetId;
    }


    public void setTargetId(Long targetId) 
    {
        this.targetId = targetId;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    /**
     * Sets the parentId field, which is also returned by getParentId and getParentID.
     */
    public void setParentID(Long id)
    {
        this.parentId = id;
        
    }

    public Long getId()
    {
        return this.id;
    }

    public Long getParentID()
    {
        return this.parentId;
    }

    public String getDisplayValue()
    {
        return null;
    }

    public int getElementType()
    {
        
        return 0;
    }

    public Long getTimeStamp()
    {
        
        return null;
    }

    /**
     * Stores nothing, so getTimeStamp still returns null after this call.
     */
    public void setTimeStamp(Long timeStamp)
    {
        
        
    }

    public int getStatus()
    {
        
        return 0;
    }

}
