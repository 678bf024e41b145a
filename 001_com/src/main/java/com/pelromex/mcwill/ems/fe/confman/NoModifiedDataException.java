package com.pelromex.mcwill.ems.fe.confman;

/**
 * 
 * 此异常类 当 waterpark 下没有属于当前用户的 目标数据，抛出此异常
 * 
 */
public class NoModifiedDataException extends Exception {

}
