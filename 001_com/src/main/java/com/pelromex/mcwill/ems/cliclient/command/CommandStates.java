/*
 * Collects CLI constants and static helpers: prompt text per command level from properties, caret
 * lines that mark an error position, padding by display width, bit-string conversions, and mapping
 * of configuration result codes to messages. None of it holds state, so each method depends only
 * on its arguments and the property lookup.
 */
package com.pelromex.mcwill.ems.cliclient.command;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;

public class CommandStates {
	
	public final static int NOLOGIN = 0;
	public final static int ROUTE   = 1;
	public final static int SUPER   = 2;
	public final static int CONFIG  = 3;
	public final static int CONFIGB = 4;
	public final static int MOREHELP = 5;
	
	public final static int MAXHELPROWS = 20;
	
	/**
	 * Package prefixes that end in a dot, so a simple class name can be appended.
	 */
	public final static String COMMANDACTIONPATH = "com.pelromex.mcwill.ems.cliclient.commandAction.";
	public final static String EXPORTACTIONPATH = "com.pelromex.mcwill.ems.cliclient.exportClass.";
	public final static String IMPORTACTIONPATH = "com.pelromex.mcwill.ems.cliclient.importClass.";
	public final static String OPTIONVALIDATERPATH = "";
	public final static String SCRIPT_POSTFIX="script";
	 
	public static String getCutTxt(int level) {
		String cutstr="";
		
		// NOLOGIN shares the route prompt; a level outside these six yields an empty string.
		switch(level) {
		case CommandStates.NOLOGIN: cutstr=CLIMainFrameProUtil.getProperty("routeCueTxt"); break;
		case CommandStates.ROUTE:cutstr=CLIMainFrameProUtil.getProperty("routeCueTxt");break;
		case CommandStates.SUPER:cutstr=CLIMainFrameProUtil.getProperty("superCueTxt");break;
		case CommandStates.CONFIG:cutstr=CLIMainFrameProUtil.getProperty("configCueTxt");break;
		case CommandStates.CONFIGB:cutstr=CLIMainFrameProUtil.getProperty("configBCueTxt");break;
		case CommandStates.MOREHELP:cutstr=CLIMainFrameProUtil.getProperty("morehelpCueTxt");break;
		}
		return cutstr;
	}
	
	public static String getErrorPoint(int level,int pointIndex){
		String errorPoint="";

		// Each position gets two spaces, covering the prompt and then the offset; a 3-char prompt
		// with pointIndex 2 gives ten spaces and a caret.
		int index = pointIndex + getCutTxt(level).length();
        for(int i=0;i<index;i++){
            errorPoint+="  ";
        }
        errorPoint+="^";
        return errorPoint;
	}
	
	public static String addStrLen(String srcStr,int fullLen){
    	String returnStr = "";
    	int showLen;
    	
    	if(null == srcStr) srcStr = "";
    	
    	returnStr = srcStr;
    	
        showLen = CommandStates.getShowLength(srcStr);
        
        // A string already at or over fullLen gets no padding and is never cut, since incr is then
        // zero or negative.
        int incr = fullLen - showLen;

        for(int i = 0; i < incr; i++){
        	returnStr += " ";
        }
        
        return returnStr;
	}
	
	public static int getShowLength(String srcStr){
		int showLen = 0;
		
		int strLen = srcStr.length();
        for(int i=0;i<strLen;i++){
            char c = srcStr.charAt(i);
            // Chars up to 255 count as one column and all others as two; two ASCII letters plus
            // one char above 255 measure 4.
            if((c>=0) && (c<=255))
                showLen ++;
            else
                showLen += 2;
        }
        return showLen;
	}
	
	public static int binaryString2Int(String strBinary)   
    {   
        int intValue = 0;   
        int iPos = 0;   
        // analyse the string, go though the  end->begin   
        for (int i = strBinary.length() - 1; i >= 0; i--)   
        {   
            try   
            {   
                // Because the scan starts at the last character and shifts left on each step, the
                // first character becomes the lowest bit, so "110" gives 3; this inverts
                // int2binaryString.
                intValue <<= 1;       // shift 1 bit   
                iPos = i;             // store the pos   
                if (strBinary.charAt(iPos) == '1')   
                {   
                    intValue += 1;   
                }else{  
                    intValue += 0;   
                }
                  
            }   
            catch (Exception e)   
            {   
                e.printStackTrace();   
            }   
   
        }   
        return intValue;   
    }   
	
	public static String long2binaryString(Long lg, int dig)   
    {   
		// Pads with 21 zeros and keeps the last dig characters, so 5 with dig 4 gives "0101"; dig
		// must not exceed 21 plus the binary length.
		String strTemp = "000000000000000000000" + Long.toBinaryString(lg);
        return strTemp.substring(strTemp.length() - dig);   
    } 
	
	public static String int2binaryString(int lg, int len){
		String strTemp = "";
		
		// Bit i is prepended while i falls, so the lowest bit ends up first: 6 with len 3 gives
		// "011".
		for(int i = len-1; i >=0; i--){
			if(((lg>>i)&1)==1)
				strTemp = "1" + strTemp;
			else
				strTemp = "0" + strTemp;
		}
		
		return strTemp;
	}
	
	public static String getConfigResultInfo(int rspResult){
		
		// Specific codes are checked before the general negative test: -1 is beforehand, 0 and
		// -1000 success, -1004 overtime, other negatives failure, positives in progress.
		if(rspResult==-1)
			return CLIMainFrameProUtil.getProperty("beforehandConfig");
        if(rspResult==0)
        	return CLIMainFrameProUtil.getProperty("configSuccess");
        if(rspResult==-1000)
			return CLIMainFrameProUtil.getProperty("configSuccess");
        
		if(rspResult==-999)
			return CLIMainFrameProUtil.getProperty("configFail");
        
        if(rspResult==-1004)
			return CLIMainFrameProUtil.getProperty("configOvertime");
        
        if(rspResult<0)
            return CLIMainFrameProUtil.getProperty("configFail");
        else
            return CLIMainFrameProUtil.getProperty("configging");
        
	}

}
