<%@ include file="/common/head.jspf" %>
<%-- AddBTSAction "input": what the action holds, and a form for addBTS.action. --%>
<html>
<head><title>Add BTS</title></head>
<body>
<h2>Add BTS</h2>
<ww:iterator value="fieldErrors"><p><ww:property value="key"/>: <ww:property value="value"/></p></ww:iterator>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>parentKey</td><td><ww:property value="parentKey"/></td></tr>
  <tr><td>bts</td><td><ww:property value="bts"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="btsId"/></td></tr>
  <tr><td>areaID</td><td><ww:property value="areaID"/></td></tr>
  <tr><td>btsStart</td><td><ww:property value="btsStart"/></td></tr>
  <tr><td>emsIP</td><td><ww:property value="emsIP"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>sagID</td><td><ww:property value="sagID"/></td></tr>
  <tr><td>BTSCode</td><td><ww:property value="BTSCode"/></td></tr>
  <tr><td>SAGCode</td><td><ww:property value="SAGCode"/></td></tr>
  <tr><td>singalRxPort</td><td><ww:property value="singalRxPort"/></td></tr>
  <tr><td>singalTxPort</td><td><ww:property value="singalTxPort"/></td></tr>
  <tr><td>voiceRxPort</td><td><ww:property value="voiceRxPort"/></td></tr>
  <tr><td>voiceTxPort</td><td><ww:property value="voiceTxPort"/></td></tr>
  <tr><td>sagSignalIP</td><td><ww:property value="sagSignalIP"/></td></tr>
  <tr><td>sagSoundIP</td><td><ww:property value="sagSoundIP"/></td></tr>
  <tr><td>natKey</td><td><ww:property value="natKey"/></td></tr>
  <tr><td>sagBTSIP</td><td><ww:property value="sagBTSIP"/></td></tr>
  <tr><td>sagVlanID</td><td><ww:property value="sagVlanID"/></td></tr>
  <tr><td>templateID</td><td><ww:property value="templateID"/></td></tr>
  <tr><td>parentNeid</td><td><ww:property value="parentNeid"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/bts/addBTS.action" method="post">
<table>
  <tr><td>parentKey</td><td><input type="text" name="parentKey" value="<ww:property value="parentKey"/>"/></td></tr>
  <tr><td>btsId</td><td><input type="text" name="btsId" value="<ww:property value="btsId"/>"/></td></tr>
  <tr><td>areaID</td><td><input type="text" name="areaID" value="<ww:property value="areaID"/>"/></td></tr>
  <tr><td>btsStart</td><td><input type="text" name="btsStart" value="<ww:property value="btsStart"/>"/></td></tr>
  <tr><td>emsIP</td><td><input type="text" name="emsIP" value="<ww:property value="emsIP"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
  <tr><td>sagID</td><td><input type="text" name="sagID" value="<ww:property value="sagID"/>"/></td></tr>
  <tr><td>BTSCode</td><td><input type="text" name="BTSCode" value="<ww:property value="BTSCode"/>"/></td></tr>
  <tr><td>SAGCode</td><td><input type="text" name="SAGCode" value="<ww:property value="SAGCode"/>"/></td></tr>
  <tr><td>singalRxPort</td><td><input type="text" name="singalRxPort" value="<ww:property value="singalRxPort"/>"/></td></tr>
  <tr><td>singalTxPort</td><td><input type="text" name="singalTxPort" value="<ww:property value="singalTxPort"/>"/></td></tr>
  <tr><td>voiceRxPort</td><td><input type="text" name="voiceRxPort" value="<ww:property value="voiceRxPort"/>"/></td></tr>
  <tr><td>voiceTxPort</td><td><input type="text" name="voiceTxPort" value="<ww:property value="voiceTxPort"/>"/></td></tr>
  <tr><td>sagSignalIP</td><td><input type="text" name="sagSignalIP" value="<ww:property value="sagSignalIP"/>"/></td></tr>
  <tr><td>sagSoundIP</td><td><input type="text" name="sagSoundIP" value="<ww:property value="sagSoundIP"/>"/></td></tr>
  <tr><td>natKey</td><td><input type="text" name="natKey" value="<ww:property value="natKey"/>"/></td></tr>
  <tr><td>sagBTSIP</td><td><input type="text" name="sagBTSIP" value="<ww:property value="sagBTSIP"/>"/></td></tr>
  <tr><td>sagVlanID</td><td><input type="text" name="sagVlanID" value="<ww:property value="sagVlanID"/>"/></td></tr>
  <tr><td>templateID</td><td><input type="text" name="templateID" value="<ww:property value="templateID"/>"/></td></tr>
  <tr><td>parentNeid</td><td><input type="text" name="parentNeid" value="<ww:property value="parentNeid"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
