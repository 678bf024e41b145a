/*
 * Contract for listing, adding, deleting, updating and fetching LAIEntity records, each call
 * carrying the caller's session id as its last argument.
 */
package com.pelromex.mcwill.ems.webclient.biz;

import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;

import java.util.List;

public interface LaiBiz {
    public List<LAIEntity> queryAllLai(String sessionId) throws Exception;
    public void addLaiEntity(LAIEntity lai,String sessionId) throws Exception;
    public void delLaiEntity(LAIEntity lai,String sessionId) throws Exception;
    public void updateLaiEntity(LAIEntity lai,String sessionId) throws Exception;
    public LAIEntity getLai(Long lai,String sessionId) throws Exception;
}
