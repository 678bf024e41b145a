/*
 * Validates values and objects against rules read once from the XML file into three maps. These
 * are the static hint map, rules keyed "table/item" and special validators keyed by class name.
 * getValidator() builds the single instance on first use. validateOne looks up the rule, creates
 * the validator class by reflection on every call, and passes it the value and the parameter.
 * validateObject applies each rule whose table is the object's class name to the matching property
 * through validateOne and collects what fails. If the file cannot be read, the maps stay empty and
 * every check passes.
 */
package com.pelromex.mcwill.ems.util.validation;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;
import com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.SpecialValidator;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

/**
 * Checks values against the rules of conf/validator/validator.xml (read as the other conf files,
 * from the server URL in Web Start mode):
 * <pre>
 * &lt;validator&gt;
 *   &lt;error key="validator class name[_n]"&gt;hint&lt;/error&gt;
 *   &lt;table name="item table"&gt;&lt;item name="item" class="AbstractValidator class" parameter="..."/&gt;&lt;/table&gt;
 *   &lt;special object="class name" class="SpecialValidator class"/&gt;
 * &lt;/validator&gt;
 * </pre>
 * An item or object with no rule passes.
 */
public class ValidateFactory {
	/**
	 * Static and filled by the constructor, so validators find no hints until getValidator() has
	 * run once. A repeated key keeps the last text read.
	 */
	public static Map validatorError = new HashMap();

	private static ValidateFactory _instance;

	private String fileName = "conf" + File.separator + "validator" + File.separator + "validator.xml";

	/** "table/item" -> {validator class, parameter} */
	private Map rules = new HashMap();

	/** class name of a validated object -> list of SpecialValidator class names */
	private Map specials = new HashMap();

	private ValidateFactory() {
		XmlManage xml = new XmlManage();
		// A failed read still leaves the instance cached by getValidator(), so the file is not
		// read again and all rules stay absent.
		if (!xml.read(fileName))
			return;
		Element root = xml.getRootElement().getElement();
		for (Iterator i = root.getChildren("error").iterator(); i.hasNext();) {
			Element e = (Element) i.next();
			validatorError.put(e.getAttributeValue("key"), e.getText());
		}
		for (Iterator i = root.getChildren("table").iterator(); i.hasNext();) {
			Element table = (Element) i.next();
			for (Iterator j = table.getChildren("item").iterator(); j.hasNext();) {
				Element item = (Element) j.next();
				String parameter = item.getAttributeValue("parameter");
				// A repeated table/item pair keeps only the last rule. A missing parameter
				// attribute becomes "", which TextValidator treats as "allow any text".
				rules.put(table.getAttributeValue("name") + "/" + item.getAttributeValue("name"), new String[] {
						item.getAttributeValue("class"), parameter == null ? "" : parameter });
			}
		}
		for (Iterator i = root.getChildren("special").iterator(); i.hasNext();) {
			Element e = (Element) i.next();
			// Several special entries for the same object class add up in file order, and all of
			// them run.
			List list = (List) specials.get(e.getAttributeValue("object"));
			if (list == null) {
				list = new ArrayList();
				specials.put(e.getAttributeValue("object"), list);
			}
			list.add(e.getAttributeValue("class"));
		}
	}

	/**
	 * Synchronized, so concurrent first callers share one instance and the file is read once.
	 */
	public static synchronized ValidateFactory getValidator() {
		if (_instance == null)
			_instance = new ValidateFactory();
		return _instance;
	}

	public ValidateResult validateOne(ValidateMessage message) throws ValidateException {
		// For table "com.x.Cell" and item "power", the key looked up is "com.x.Cell/power".
		String[] rule = (String[]) rules.get(message.getItemTable() + "/" + message.getItemName());
		if (rule == null)
			return new ValidateResult();
		try {
			// The validator class needs a public no-argument constructor. A ValidateException from
			// the validator passes through unchanged; any other failure is wrapped, with the cause
			// kept in setObject.
			AbstractValidator validator = (AbstractValidator) Class.forName(rule[0]).newInstance();
			return validator.validate(message.getValue(), rule[1]);
		} catch (ValidateException e) {
			throw e;
		} catch (Exception e) {
			ValidateException ve = new ValidateException();
			ve.setObject(e);
			throw ve;
		}
	}

	/**
	 * Checks each property of the object that has a rule under its class name; the failing
	 * properties go to errorObjectKey.
	 */
	public ValidateResult validateObject(Object object) throws ValidateException {
		ValidateResult result = new ValidateResult();
		// The exact runtime class name is used, so rules written for a superclass name do not
		// apply to a subclass.
		String table = object.getClass().getName();
		StringBuffer hints = new StringBuffer();
		for (Iterator i = rules.keySet().iterator(); i.hasNext();) {
			String key = (String) i.next();
			// The trailing "/" keeps table "a.B" from matching rules of "a.Bc".
			if (!key.startsWith(table + "/"))
				continue;
			String item = key.substring(table.length() + 1);
			Object value = getProperty(object, item);
			// A null property is skipped and counts as passing.
			if (value == null)
				continue;
			ValidateMessage message = new ValidateMessage();
			message.setItemTable(table);
			message.setItemName(item);
			// Values become text through String.valueOf, so Integer 5 is checked as "5".
			message.setValue(String.valueOf(value));
			ValidateResult one = validateOne(message);
			if (!one.isCorrect()) {
				result.setCorrect(false);
				result.getErrorObjectKey().add(item);
				// Each failure adds a line "item: hint". Rules come from a HashMap, so the order
				// of these lines is not fixed.
				hints.append(item).append(": ").append(one.getErrorHint()).append("\n");
			}
		}
		if (!result.isCorrect())
			result.setErrorHint(hints.toString());
		return result;
	}

	/**
	 * Runs the special validators listed for the object's class; their failing hints are joined.
	 */
	public ValidateResult validateSpecialObject(Object object) throws ValidateException {
		ValidateResult result = new ValidateResult();
		List list = (List) specials.get(object.getClass().getName());
		if (list == null)
			return result;
		StringBuffer hints = new StringBuffer();
		for (Iterator i = list.iterator(); i.hasNext();) {
			SpecialValidator validator;
			try {
				// A class that cannot be loaded or created aborts the whole check, even though
				// validators earlier in the list have already run.
				validator = (SpecialValidator) Class.forName((String) i.next()).newInstance();
			} catch (Exception e) {
				ValidateException ve = new ValidateException();
				ve.setObject(e);
				throw ve;
			}
			ValidateResult one = validator.validate(object);
			// A null result from a special validator counts as a pass.
			if (one != null && !one.isCorrect()) {
				result.setCorrect(false);
				if (hints.length() > 0)
					hints.append("\n");
				hints.append(one.getErrorHint());
			}
		}
		if (!result.isCorrect())
			result.setErrorHint(hints.toString());
		return result;
	}

	private Object getProperty(Object object, String name) throws ValidateException {
		// For property "txPower", this first calls the public getter getTxPower() and falls back
		// to a public field txPower. Any failure in either step, including an exception thrown by
		// the getter, is wrapped in a ValidateException.
		String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		try {
			try {
				Method getter = object.getClass().getMethod("get" + suffix);
				return getter.invoke(object);
			} catch (NoSuchMethodException e) {
				Field field = object.getClass().getField(name);
				return field.get(object);
			}
		} catch (Exception e) {
			ValidateException ve = new ValidateException();
			ve.setObject(e);
			throw ve;
		}
	}
}
