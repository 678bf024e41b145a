/*
 * Checks a correlation policy so that each pair of related fields is either fully set or fully
 * empty. validate returns null for any object that is not a TFlCorrelationPolicy. It checks four
 * pairs: NE id, alarm code, entity id and entity index. Each pair where exactly one side is
 * non-null adds a message read from the "faultpolicy" properties. The result is correct only when
 * no pair mismatches.
 */
package com.pelromex.mcwill.ems.util.fault.validator;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.SpecialValidator;

public class CorrelationValidator extends SpecialValidator {

     public ValidateResult validate(Object validateTarget) throws
             ValidateException {
         if(validateTarget instanceof TFlCorrelationPolicy){
             TFlCorrelationPolicy policy = (TFlCorrelationPolicy)validateTarget;
             ValidateResult result = new ValidateResult();
             boolean correct = true;
             // Messages accumulate, each ending in a newline, so one call reports every mismatched
             // pair at once.
             String errorHint = "";
             
             // For example, neId set and correlatedNeId null makes the first test true and adds
             // the "correlation.errorne" text; if both are null, or both are set, the pair passes.
             if((policy.getNeId()!=null&&policy.getCorrelatedNeId()==null)||
                (policy.getNeId()==null&&policy.getCorrelatedNeId()!=null)){
              correct = false;
              errorHint += FrameCommon.getProperty("faultpolicy",
                                                   "correlation.errorne")+"\n";             	
             }
             
             if((policy.getCorrelateAlarmCode()!=null&&policy.getAlarmCode()==null)||
                (policy.getCorrelateAlarmCode()==null&&policy.getAlarmCode()!=null)){
              correct = false;
              errorHint += FrameCommon.getProperty("faultpolicy",
                                                   "correlation.erroralarmcode")+"\n";             	
             }
            
             if((policy.getCorrelatedEntityId()!=null&&policy.getEntityId()==null)||
                (policy.getCorrelatedEntityId()==null&&policy.getEntityId()!=null)){
              correct = false;
              errorHint += FrameCommon.getProperty("faultpolicy",
                                                   "correlation.errorentity")+"\n";             	
             }    
             
             if((policy.getEntityIndex()!=null&&policy.getCorrelatedEntityIndex()==null)||
                (policy.getEntityIndex()==null&&policy.getCorrelatedEntityIndex()!=null)){
              correct = false;
              errorHint += FrameCommon.getProperty("faultpolicy",
                                                   "correlation.errorentityindex")+"\n";             	
             }                                                  
             // The error hint is set only on failure; a correct result carries none.
             if(correct){
                 result.setCorrect(true);
             }else{
                 result.setCorrect(false);
                 result.setErrorHint(errorHint);
             }
             return result;
         }
         // Callers must handle null for targets of any other type.
         return null;
     }
 }
