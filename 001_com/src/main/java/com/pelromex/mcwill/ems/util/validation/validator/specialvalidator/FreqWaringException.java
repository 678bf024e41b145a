package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator;

/**
 * 设备频率验证警告异常
 */
class FreqWaringException extends Exception {

}
