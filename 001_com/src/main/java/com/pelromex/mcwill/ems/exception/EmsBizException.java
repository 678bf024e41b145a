/*
 * Abstract checked base type for business errors that carry their own detail fields.
 */
package com.pelromex.mcwill.ems.exception;

public abstract class EmsBizException extends Exception {
}
