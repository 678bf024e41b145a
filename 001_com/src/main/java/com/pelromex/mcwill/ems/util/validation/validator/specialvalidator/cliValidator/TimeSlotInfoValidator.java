/*
 * Validates a time-slot table whose rows come from splitting the value on a separator named in
 * validateIde; each row must match a pattern, and each "/"-separated cell may hold several
 * "#"-joined numbers. validate checks every cell through validateValue and also ties columns 1 to
 * 5 across rows through a map filled from the first row. Any failure calls setResultFalse, which
 * marks the shared result field and sets this class's error hint.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * Columns 1 to 5 holding 5 must hold 5 in every row; values joined by #
 * must not repeat and must not contain 0 or 5.
 */
public class TimeSlotInfoValidator  extends AbstractValidator {
    private ValidateResult result = new ValidateResult();
    /* validateIde: space-separated "min~max" ranges, one per column, followed by
     * the row separator and the pattern every row must match. */
    public ValidateResult validate(String value , String validateIde)
            throws ValidateException {
        String[] items = validateIde.split(" ");
        int len = items.length;
        String special = items[len - 1];
        String[] values = value.split(items[len - 2]);
        int len2 = values.length;
        // Keys are column indexes whose first-row cell is exactly "5"; the map lives for one call
        // and is read for every later row.
        Map map=new HashMap();
        for(int i = 0 ; i < len2 ; i ++) {
            if(!values[i].matches(special)) {
                setResultFalse();
                return result;
            }
            String[] rows = values[i].split("/");
            int rlen = rows.length;
            for(int j = 0 ; j < rlen ; j ++) {
                if(!validateValue(items[j],rows[j])) {
                    setResultFalse();
                    return result;
                }
                
                // Column 0 and columns after 5 are not tied across rows.
                if(j>0&&j<=5)
 {
                	if(rows[j].equals("5"))
                	{
                		if(i==0)
                		{
                			map.put(new Integer(j), new Integer(j));
                		}
                		else
                		{
                			if(!map.containsKey(new Integer(j)))
                			{
                				setResultFalse();
                				return result;
                			}
                		}
                	}
                	else
                	{
                		// The tie works both ways: a recorded column must be "5" in every later
                		// row, so first row "1/5/3" followed by "1/4/3" fails at column 1, and a
                		// "5" in a later row fails in an unrecorded column.
                		if(map.containsKey(new Integer(j)))
                		{
            				setResultFalse();
            				return result;
            			}
                	}
                }
                
                
                
            }
            
        }
        
        result.setCorrect(true);
        return result;   
    }
    private void setResultFalse() {
        result.setCorrect(false);
        String errorHint = (String)ValidateFactory.validatorError.get(this.getClass().toString().substring(6));
        result.setErrorHint(errorHint);
    }
    private boolean validateValue(String validateIde , String values) {
    	// Duplicates are found by comparing distinct map keys with the piece count: "1#2#1" gives
    	// two keys for three pieces and fails.
    	String[] value_t=values.split("#");
    	Map map=new HashMap();
    	for(int i=0;i<value_t.length;i++)
    	{
    		map.put(value_t[i], value_t[i]);
    	}
    	if(map.size()!=value_t.length)
    		return false;
    	// A lone "0" or "5" is allowed; only a cell with two or more pieces rejects them, so "5"
    	// goes on to the range check while "5#3" fails.
    	if(value_t.length>1)
    	{
    		for(int i=0;i<value_t.length;i++)
        	{
        		if(value_t[i].equals("5")||value_t[i].equals("0"))
        			return false;
        	}
    	}
    	
    	
        String[] vs = validateIde.split("~");
        double minV = 0;
        double maxV = 0;
        double nowV = 0;
        try{
        	minV = Double.parseDouble(vs[0]);
            maxV = Double.parseDouble(vs[1]);
            // Every piece must lie within the inclusive range; a parse error, including a missing
            // upper bound, returns false through the catch.
            for(int i=0;i<value_t.length;i++)
            {
            	nowV = Double.parseDouble(value_t[i]);
            	if(nowV < minV || nowV > maxV)
            		return false;
            }
            	
        }catch(Exception e) {
            return false;
        }
        return true;
    }
}
