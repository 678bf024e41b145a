package com.ixsarex.nms.topo.core.model;

import java.io.Serializable;

/**
 * 网元之间的链路 (the status service reports none yet).
 */
@SuppressWarnings("serial")
public class NetLink implements Serializable {
}
