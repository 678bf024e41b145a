/*
 * Plain holder of one navigator entry's attributes, all kept as strings with a getter and setter
 * each and no checks. Fields are filled one by one through the setters, so any attribute left
 * unset reads back as null. The one exception is isMaxible, which starts with a value.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

/**
 * One entry of the navigator tree (conf/client/navigator_*.xml): the window class it opens and
 * the role rights (confid, action, scope) that show it.
 */
public class ActionItem {
  private String name;
  private String description;
  private String icon;
  private String className;
  /**
   * Kept as text, not as a boolean. It reads "false" until setIsMaxible replaces it, and
   * setIsMaxible stores whatever string, or null, it is given.
   */
  private String isMaxible = "false";
  private String role;
  private String confId;
  private String action;
  private String scope;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getClassName() {
    return className;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public String getIsMaxible() {
    return isMaxible;
  }

  public void setIsMaxible(String isMaxible) {
    this.isMaxible = isMaxible;
  }

  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }

  public String getConfId() {
    return confId;
  }

  public void setConfId(String confId) {
    this.confId = confId;
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public String getScope() {
    return scope;
  }

  public void setScope(String scope) {
    this.scope = scope;
  }
}
