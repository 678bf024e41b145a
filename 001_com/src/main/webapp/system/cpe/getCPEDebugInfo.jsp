<%@ include file="/common/head.jspf" %>
<%-- GetCPEDebugInfoAction "success": what the action holds, and a form for setCPEDebugInfo.action. --%>
<html>
<head><title>Get CPEDebug Info</title></head>
<body>
<h2>Get CPEDebug Info</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>confcpe</td><td><ww:property value="confcpe"/></td></tr>
  <tr><td>lasttime</td><td><ww:property value="lasttime"/></td></tr>
  <tr><td>NHour</td><td><ww:property value="NHour"/></td></tr>
  <tr><td>NMin</td><td><ww:property value="NMin"/></td></tr>
  <tr><td>open</td><td><ww:property value="open"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/cpe/setCPEDebugInfo.action" method="post">
<input type="hidden" name="confcpe.cpeStatus" value="<ww:property value="confcpe.cpeStatus"/>"/>
<input type="hidden" name="confcpe.phone" value="<ww:property value="confcpe.phone"/>"/>
<input type="hidden" name="confcpe.roamingTemplateID" value="<ww:property value="confcpe.roamingTemplateID"/>"/>
<input type="hidden" name="confcpe.accountSort" value="<ww:property value="confcpe.accountSort"/>"/>
<input type="hidden" name="confcpe.userState" value="<ww:property value="confcpe.userState"/>"/>
<input type="hidden" name="confcpe.mgmtGrpName" value="<ww:property value="confcpe.mgmtGrpName"/>"/>
<input type="hidden" name="confcpe.id" value="<ww:property value="confcpe.id"/>"/>
<input type="hidden" name="confcpe.hardwareversion" value="<ww:property value="confcpe.hardwareversion"/>"/>
<input type="hidden" name="confcpe.standbyswversion" value="<ww:property value="confcpe.standbyswversion"/>"/>
<input type="hidden" name="confcpe.perfdatacollectioninterval" value="<ww:property value="confcpe.perfdatacollectioninterval"/>"/>
<input type="hidden" name="confcpe.time" value="<ww:property value="confcpe.time"/>"/>
<input type="hidden" name="confcpe.voiceportmask" value="<ww:property value="confcpe.voiceportmask"/>"/>
<input type="hidden" name="confcpe.mobility" value="<ww:property value="confcpe.mobility"/>"/>
<input type="hidden" name="confcpe.status" value="<ww:property value="confcpe.status"/>"/>
<input type="hidden" name="confcpe.vlanid" value="<ww:property value="confcpe.vlanid"/>"/>
<input type="hidden" name="confcpe.adminstatus" value="<ww:property value="confcpe.adminstatus"/>"/>
<input type="hidden" name="confcpe.userId" value="<ww:property value="confcpe.userId"/>"/>
<input type="hidden" name="confcpe.perflogstatus" value="<ww:property value="confcpe.perflogstatus"/>"/>
<input type="hidden" name="confcpe.allowdhcprenewinservingbts" value="<ww:property value="confcpe.allowdhcprenewinservingbts"/>"/>
<input type="hidden" name="confcpe.homeBtsId" value="<ww:property value="confcpe.homeBtsId"/>"/>
<input type="hidden" name="confcpe.homenetworkid" value="<ww:property value="confcpe.homenetworkid"/>"/>
<input type="hidden" name="confcpe.descriptor" value="<ww:property value="confcpe.descriptor"/>"/>
<input type="hidden" name="confcpe.hardwaretype" value="<ww:property value="confcpe.hardwaretype"/>"/>
<input type="hidden" name="confcpe.softwaretype" value="<ww:property value="confcpe.softwaretype"/>"/>
<input type="hidden" name="confcpe.maxipaddressnumber" value="<ww:property value="confcpe.maxipaddressnumber"/>"/>
<input type="hidden" name="confcpe.btsId" value="<ww:property value="confcpe.btsId"/>"/>
<input type="hidden" name="confcpe.eid" value="<ww:property value="confcpe.eid"/>"/>
<input type="hidden" name="confcpe.activeswversion" value="<ww:property value="confcpe.activeswversion"/>"/>
<input type="hidden" name="confcpe.groupId" value="<ww:property value="confcpe.groupId"/>"/>
<input type="hidden" name="confcpe.bootloaderHdtype" value="<ww:property value="confcpe.bootloaderHdtype"/>"/>
<input type="hidden" name="confcpe.bootloaderSoftVer" value="<ww:property value="confcpe.bootloaderSoftVer"/>"/>
<input type="hidden" name="confcpe.extopt" value="<ww:property value="confcpe.extopt"/>"/>
<table>
  <tr><td>cpeid</td><td><input type="text" name="cpeid" value="<ww:property value="cpeid"/>"/></td></tr>
  <tr><td>lasttime</td><td><input type="text" name="lasttime" value="<ww:property value="lasttime"/>"/></td></tr>
  <tr><td>NHour</td><td><input type="text" name="NHour" value="<ww:property value="NHour"/>"/></td></tr>
  <tr><td>NMin</td><td><input type="text" name="NMin" value="<ww:property value="NMin"/>"/></td></tr>
  <tr><td>open</td><td><input type="text" name="open" value="<ww:property value="open"/>"/></td></tr>
  <tr><td>successInfo</td><td><input type="text" name="successInfo" value="<ww:property value="successInfo"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
