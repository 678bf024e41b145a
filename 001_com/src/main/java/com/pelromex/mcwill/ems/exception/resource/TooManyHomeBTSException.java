package com.pelromex.mcwill.ems.exception.resource;

/**
 * @Description: This is thrown when the home BTS was set more than one.
 * */
public class TooManyHomeBTSException extends Exception {
}
