/*
 * Outcome of one validation: correct by default, with service name, error code and message set on
 * failure.
 */
package com.pelromex.mcwill.ems.corbaagent.validator;

/**
 * 校验结果描述
 * 
 */
public class ValidateResult
{
    public boolean isCorrect = true;

    public String servicename = "";

    public String errorcode = "";

    public String message = "";

    public ValidateResult()
    {
    }
}
