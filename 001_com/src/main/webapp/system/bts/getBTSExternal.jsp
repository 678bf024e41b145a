<%@ include file="/common/head.jspf" %>
<%-- GetBTSExternalAction "success": what the action holds. --%>
<html>
<head><title>Get BTSExternal</title></head>
<body>
<h2>Get BTSExternal</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>parentKey</td><td><ww:property value="parentKey"/></td></tr>
  <tr><td>syncRAFlag</td><td><ww:property value="syncRAFlag"/></td></tr>
  <tr><td>templateID</td><td><ww:property value="templateID"/></td></tr>
  <tr><td>sagVlanID</td><td><ww:property value="sagVlanID"/></td></tr>
  <tr><td>sagBTSIP</td><td><ww:property value="sagBTSIP"/></td></tr>
  <tr><td>natKey</td><td><ww:property value="natKey"/></td></tr>
  <tr><td>sagSignalIP</td><td><ww:property value="sagSignalIP"/></td></tr>
  <tr><td>sagSoundIP</td><td><ww:property value="sagSoundIP"/></td></tr>
  <tr><td>singalRxPort</td><td><ww:property value="singalRxPort"/></td></tr>
  <tr><td>singalTxPort</td><td><ww:property value="singalTxPort"/></td></tr>
  <tr><td>voiceRxPort</td><td><ww:property value="voiceRxPort"/></td></tr>
  <tr><td>voiceTxPort</td><td><ww:property value="voiceTxPort"/></td></tr>
  <tr><td>SAGCode</td><td><ww:property value="SAGCode"/></td></tr>
  <tr><td>BTSCode</td><td><ww:property value="BTSCode"/></td></tr>
  <tr><td>sagID</td><td><ww:property value="sagID"/></td></tr>
  <tr><td>bts</td><td><ww:property value="bts"/></td></tr>
  <tr><td>areaID</td><td><ww:property value="areaID"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="btsId"/></td></tr>
  <tr><td>btsStart</td><td><ww:property value="btsStart"/></td></tr>
  <tr><td>emsIP</td><td><ww:property value="emsIP"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>userName</td><td><ww:property value="userName"/></td></tr>
  <tr><td>password</td><td><ww:property value="password"/></td></tr>
</table>
</body>
</html>
