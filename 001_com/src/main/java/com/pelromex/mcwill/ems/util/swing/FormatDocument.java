/*
 * Screens every insert and replace in a PlainDocument against a regular expression, an optional
 * length cap and an optional numeric ceiling, and beeps and drops any edit that fails.
 * insertString and replace each build the text the edit would leave and run the checks in that
 * order. Only when all checks pass do they hand the edit to PlainDocument. The limits sit in
 * fields that the setters may change at any time, so a new rule takes effect on the next edit.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class FormatDocument extends PlainDocument
{
    public static final String DIGIT = "[\\p{Digit}]*"; // 任意多个十进制数字，可为空。
    public static final String WORD = "[\\p{Alnum}_]*"; // 任意多个字母数字字符或下划线，可为空。
    public static final String ALPHA = "[\\p{Alpha}]*"; // 任意多个字母字符，可为空。

    // IP地址
    public static final String IP = "[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}";
    // 可带负号和小数点的数字
    public static final String NUMBER = "[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}";

    // 正规表示式
    private String regex = null;
    // 最大长度
    private int maxLen = -1;
    /**
     * Upper bound for an all-digit entry. It is consulted only after setMaxValue has set flag, and
     * it reads 0 until then.
     */
    private long maxValue;

    // 是否已设置最大值
    private boolean flag = false;

    /**
     * A maxLength of -1 turns the length check off. A null regex makes matches throw; the catch
     * blocks swallow that, so every edit is dropped.
     */
    public FormatDocument(String regex, int maxLength)
    {
        super();
        this.regex = regex;
        this.maxLen = maxLength;
    }

    public FormatDocument(String regex)
    {
        this(regex,-1);
    }

    public int getMaxLen()
    {
        return maxLen;
    }

    public void setMaxLen(int maxLen)
    {
        this.maxLen = maxLen;
    }

    public String getRegex()
    {
        return regex;
    }

    public void setRegex(String regex)
    {
        this.regex = regex;
    }

    /**
     * The pattern sees only the text before offset plus str, not what follows offset. Any
     * exception, including a BadLocationException from getText, is printed and the insert is
     * dropped without a beep.
     */
    public void insertString(int offset, String str, AttributeSet attributeSet)
            throws BadLocationException
    {
        try
        {
            StringBuffer strBuff = new StringBuffer(getText(0, offset));
            strBuff.append(str);
            if (!strBuff.toString().matches(regex))
            {
                beep();
                return;
            }
            if (maxLen != -1 && getLength() + str.length() > maxLen)
            {
                beep();
                return;
            }
            // beep when the input value exceeds the maximum
            if(flag && strBuff.toString().matches("[0-9]+")){
                try{
                    String maxStr=Long.toHexString(this.maxValue);
                    String inputed=Long.toHexString((Long.parseLong(strBuff.toString())));
                    // more hex digits than the maximum
                    if(inputed.length()>maxStr.length()){
                        beep();
                        return;
                    }
                    // same number of hex digits: compare the hex strings
                    if(inputed.length()==maxStr.length() && inputed.compareTo(maxStr)>0){
                        beep();
                        return;
                    }
                }catch(Exception bu)
                {
                    // Digit strings too long for a long fail to parse and are refused here.
                    beep();
                    return;
                }
            }

            super.insertString(offset, str, attributeSet);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Here the whole resulting text is checked. When offset equals the current length, as in an
     * empty document, no check runs and super.replace is called directly. With no DocumentFilter
     * set, AbstractDocument.replace does the insertion through insertString, which screens it.
     */
    public void replace(int offset, int length, String text, AttributeSet attribs)
            throws BadLocationException
    {
        try
        {
            if (text == null)
            {
                text = "";
            }
            StringBuffer strBuff = new StringBuffer(getText(0, getLength()));
            if (offset < getLength())
            {
                strBuff.replace(offset, offset + length, text);
                if (!strBuff.toString().matches(regex))
                {
                    beep();
                    return;
                }
                if (maxLen != -1 && getLength() - length + text.length() > maxLen)
                {
                    beep();
                    return;
                }
                // beep when the resulting value exceeds the maximum
                if(flag && strBuff.toString().matches("[0-9]+")){

                    try{
                        String maxStr=java.lang.Long.toHexString(this.maxValue);
                        String inputed=Long.toHexString((Long.parseLong(strBuff.toString())));
                        // more hex digits than the maximum
                        if(inputed.length()>maxStr.length()){
                            beep();
                            return;
                        }
                        // same number of hex digits: compare the hex strings
                        if(inputed.length()==maxStr.length() && inputed.compareTo(maxStr)>0){
                            beep();
                            return;
                        }
                    }catch(Exception bu)
                    {
                        // In replace an unparsable value is refused without a beep.
                        return;
                    }

                }
            }
            super.replace(offset, length, text, attribs);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void beep()
    {
        Toolkit.getDefaultToolkit().beep();
    }
    public static void main(String[] args)
    {
        System.out.println("-2323".matches(FormatDocument.NUMBER));
        System.out.println(4294967295L);

    }

    public long getMaxValue() {
        return maxValue;
    }

    /**
     * Also sets flag, which turns the numeric check on; no method in this class turns it off
     * again.
     */
    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
        this.flag=true;
    }



}
