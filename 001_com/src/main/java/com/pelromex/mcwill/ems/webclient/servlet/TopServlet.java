/*
 * Reads a Java-serialized ArrayList of commands from the request body, runs it through
 * ResourceTopActionManage.ActionExec and serializes the returned list into the response body, the
 * same way for every HTTP method.
 */
package com.pelromex.mcwill.ems.webclient.servlet;

import com.pelromex.mcwill.ems.webclient.platform.WebUtil;
import com.pelromex.mcwill.ems.webclient.top.ResourceTopActionManage;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TopServlet extends HttpServlet implements Servlet {
	
	protected void service(HttpServletRequest request, HttpServletResponse response)
	        throws ServletException, IOException 
	{
		try {
			// Only the classes the topology client sends may be resolved: lists and maps, string
			// arrays, boxed numbers and the program's own elements; any other class fails the read.
			ObjectInputStream is = new ObjectInputStream(request.getInputStream()) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc)
						throws IOException, ClassNotFoundException {
					String name = desc.getName();
					// The regex must match the whole name, so "java.lang.Long" passes but
					// "java.lang.Double" or a plain "java.lang.String" is refused.
					if (!name.startsWith("java.util.") && !name.startsWith("com.pelromex.mcwill.ems.")
							&& !name.matches("\\[Ljava\\.lang\\.String;|java\\.lang\\.(Number|Long|Integer|Boolean)")) {
						throw new InvalidClassException(name, "unexpected class in topology request");
					}
					return super.resolveClass(desc);
				}
			};
			
			@SuppressWarnings("unchecked")
			ArrayList<Serializable> commandList = (ArrayList<Serializable>) is.readObject();
			
			@SuppressWarnings("unchecked")
			ArrayList<Serializable> resultList = (ArrayList<Serializable>) ResourceTopActionManage.ActionExec(commandList);
			
			// The response stream is opened only after ActionExec returns, so a failed run writes
			// nothing.
			ObjectOutputStream os = new ObjectOutputStream(response.getOutputStream());
			os.writeObject(resultList);
			os.flush();
			
			is.close();
			os.close();
		} catch (Exception e) {
			// Every failure is only logged; no body or error status is sent from here.
			WebUtil.SystemLogger.info(e);
		}
	}
}
