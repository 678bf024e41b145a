<%@ include file="/common/head.jspf" %>
<%-- AddBTSAction "input" (and the BTS list's "Add BTS"): a form for addBTS.action; the NE types, submaps
     (parentKey "map<id>"), location areas, Fronts (the managing Front's IP), templates and parent BTS to
     choose from are getAllNeType's, getAllSubmap's, getAllLai's, getAllFront's, getAllTemplateList's
     and getAllBTS's. The licence check of the server decides whether a BTS may be added. --%>
<html>
<head><title>Add BTS</title></head>
<body>
<h2>Add BTS</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<ww:action name="'getAllNeType'" namespace="'/system/bts'" id="neTypeList"/>
<ww:action name="'getAllSubmap'" namespace="'/system/submap'" id="submapList"/>
<ww:action name="'getAllLai'" namespace="'/system/lai'" id="laiList"/>
<ww:action name="'getAllFront'" namespace="'/system/bts'" id="frontList"/>
<ww:action name="'getAllTemplateList'" namespace="'/system/template'" id="templateList"/>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"/>
<form action="<%= request.getContextPath() %>/system/bts/addBTS.action" method="post">
<table>
  <tr><td>Name</td><td><input type="text" name="bts.name" value="<ww:property value="bts.name"/>"/></td></tr>
  <tr><td>IP</td><td><input type="text" name="bts.IP" value="<ww:property value="bts.IP"/>"/></td></tr>
  <tr><td>NE type</td><td><select name="bts.type"><ww:iterator value="#neTypeList.neTypes"><option value="<ww:property value="ID"/>"<ww:if test="ID == bts.type"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>Submap</td><td><select name="parentKey"><ww:iterator value="#submapList.submaps"><option value="map<ww:property value="top[0]"/>"<ww:if test="'map' + top[0] == parentKey"> selected="selected"</ww:if>><ww:property value="top[1]"/></option></ww:iterator></select></td></tr>
  <tr><td>BTS id (hexadecimal)</td><td><input type="text" name="btsId" value="<ww:property value="btsId"/>"/></td></tr>
  <tr><td>Location area</td><td><select name="areaID"><option value="0">-</option><ww:iterator value="#laiList.lais"><option value="<ww:property value="lai"/>"<ww:if test="'' + lai == areaID"> selected="selected"</ww:if>><ww:property value="laiName"/></option></ww:iterator></select></td></tr>
  <tr><td>Front</td><td><select name="emsIP"><ww:iterator value="#frontList.fronts"><option value="<ww:property value="IP"/>"<ww:if test="IP == emsIP"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>Template</td><td><select name="templateID"><ww:iterator value="#templateList.templates"><option value="<ww:property value="top[0]"/>"<ww:if test="'' + top[0] == templateID"> selected="selected"</ww:if>><ww:property value="top[1]"/></option></ww:iterator></select></td></tr>
  <tr><td>Parent BTS</td><td><select name="parentNeid"><option value="0">-</option><ww:iterator value="#btsList.btss"><option value="<ww:property value="top[0]"/>"<ww:if test="'' + top[0] == parentNeid"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Start mode</td><td><input type="text" name="btsStart" value="<ww:property value="btsStart == null ? 0 : btsStart"/>"/></td></tr>
  <tr><td>Network id</td><td><input type="text" name="neID" value="<ww:property value="neID == null ? 1 : neID"/>"/></td></tr>
  <tr><td>SAG id</td><td><input type="text" name="sagID" value="<ww:property value="sagID == null ? 1 : sagID"/>"/></td></tr>
  <tr><td>BTS signalling point code</td><td><input type="text" name="BTSCode" value="<ww:property value="BTSCode"/>"/></td></tr>
  <tr><td>SAG signalling point code</td><td><input type="text" name="SAGCode" value="<ww:property value="SAGCode"/>"/></td></tr>
  <tr><td>SAG signalling IP</td><td><input type="text" name="sagSignalIP" value="<ww:property value="sagSignalIP"/>"/></td></tr>
  <tr><td>Signalling Rx port</td><td><input type="text" name="singalRxPort" value="<ww:property value="singalRxPort"/>"/></td></tr>
  <tr><td>Signalling Tx port</td><td><input type="text" name="singalTxPort" value="<ww:property value="singalTxPort"/>"/></td></tr>
  <tr><td>SAG voice IP</td><td><input type="text" name="sagSoundIP" value="<ww:property value="sagSoundIP"/>"/></td></tr>
  <tr><td>Voice Rx port</td><td><input type="text" name="voiceRxPort" value="<ww:property value="voiceRxPort"/>"/></td></tr>
  <tr><td>Voice Tx port</td><td><input type="text" name="voiceTxPort" value="<ww:property value="voiceTxPort"/>"/></td></tr>
  <tr><td>SAG IP for the BTS</td><td><input type="text" name="sagBTSIP" value="<ww:property value="sagBTSIP"/>"/></td></tr>
  <tr><td>SAG VLAN id</td><td><input type="text" name="sagVlanID" value="<ww:property value="sagVlanID == null ? 0 : sagVlanID"/>"/></td></tr>
  <tr><td>NAT key</td><td><input type="text" name="natKey" value="<ww:property value="natKey == null ? 0 : natKey"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
