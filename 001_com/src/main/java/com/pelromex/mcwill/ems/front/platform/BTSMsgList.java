/*
 * Wraps a single MLinkedList, created by the constructor, in package-visible field arr.
 */
package com.pelromex.mcwill.ems.front.platform;

class BTSMsgList {
    MLinkedList arr;
   
    public BTSMsgList()
    {
        arr=new MLinkedList();
    }
}
