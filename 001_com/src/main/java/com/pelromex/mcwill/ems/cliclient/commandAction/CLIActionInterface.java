/*
 * Contract for command actions: run the command and return its text, and describe its options.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction;

/**
 * 命令动作接口,doAction()执行命令并返回结果文本.
 */
public interface CLIActionInterface {
    String doAction();

    public String getOptionsInfo() throws Exception;
}
