package com.pelromex.mcwill.ems.front.platform;

import java.util.LinkedList;

/**
 * The MsgElem list of one base station.
 */
class MLinkedList extends LinkedList {
}
