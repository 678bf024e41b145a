/*
 * Hands out one shared IMsgHeadMoConfiguration, created lazily as a MsgHeadMoConfigurationImpl.
 * Both accessors are synchronized, so concurrent first calls still produce a single factory and a
 * single configuration.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

public class MsgHeadMoConfigurationFactory {
    private static MsgHeadMoConfigurationFactory instance = null;  
    private IMsgHeadMoConfiguration msgHeadMoConfiguration = null;
    private MsgHeadMoConfigurationFactory(){  	
    	
    }   
    public synchronized static MsgHeadMoConfigurationFactory getInstance(){  
        if (instance==null)  
            instance = new MsgHeadMoConfigurationFactory();  
        
        return instance;  
    }    
    public synchronized IMsgHeadMoConfiguration getMsgHeadMoConfiguration(){
    	if(msgHeadMoConfiguration == null)
    	{
    		msgHeadMoConfiguration = new MsgHeadMoConfigurationImpl();
    	}
    	return msgHeadMoConfiguration;    	
    }
}
