package com.pelromex.mcwill.ems.util.xml;

import java.util.Iterator;

import org.jdom.Element;

/**
 * Wraps one JDOM element. The move methods replace the wrapped element, so one instance acts as a
 * cursor; take getCurrentElementManage first to keep the old position.
 */
public class ElementManage {

    Element m_Element = null;
    /**
     * Sibling iterator set by moveFirstChild and advanced by moveNext; while it is null, moveNext
     * returns false.
     */
    Iterator iXml = null;

    public ElementManage(Element inElement) {
        this.m_Element = inElement;
    }

    public ElementManage(String inName) {
        m_Element = new Element(inName);
    }

    /**
     * delete one specified element
     *
     * @param mEm   the child to remove
     * @return boolean
     */
    public boolean deleteChild(ElementManage mEm) {
        Element xml = mEm.getCurrentElement();
        if (m_Element != null) {
            // Returns false when the given element is not a child of this one.
            return m_Element.removeContent(xml);
        } else {
            return false;
        }
    }

    /**
     * delete special element
     *
     * @param elementName   name of the children to remove
     * @return boolean
     */
    public boolean deleteChildren(String elementName) {
        if (m_Element != null) {
            // JDOM removes only the first child with this name and returns false when none
            // matched.
            return m_Element.removeChild(elementName);
        } else {
            return false;
        }
    }

    public boolean deleteAllChildren() {
        if (m_Element != null) {
            return m_Element.removeChildren();
        } else {
            return false;
        }
    }

    /**
     * Insert element into the element
     *
     * @param mEm   the child to insert
     * @return boolean
     */
    public boolean insertChild(ElementManage mEm) {
        Element xml = mEm.getCurrentElement();
        if (m_Element != null) {
            m_Element.addContent(xml);
        } else {
            return false;
        }
        return true;
    }

    /**
     * select one specialized element
     *
     * @param xmlName   the specific element's name
     * @return ElementManage
     */
    public ElementManage selectChild(String xmlName) {
        ElementManage em = null;
        // Returns null, not an empty wrapper, when no child has this name.
        Element xml = m_Element.getChild(xmlName);
        if (xml != null) {
            em = new ElementManage(xml);
        }
        return em;
    }

    /**
     * get all element
     *
     * @return java.util.Iterator
     */
    protected Iterator getChildrenElement() {
        if (m_Element == null) {
            return null;
        }
        return m_Element.getChildren().iterator();
    }

    /**
     * get current element
     *
     * @return Element
     */
    protected Element getCurrentElement() {
        return m_Element;
    }

    /**
     * get current elementManage
     *
     * @return ElementManage
     */
    public ElementManage getCurrentElementManage() {
        if (m_Element != null) {
            // The new wrapper shares the same element but keeps its own cursor state, so moving it
            // leaves this one in place.
            return new ElementManage(m_Element);
        } else {
            return null;
        }
    }

    /**
     * check if exists some children element
     *
     * @return boolean
     */
    public boolean hasChildren() {
        if (m_Element != null) {
            return (m_Element.hasChildren());
        } else {
            return false;
        }
    }

    /**
     * get first child
     *
     * @return boolean
     */
    public boolean moveFirstChild() {
        if (m_Element != null) {
            if (m_Element.hasChildren()) {
                iXml = m_Element.getChildren().iterator();
                // From here the wrapper points at the first child; the former element is reached
                // again only through moveParent.
                m_Element = (Element) iXml.next();
            } else {
                iXml = null;
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public boolean moveNext() {
        if (m_Element != null) {
            if (iXml == null) {
                return false;
            } else if (iXml.hasNext()) {
                // Stops at the last sibling; repeated calls keep returning false.
                m_Element = (Element) iXml.next();
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public boolean moveParent() {
        if (m_Element != null) {
            // A root or detached element stays where it is.
            if (m_Element.isRootElement()) {
                return false;
            } else if (m_Element.getParent() == null) {
                return false;
            } else {
                // iXml is left as it was, so a later moveNext still steps through the earlier
                // sibling list, moving back down a level.
                m_Element = m_Element.getParent();
                return true;
            }
        } else {
            return false;
        }
    }

    public String getElementName() {
        if (m_Element != null) {
            return m_Element.getName();
        } else {
            return "";
        }
    }

    public Element getElement() {
        return m_Element;
    }

    public void setElement(Element inXml) {
        this.m_Element = inXml;
    }

    public void setElementName(String inString) {
        if (m_Element != null) {
            m_Element.setName(inString);
        }
    }


    /**
     * Get the content value of the element
     *
     * @return String
     */
    public String getElementText() {
        if (m_Element != null) {
            return m_Element.getTextTrim();
        } else {
            return "";
        }
    }

    /**
     * Set the content value of the element
     *
     * @param text The value for the new content
     */
    public void setElementText(String text) {
        if (m_Element != null) {
            // JDOM returns the same element here, so the cursor position does not change.
            m_Element = m_Element.setText(text);
        }
    }

    /**
     * set a attribute to this element
     *
     * @param name the attribute's name
     * @param text the attribute's value
     */
    public void setAttribute(String name, String text) {
        if (m_Element != null) {
            m_Element = m_Element.setAttribute(name, text);
        }
    }

    /**
     * Removes a given attribute from this element.
     *
     * @param name attribute name to remove.
     */
    public void removeAttribute(String name) {
        if (m_Element != null) {
            m_Element.removeAttribute(name);
        }
    }

    /**
     * get a special child's value of this element
     *
     * @param childName child's name
     * @return String  child's value
     */
    public String getChildText(String childName) {
        if (m_Element != null) {
            // Returns null when the child is missing; "" only when there is no element.
            return m_Element.getChildTextTrim(childName);
        } else {
            return "";
        }
    }

    public String getAttributeValue(String name) {
        if (m_Element != null) {
            // Returns null when the attribute is missing; "" only when there is no element.
            return m_Element.getAttributeValue(name);
        } else {
            return "";
        }
    }

}
