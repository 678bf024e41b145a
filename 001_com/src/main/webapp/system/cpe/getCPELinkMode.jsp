<%@ include file="/common/head.jspf" %>
<%-- GetCPELinkModeAction "success": what the action holds, and a form for setCPELinkMode.action. --%>
<html>
<head><title>Get CPELink Mode</title></head>
<body>
<h2>Get CPELink Mode</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>ID</td><td><ww:property value="cpe.ID"/></td></tr>
  <tr><td>VLanId</td><td><ww:property value="cpe.VLanId"/></td></tr>
  <tr><td>activeswversion</td><td><ww:property value="cpe.activeswversion"/></td></tr>
  <tr><td>adminstatus</td><td><ww:property value="cpe.adminstatus"/></td></tr>
  <tr><td>allowdhcprenewinservingbts</td><td><ww:property value="cpe.allowdhcprenewinservingbts"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="cpe.btsId"/></td></tr>
  <tr><td>descriptor</td><td><ww:property value="cpe.descriptor"/></td></tr>
  <tr><td>displayValue</td><td><ww:property value="cpe.displayValue"/></td></tr>
  <tr><td>eid</td><td><ww:property value="cpe.eid"/></td></tr>
  <tr><td>elementType</td><td><ww:property value="cpe.elementType"/></td></tr>
  <tr><td>groupId</td><td><ww:property value="cpe.groupId"/></td></tr>
  <tr><td>hardwareversion</td><td><ww:property value="cpe.hardwareversion"/></td></tr>
  <tr><td>homeBtsId</td><td><ww:property value="cpe.homeBtsId"/></td></tr>
  <tr><td>homenetworkid</td><td><ww:property value="cpe.homenetworkid"/></td></tr>
  <tr><td>id</td><td><ww:property value="cpe.id"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><ww:property value="cpe.maxipaddressnumber"/></td></tr>
  <tr><td>mobility</td><td><ww:property value="cpe.mobility"/></td></tr>
  <tr><td>parentID</td><td><ww:property value="cpe.parentID"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><ww:property value="cpe.perfdatacollectioninterval"/></td></tr>
  <tr><td>perflogstatus</td><td><ww:property value="cpe.perflogstatus"/></td></tr>
  <tr><td>portVoiceMask</td><td><ww:property value="cpe.portVoiceMask"/></td></tr>
  <tr><td>softwareType</td><td><ww:property value="cpe.softwareType"/></td></tr>
  <tr><td>standbyswversion</td><td><ww:property value="cpe.standbyswversion"/></td></tr>
  <tr><td>status</td><td><ww:property value="cpe.status"/></td></tr>
  <tr><td>time</td><td><ww:property value="cpe.time"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="cpe.timeStamp"/></td></tr>
  <tr><td>type</td><td><ww:property value="cpe.type"/></td></tr>
  <tr><td>userId</td><td><ww:property value="cpe.userId"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>accountSort</td><td><ww:property value="confcpe.accountSort"/></td></tr>
  <tr><td>activeswversion</td><td><ww:property value="confcpe.activeswversion"/></td></tr>
  <tr><td>adminstatus</td><td><ww:property value="confcpe.adminstatus"/></td></tr>
  <tr><td>allowdhcprenewinservingbts</td><td><ww:property value="confcpe.allowdhcprenewinservingbts"/></td></tr>
  <tr><td>bootloaderHdtype</td><td><ww:property value="confcpe.bootloaderHdtype"/></td></tr>
  <tr><td>bootloaderSoftVer</td><td><ww:property value="confcpe.bootloaderSoftVer"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="confcpe.btsId"/></td></tr>
  <tr><td>cpestatus</td><td><ww:property value="confcpe.cpestatus"/></td></tr>
  <tr><td>descriptor</td><td><ww:property value="confcpe.descriptor"/></td></tr>
  <tr><td>eid</td><td><ww:property value="confcpe.eid"/></td></tr>
  <tr><td>extopt</td><td><ww:property value="confcpe.extopt"/></td></tr>
  <tr><td>groupId</td><td><ww:property value="confcpe.groupId"/></td></tr>
  <tr><td>hardwaretype</td><td><ww:property value="confcpe.hardwaretype"/></td></tr>
  <tr><td>hardwareversion</td><td><ww:property value="confcpe.hardwareversion"/></td></tr>
  <tr><td>homeBtsId</td><td><ww:property value="confcpe.homeBtsId"/></td></tr>
  <tr><td>homenetworkid</td><td><ww:property value="confcpe.homenetworkid"/></td></tr>
  <tr><td>id</td><td><ww:property value="confcpe.id"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><ww:property value="confcpe.maxipaddressnumber"/></td></tr>
  <tr><td>mgmtGrpName</td><td><ww:property value="confcpe.mgmtGrpName"/></td></tr>
  <tr><td>mobility</td><td><ww:property value="confcpe.mobility"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><ww:property value="confcpe.perfdatacollectioninterval"/></td></tr>
  <tr><td>perflogstatus</td><td><ww:property value="confcpe.perflogstatus"/></td></tr>
  <tr><td>phone</td><td><ww:property value="confcpe.phone"/></td></tr>
  <tr><td>registetime</td><td><ww:property value="confcpe.registetime"/></td></tr>
  <tr><td>roamingTemplateID</td><td><ww:property value="confcpe.roamingTemplateID"/></td></tr>
  <tr><td>softwaretype</td><td><ww:property value="confcpe.softwaretype"/></td></tr>
  <tr><td>standbyswversion</td><td><ww:property value="confcpe.standbyswversion"/></td></tr>
  <tr><td>status</td><td><ww:property value="confcpe.status"/></td></tr>
  <tr><td>time</td><td><ww:property value="confcpe.time"/></td></tr>
  <tr><td>userId</td><td><ww:property value="confcpe.userId"/></td></tr>
  <tr><td>userState</td><td><ww:property value="confcpe.userState"/></td></tr>
  <tr><td>vlanid</td><td><ww:property value="confcpe.vlanid"/></td></tr>
  <tr><td>voiceportmask</td><td><ww:property value="confcpe.voiceportmask"/></td></tr>
  <tr><td>queryMode</td><td><ww:property value="queryMode"/></td></tr>
  <tr><td>linkMode</td><td><ww:property value="linkMode"/></td></tr>
  <tr><td>queryedLinkMode</td><td><ww:property value="queryedLinkMode"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/cpe/setCPELinkMode.action" method="post">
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
  <tr><td>linkMode</td><td><input type="text" name="linkMode" value="<ww:property value="linkMode"/>"/></td></tr>
  <tr><td>ID</td><td><input type="text" name="cpe.ID" value="<ww:property value="cpe.ID"/>"/></td></tr>
  <tr><td>VLanId</td><td><input type="text" name="cpe.VLanId" value="<ww:property value="cpe.VLanId"/>"/></td></tr>
  <tr><td>activeswversion</td><td><input type="text" name="cpe.activeswversion" value="<ww:property value="cpe.activeswversion"/>"/></td></tr>
  <tr><td>adminstatus</td><td><input type="text" name="cpe.adminstatus" value="<ww:property value="cpe.adminstatus"/>"/></td></tr>
  <tr><td>allowdhcprenewinservingbts</td><td><input type="text" name="cpe.allowdhcprenewinservingbts" value="<ww:property value="cpe.allowdhcprenewinservingbts"/>"/></td></tr>
  <tr><td>btsId</td><td><input type="text" name="cpe.btsId" value="<ww:property value="cpe.btsId"/>"/></td></tr>
  <tr><td>descriptor</td><td><input type="text" name="cpe.descriptor" value="<ww:property value="cpe.descriptor"/>"/></td></tr>
  <tr><td>eid</td><td><input type="text" name="cpe.eid" value="<ww:property value="cpe.eid"/>"/></td></tr>
  <tr><td>groupId</td><td><input type="text" name="cpe.groupId" value="<ww:property value="cpe.groupId"/>"/></td></tr>
  <tr><td>hardwareversion</td><td><input type="text" name="cpe.hardwareversion" value="<ww:property value="cpe.hardwareversion"/>"/></td></tr>
  <tr><td>homeBtsId</td><td><input type="text" name="cpe.homeBtsId" value="<ww:property value="cpe.homeBtsId"/>"/></td></tr>
  <tr><td>homenetworkid</td><td><input type="text" name="cpe.homenetworkid" value="<ww:property value="cpe.homenetworkid"/>"/></td></tr>
  <tr><td>id</td><td><input type="text" name="cpe.id" value="<ww:property value="cpe.id"/>"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><input type="text" name="cpe.maxipaddressnumber" value="<ww:property value="cpe.maxipaddressnumber"/>"/></td></tr>
  <tr><td>mobility</td><td><input type="text" name="cpe.mobility" value="<ww:property value="cpe.mobility"/>"/></td></tr>
  <tr><td>parentID</td><td><input type="text" name="cpe.parentID" value="<ww:property value="cpe.parentID"/>"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><input type="text" name="cpe.perfdatacollectioninterval" value="<ww:property value="cpe.perfdatacollectioninterval"/>"/></td></tr>
  <tr><td>perflogstatus</td><td><input type="text" name="cpe.perflogstatus" value="<ww:property value="cpe.perflogstatus"/>"/></td></tr>
  <tr><td>portVoiceMask</td><td><input type="text" name="cpe.portVoiceMask" value="<ww:property value="cpe.portVoiceMask"/>"/></td></tr>
  <tr><td>softwareType</td><td><input type="text" name="cpe.softwareType" value="<ww:property value="cpe.softwareType"/>"/></td></tr>
  <tr><td>standbyswversion</td><td><input type="text" name="cpe.standbyswversion" value="<ww:property value="cpe.standbyswversion"/>"/></td></tr>
  <tr><td>status</td><td><input type="text" name="cpe.status" value="<ww:property value="cpe.status"/>"/></td></tr>
  <tr><td>time</td><td><input type="text" name="cpe.time" value="<ww:property value="cpe.time"/>"/></td></tr>
  <tr><td>timeStamp</td><td><input type="text" name="cpe.timeStamp" value="<ww:property value="cpe.timeStamp"/>"/></td></tr>
  <tr><td>type</td><td><input type="text" name="cpe.type" value="<ww:property value="cpe.type"/>"/></td></tr>
  <tr><td>userId</td><td><input type="text" name="cpe.userId" value="<ww:property value="cpe.userId"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
