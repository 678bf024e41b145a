/*
 * Holds a modified data object together with the modifying user's id and name and a time value;
 * fields are set only in the constructor, and there are no setters.
 */
package com.pelromex.mcwill.ems.fe.confman;

public class ModifyCache 
{
    private Long modify_userid;
    private Object modifydata;
    private Long modifytime;
    
    private String username;
    
    /**
     * modifydata is kept as a plain Object, so readers must cast it back to whatever type was
     * stored.
     */
    public ModifyCache(Long modify_userid, Object modifydata, Long modifytime, String username)
    {
        this.modify_userid = modify_userid;
        this.modifydata = modifydata;
        this.modifytime = modifytime;
        
        this.username = username;
    }

    public Long getModify_userid() {
        return modify_userid;
    }

    public Object getModifydata() {
        return modifydata;
    }

    public Long getModifytime() {
        return modifytime;
    }

    public String getUsername() {
        return username;
    }
    
}
