<%@ include file="/common/head.jspf" %>
<%-- A station's configuration pages (linked from its BTS page with neID, its NE id, and neName): each
     screen of the GUI's configuration submenus that has a web page opens through getNEConfig.action
     (the page of T_DD_CONF_VIEW_TABLE for the station's type and version; a screen the station lacks
     answers "not supported"), performance logging through getPerfLogConfig.action; a form for
     configImport.action, which runs a configuration script (a file on the server, e.g. an exported
     one); and the station's software pages (its type from getBTS of system/bts). --%>
<html>
<head><title>BTS configuration</title></head>
<body>
<h2>BTS configuration</h2>
<%@ include file="/configman/ne.jspf" %>
<%-- the station's type, for its software pages: the BTS of getBTS (system/bts) --%>
<ww:action name="'getBTS'" namespace="'/system/bts'" id="station"><ww:param name="'bts.id'" value='<%= neID.length() > 0 ? neID : "0" %>'/></ww:action>
<h3>BTS Management</h3>
<ul>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=DeviceStatus&amp;configType=0&amp;<%= neQuery %>">Device status</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=LoadInformation&amp;configType=0&amp;<%= neQuery %>">Load information</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=UTOnLine&amp;configType=0&amp;<%= neQuery %>">Online UTs</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=BTSReset&amp;configType=0&amp;<%= neQuery %>">BTS reset</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=TelnetConfiguration&amp;configType=0&amp;<%= neQuery %>">Telnet</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=VerifyConfiguration&amp;configType=0&amp;<%= neQuery %>">Verify configuration</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=SynchronizeConfigurations&amp;configType=0&amp;<%= neQuery %>">Synchronize configurations</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/bts/getPerfLogConfig.action?<%= neQuery %>">Performance logging</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/script/configExport.action?neID=ele<%= neID %>">Export configuration</a></li>
</ul>
<h3>Air Interface and RF</h3>
<ul>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=Layer1General&amp;configType=0&amp;<%= neQuery %>">Layer 1 general</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=Airlink&amp;configType=0&amp;<%= neQuery %>">Air link</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=AirlinkMiscellaneousSettings&amp;configType=0&amp;<%= neQuery %>">Air link miscellaneous</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=ResourceManagementPolicy&amp;configType=0&amp;<%= neQuery %>">Resource management policy</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=N%3D1ParametersSetting&amp;configType=0&amp;<%= neQuery %>">N=1 parameters (common channel)</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=RemoteRangingConfiguration&amp;configType=0&amp;<%= neQuery %>">Remote ranging</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=BTSFrequencySetting&amp;configType=0&amp;<%= neQuery %>">BTS frequency setting</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=AntennaLock&amp;configType=0&amp;<%= neQuery %>">Antenna lock</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=PowerSavingConfig&amp;configType=0&amp;<%= neQuery %>">Power saving</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=load_balance&amp;configType=0&amp;<%= neQuery %>">Load balance</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=Repeater&amp;configType=0&amp;<%= neQuery %>">Repeater</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=RRUEnvironmentParams&amp;configType=0&amp;<%= neQuery %>">RRU environment</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=RRUSynSwitch&amp;configType=0&amp;<%= neQuery %>">RRU sync switch</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=RRULightModuleParams&amp;configType=0&amp;<%= neQuery %>">RRU light module</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=RRUStatus&amp;configType=0&amp;<%= neQuery %>">RRU status</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=RRUVersion&amp;configType=0&amp;<%= neQuery %>">RRU version</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=RRURFVersion&amp;configType=0&amp;<%= neQuery %>">RRU RF version</a></li>
</ul>
<h3>Calibration</h3>
<ul>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=CalibrationGeneral&amp;configType=0&amp;<%= neQuery %>">Calibration settings</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=CalibrationActionRequest&amp;configType=0&amp;<%= neQuery %>">Calibration action request</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=CalibrationData&amp;configType=0&amp;<%= neQuery %>">Calibration data</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=CalibrationResult&amp;configType=0&amp;<%= neQuery %>">Calibration result</a></li>
</ul>
<h3>Network and Handoff</h3>
<ul>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=NeighbourList&amp;configType=0&amp;<%= neQuery %>">Neighbour list</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=HandoffParametersSetting&amp;configType=0&amp;<%= neQuery %>">Handoff parameters</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=ClusterConfiguration&amp;configType=0&amp;<%= neQuery %>">Cluster</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=VLanGroupConfiguration&amp;configType=0&amp;<%= neQuery %>">VLAN groups</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=ACL&amp;configType=0&amp;<%= neQuery %>">ACL</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=LocationResource&amp;configType=0&amp;<%= neQuery %>">Location resources</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=DBSmulticastingConfig&amp;configType=0&amp;<%= neQuery %>">DBS multicasting</a></li>
</ul>
<h3>Services</h3>
<ul>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=GPS&amp;configType=0&amp;<%= neQuery %>">GPS</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=DataService&amp;configType=0&amp;<%= neQuery %>">Data service</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=UTServiceDescriptor&amp;configType=0&amp;<%= neQuery %>">UT service descriptors</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=BillingPolicy&amp;configType=0&amp;<%= neQuery %>">Billing policy</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=RCPEConfig&amp;configType=0&amp;<%= neQuery %>">RCPE settings</a></li>
  <li><a href="<%= request.getContextPath() %>/configman/getNEConfig.action?neKey=ele<%= neID %>&amp;confId=RestrictedConfig&amp;configType=0&amp;<%= neQuery %>">Restricted areas</a></li>
</ul>
<h3>Configuration import</h3>
<form action="<%= request.getContextPath() %>/configman/script/configImport.action" method="post">
Script file <input type="text" name="file" size="60" value=""/>
<input type="submit" value="Import configuration"/>
</form>
<h3>Software</h3>
<ul>
  <li><a href="<%= request.getContextPath() %>/version/bts/getBTS.action?neKey=ele<%= neID %>_<ww:property value="#station.bts.type"/>&amp;actionType=Download&amp;<%= neQuery %>">Download BTS software</a></li>
  <li><a href="<%= request.getContextPath() %>/version/bts/getBTS.action?neKey=ele<%= neID %>_<ww:property value="#station.bts.type"/>&amp;actionType=Upgrade&amp;<%= neQuery %>">Upgrade BTS software</a></li>
  <li><a href="<%= request.getContextPath() %>/version/cpe/getAllUtVersion.action?<%= neQuery %>">Download or broadcast UT software</a></li>
  <li><a href="<%= request.getContextPath() %>/version/rpt/downloadRPTVersion_input.jsp?<%= neQuery %>">Download repeater software</a></li>
</ul>
</body>
</html>
