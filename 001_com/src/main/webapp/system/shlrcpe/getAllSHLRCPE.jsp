<%@ include file="/common/head.jspf" %>
<%-- GetAllSHLRCPEAction's "success": the UTs of the SHLR matching the query form above the list (key PID,
     UID or telephone; status -1 = any; UT types of getAllUtType, stations of getAllBTS as neKey
     "ele<NE id>", roaming templates of getAllSHLRRoamTemp, service descriptors of getAllSHLRSrvDescriptor;
     "save as default" keeps it as the saved query of getSHLRCpeManager.action), in cpes (SHLRCPEforDisplay),
     each row with links to its CPE z and Mz information (getCPEzInfo.action, getMzInfo.action), its
     registration log (getAllSHLRCPERegLog.action) and to monitor it (addMonitoredSHLRCPE.action); the links
     to the other pages. --%>
<html>
<head><title>SHLRCPE</title></head>
<body>
<h2>SHLRCPE</h2>
<p><a href="<%= request.getContextPath() %>/system/shlrcpe/getSHLRCpeManager.action">Saved query</a></p>
<ww:action name="'getAllUtType'" namespace="'/system/cpe'" id="utTypeList"/>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"/>
<ww:action name="'getAllSHLRRoamTemp'" namespace="'/system/shlrcpe'" id="roamTempList"/>
<ww:action name="'getAllSHLRSrvDescriptor'" namespace="'/system/shlrcpe'" id="srvDescriptorList"/>
<form action="<%= request.getContextPath() %>/system/shlrcpe/getAllSHLRCPE.action" method="post">
<table>
  <tr><td><select name="keyType"><option value="3"<ww:if test="keyType == 3"> selected="selected"</ww:if>>PID</option><option value="1"<ww:if test="keyType == 1"> selected="selected"</ww:if>>UID</option><option value="2"<ww:if test="keyType == 2"> selected="selected"</ww:if>>Telephone</option></select> (PID, UID: leading hexadecimal digits)</td><td><input type="text" name="keyValue" value="<ww:property value="keyValue"/>"/></td></tr>
  <tr><td>Status</td><td><select name="status"><option value="-1">-</option><ww:iterator value="{0, 128, 8}"><option value="<ww:property/>"<ww:if test="top == status"> selected="selected"</ww:if>><ww:property/></option></ww:iterator></select></td></tr>
  <tr><td>Type</td><td><select name="type"><option value="">-</option><ww:iterator value="#utTypeList.utTypes"><option value="<ww:property value="ID"/>"<ww:if test="'' + ID == type"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>User</td><td><input type="text" name="userId" value="<ww:property value="userId"/>"/></td></tr>
  <tr><td>Group</td><td><input type="text" name="groupId" value="<ww:property value="groupId"/>"/></td></tr>
  <tr><td>BTS</td><td><select name="neKey"><option value="">-</option><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>VLAN id</td><td><input type="text" name="vlanId" value="<ww:property value="vlanId"/>"/></td></tr>
  <tr><td>Roaming template</td><td><select name="tempId"><option value="-1">-</option><ww:iterator value="#roamTempList.roamingTemplates"><option value="<ww:property value="templateID"/>"<ww:if test="'' + templateID == tempId"> selected="selected"</ww:if>><ww:property value="templateName"/></option></ww:iterator></select></td></tr>
  <tr><td>Service descriptor</td><td><select name="sdId"><option value="-1">-</option><ww:iterator value="#srvDescriptorList.srvDescriptors"><option value="<ww:property value="descriptorID"/>"<ww:if test="'' + descriptorID == sdId"> selected="selected"</ww:if>><ww:property value="descriptorName"/></option></ww:iterator></select></td></tr>
  <tr><td>Management group (hexadecimal)</td><td><input type="text" name="shlrGroupId" value="<ww:property value="shlrGroupId"/>"/></td></tr>
  <tr><td>Save as default</td><td><input type="checkbox" name="setdefault" value="1"/></td></tr>
</table>
<input type="submit" value="Query"/>
</form>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>EID</th><th>UID</th><th>PID</th><th>Type</th><th>BTS</th><th>Register time</th><th>Status</th><th>Software</th><th>Standby software</th><th>Hardware</th><th></th></tr>
<ww:iterator value="cpes">
  <tr><td><ww:property value="eid"/></td><td><ww:property value="uid"/></td><td><ww:property value="pid"/></td><td><ww:property value="typeName"/></td><td><ww:property value="btsID"/></td><td><ww:property value="registerTime"/></td><td><ww:property value="utStatus"/></td><td><ww:property value="softwareVersion"/></td><td><ww:property value="standbyVersion"/></td><td><ww:property value="hardwareVersion"/></td>
    <td><a href="<%= request.getContextPath() %>/system/shlrcpe/getCPEzInfo.action?cpeEid=<ww:property value="eid"/>">Z info</a>
    <a href="<%= request.getContextPath() %>/system/shlrcpe/getMzInfo.action?cpeEid=<ww:property value="eid"/>">Mz info</a>
    <a href="<%= request.getContextPath() %>/system/shlrcpe/getAllSHLRCPERegLog.action?uid=<ww:property value="uid"/>">Registration log</a>
    <a href="<%= request.getContextPath() %>/system/shlrcpe/addMonitoredSHLRCPE.action?UID=<ww:property value="uid"/>">Monitor</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
</body>
</html>
