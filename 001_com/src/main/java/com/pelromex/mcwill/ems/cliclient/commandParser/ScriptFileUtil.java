/*
 * Reads a CLI script file into a list of semicolon-terminated commands, and writes a string to a
 * file.
 */
package com.pelromex.mcwill.ems.cliclient.commandParser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: ScriptFileUtil</p>
 */
public class ScriptFileUtil {

	/**
	 * 将脚本文件读成List
	 */
	public static List file2Commands(String filePath) throws Exception{
		List commands = new ArrayList();
		
		String command = "";
		BufferedReader in = new BufferedReader(
				new FileReader(new File(filePath)));
		String line;
		
		// Non-blank lines are trimmed and joined by spaces until a line ends with a semicolon,
		// which closes the command and is removed. For example, lines add a and b; give add a b.
		// Trailing text with no closing semicolon is dropped.
		while(null != (line = in.readLine())){
			if("".equals(line.trim())){
				continue;
			}else{
				command += " " + line.trim();
				if(line.trim().endsWith(";")){
					/*
					 * 去掉末尾的";"以及命令两边的空格
					 */
					command = command.substring(0, 
							command.length() - 1).trim();
					commands.add(command);
					command = "";
				}
				
			}
		}
		in.close();
		
		return commands;
	}
	
	public static void commands2File(String commands, String filePath)throws Exception{

		// FileWriter replaces any existing content of the file with the given string.
		BufferedWriter out = new BufferedWriter(
				new FileWriter(new File(filePath)));
		
		out.write(commands);
		
		out.close();
	}
}
