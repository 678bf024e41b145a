/*
 * A network element for a front machine: element type is always 4 and getType always returns -1.
 * That -1 matches the NeType that FrontManager writes for front rows and filters on when searching
 * by IP. Each instance also stores its own CORBA port.
 */
package com.pelromex.mcwill.ems.fe.resource.front;

import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;

public class Front extends NetElement{

	private static final long serialVersionUID = 2212788809566232344L;
	/**
     * 返回具体网元类型
     * 
     * @return int
     */
    public int getElementType() {
        return 4;
    }

    /**
     * 返回某个网元类型中的具体类型
     * 
     * @return int
     */
    public int getType() {
        return -1;
    }
    private int corbaPort;

    public int getCorbaPort() {
        return corbaPort;
    }

    public void setCorbaPort(int corbaPort) {
        this.corbaPort = corbaPort;
    }
    
    
}
