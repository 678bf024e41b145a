<%@ include file="/common/head.jspf" %>
<%-- UtPerformanceAction "success": what the action holds; the UT's values arrive on the push subject
     /realDataViewPushlet (a line a poll, the topic topicName first). --%>
<html>
<head><title>Ut Performance</title></head>
<body>
<h2>Ut Performance</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeEidStr</td><td><ww:property value="cpeEidStr"/></td></tr>
  <tr><td>cpeEid</td><td><ww:property value="cpeEid"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>interval</td><td><ww:property value="interval"/></td></tr>
  <tr><td>paramsID</td><td><ww:property value="paramsID"/></td></tr>
  <tr><td>selectParam</td><td><ww:set name="rows" value="selectParam"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>selectTable</td><td><ww:property value="selectTable"/></td></tr>
  <tr><td>topicName</td><td><ww:property value="topicName"/></td></tr>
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
</table>
<p><a href="<%= request.getContextPath() %>/pushlet.srv?p_subject=/realDataViewPushlet">Values</a> (each line: the topic, then each parameter and its value)</p>
</body>
</html>
