package com.ixsarex.nms.topo.core.model;

import java.io.Serializable;

/**
 * 网络拓扑 (the status service reports none yet).
 */
@SuppressWarnings("serial")
public class NetTopo implements Serializable {
}
