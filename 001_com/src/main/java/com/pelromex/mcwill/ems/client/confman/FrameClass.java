/*
 * Serializable holder for a frame class name and a web URL with a list of versions; the version
 * list starts empty, while both strings stay null until set.
 */
package com.pelromex.mcwill.ems.client.confman;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameClass implements Serializable {
    String frameClass;
    String webURL;
    ArrayList versionList;
    
    public FrameClass() {
    	versionList = new ArrayList();
    }
    
    public String getFrameClass() {
        return frameClass;
    }

    public void setFrameClass(String frameClass) {
        this.frameClass = frameClass;
    }

	public ArrayList getVersionList() {
		return versionList;
	}

	public void setVersionList(ArrayList versionList) {
		this.versionList = versionList;
	}

	public String getWebURL() {
		return webURL;
	}

	public void setWebURL(String webURL) {
		this.webURL = webURL;
	}
}
