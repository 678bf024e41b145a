/*
 * Validates a "/"-separated list of UT service entries, each with nine "-"-separated fields.
 * validate rejects lists of more than 111 entries, then checks each entry's shape against
 * UT_SERVICE_REG, the uniqueness of its id, two field orderings, two ranges and a final 0/1 flag.
 * A new failed result is returned at the first problem.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;

import java.util.ArrayList;
import java.util.List;

public class UTServiceValidator extends AbstractValidator {
    /**
     * After the id come one digit from 0 to 7 and seven numbers of one to five digits, so every
     * later Integer.parseInt fits in an int.
     */
    public final static String UT_SERVICE_REG = "[0-9A-Za-z_]{1,16}-[0-7]{1}-[0-9]{1,5}-[0-9]{1,5}-[0-9]{1,5}-[0-9]{1,5}-[0-9]{1,5}-[0-9]{1,5}-[0-9]{1,5}";
    /**
     * 验证
     * @param value ,当前值
     * @param validateIde 验证辨别字符
     */
    public ValidateResult validate(String value, String validateIde) throws ValidateException {
        try {
            //ZZZZZZZZZZZ-L-X1-Y1-X2-Y2-X3-Y3-Z/ZZZZZZZZZZZ-L-X1-Y1-X2-Y2-X3-Y3-Z/...
            //ZZZZZZZZZZZ: UT id, unique within the value
            //X1 >= Y1, X2 >= Y2
            //X3, Y3: 0 to 15360
            //Z: 0 or 1
            
            new FreqConvertUtil();
            ValidateResult result = new ValidateResult();
            String errorHint =
                    (String)ValidateFactory.validatorError.get(this.getClass().
                    toString().substring(6));
            
            // 判断utservice下UT长度
            String length[] = value.split("/");
            // An empty value still gives one empty entry, which then fails the pattern.
            int sLen = length.length;
            List utSerList = new ArrayList();
            String uttable_len="111";
            FrameCommon.getProperty("confframe","max_utservice");
            if (sLen > Integer.parseInt(uttable_len)) {
                result.setCorrect(false);
                result.setErrorHint(errorHint);
                return result;
            }
            
            for (int i = 0; i < sLen; i++) {
                if (!length[i].matches(UT_SERVICE_REG)) {
                    result.setCorrect(false);
                    result.setErrorHint(errorHint);
                    return result;
                }
                // After the split, index 0 is the id, 1 is L, 2 to 5 are X1, Y1, X2, Y2, 6 and 7
                // are X3 and Y3, and 8 is Z.
                String utservice[] = length[i].split("-");
	            	
                // Ids are compared with equals, so "ut1" and "UT1" count as different.
                if(utSerList.contains(utservice[0])) {
                    result.setCorrect(false);
                    result.setErrorHint(errorHint);
                    return result;
                } else {
                    utSerList.add(utservice[0]);
                }

                // Equal values pass; in "a-0-100-50-20-30-0-0-0" X2 of 20 is below Y2 of 30, so
                // the entry fails.
                if (Integer.parseInt(utservice[2]) < Integer.parseInt(utservice[3]) || Integer.parseInt(utservice[4]) < Integer.parseInt(utservice[5])) {
                    result.setCorrect(false);
                    result.setErrorHint(errorHint);
                    return result;
                }

                if (Integer.parseInt(utservice[6]) < 0 || Integer.parseInt(utservice[6]) > 15360
                		|| Integer.parseInt(utservice[7]) < 0 || Integer.parseInt(utservice[7]) > 15360) {
                    result.setCorrect(false);
                    result.setErrorHint(errorHint);
                    return result;
                }
                if (Integer.parseInt(utservice[8]) != 0 && Integer.parseInt(utservice[8]) != 1) {
                    result.setCorrect(false);
                    result.setErrorHint(errorHint);
                    return result;
                }
            }
            result.setCorrect(true);
            return result;
        } catch (Exception e) {
            throw new ValidateException();
        }
    }

    /**
     * Runs validate on a fixed sample with an empty validateIde and prints which outcome it got.
     */
    public static void main(String[] args) {
        String text;
        text = "1-2-66-15-99-28/2-0-8-8-8-8/3-0-8-8-8-8";
        UTServiceValidator v = new UTServiceValidator();
        try {
            ValidateResult rt = v.validate(text, "");
            if (rt.isCorrect()) {
                System.out.println("it is ok!");
            } else {
                System.out.println("it is error");
            }
        } catch (ValidateException ex) {
            ex.printStackTrace();
        }
    }
}
